/*
 * Downloads a 20000-byte file from an HTTP server on the loopback address into a path whose parent
 * folder does not exist yet. It then checks the callbacks: the connection's content length,
 * progress values that rise to the full size, success, and the bytes on disk.
 */
package com.op.ophttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class OPHttpDownLoadTest
{
	@Test
	public void fetchesAFileFromALocalServerReportingProgress() throws Exception
	{
		final byte[] body = new byte[20000];
		for (int i = 0; i < body.length; i++)
		{
			// Not left zeroed, so a file of the right size with unwritten content still fails the
			// comparison.
			body[i] = (byte) (i * 31);
		}
		// Port 0 lets the system pick a free port, which is read back below to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/file.bin", new HttpHandler()
		{
			public void handle(HttpExchange exchange) throws IOException
			{
				exchange.sendResponseHeaders(200, body.length);
				OutputStream os = exchange.getResponseBody();
				os.write(body);
				os.close();
			}
		});
		server.start();
		File target = new File(Files.createTempDirectory("download").toFile(), "sub/file.bin");
		try
		{
			final List<Integer> progress = new ArrayList<Integer>();
			// Single-element arrays let the anonymous callbacks store results. The -2 differs from
			// the -1 a URLConnection reports for an unknown length, so a value that was never set
			// shows.
			final int[] length = { -2 };
			final boolean[] success = { false };
			final CountDownLatch done = new CountDownLatch(1);
			new OPHttpDownLoad("http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin", target.getPath())
					.opHttpDownLoadRun(new OPHttpDownloadInterface()
					{
						public void opHttpDownLoadWork(int downloadVal)
						{
							progress.add(Integer.valueOf(downloadVal));
						}

						public void opHttpDownLoadConnect(URLConnection connect)
						{
							length[0] = connect.getContentLength();
						}

						public void opHttpDownloadSuccess()
						{
							success[0] = true;
							done.countDown();
						}

						public void opHttpDownLoadFail()
						{
							done.countDown();
						}
					});
			// Both success and failure count down the latch, so a failed download ends the wait at
			// once instead of after ten seconds.
			assertTrue(done.await(10, TimeUnit.SECONDS));
			assertTrue(success[0]);
			assertEquals(body.length, length[0]);
			assertArrayEquals(body, Files.readAllBytes(target.toPath()));
			assertTrue(progress.size() > 1);
			for (int i = 1; i < progress.size(); i++)
			{
				assertTrue(progress.get(i).intValue() > progress.get(i - 1).intValue());
			}
			// Strictly rising values that end at the body length mean each report is the running
			// total of bytes received.
			assertEquals(body.length, progress.get(progress.size() - 1).intValue());
		}
		finally
		{
			server.stop(0);
		}
	}
}
