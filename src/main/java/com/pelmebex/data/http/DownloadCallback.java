package com.pelmebex.data.http;

/**
 * 下载回调接口
 */
public interface DownloadCallback {
}
