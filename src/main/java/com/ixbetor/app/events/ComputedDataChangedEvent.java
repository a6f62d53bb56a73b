/*
 * Carries either node computed data or a body-id-to-child-feature-id map, depending on which
 * constructor is used; the other field stays null.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.computeddata.BTNodeComputedData;

import java.util.Map;

public class ComputedDataChangedEvent {

    private BTNodeComputedData computedData;
    private Map<String, String> bodyIdToChildFeatureId_;

    public ComputedDataChangedEvent(BTNodeComputedData data) {
        computedData = data;
    }

    /**
     * Leaves both fields null; computed data can be supplied later through the setter.
     */
    public ComputedDataChangedEvent() {
    }

    public ComputedDataChangedEvent(Map<String, String> bodyIdToChildFeatureId) {
        this.bodyIdToChildFeatureId_ = bodyIdToChildFeatureId;
    }

    public BTNodeComputedData getComputedData() {
        return computedData;
    }

    public void setComputedData(BTNodeComputedData data) {
        computedData = data;
    }

    /**
     * Returns null unless the map constructor was used, and otherwise the same map reference that
     * was passed in.
     */
    public Map<String, String> getBodyIdToChildFeatureId() {
        return bodyIdToChildFeatureId_;
    }

}
