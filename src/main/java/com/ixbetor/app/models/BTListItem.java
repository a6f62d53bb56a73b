/*
 * Base type for entries in a list of model items. Subclasses supply name, id, visibility,
 * suppression and show/hide support. The defaults here report no editing, no error, no suppression
 * and no hide-other support. The class also keeps per-item UI state: a selection flag, whether the
 * error text is expanded, and an optional custom error text.
 */
package com.ixbetor.app.models;

import android.content.Context;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.serialize.util.BTObjectId;

import java.io.Serializable;

public abstract class BTListItem implements Serializable {

    boolean selected_;
    private boolean errorExpanded = false;
    private String customErrorText = null;

    public String getNodeId()
    {
        return "";
    }

    public BTObjectId getNodeIdRaw()
    {
        // Parses whatever getNodeId returns into an object id.
        return BTObjectId.fromString(getNodeId());
    }

    public abstract String getName();
    public abstract long getItemId();
    public abstract boolean isVisible();
    public abstract int getSuppressionFieldIndex();
    public abstract BTObjectId getSuppressionNodeId();
    public abstract boolean supportsShowHide(BTGLSurfaceView graphicsElement);


    public boolean supportsEdit() {
        return false;
    }
    public boolean isValid() {
        return true;
    }
    public boolean isSelected() {
        // The base returns false without reading selected_, which only setSelected writes.
        return false;
    }
    public void toggleSelected(BTGLSurfaceView graphicsElement) {
    }
    public void setSelected(boolean selected) {
        this.selected_ = selected;
    }
    public boolean isSuppressed() {
        return false;
    }
    public String getErrorString() {
        return null;
    }
    public boolean isInstanceError() {
        return false;
    }
    public String getHideOtherName(Context context) { return ""; }
    public boolean supportsHideOther() {return false;}
    public boolean isErrorExpanded(){
        return errorExpanded;
    }
    public void setErrorExpanded(boolean expanded){
        this.errorExpanded = expanded;
    }
    public String getCustomErrorText() {
        return customErrorText;
    }
    public void setCustomErrorText(String errorText) {
        this.customErrorText = errorText;
    }

    /**
     * Default nesting depth for an item.
     */
    public int getDepth() { return 1; }
}
