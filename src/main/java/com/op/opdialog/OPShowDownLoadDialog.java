/*
 * Shows a horizontal progress dialog while a file is downloaded from a URL to a path, and reports
 * the outcome to optional caller callbacks. Download callbacks store the state in static fields
 * and send an app-local broadcast. A receiver registered by opShowDialog reads those fields and
 * updates or closes the dialog. Cancelling the dialog, whether by the user or on success or
 * failure, locks and unregisters the receiver and stops a running download. The state is static,
 * so instances share it and each constructor resets it.
 */
package com.op.opdialog;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.op.ophttp.OPHttpDownLoad;
import com.op.ophttp.OPHttpDownloadInterface;

import java.net.URLConnection;

public class OPShowDownLoadDialog {

	/**
	 * Used both as the broadcast action and as the extra key. The receiver checks only the action
	 * and reads the state from static fields, so the extra's value does not matter.
	 */
	private static final String SERVER_ADDRESS = "com.op.download.dialog";
	public static final String DOWNLOAD_WORK_TAG_FLAG = "download_work_tag";
	public static final String DOWNLOAD_CONNECT_TAG_FLAG = "download_connect_tag";
	public static final String DOWNLOAD_SUCCESSFUL_TAG_FLAG = "download_successful_tag";
	public static final String DOWNLOAD_FAIL_TAG_FLAG = "download_faill_tag";

	private static final int NETWORK_IDLE = 10000;
	private static final int NETWORK_WORKING = 10001;
	private static final int NETWORK_CONNECT = 10002;
	private static final int NETWORK_SUCCESSFULL = 10003;
	private static final int NETWORK_FAIL = 10005;

	/**
	 * The progress bar maximum, matching the 0 to 100 scale of downloadPercent.
	 */
	private static final int ProgressBarComp = 100;
	private static Context context;

	private static int downLoadStatus;

	private static boolean downloadResult;

	private static OPHttpDownLoad opHttpDownLoad;

	private static double downloadSize = 0;

	private static double fileSize = 0;

	/**
	 * Percentage from 0 to 100. Each new dialog starts it again at 0.
	 */
	private static int downloadPercent = 0;

	private ProgressDialog progressDialog;

	private DialogInterface.OnCancelListener onCancelListener;

	/**
	 * Set on cancel so that broadcasts already queued are dropped once the dialog is gone. It is
	 * cleared again when a receiver is registered.
	 */
	private boolean opLockoBroadcastDownload = false;

	private OPBroadcastDownload opBroadcastDownload;

	private DialogInterface.OnCancelListener onUserCancelListener;

	private OPHttpDownloadInterface opHttpDownLoadInterface;

	private OPHttpDownloadInterface opUserHttpDownLoadInterface;

	private String HTTPURL;

	private String downloadFilePath;

	// Applies the download state on the receiver's thread
	private class OPBroadcastDownload extends BroadcastReceiver {

		@Override
		public void onReceive(Context receiverContext, Intent intent) {
			String action = intent.getAction();
			if (opLockoBroadcastDownload)
				return;
			if (action.equals(SERVER_ADDRESS)) {
				switch (downLoadStatus) {
				case NETWORK_CONNECT:
					break;
				case NETWORK_WORKING:
					progressDialog.setProgress(downloadPercent);
					break;
				// cancel() runs onCancelListener, which unregisters this receiver. The status is
				// set to idle first so that the listener does not try to stop the finished
				// download.
				case NETWORK_SUCCESSFULL:
					downLoadStatus=NETWORK_IDLE;
					progressDialog.cancel();
					if (opUserHttpDownLoadInterface != null)
						opUserHttpDownLoadInterface.opHttpDownloadSuccess();
					break;
				case NETWORK_FAIL:
					downLoadStatus=NETWORK_IDLE;
					progressDialog.cancel();
					if (opUserHttpDownLoadInterface != null)
						opUserHttpDownLoadInterface.opHttpDownLoadFail();
					break;
				}
			}
		}
	};

	public OPShowDownLoadDialog(Context icontext, String HTTPURL,
			String downloadFilePath) {
		context = icontext;
		this.HTTPURL = HTTPURL;
		this.downloadFilePath = downloadFilePath;
		opInitCancelListener();
		// Resets the shared static state left by any earlier instance before the dialog reads
		// downloadPercent.
		opInitDownloadContext();
		progressDialog = new ProgressDialog(context);
		progressDialog.setIcon(android.R.drawable.sym_def_app_icon);
		progressDialog.setTitle("正在下载任务");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(false);
		progressDialog.setMessage("下载中......");
		progressDialog.setProgress(downloadPercent);
		progressDialog.setMax(ProgressBarComp);
		progressDialog.setOnCancelListener(onCancelListener);
	}

	private void opInitDownloadContext() {
		downLoadStatus = NETWORK_IDLE;
		downloadResult = false;
		downloadSize = 0;
		fileSize = 0;
		downloadPercent = 0;
	}

	private void opInitCancelListener() {
		onCancelListener = new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				opLockoBroadcastDownload = true;
				context.unregisterReceiver(opBroadcastDownload);
				// Only a download still in progress is stopped, because success and failure have
				// already set the status to idle.
				if(downLoadStatus!=NETWORK_IDLE){
					opHttpDownLoad.opHttpDownloadStop();
					downLoadStatus = NETWORK_IDLE;
					OPHttpDownLoad.opSetDownloadIsStop(true);
				}
				if (onUserCancelListener != null)
					onUserCancelListener.onCancel(dialog);
				downLoadStatus = NETWORK_IDLE;
			}
		};
	}

	private void startBroadcasServer() {
		opBroadcastDownload = new OPBroadcastDownload();
		IntentFilter opBroadcastFilter = new IntentFilter();
		opBroadcastFilter.addAction(SERVER_ADDRESS);
		opLockoBroadcastDownload = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(opBroadcastDownload, opBroadcastFilter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(opBroadcastDownload, opBroadcastFilter);
		}
	}

	private void opOperatorsSendMsg(String tag_flag, int flag) {
		Intent mIntent = new Intent();
		mIntent.setAction(SERVER_ADDRESS);
		mIntent.setPackage(context.getPackageName());
		mIntent.putExtra(tag_flag, flag);
		context.sendBroadcast(mIntent);
	}

	private void opInitDownLoadInterface() {
		opHttpDownLoadInterface = new OPHttpDownloadInterface() {

			@Override
			public void opHttpDownloadSuccess() {
				downloadResult = true;
				downLoadStatus = NETWORK_SUCCESSFULL;
				// The extra carries nothing the receiver uses; the broadcast only wakes the
				// receiver so it reads downLoadStatus.
				opOperatorsSendMsg(SERVER_ADDRESS, 0);
			}

			@Override
			public void opHttpDownLoadFail() {
				downloadResult = false;
				downLoadStatus = NETWORK_FAIL;
				opOperatorsSendMsg(SERVER_ADDRESS, 0);
			}

			@Override
			public void opHttpDownLoadWork(int downloadVal) {
				downloadSize = downloadVal;
				// For example, 512 of 2048 bytes gives 25. Without a known size (0 before the
				// connect, -1 when the server sends no length) the percentage stays as it is.
				int tempPercent = fileSize > 0 ? (int) (downloadSize * 100 / fileSize) : downloadPercent;
				if (tempPercent != downloadPercent)
					downloadPercent = tempPercent;
				downLoadStatus = NETWORK_WORKING;
				opOperatorsSendMsg(SERVER_ADDRESS, 0);
				if (opUserHttpDownLoadInterface != null)
					opUserHttpDownLoadInterface.opHttpDownLoadWork(downloadVal);
			}

			@Override
			public void opHttpDownLoadConnect(URLConnection connect) {
				downLoadStatus = NETWORK_CONNECT;
				// The size comes from the response headers and is used by the percentage
				// calculation in later work callbacks.
				fileSize = connect.getContentLength();
				opOperatorsSendMsg(SERVER_ADDRESS, 0);
				if (opUserHttpDownLoadInterface != null)
					opUserHttpDownLoadInterface.opHttpDownLoadConnect(connect);
			}

		};
	}

	private void opStartThread() {
		opHttpDownLoad = new OPHttpDownLoad(HTTPURL, downloadFilePath);
		opInitDownLoadInterface();
		// The download reports back through the wrapping interface. It forwards work and connect
		// events to the caller directly and leaves success and failure to the receiver.
		opHttpDownLoad.opHttpDownLoadRun(opHttpDownLoadInterface);
	}

	public void opShowDialog() {
		// The receiver is registered before the download starts, so there is a listener for every
		// state broadcast.
		startBroadcasServer();
		opStartThread();
		progressDialog.show();
	}

	/**
	 * True only after a success callback since the most recent construction of any instance.
	 */
	public boolean opGetDownloadResult() {
		return downloadResult;
	}

	public void opSetInterfaceListener(
			OPHttpDownloadInterface DownLoadInterface) {
		opUserHttpDownLoadInterface = DownLoadInterface;
	}

	public void opSetOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
		onUserCancelListener = onCancelListener;
	}

	public void opSetTitle(String titleString) {
		progressDialog.setTitle(titleString);
	}

	public void opSetMessage(String msgString) {
		progressDialog.setMessage(msgString);
	}

	public void opSetMax(int maxValue) {
		progressDialog.setMax(maxValue);
	}

	/**
	 * Because the field is static, this returns the size from the latest connect of any instance.
	 * It is 0 before a connect and -1 when the server sends no length.
	 */
	public static double opGetFilesize() {
		return fileSize;
	}

	public void opSetCurrentVal(int size) {
		progressDialog.setProgress(size);
	}
}
