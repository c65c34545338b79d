package com.evrilix.d9http;

import android.content.Context;
import android.util.Log;

import com.evrilix.d9http.utils.HttpUtils;
import com.evrilix.d9http.utils.NetException;
import com.evrilix.d9http.utils.ServerException;
import com.evrilix.d9http.utils.SettingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton. getInstance is unsynchronized, so concurrent first calls can create
 * separate instances. init must run before any request, because context, phoneNum, UA and
 * channelCode come from its fields.
 */
public class D9Interface {
	private static D9Interface d9Interface;
	
	/**确认计费*/
	public static String PAY_FIRST_CONFIRM_URL = "http://fee.paygate.example/symbian/sub/billingconfirm_interface_9.php";
	/**计费支付日志*/
	public static String PAY_SECOND_LOG_URL = "http://fee.paygate.example/symbian/sub/billingreport_interface_9.php";
	private Context context;
	private String imei;
	/**渠道tab号id*/
	private String channelCode;
	private String phoneNum;
	private String UA;
	
	private D9Interface() {
	}
	
	public static D9Interface getInstance() {
		if (d9Interface == null) {
			d9Interface = new D9Interface();
		}
		return d9Interface;
	}
	
/**
 * 在使用前必须调用此方法进行参数初始化工作，该初始化工作在程序生命期内只需进行一次即可
 * @param context 上下文
 * @param channelCode 渠道tab号id
 * @param phoneNum 本机号码
 * @param UA UA信息
 */
	public void init(Context context, String channelCode, String phoneNum, String UA) {
		this.context = context;
		SettingManager.getInstance().initialize(context);
		this.channelCode = channelCode;
		this.phoneNum = phoneNum;
		this.UA = UA;
	}
	
	/**
	 * 请求服务端确认计费方法
	 * @param url
	 * @param inStall
	 * @param imei
	 * @param server
	 * @param prov
	 * @param paycode
	 * @param amount
	 */
	public String serverPayConfirm(String url, String inStall, String imei, String server, String prov, String paycode, String amount) 
			throws NetException, ServerException {
		// A stored IMEI wins over the argument. The argument is used only when nothing is stored,
		// with null saved as "". It is then read back, so the field matches storage.
		this.imei = (String) SettingManager.getInstance().readSetting(SettingManager.IMEI, "");
		if ("".equals(this.imei) || this.imei == null) {
			this.imei = (imei == null) ? "" : imei;
			SettingManager.getInstance().writeSetting(SettingManager.IMEI, this.imei);
			this.imei = (String) SettingManager.getInstance().readSetting(SettingManager.IMEI, "");
		}
		Map<String, String> params = new HashMap<String, String>();
		// String.valueOf sends a null argument as the text "null".
		params.put("install", new StringBuilder(String.valueOf(inStall)).toString());
		params.put("server", new StringBuilder(String.valueOf(server)).toString());
		params.put("originateIDd", phoneNum);
		params.put("imeiID", this.imei);
		params.put("prov", prov);
		params.put("originateUa", UA);
		params.put("total", channelCode);
		params.put("paycode", paycode);
		params.put("amount", amount);
		String result = null;
		// Retries up to three times, but only when the reply is null. NetException and
		// ServerException end the loop at once and are rethrown carrying only the message,
		// dropping the original stack trace. Three null replies return null.
		for (int i = 0; i < 3; i++) {
			try {
				result = HttpUtils.postReturnText(context, url, params);
				if (result == null) {
					Log.e("billing", "确认请求后台 次数=="+i);
					continue;
				}
				break;
			} catch (NetException e) {
				throw new NetException(e.getMessage());
			} catch (ServerException e) {
				throw new ServerException(e.getMessage());
			}
		}
		return result;
	}

	public interface OnServerPayConfirmFinishListener {
		public void onServerPayConfirmFinish(String result);
	}
/**
 * 请求服务端确认计费方法
 * @param url
 * @param installNum
 * @param imei
 * @param serverNum
 * @param location
 * @param paycode
 * @param amount
 * @param onServerPayConfirmFinishListener 计费操作完成回调接口
 * @return 服务端计费信息
 * @throws NetException
 * @throws ServerException
 */
	public String serverPayConfirm(String url, String installNum, String imei, String serverNum, String location, String paycode, String amount, 
			OnServerPayConfirmFinishListener onServerPayConfirmFinishListener) throws NetException, ServerException {
		this.imei = (String) SettingManager.getInstance().readSetting(SettingManager.IMEI, "");
		if ("".equals(this.imei) || this.imei == null) {
			this.imei = (imei == null) ? "" : imei;
			SettingManager.getInstance().writeSetting(SettingManager.IMEI, this.imei);
			this.imei = (String) SettingManager.getInstance().readSetting(SettingManager.IMEI, "");
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("install", new StringBuilder(String.valueOf(installNum)).toString());
		params.put("server", new StringBuilder(String.valueOf(serverNum)).toString());
		params.put("originateIDd", phoneNum);
		params.put("imeiID", this.imei);
		params.put("prov", location);
		params.put("originateUa", UA);
		params.put("total", channelCode);
		params.put("paycode", paycode);
		params.put("amount", amount);
		String result = null;
		try {
			for (int i = 0; i < 3; i++) {
				try {
					result = HttpUtils.postReturnText(context, url, params);
					if (result == null) {
						Log.e("billing", "确认请求后台 次数=="+i);
						continue;
					}
					break;
				} catch (NetException e) {
					throw new NetException(e.getMessage());
				} catch (ServerException e) {
					throw new ServerException(e.getMessage());
				}
			}
		} finally {
			// Runs even when an exception is thrown. The listener then receives null.
			if (onServerPayConfirmFinishListener != null) {
				onServerPayConfirmFinishListener.onServerPayConfirmFinish(result);
			}
		}
		return result;
	}

	public interface OnServerPayLogFinishListener {
		public void onServerPayLogFinish(boolean result);
	}
/**
 * 请求服务端计费记录方法
 * @param url
 * @param succOrFail
 * @param payfeeid
 * @param onServerPayLogFinishListener 计费记录完成回调接口
 * @return 计费日志是否成功
 * @throws NetException
 * @throws ServerException
 */
	public boolean serverPayLog(String url, String succOrFail, String payfeeid, 
			OnServerPayLogFinishListener onServerPayLogFinishListener) throws NetException, ServerException {
		Map<String, String> params = new HashMap<String, String>();
		// The server's field names are kept as they are: "tax" carries succOrFail and "total"
		// carries the channel code.
		params.put("tax", succOrFail);
		params.put("originateIDd", phoneNum);
		params.put("originateUa", UA);
		// The imei field is set only by serverPayConfirm. Logging before any confirm sends null.
		params.put("imeiID", imei);
		params.put("total", channelCode);
		params.put("payfeeid", payfeeid);
		boolean boolResult = false;
		try {
			String res = HttpUtils.postReturnText(context, url, params);
			// Only the exact reply "ok" counts as success. There is no retry here.
			boolResult = "ok".equals(res) ? true : false;
		} catch (NetException e) {
			throw new NetException(e.getMessage());
		} catch (ServerException e) {
			throw new ServerException(e.getMessage());
		} finally {
			// Called with false when the request throws.
			if (onServerPayLogFinishListener != null) {
				onServerPayLogFinishListener.onServerPayLogFinish(boolResult);
			}
		}
		
		return boolResult;
	}
/**
 * 请求服务端计费记录方法
 * @param url
 * @param succOrFail
 * @param payfeeid
 * @return 计费日志记录是否成功
 * @throws NetException
 * @throws ServerException
 */
	public boolean serverPayLog(String url, String succOrFail, String payfeeid) 
			throws NetException, ServerException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tax", succOrFail);
		params.put("originateIDd", phoneNum);
		params.put("originateUa", UA);
		params.put("imeiID", imei);
		params.put("total", channelCode);
		params.put("payfeeid", payfeeid);
		boolean boolResult = false;
		try {
			String res = HttpUtils.postReturnText(context, url, params);
			boolResult = "ok".equals(res) ? true : false;
			Log.e("billing", "    log ============   "+res);
		} catch (NetException e) {
			throw new NetException(e.getMessage());
		} catch (ServerException e) {
			throw new ServerException(e.getMessage());
		}
		return boolResult;
	}

	/**
	 * 销毁实例
	 */
	public void destory() {
		// Clears the singleton, so the next getInstance returns a fresh instance that needs init
		// again.
		d9Interface = null;
	}
	
}
