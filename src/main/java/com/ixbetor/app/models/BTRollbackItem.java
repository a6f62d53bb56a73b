/*
 * Represents a rollback marker as a list item. The node ids come from the wrapped BTMRollback,
 * with fallbacks when it is null. Every other item property has a fixed value.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.serialize.bsedit.BTMRollback;
import com.ixbetor.serialize.util.BTObjectId;

public class BTRollbackItem extends BTListItem {

    private BTMRollback rollback_;

    public BTRollbackItem(BTMRollback rollback) {
        super();
        rollback_ = rollback;
    }

    public BTMRollback getRollback() {
        return rollback_;
    }

    @Override
    public String getNodeId() {
        // A null rollback or an empty id gives an empty string.
        return rollback_ != null && !TextUtils.isEmpty(rollback_.getNodeId()) ? rollback_.getNodeId() : "";
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return rollback_ != null ? rollback_.getNodeIdRaw() : BTObjectId.fromString("");
    }

    @Override
    public long getItemId() {
        // Derived from the node id, so every item without an id shares the hash of the empty
        // string, which is 0.
        return getNodeId().hashCode();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Rollback items report index 0 and a null node id for suppression.
        return 0;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return null;
    }

    /**
     * Rollback items are never reported as visible
     */
    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Indicates whether feature visibility is supported
     */
    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return false;
    }
}
