package com.op.ophttp;

import java.net.URLConnection;

/**
 * Callbacks of an OPHttpDownLoad. They are called on the download's own thread.
 */
public interface OPHttpDownloadInterface {
	/**
	 * @param downloadVal bytes written so far
	 */
	public void opHttpDownLoadWork(int downloadVal);

	/**
	 * Called once the connection is open, before any byte is read.
	 */
	public void opHttpDownLoadConnect(URLConnection connect);

	public void opHttpDownloadSuccess();

	public void opHttpDownLoadFail();
}
