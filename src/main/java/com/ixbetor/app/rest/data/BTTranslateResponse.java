/*
 * Carries a translation id and a translation event key, each mapped to the JSON key of the same
 * name.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTTranslateResponse {
    /**
     * The annotation repeats the field name, which keeps the JSON key fixed even if the field is
     * renamed.
     */
    @JsonProperty("translationId")
    private String translationId;

    @JsonProperty("translationEventKey")
    private String translationEventKey;

    public String getTranslationEventKey() {
        return translationEventKey;
    }

    public void setTranslationEventKey(String translationEventKey) {
        this.translationEventKey = translationEventKey;
    }

    public String getTranslationId() {
        return translationId;
    }

    public void setTranslationId(String translationId) {
        this.translationId = translationId;
    }
}
