/*
 * Mutable bean of drawing export options: string settings such as unit, format and version, plus
 * boolean flags. It has no logic of its own. Every value comes from its setter, and anything left
 * unset keeps the Java default.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A class representing BT Rest Client Drawing Export Request
 */

public class BTDrawingExportRequest {


    /**
     * The unit is a free string, and nothing here checks its value.
     */
    private String unit;
    /**
     * Only this field carries an explicit JSON name, which pins its key to the field name whatever
     * getter naming a mapper applies.
     */
    @JsonProperty("hideInspectionItems")
    private boolean hideInspectionItems;
    private String colorMethod;
    private String connectionId;
    /**
     * A plain boolean, so an unset value cannot be told apart from an explicit false.
     */
    private boolean currentSheetOnly;
    private String destinationName;
    private String elementId;
    private boolean flatten;
    /**
     * The format name is a free string and is not checked against any list.
     */
    private String formatName;
    private boolean selectablePdfText;
    private boolean showOverriddenDimensions;
    private boolean splinesAsPolylines;
    private boolean storeInDocument;
    private boolean textAsGeometry;
    private boolean triggerAutoDownload;
    /**
     * The version is kept as an opaque string.
     */
    private String versionString;

    /**
     * All strings start null and all flags start false, so callers must set each option the export
     * needs.
     */
    public BTDrawingExportRequest() {}

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isHideInspectionItems() {
        return hideInspectionItems;
    }

    public void setHideInspectionItems(boolean hideInspectionItems) {
        this.hideInspectionItems = hideInspectionItems;
    }


    public String getColorMethod() {
        return colorMethod;
    }

    public void setColorMethod(String colorMethod) {
        this.colorMethod = colorMethod;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public boolean isCurrentSheetOnly() {
        return currentSheetOnly;
    }

    public void setCurrentSheetOnly(boolean currentSheetOnly) {
        this.currentSheetOnly = currentSheetOnly;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public boolean isFlatten() {
        return flatten;
    }

    public void setFlatten(boolean flatten) {
        this.flatten = flatten;
    }

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public boolean isSelectablePdfText() {
        return selectablePdfText;
    }

    public void setSelectablePdfText(boolean selectablePdfText) {
        this.selectablePdfText = selectablePdfText;
    }

    public boolean isShowOverriddenDimensions() {
        return showOverriddenDimensions;
    }

    public void setShowOverriddenDimensions(boolean showOverriddenDimensions) {
        this.showOverriddenDimensions = showOverriddenDimensions;
    }

    public boolean isSplinesAsPolylines() {
        return splinesAsPolylines;
    }

    public void setSplinesAsPolylines(boolean splinesAsPolylines) {
        this.splinesAsPolylines = splinesAsPolylines;
    }

    public boolean isStoreInDocument() {
        return storeInDocument;
    }

    /**
     * The parameter name differs from the field, but the value is stored in storeInDocument and
     * read back by isStoreInDocument.
     */
    public void setStoreInDocument(boolean storeInDocumentDefaultTab) {
        this.storeInDocument = storeInDocumentDefaultTab;
    }

    public boolean isTextAsGeometry() {
        return textAsGeometry;
    }

    /**
     * Likewise, the value is stored in textAsGeometry despite the longer parameter name.
     */
    public void setTextAsGeometry(boolean exportTextAsGeometry) {
        this.textAsGeometry = exportTextAsGeometry;
    }

    public boolean isTriggerAutoDownload() {
        return triggerAutoDownload;
    }

    /**
     * Only stores the flag. Nothing in this class acts on it.
     */
    public void setTriggerAutoDownload(boolean triggerAutoDownload) {
        this.triggerAutoDownload = triggerAutoDownload;
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }


}
