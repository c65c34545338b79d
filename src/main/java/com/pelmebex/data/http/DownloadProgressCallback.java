/*
 * Adds percentage progress updates to the completion callback of a download.
 */
package com.pelmebex.data.http;

/**
 * 下载进度回调
 */
public interface DownloadProgressCallback extends DownloadCompleteCallback {
    void progressChanged(int percent);
}
