/*
 * Mutable holder for a download's progress, filled through setters and read back through getters.
 * All three values are 0 until set, and no setter checks the range or how the values relate to
 * each other.
 */
package com.ixbetor.app.export;

import java.io.Serializable;

/**
 * The progress of an export download: percent done and megabytes downloaded of the total.
 */
public class BTDownloadItem implements Serializable {
    private int progress;
    private int currentFileSize;
    private int totalFileSize;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
