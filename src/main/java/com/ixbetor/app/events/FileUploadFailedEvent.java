/*
 * Reports a failed upload by file name. It has a cancelled flag set at construction and a
 * forbidden flag that stays false until setForbidden is called.
 */
package com.ixbetor.app.events;

public class FileUploadFailedEvent {
    private boolean isCancelled_;
    private boolean isForbidden_;
    private String fileName_;

    public FileUploadFailedEvent(String fileName, boolean isCancelled) {
        isCancelled_ = isCancelled;
        fileName_= fileName;
    }

    public boolean isCancelled() {
        return isCancelled_;
    }

    public String getFileName() {
        return fileName_;
    }

    public boolean isForbidden() {
        return isForbidden_;
    }

    public void setForbidden(boolean isForbidden) {
        isForbidden_ = isForbidden;
    }
}
