/*
 * Describes one request and its reply: routing codes, user, timeouts, priority, blocking flag,
 * body and callback. writeHeader and readHeader share one fixed 12-byte layout, and readHeader
 * overwrites the sent fields with the server's values.
 */
package cn.wd.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Protocol
{
	public static final byte LOW = 0;

	public static final byte HIGHER = 1;

	/**
	 * Static, so the session read from any reply goes into the header of every later request.
	 */
	public static int Session_ID = -1;

	public int User_ID = -1;

	public byte cmdMain;

	public byte cmdSub;

	public byte sureContent = 0;

	public int outTimeConnect = 0;

	public int outTimeRequest = 0;

	public byte priority = LOW;

	public Content content;
	
	public PtListener ptListener;
	
	public static final byte GAME_ID = 0;

	/**
	 * When true, MainHttp counts this protocol in its block counter from dispatch until onFinish.
	 */
	public boolean block = false;

	/**
	 * 包头长度 = 1 + 4 + 4 + 1 + 1 + 1
	 */
	public static final int LEN_HEADER = 12;

	public Protocol(int user_id, byte cmdMain, byte cmdSub, Content content, int outTimeConnect, int outTimeRequest,
			byte priority, boolean block)
	{
		init(user_id, cmdMain, cmdSub, content, outTimeConnect, outTimeRequest, priority, block);
	}

	private void init(int user_id, byte cmdMain, byte cmdSub, Content content, int outTimeConnect, int outTimeRequest,
			byte priority, boolean block)
	{
		this.User_ID = user_id;
		this.cmdMain = cmdMain;
		this.cmdSub = cmdSub;
		this.content = content;
		this.outTimeConnect = outTimeConnect;
		this.outTimeRequest = outTimeRequest;
		this.priority = priority;
		this.block = block;
	}

	/** 协议是否成功完成 */
	private boolean ptSure = true;

	public boolean getPtSure()
	{
		return this.ptSure;

	}

	/**
	 * ptSure starts true. CHttp sets it after each attempt, and MainHttp.onFinish reads it to
	 * choose the listener callback.
	 */
	public void setPtSure(boolean ptSure)
	{
		this.ptSure = ptSure;
	}

	public void readHeader(DataInputStream dis) throws IOException
	{
		// The leading byte is read and discarded, matching the zero byte that writeHeader sends
		// first.
		dis.readByte();
		Session_ID = dis.readInt();
		User_ID = dis.readInt();
		cmdMain = dis.readByte();
		cmdSub = dis.readByte();
		sureContent = dis.readByte();
	}

	public void writeHeader(DataOutputStream dos) throws IOException
	{
		dos.writeByte(0);
		dos.writeInt(Session_ID);
		dos.writeInt(User_ID);
		dos.writeByte(cmdMain);
		dos.writeByte(cmdSub);
		dos.writeByte(sureContent);
	}

	/**
	 * Header size plus the bytes buffered in the content.
	 */
	public int getSendSize()
	{
		return this.content.getSendSize() + Protocol.LEN_HEADER;
	}

	public int getRecvSize()
	{
		return this.content.getRecvSize() + Protocol.LEN_HEADER;
	}

	public void setPriority(byte priority)
	{
		this.priority = priority;
	}
	
	public void setPtListener(PtListener ptListener)
	{
		this.ptListener = ptListener;
	}

}
