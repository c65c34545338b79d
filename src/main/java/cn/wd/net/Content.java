/*
 * Holds a message body. Callers write fields into dos, write emits them length-prefixed and
 * XOR-scrambled with a fixed 4-byte key, and read does the reverse into dis for callers to parse.
 * Because XOR with the same key undoes itself, one encry call serves both directions.
 */
package cn.wd.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

// 消息内容
public class Content
{
	/**
	 * 加密类型 0|1|2 
	 */
	private static final int ENCRY_TYPE0 = 0;
	/**
	 * 加密类型 0|1|2 
	 */
	private static final int ENCRY_TYPE1 = 1;
	/**
	 * 加密类型 0|1|2 
	 */
	private static final int ENCRY_TYPE2 = 2;
	
	/**
	 * 不压缩协议
	 */
	private static final int UNCOMPRESS_TAG = 0x3EA9BDF5;
	/**
	 * 不压缩协议Tag
	 */
	private static final byte[] UNCOMPRESS_TAGS = {62, -87, -67, -11};
	
	private int lenRecv;
	public DataInputStream dis;
	
	public ByteArrayOutputStream baos = new ByteArrayOutputStream();
	public DataOutputStream dos = new DataOutputStream(baos);
	private byte[] dosBytes;
	
	public void read(DataInputStream dis) throws IOException
	{
		// Reads exactly the announced number of bytes, and a negative length is rejected before
		// any allocation.
		this.lenRecv = dis.readInt();
		if (this.lenRecv < 0)
		{
			throw new IOException("invalid content length: " + this.lenRecv);
		}
		byte[] contents = Content.readContent(dis, this.lenRecv);
		/** 协议解密:类型0对全部字节异或 */
		contents = Content.encry(contents, UNCOMPRESS_TAGS, ENCRY_TYPE0);
		this.dis = new DataInputStream(new ByteArrayInputStream(contents));
		this.dis.close();
		
	}

	public int getSendSize()
	{
		return this.baos.size();
	}
	
	public int getRecvSize()
	{
		return this.lenRecv;
	}

	public void write(DataOutputStream dos) throws IOException
	{
		/** 长度 */
		this.dos.close();
		dos.writeInt(this.baos.size());
		this.dosBytes = this.baos.toByteArray();
		
		/** 加密 */
		this.dosBytes = Content.encry(this.dosBytes, UNCOMPRESS_TAGS, ENCRY_TYPE0);
		dos.write(dosBytes);
	}
	
	/**
	 * Exposes the locally written bytes through dis, unscrambled, as if they had been received.
	 */
	public void createDis() throws IOException
	{
		dos.close();
		byte[] contents = this.baos.toByteArray();
		this.lenRecv = contents.length;
		this.dis = new DataInputStream(new ByteArrayInputStream(contents));
		dis.close();
	}

	private static byte[] readContent(DataInputStream in, int len) throws IOException
	{
		byte[] buf = new byte[8192];
		// Copies in chunks of at most 8192 bytes; for len 10000 it reads up to 8192 and then the
		// remaining 1808. An early end of stream throws EOFException.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, buf.length));
		int remaining = len;
		while (remaining > 0)
		{
			int n = in.read(buf, 0, Math.min(buf.length, remaining));
			if (n < 0)
			{
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * 加密
	 * @param input 待加密字节
	 * @param password 密码
	 * @param type 加密类型 0:全部 1:仅偶数位 2:仅奇数位
	 * @return 已加密字节
	 */
	private static final byte[] encry(byte[] input, byte[] password, int type)
	{
		int j = 0;
		for (int i = 0; i < input.length; i++)
		{
			if((i&1) == ENCRY_TYPE1&&type==ENCRY_TYPE1)
			{
				continue;
			}
			if((i&1) == ENCRY_TYPE0&&type==ENCRY_TYPE2)
			{
				continue;
			}
			if (password.length == 0)
			{
				break;
			}
			// The key cycles with the index, so with a 4-byte key, byte 5 is XORed with key byte
			// 1. Type 1 skips odd indices and type 2 skips even ones. The array is changed in
			// place.
			j = i % password.length;
			input[i] = (byte) (input[i] ^ password[j]);
		}
		return input;
	}
}
