package com.ixbetor.app.rest.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three flags stay nullable so a field missing from JSON is stored as null. Their getters
 * report null as false, so callers only ever see a plain Boolean.
 */
class BTConfigFilter {

    /**
     * config label
     */
    @SerializedName("label")
    @Expose
    var label: String? = null

    /**
     * active state
     */
    @SerializedName("active")
    @Expose
    private var active: Boolean? = null

    /**
     * editable status in workspace
     */
    @SerializedName("editableInWorkspace")
    @Expose
    private var editableInWorkspace: Boolean? = null

    /**
     * editable status in version
     */
    @SerializedName("editableInVersion")
    @Expose
    private var editableInVersion: Boolean? = null

    /**
     * list of object types
     */
    @SerializedName("objectTypes")
    @Expose
    var objectTypes: List<String>? = null

    /**
     * returns a boolean value of active which decides whether this config view is active or not
     * */
    fun getActive(): Boolean {
        // A flag absent from the response reads as inactive.
        return active != null && active == true
    }

    /**
     * sets the active state
     * */
    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * returns whether the config is editable in a workspace
     * */
    fun getEditableInWorkspace(): Boolean {
        return editableInWorkspace != null && editableInWorkspace == true
    }

    /**
     * sets whether the config is editable in a workspace
     * */
    fun setEditableInWorkspace(editableInWorkspace: Boolean) {
        this.editableInWorkspace = editableInWorkspace
    }

    /**
     * returns whether the config is editable in a version
     * */
    fun getEditableInVersion(): Boolean {
        return editableInVersion != null && editableInVersion == true
    }

    /**
     * sets whether the config is editable in a version and returns the given value
     * */
    fun setEditableInVersion(editableInVersion: Boolean): Boolean {
        // Returns the value just passed in, not the previous one.
        this.editableInVersion = editableInVersion
        return editableInVersion
    }
}
