/*
 * Describes a file ready for upload: its path, name, MIME type and an integer notification id. All
 * four are set once in the constructor and only read through getters.
 */
package com.ixbetor.app.events;

public class FileReadyToUploadEvent {
    private String filePath_;
    private String fileName_;
    private String mimeType_;
    private int notificationId_;

    public FileReadyToUploadEvent(String filePath, String fileName,
            String mimeType, int notificationId)
    {
        filePath_ = filePath;
        fileName_ = fileName;
        mimeType_ = mimeType;
        notificationId_ = notificationId;
    }

    public String getFilePath() {
        return filePath_;
    }

    public int getNotificationId() {
        return notificationId_;
    }

    public String getMimeType() {
        return mimeType_;
    }

    public String getFileName() {
        return fileName_;
    }
}
