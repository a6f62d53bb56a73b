/*
 * Carries a notification summary read from JSON: Jackson maps the "count" and "contentCheckSum"
 * keys onto the underscored fields.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTNotificationSummaryResponse {
    /**
     * A primitive int, so if the key is absent the count stays 0.
     */
    @JsonProperty("count")
    private int count_;
    @JsonProperty("contentCheckSum")
    private String contentCheckSum_;

    public int getCount() {
        return count_;
    }

    public void setCount(int count_) {
        this.count_ = count_;
    }

    public String getContentCheckSum() {
        return contentCheckSum_;
    }

    public void setContentCheckSum(String contentCheckSum_) {
        this.contentCheckSum_ = contentCheckSum_;
    }
}
