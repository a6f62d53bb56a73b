/*
 * Carries the name, id string and owning element of parts chosen for export, together with mesh
 * flags and a curve flag. The six-argument constructor leaves anyCurve at Java's default of false,
 * while the seven-argument one sets it. setAnyCurve is the only mutator, so a receiver can change
 * that one flag after the event is built while everything else stays fixed.
 */
package com.ixbetor.app.events;

public class  BTExportPartEvent {
    private String partName;
    /**
     * Several ids travel in a single String rather than a collection.
     */
    private String partIds;
    private String elementId;
    private boolean eachPartContainsMesh;
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;
    private boolean anyCurve;

    public BTExportPartEvent(String partName, String partIds, String elementId
            , boolean eachPartContainsMesh, boolean anyPartContainsMesh, boolean anyPartContainsMixed) {
        this.partName = partName;
        this.partIds = partIds;
        this.elementId = elementId;
        this.eachPartContainsMesh = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
    }

    /**
     * Repeats the other constructor's assignments instead of chaining to it, so a new field must
     * be assigned in both.
     */
    public BTExportPartEvent(String partName, String partIds, String elementId
            , boolean eachPartContainsMesh, boolean anyPartContainsMesh, boolean anyPartContainsMixed
            , boolean anyCurve) {
        this.partName = partName;
        this.partIds = partIds;
        this.elementId = elementId;
        this.eachPartContainsMesh = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
        this.anyCurve = anyCurve;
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

    public boolean isAnyCurve() {
        return anyCurve;
    }

    public void setAnyCurve(boolean anyCurve) {
        this.anyCurve = anyCurve;
    }
}
