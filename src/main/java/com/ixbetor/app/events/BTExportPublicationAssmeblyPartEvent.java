/*
 * Carries part name, part id string, element id and three mesh flags for a part export tied to a
 * publication. It mirrors the plain part export event without the curve flag. Everything is set
 * once by the constructor and read through getters.
 */
package com.ixbetor.app.events;

public class  BTExportPublicationAssmeblyPartEvent {
    private String partName;
    private String partIds;
    private String elementId;
    private boolean eachPartContainsMesh;
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;

    /**
     * Flags are stored as passed; eachPartContainsMesh is not cross-checked against
     * anyPartContainsMesh.
     */
    public BTExportPublicationAssmeblyPartEvent(String partName, String partIds, String elementId, boolean eachPartContainsMesh, boolean anyPartContainsMesh, boolean anyPartContainsMixed) {
        this.partName = partName;
        this.partIds = partIds;
        this.elementId = elementId;
        this.eachPartContainsMesh = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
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

    public boolean getEachPartContainsMesh() {
        return eachPartContainsMesh;
    }

    public boolean getAnyPartContainsMesh() {
        return anyPartContainsMesh;
    }

    public boolean getAnyPartContainsMixed() {
        return anyPartContainsMixed;
    }
}
