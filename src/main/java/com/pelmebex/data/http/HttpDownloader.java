/*
 * Runs file downloads through the FileDownloader library and keeps, per url, the target path, the
 * callback to notify and, once finished, a record of the completed file. start resolves the path
 * and answers at once from the completed record when the path matches. A repeat request for a url
 * and path already downloading is merged into the running task; otherwise a task is launched whose
 * listener reports progress and completion. stop, error and release clear the per-url entries so
 * the url can be started again.
 */
package com.pelmebex.data.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pelmebex.data.model.DownloadEntity;
import com.pelmebex.util.CommonUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpDownloader {

    private static volatile HttpDownloader sHttpDownloader;
    /**
     * Path most recently requested for each url; completed and error compare against it to tell
     * whether their task is still the current one.
     */
    private Map<String, String> mFilePathMap = new ConcurrentHashMap<>();
    /**
     * Callback to notify on completion for each url; after merged requests it holds a wrapper that
     * calls each merged callback.
     */
    private Map<String, DownloadCallback> mCallbackMap = new ConcurrentHashMap<>();
    /**
     * Completed downloads by url; release keeps them, and deleteFileByUrl drops an entry.
     */
    private Map<String, DownloadEntity> mDownloadedMap = new ConcurrentHashMap<>();

    private HttpDownloader() {
    }

    public static HttpDownloader get() {
        if (sHttpDownloader == null) {
            synchronized (HttpDownloader.class) {
                if (sHttpDownloader == null) {
                    sHttpDownloader = new HttpDownloader();
                }
            }
        }
        return sHttpDownloader;
    }

    public void start(@NonNull final String url, @Nullable String filePath, @Nullable final DownloadCallback downloadCallback) {
        // With no path given, the file name is the MD5 of the url, placed by
        // CommonUtil.getDownloadFilePath.
        if (TextUtils.isEmpty(filePath)) {
            String fileName = CommonUtil.md5(url);
            filePath = CommonUtil.getDownloadFilePath(fileName);
        } else {
            File parentFile = new File(filePath).getParentFile();
            if (!parentFile.exists()) {
                // A failed mkdirs is only logged; the download still starts.
                if (!parentFile.mkdirs()) {
                    Logger.e("mkdirs error:" + filePath);
                }
            }
        }
        String existPath = mFilePathMap.get(url);
        DownloadCallback existCallback = mCallbackMap.get(url);
        mFilePathMap.put(url, filePath);
        mCallbackMap.put(url, downloadCallback);

        DownloadEntity fileInfo = mDownloadedMap.get(url);
        // Already finished to this path: the callback gets the stored path and total size
        // immediately, and no task is created.
        if (fileInfo != null && fileInfo.filePath.equals(filePath)) {
            if (downloadCallback != null && downloadCallback instanceof DownloadCompleteCallback) {
                ((DownloadCompleteCallback) downloadCallback).onComplete(fileInfo.filePath, fileInfo.totalSize);
            }
            return;
        }
        // 同一地址、同一路径已在下载中，不重复启动；完成时先前的回调和这次的回调都通知
        if (existCallback != null) {
            if (existPath != null) {
                if (existPath.equals(filePath)) {
                    // The wrapper notifies the earlier callback first, then this one; a third
                    // request wraps this wrapper, so all three are told in order. Merging needs a
                    // non-null earlier callback.
                    mCallbackMap.put(url, (DownloadCompleteCallback) (path, size) -> {
                        for (DownloadCallback callback : new DownloadCallback[]{existCallback, downloadCallback}) {
                            if (callback instanceof DownloadCompleteCallback) {
                                ((DownloadCompleteCallback) callback).onComplete(path, size);
                            }
                        }
                    });
                    return;
                }
            }
        }
        // Up to 10 automatic retries before error is reported.
        FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setAutoRetryTimes(10)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        if (downloadCallback != null && totalBytes > 0) {
                            if (downloadCallback instanceof DownloadProgressCallback) {
                                // Computed in long, so large files don't overflow before the
                                // divide: 512 of 2048 bytes gives 25. Only the callback passed to
                                // this call gets progress, not merged ones.
                                int progress = (int) (soFarBytes * 100 / totalBytes);
                                ((DownloadProgressCallback) downloadCallback).progressChanged(progress);
                            }
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        DownloadEntity downloadEntity = new DownloadEntity();
                        downloadEntity.currentSize = task.getLargeFileSoFarBytes();
                        downloadEntity.totalSize = task.getLargeFileTotalBytes();
                        downloadEntity.url = task.getUrl();
                        downloadEntity.filePath = task.getTargetFilePath();
                        mDownloadedMap.put(task.getUrl(), downloadEntity);
                        // 同一路径后来加入的回调存在 mCallbackMap 中
                        DownloadCallback callback = task.getPath().equals(mFilePathMap.get(url)) ? mCallbackMap.get(url) : downloadCallback;
                        // When a newer start moved the url to another path, the map entries belong
                        // to that request, so this task notifies only the callback it was created
                        // with.
                        if (callback != null && callback instanceof DownloadCompleteCallback) {
                            ((DownloadCompleteCallback) callback).onComplete(task.getTargetFilePath(), task.getLargeFileTotalBytes());
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // 失败后清除记录，同一地址、同一路径可重新下载
                        if (mFilePathMap.remove(url, task.getPath())) {
                            mCallbackMap.remove(url);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
        Logger.i("start url:" + url + " path:" + filePath);
    }

    public void stop(String url) {
        mCallbackMap.remove(url);
        String path = mFilePathMap.remove(url);
        if (path != null) {
            // A task built with the same url and path identifies the running download to pause.
            FileDownloader.getImpl().create(url).setPath(path).pause();
        }
        Logger.i("stop");
    }

    public boolean deleteFileByUrl(String url){
        String fileName = CommonUtil.md5(url);
        String filePath = CommonUtil.getDownloadFilePath(fileName);
        File file = new File(filePath);
        // Dropping the completed record makes a later start download again; only the default
        // MD5-named file is deleted.
        mDownloadedMap.remove(url);
        return file.delete();
    }

    public void release() {
        mCallbackMap.clear();
        mFilePathMap.clear();
    }
}
