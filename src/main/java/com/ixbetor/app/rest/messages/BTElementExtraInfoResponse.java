/*
 * Serializable, read-only record of an uploaded file's metadata: upload time and user, size, ids,
 * media type and file name. There are no setters, so values arrive only through a mechanism that
 * writes the private fields directly.
 */
package com.ixbetor.app.rest.messages;

import java.io.Serializable;

public class BTElementExtraInfoResponse implements Serializable {
    /**
     * Upload time is kept as a string and is not parsed here.
     */
    private String uploadedAt;
    private String uploadedBy;
    /**
     * A primitive long, so a missing size reads as 0 rather than null.
     */
    private long fileSize;
    private String foreignId;
    private String mediaType;
    private String microversionId;
    private String filename;


    public String getUploadedAt() {
        return uploadedAt;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getForeignId() {
        return foreignId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public String getFilename() {
        return filename;
    }
}
