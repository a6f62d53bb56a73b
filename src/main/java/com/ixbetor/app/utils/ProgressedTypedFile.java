/*
 * Holds the state of one file being uploaded: its name, size, visibility flag, notification id,
 * and cancel and failure flags that other code sets and reads while the upload runs. Its identity
 * is a string made once in the constructor from the current time and the file name, and equals
 * compares only that string. A progress bar can be attached later through a weak reference, so
 * this object does not keep the bar alive.
 */
package com.ixbetor.app.utils;

import android.text.TextUtils;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * Class that represents a Progressed file which has a progress bar of the upload percentage
 */
public class ProgressedTypedFile {

    private final String uniqueIdentifier_;
    /**
     * Set to 0 in the constructor and never changed, so an attached bar always starts at 0.
     */
    private final int prevProgress_;
    private final long totalSize_;
    private final String filename_;
    private final int notificationId_;
    private final boolean isPublic_;
    /**
     * One-way flag: cancelUpload sets it and nothing clears it.
     */
    private boolean isCancelled_;
    private boolean isFailed_;

    private WeakReference<ProgressBar> progressBarRef_;

    public ProgressedTypedFile(String filename, long size, boolean isPublic, int notificationId) {
        isPublic_ = isPublic;
        prevProgress_ = 0;
        notificationId_ = notificationId;
        filename_ = filename;
        totalSize_ = size;
        uniqueIdentifier_ = generateUniqueIdentifier();
    }

    @Override
    public boolean equals(Object o)
    {
        // Two files are equal only when their generated identifiers match, even if name and size
        // are the same.
        if (o == null || !(o instanceof ProgressedTypedFile)) {
            return false;
        }

        ProgressedTypedFile file = (ProgressedTypedFile)o;
        if(TextUtils.equals(uniqueIdentifier_, file.getUniqueIdentifier()))
            return true;

        return false;
    }

    public boolean isPublic() {
        return isPublic_;
    }

    public boolean isCancelled() {
        return isCancelled_;
    }

    public void cancelUpload() {
        isCancelled_ = true;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier_;
    }

    public String fileName() {
        return filename_;
    }

    private String generateUniqueIdentifier() {
        // With a clock of 1234 ms and name "a.png" this yields "1234a.png".
        StringBuilder identifier = new StringBuilder(Long.toString(System.currentTimeMillis()));
        identifier.append(filename_);
        return identifier.toString();
    }

    public void setProgressBarRef(ProgressBar progressBar) {
        progressBarRef_ = new WeakReference<>(progressBar);
        // The bar is reset to the stored progress as soon as it is attached; the passed bar must
        // be non-null.
        progressBarRef_.get().setProgress(prevProgress_);
    }

    public int getNotificationId() {
        return notificationId_;
    }

    public boolean isFailed() {
        return isFailed_;
    }

    public void setFailed(boolean isFailed) {
        isFailed_ = isFailed;
    }

    public long length() {
        return totalSize_;
    }

}
