/*
 * Holds the filter properties mapped from the "fields" key by Gson. The list starts empty rather
 * than null, though setFields can still replace it with null.
 */
package com.ixbetor.app.rest.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BTFilterPropertyResult {

    @SerializedName("fields")
    @Expose
    public List<BTFilterProperty> fields = new ArrayList<>();

    public List<BTFilterProperty> getFields() {
        return fields;
    }

    public void setFields(List<BTFilterProperty> fields) {
        this.fields = fields;
    }
}
