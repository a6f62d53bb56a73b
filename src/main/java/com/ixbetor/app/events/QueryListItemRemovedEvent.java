/*
 * Identifies a removed query list item by node id, with an optional feature id that can also be
 * set after construction.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.util.BTObjectId;

public class QueryListItemRemovedEvent {

    private BTObjectId nodeId_;

    private String featureId_;

    public QueryListItemRemovedEvent(BTObjectId nodeId) {
        nodeId_ = nodeId;
        // The single-argument form stores an empty string, not null, as the feature id.
        featureId_="";
    }

    public QueryListItemRemovedEvent(BTObjectId nodeId, String featureId) {
        nodeId_ = nodeId;
        featureId_ = featureId;
    }

    public BTObjectId getNodeId() {
        return nodeId_;
    }

    public String getFeatureId() {
        return featureId_;
    }

    public void setFeatureId(String featureId) {
        this.featureId_ = featureId;
    }
}
