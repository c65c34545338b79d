package com.op.ophttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one URL into one file on its own thread. The listener hears of the connection, of the
 * bytes written so far after each block, and of the end: success when the whole body is in the
 * file, failure on any error or stop (the partial file is then deleted).
 */
public class OPHttpDownLoad {
	private static final int BUFFER_SIZE = 4096;
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;

	/** Stops every running download; cleared when a new download starts. */
	private static volatile boolean downloadIsStop = false;

	private String httpUrl;
	private String filePath;
	private volatile boolean stop = false;

	public OPHttpDownLoad(String httpUrl, String filePath) {
		this.httpUrl = httpUrl;
		this.filePath = filePath;
	}

	public static void opSetDownloadIsStop(boolean isStop) {
		downloadIsStop = isStop;
	}

	public void opHttpDownloadStop() {
		stop = true;
	}

	private boolean isStopped() {
		return stop || downloadIsStop;
	}

	public void opHttpDownLoadRun(final OPHttpDownloadInterface downloadInterface) {
		stop = false;
		downloadIsStop = false;
		new Thread(new Runnable() {
			public void run() {
				if (download(downloadInterface)) {
					downloadInterface.opHttpDownloadSuccess();
				} else {
					new File(filePath).delete();
					downloadInterface.opHttpDownLoadFail();
				}
			}
		}).start();
	}

	private boolean download(OPHttpDownloadInterface downloadInterface) {
		InputStream is = null;
		OutputStream os = null;
		try {
			URLConnection connect = new URL(httpUrl).openConnection();
			connect.setConnectTimeout(CONNECT_TIMEOUT);
			connect.setReadTimeout(READ_TIMEOUT);
			connect.connect();
			downloadInterface.opHttpDownLoadConnect(connect);
			is = connect.getInputStream();
			File file = new File(filePath);
			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			os = new FileOutputStream(file);
			byte[] buffer = new byte[BUFFER_SIZE];
			int downloadSize = 0;
			int len;
			while ((len = is.read(buffer)) != -1) {
				if (isStopped()) {
					return false;
				}
				os.write(buffer, 0, len);
				downloadSize += len;
				downloadInterface.opHttpDownLoadWork(downloadSize);
			}
			os.flush();
			int fileSize = connect.getContentLength();
			return !isStopped() && (fileSize < 0 || fileSize == downloadSize);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
