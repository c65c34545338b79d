/*
 * Notifies when a download finishes, with the saved file path and its total size in bytes.
 */
package com.pelmebex.data.http;

/**
 * 下载完成回调接口
 */
public interface DownloadCompleteCallback extends DownloadCallback {
    void onComplete(String filePath, long fileSize);
}
