package com.ixbetor.app.rest;

import retrofit2.Response;

/**
 * The callback used for document uploads
 */
public abstract class BTDocumentUploadCallback<T> extends BTCallback<T> {

    /**
     * Unique identifier corresponding to a document generated during upload
     */
    private String uniqueIndentifier_;

    /**
     * Unique identifier corresponding to the upload progress bar notification
     */
    private int notificationId_;

    /**
     * Both values are kept so handlers can tie the result to its document and its progress
     * notification.
     */
    public BTDocumentUploadCallback(String uniqueIndentifier, int notificationId) {
        uniqueIndentifier_ = uniqueIndentifier;
        notificationId_ = notificationId;
    }

    public String getUniqueIndentifier() {
        return uniqueIndentifier_;
    }

    public int getNotificationId() {
        return notificationId_;
    }

    /**
     * Redeclared abstract so every upload callback must supply both handlers.
     */
    @Override
    public abstract void onSuccess(T response, Response raw);

    @Override
    public abstract void onFailure(RetrofitError re);
}
