/*
 * Snapshot of a download; getProgress gives whole percent, e.g. 300 of 1200 bytes is 25, or 0 when
 * size is unknown.
 */
package com.pelmebex.data.model;

public class DownloadEntity {
    public long currentSize;
    public long totalSize;
    public String url;
    public String filePath;

    public int getProgress() {
        if (totalSize > 0) {
            return (int) (currentSize * 100 / totalSize);
        } else {
            return 0;
        }
    }
}
