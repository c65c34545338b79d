/*
 * Runs purchases through the BXPay SDK, one pay code per pay point. pay() starts a purchase, and
 * its callback applies the reward: a stage unlock through StageDao, or coins through PlayerDao.
 * The callback also reports the outcome to OPGlobalInterface and DosDemo.DosAfter, then clears
 * that pay point's wait flag. wait(payid) returns the flag, so a caller can poll until the
 * callback has run. unlock and free do nothing, and getPtx returns null.
 */
package com.main.channel;

import com.bx.pay.BXPay;
import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;
import com.pelmebex.DosDemo;
import com.pelmebex.MainActivity;
import com.op.opglobalinterface.OPGlobalInterface;

import java.util.Map;

public class Channel_1 implements Channel {

	/**
	 * One pending flag per pay point (STAGE, GOLD2000, GOLD5000). Each is true from the end of
	 * pay() until that point's callback runs.
	 */
	private boolean wait_1,wait_2,wait_3;
	String appCode = "00610002";
	String channelCode = "200003";
	final String payCode1 = "0001",payCode2 = "0002",payCode3 = "0003";

	final BXPay bxPay = new BXPay(MainActivity.instance,appCode,channelCode);
	/**
	 * Set only in the constructor from the SIM string, and sent as the amount in the STAGE billing
	 * reports. It stays 0 when the SIM value matches none of the three strings.
	 */
	private int feiyong;
	/**
	 * 支付模块(博信接入)
	 */
	public Channel_1()
	{
		// For example, SIM "yidong" gives feiyong 4, and "liantong" or "dianxin" give 2.
		if(MainActivity.instance.SIM.equals("yidong"))
			feiyong=4;
		else if(MainActivity.instance.SIM.equals("liantong"))
			feiyong=2;
		else if(MainActivity.instance.SIM.equals("dianxin"))
			feiyong=2;
	}
	
	public void pay(byte payid) {
		switch(payid)
		{
		case STAGE:					//购买关卡
			// The third DosBefore argument is 5 for STAGE, 1 for GOLD2000 and 2 for GOLD5000.
			// These match the amount strings Channel_2 passes to PengyouTX.
			DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 5);//dos开始
			bxPay.pay(payCode1, new BXPay.PayCallback() {
				@Override
				public void pay(Map<String, String> resultInfo) { //根据返回的状态码处理不同结果
					String state = resultInfo.get("result");
					// Set for every STAGE result, before the outcome is checked. The gold
					// callbacks never set it.
					MainActivity.instance.mv.fufei = true;
					
					//支付成功
					if(state.equals("success"))
					{
						StageDao sdao = new StageDao();
						// The DAO is opened just for the single update and closed straight after.
						sdao.open();
						sdao.updateStageById(1, 3, 1);
						sdao.close();
						// On success the SIM string goes to the billing report. The cancel and
						// fail branches send an empty string in its place.
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, feiyong+"",true);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, feiyong, 0);//dos成功
						
					}
					
					//支付取消操作
					else if(state.equals("pass"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", "", feiyong+"",false);
						// Failure sends 5 and 1 to DosAfter, where success sends feiyong and 0.
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 5, 1);//dos失败
					}
					
					//支付失败操作
					else if(state.equals("fail"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", "", feiyong+"",false);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 5, 1);//dos失败
					}
					// Cleared for any result, including states no branch matches. So wait(STAGE)
					// goes false once the callback has run at all.
					wait_1 = false;
					
				}
			});
			// wait(STAGE) reports this flag until the callback clears it.
			wait_1 = true;
			break;
		case GOLD2000:	//获得2000金币
			DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 1);//dos开始
			bxPay.pay(payCode2, new BXPay.PayCallback() {
				
				@Override
				public void pay(Map<String, String> resultInfo) { //根据返回的状态码处理不同结果
					String state = resultInfo.get("result");
					
					//支付成功
					if(state.equals("success"))
					{
						PlayerDao pdao = new PlayerDao();
						pdao.open();
						// Only a "success" result credits coins; the other states only report and
						// clear the flag.
						pdao.addPlayerMoney(2000);
						pdao.close();
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "1",true);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 1, 0);//dos成功
					}
					
					//支付取消操作
					else if(state.equals("pass"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "1",false);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 0, 1);//dos失败
					}
					
					//支付失败操作
					else if(state.equals("fail"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "1",false);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 0, 1);//dos失败
					}
					
					//支付错误
					else if(state.equals("error"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "1",false);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 0, 1);//dos失败
					}
					
					
					wait_2 = false;
				}
			});
			wait_2 = true;
			break;
		case GOLD5000:	//获得5000金币
			
			DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 2);//dos开始
			bxPay.pay(payCode3, new BXPay.PayCallback() {
				
				@Override
				public void pay(Map<String, String> resultInfo) { //根据返回的状态码处理不同结果
					String state = resultInfo.get("result");
					
					//支付成功
					if(state.equals("success"))
					{
						PlayerDao pdao = new PlayerDao();
						pdao.open();
						pdao.addPlayerMoney(5000);
						pdao.close();
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "2",true);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 2, 0);//dos成功
					}
					
					//支付取消操作
					else if(state.equals("pass"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "2",false);
						// Gold failures send 0 and 1 to DosAfter, unlike the 5 and 1 sent for
						// STAGE.
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 0, 1);//dos失败
					}
					
					//支付失败操作
					else if(state.equals("fail"))
					{
						OPGlobalInterface.opBilling("SMSBillingType", MainActivity.instance.SIM, "2",false);
						DosDemo.DosAfter(MainActivity.instance.mv.httpTools.user, 0, 1);//dos失败
					}
					wait_3 = false;
				}
			});
			wait_3 = true;
			break;
		}
	}

	public void unlock() {
		
	}

	public boolean wait(byte payid) {
		// Starts true, so an unknown payid is reported as still pending.
		boolean b = true;
		switch(payid)
		{
		case STAGE:
			b = wait_1;
			break;
		case GOLD2000:
			b = wait_2;
			break;
		case GOLD5000:
			b = wait_3;
			break;
		}
		return b;
	}

	public void free() {
		
	}

	@Override
	public PengyouTX getPtx() {
		// This channel has no PengyouTX, so callers of getPtx must handle null.
		return null;
	}

}
