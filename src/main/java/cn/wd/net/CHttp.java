/*
 * Sends one Protocol as an HTTP POST on its own thread and parses the reply back into that same
 * Protocol. run serializes the header and content into a byte array, posts it with timeouts taken
 * from the protocol, reads the response header and content, and marks the protocol as succeeded or
 * failed. Whatever happens, it then reports to MainHttp.onFinish and calls free. free releases the
 * streams and the client, and sets the end flag that MainHttp polls before dropping the instance.
 */
package cn.wd.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

//http发送单个协议请求
public class CHttp implements Runnable
{
	/**
	 * Target endpoint, taken from the game.server.url system property when it is set, and read
	 * once when the class loads.
	 */
	private static String URL = System.getProperty("game.server.url", "http://203.0.113.10:8866/GamerMessage/gm");
	private  HttpPost httpPost = null;
	private  HttpEntity requestHttpEntity = null;
	private  HttpClient httpClient = null;
	private  HttpResponse httpResponse = null;
	private  HttpEntity reponseHttpEntity = null;
	private  ByteArrayOutputStream dosByteData = null;
	private  DataOutputStream dosData = null;
	private  byte[] bytesData = null;
	private  InputStream is = null;
	private  DataInputStream dis = null;
	
	/**
	 * Set only as the last step of free, so MainHttp keeps the instance queued until all its
	 * resources are released.
	 */
	private boolean sureEnd = false;

	private Protocol pt;

	public CHttp(Protocol pt)
	{
		this.pt = pt;
	}
	
	public boolean getSureEnd()
	{
		return this.sureEnd;
	}

	public void run()
	{
		try
		{
			/** 创建请求对象 */
			httpPost = new HttpPost(URL);
			
			/** 写协议内容 */
			dosByteData = new ByteArrayOutputStream();
			dosData = new DataOutputStream(dosByteData);
			bytesData= null;
			// Body layout: the 12-byte header first, then the content's 4-byte length and its
			// XOR-scrambled bytes.
			this.pt.writeHeader(dosData);
			this.pt.content.write(dosData);
			dosData.flush();
			bytesData = dosByteData.toByteArray();
			closeDos();
			

			/** 设置传输Entity */
			requestHttpEntity = new ByteArrayEntity(bytesData);

			/** 组装请求对象 */
			httpPost.setEntity(requestHttpEntity);

			/** 创建客户端对象 */
			httpClient = new DefaultHttpClient();
			
			/** 设置超时参数 */
			httpClient.getParams().setIntParameter("http.socket.timeout", this.pt.outTimeRequest);
			// Both values come from the Protocol and are handed to the HttpClient params, which
			// take them as milliseconds.
			httpClient.getParams().setIntParameter("http.connection.timeout", this.pt.outTimeConnect);
			
			/** httpclient执行http post命令 */
			httpResponse = httpClient.execute(httpPost);

			/** 获取响应实体 */
			reponseHttpEntity = httpResponse.getEntity();

			is = reponseHttpEntity.getContent();
			
			dis = new DataInputStream(is);
			this.pt.readHeader(dis);
			this.pt.content.read(dis);
			
	
			/** 确认过程有没有出错 */
			this.pt.setPtSure(true);

		}
		catch (Exception ex)
		{
			System.out.println("error CHttp run() 10"+ex.getMessage());
			// Any failure in building, sending or parsing lands here, so the listener gets
			// procError instead of procSucc.
			this.pt.setPtSure(false);

		}
		finally
		{
			try
			{
				/** 通知MainHttp */
				MainHttp.onFinish(this.pt);
			}
			catch (Exception e)
			{
				System.out.println("error CHttp run()1");
				e.printStackTrace();
			}
			finally
			{
				// Runs even if onFinish throws. It nulls pt, so an instance serves one request
				// only.
				free();
			}
		}
		

	}
 	
	
	public  void closeDos()
	{
		try 
		{
			if (dosData != null)
			{
				this.dosData.close();
				this.dosData = null;
			}
			if(dosByteData != null)
			{
				this.dosByteData.close();
				this.dosByteData = null;
			}	
		} catch (IOException e)
		{
			e.printStackTrace();
		} 
	}
	
	public  void closeDis()
	{
		try 
		{
			if (dis != null)
			{
				this.dis.close();
				this.dis = null;
			}
			if(is != null)
			{
				this.is.close();
				this.is = null;
			}	
		} catch (IOException e)
		{
			e.printStackTrace();
		} 
	}
	
	
	
	public void free()
	{
		closeDos();
		closeDis();//关闭流
		if (httpClient != null)
		{
			httpClient.getConnectionManager().shutdown();
		}
		httpPost = null;
		requestHttpEntity = null;
		httpClient = null;
		httpResponse = null;
		reponseHttpEntity = null;
		bytesData = null;
		pt = null;
		sureEnd = true;
	}

}
