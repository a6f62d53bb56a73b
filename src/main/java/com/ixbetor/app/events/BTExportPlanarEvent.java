/*
 * Bundles part name, part ids, feature ids, element id and a view matrix for a planar export, each
 * passed in and returned as a String. All fields are set once and read via getters.
 */
package com.ixbetor.app.events;

public class  BTExportPlanarEvent {
    private String partName;
    private String partIds;
    private String featureIds;
    private String elementId;
    /**
     * Kept exactly as the String passed in; any numeric parsing falls to the receiver.
     */
    private String viewMatrix;

    public BTExportPlanarEvent(String partName, String partIds, String featureIds, String elementId, String viewMatrix) {
        this.partName = partName;
        this.partIds = partIds;
        this.featureIds = featureIds;
        this.elementId = elementId;
        this.viewMatrix = viewMatrix;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartIds() {
        return partIds;
    }

    public String getElementId() {
        return elementId;
    }

    public String getFeatureIds() {
        return featureIds;
    }

    public String getViewMatrix() {
        return viewMatrix;
    }
}
