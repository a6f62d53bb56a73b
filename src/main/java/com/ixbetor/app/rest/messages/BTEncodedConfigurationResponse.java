/*
 * Holds an encoded id and a query parameter string. Each is bound to a JSON key named after its
 * field and exposed through a getter and setter pair.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTEncodedConfigurationResponse {

    /**
     * The explicit names keep the JSON keys equal to the field names.
     */
    @JsonProperty("encodedId")
    private String encodedId;

    @JsonProperty("queryParam")
    private String queryParam;

    public String getEncodedId() {
        return encodedId;
    }

    public void setEncodedId(String encodedId) {
        this.encodedId = encodedId;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}
