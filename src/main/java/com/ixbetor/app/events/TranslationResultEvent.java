/*
 * Carries two string ids, one for a file download and one for a notification, set at construction
 * and returned through matching getters.
 */
package com.ixbetor.app.events;

public class TranslationResultEvent {

    private String fileDownloadId_;
    private String notificationId_;

    public TranslationResultEvent(String fileDownloadId, String notificationId) {
        fileDownloadId_ = fileDownloadId;
        notificationId_ = notificationId;
    }

    public String getFileDownloadId() {
        return fileDownloadId_;
    }

    public String getNotificationId() {
        return notificationId_;
    }
}
