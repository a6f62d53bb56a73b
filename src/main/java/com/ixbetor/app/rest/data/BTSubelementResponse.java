/*
 * Holds an error code, an error description and an array of subelements whose content arrives
 * base64-encoded. getSubelementContent finds one subelement by id and decodes its content into
 * UTF-8 text.
 */
package com.ixbetor.app.rest.data;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

/**
 * The content of the EXTENSION subelement is a base64 Encoded string
 * Ready to be converted and parsed by the scripts editor
 */

public class BTSubelementResponse {

    private int errorCode;
    private String errorDescription;
    private SubelementResponseData[] data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public SubelementResponseData[] getData() {
        return data;
    }

    public void setData(SubelementResponseData[] data) {
        this.data = data;
    }


    /**
     * Returns null for an empty id, for missing or empty data, and when no id matches; only the
     * first matching entry is decoded.
     */
    public String getSubelementContent(String subelementId) {
        if (TextUtils.isEmpty(subelementId)
                || ((getData() == null) || getData().length < 1)) {
            return null;
        }
        for (SubelementResponseData subElement : getData()) {
            if (subElement.getSubelementId().equals(subelementId)) {
                // Android's Base64.decode throws IllegalArgumentException on malformed input, and
                // that exception is not caught here.
                byte[] data = Base64.decode(subElement.getBaseContent(), Base64.DEFAULT);
                String text = null;
                try {
                    text = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    Timber.e(ex, "Failed to construct a string while opening a tutorial");
                }
                return text;
            }
        }
        return null;
    }

    /**
     * Any nonzero code counts as an error, whether positive or negative; a response without a code
     * keeps 0.
     */
    public boolean hasError() {
        return 0 != getErrorCode();
    }
}
