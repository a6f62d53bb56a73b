/*
 * Holds the single href returned for an export, bound to the JSON key "href".
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTExportResponse {

    @JsonProperty("href")
    private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
