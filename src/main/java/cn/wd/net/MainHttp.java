/*
 * Schedules protocol sends. sendPost queues each Protocol, putting HIGHER priority ones at the
 * front, and the run loop takes the head, starts a CHttp thread for it, and drops CHttp objects
 * whose work has ended. When a request finishes, onFinish calls the listener, releases the block
 * count and, on success, refreshes the network-alive flag.
 */
package cn.wd.net;

import java.util.Iterator;
import java.util.Timer;
import java.util.Vector;

public class MainHttp implements Runnable
{
	private static MainHttp mh = null;

	/** 是否网络正常 */
	private static boolean sureNet = false;

	private static long tempTime = 0;
	
	/** 网络超时 */
	public static final int NetOutTime = 6;
	
	private static Timer timer;

	/** 发送http协议队列 */
	private static Vector<Protocol> ProtocalSendQueue = new Vector<Protocol>();
	/** 已创建的CHttp队列 */
	private static Vector<CHttp> CHttpQueue = new Vector<CHttp>();
	

	/**
	 * 阻塞协议
	 */
	private static int ptBlock = 0;

	private MainHttp()
	{
	}

	/** 获取单例 */
	public static synchronized MainHttp getInstance()
	{
		if (mh == null)
		{
			mh = new MainHttp();
		}
		return mh;
	}

	public static boolean getSureNet()
	{
		return sureNet;
	}

	public static void setSureNet(boolean sureNet)
	{
		MainHttp.sureNet = sureNet;
	}

	private static void setTempTime(long nowTime)
	{
		// sureNet turns false only when more than 360000 ms (six minutes) have passed since the
		// previous success. The first call, with tempTime still 0, sets it true.
		long riseTime = System.currentTimeMillis() - tempTime;
		if (tempTime != 0 && riseTime > 360000)
		{
			setSureNet(false);
		}
		else
		{
			setSureNet(true);
		}
		tempTime = nowTime;
	}

	public static int getPtBlock()
	{
		return ptBlock;
	}

	private static synchronized void setPtBlock(int block)
	{
		// Counts blocking protocols in flight and never goes below zero: 0 plus -1 stays 0.
		if (ptBlock + block < 0)
		{
			ptBlock = 0;
		}
		else
		{
			ptBlock += block;
		}
	}

	public void run()
	{
		/**循环处理 */
		while (true)
		{
			/** 协议发送检测:协议队列有内容 */
			if (!sendIsEmpty())
			{
				/** 发送队首协议 */
				SureSend();
			}
			/** 清理已结束的CHttp */
			destroyCHttp();
		}
	}

	public static void sendPost(Protocol pt)
	{

		if (pt.priority == Protocol.HIGHER)
		{
			ProtocalSendQueue.add(0, pt);// 在第一位插入数据
		}
		else
		{
			ProtocalSendQueue.add(pt);
		}

	}

	public synchronized void SureSend()
	{
		// Callers must check sendIsEmpty first, since remove(0) on an empty Vector throws.
		Protocol pt = ProtocalSendQueue.remove(0);
		if (pt.block == true)
		{
			setPtBlock(1);
		}
		createCHttp(pt);
	}

	synchronized boolean sendIsEmpty()
	{
		return ProtocalSendQueue.size() == 0;
	}

	synchronized int sendSize()
	{
		return ProtocalSendQueue.size();
	}

	synchronized void sendClear()
	{
		ProtocalSendQueue.removeAllElements();
	}

	public static void onFinish(Protocol pt) throws Exception
	{
		try
		{
			/** 如果确认有效 */
			if (pt.getPtSure())
			{
				// ptListener must be set before sendPost, or this call throws and CHttp only logs
				// it.
				pt.ptListener.procSucc(pt);
			}
			else
			{
				pt.ptListener.procError(pt);
			}
		}
		finally
		{
			// In finally, so the block count and the time are updated even when the listener
			// throws; that exception still reaches CHttp.
			if (pt.block)
			{
				setPtBlock(-1);
			}

			if (pt.getPtSure())
			{
				setTempTime(System.currentTimeMillis());// 刷新网络时间
			}
		}
	}
	
	/**
	 * 创建CHttp发送
	 * @param pt
	 */
	private void createCHttp(Protocol pt)
	{
		CHttp chttp = new CHttp(pt);
		/** 将创建的CHttp存入队列，由destroyCHttp清理 */
		CHttpQueue.add(chttp);
		new Thread(chttp).start();
	}
	
	/**
	 * 移除已完成任务的CHttp
	 * 
	 */
	private void destroyCHttp()
	{
		for (Iterator<CHttp> iterator = CHttpQueue.iterator(); iterator.hasNext();)
		{
			CHttp chttp = iterator.next();
			if (chttp.getSureEnd())
			{
				iterator.remove();
			}

		}

	}

}
