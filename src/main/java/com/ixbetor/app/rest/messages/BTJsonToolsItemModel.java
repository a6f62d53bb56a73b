/*
 * Gson model that pairs an insertable id with its tool details. Both fields carry @Expose, so a
 * Gson that excludes unexposed fields still maps them under their JSON names.
 */
package com.ixbetor.app.rest.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BTJsonToolsItemModel {
    @Expose
    @SerializedName("insertableId")
    private String insertableId;
    @Expose
    @SerializedName("tool")
    private BTJsonToolsSubItemModel tool;

    public String getInsertableId() {
        return insertableId;
    }

    public void setInsertableId(String insertableId) {
        this.insertableId = insertableId;
    }

    public BTJsonToolsSubItemModel getTool() {
        return tool;
    }

    public void setTool(BTJsonToolsSubItemModel tool) {
        this.tool = tool;
    }
}
