/*
 * Stands in the list for a feature known only by its id: it has no name, no suppression node and
 * suppression index 0, is never visible, offers no show/hide, and derives its item id from the id.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.serialize.util.BTObjectId;

public class BTNewFeatureListItem extends BTListItem {

    private String featureId_;
    
    public BTNewFeatureListItem(String featureId) {
        this.featureId_ = featureId;
    }
    
    @Override
    public int getSuppressionFieldIndex() {
        return 0;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return null;
    }
    
    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getNodeId() {
        return featureId_;
    }

    @Override
    public long getItemId() {
        // The id is the String hashCode, so distinct feature ids can collide, and a null id throws
        // here.
        return featureId_.hashCode();
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView view) {
        return false;
    }


}
