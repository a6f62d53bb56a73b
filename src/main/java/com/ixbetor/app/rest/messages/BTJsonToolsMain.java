/*
 * Gson model for a tools payload: a parent id, a specsExist flag, the tool items and a list of
 * string ids under "remove". Each field uses @Expose and an explicit JSON name.
 */
package com.ixbetor.app.rest.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BTJsonToolsMain {
    @Expose
    @SerializedName("parentId")
    private String parentId;
    @Expose
    @SerializedName("specsExist")
    private Boolean specsExist;
    /**
     * Starts as null, not empty, so when the JSON has no "tools" key getTools returns null and
     * callers must check before iterating.
     */
    @Expose
    @SerializedName("tools")
    private List<BTJsonToolsItemModel> tools = null;
    /**
     * Like tools, this stays null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("remove")
    private List<String> remove = null;

    /**
     * Get the remove
     * @return the remove
     */
    public List<String> getRemove() {
        return remove;
    }

    public void setRemove(List<String> remove) {
        this.remove = remove;
    }


    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Boxed Boolean, so a missing key gives null, and unboxing it into a boolean throws.
     */
    public Boolean getSpecsExist() {
        return specsExist;
    }

    public void setSpecsExist(Boolean specsExist) {
        this.specsExist = specsExist;
    }

    public List<BTJsonToolsItemModel> getTools() {
        return tools;
    }

    public void setTools(List<BTJsonToolsItemModel> tools) {
        this.tools = tools;
    }
}
