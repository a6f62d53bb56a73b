/*
 * Request body describing an export or translation job: the element and part ids, the format name
 * and destination, flags for flattening assemblies, grouping, storing the result in the document
 * and triggering a download, tolerance and chord-length numbers, version strings and a link
 * document. Each private field has an @JsonProperty that names its JSON key without the trailing
 * underscore, so the JSON carries keys such as "formatName" while the Java fields keep their
 * underscores. The accessors only copy values in and out.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTTranslateRequest {
    
    public String getConnectionId() {
        return connectionId_;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId_ = connectionId;
    }

    public String getDestinationName() {
        return destinationName_;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName_ = destinationName;
    }

    public String getElementId() {
        return elementId_;
    }

    public void setElementId(String elementId) {
        this.elementId_ = elementId;
    }

    public boolean isFlattenAssemblies() {
        return flattenAssemblies_;
    }

    public void setFlattenAssemblies(boolean flattenAssemblies) {
        this.flattenAssemblies_ = flattenAssemblies;
    }

    public String getFormatName() {
        return formatName_;
    }

    public void setFormatName(String formatName) {
        this.formatName_ = formatName;
    }

    public boolean isGrouping() {
        return grouping_;
    }

    public void setGrouping(boolean grouping) {
        this.grouping_ = grouping;
    }

    /**
     * Part ids are carried as one string rather than a list, and this class neither splits nor
     * checks it.
     */
    public String getPartIds() {
        return partIds_;
    }

    public void setPartIds(String partIds) {
        this.partIds_ = partIds;
    }

    public boolean isStoreInDocument() {
        return storeInDocument_;
    }

    public void setStoreInDocument(boolean storeInDocument) {
        this.storeInDocument_ = storeInDocument;
    }

    public boolean isTriggerAutoDownload() {
        return triggerAutoDownload_;
    }

    public void setTriggerAutoDownload(boolean triggerAutoDownload) {
        this.triggerAutoDownload_ = triggerAutoDownload;
    }

    public String getVersionString() {
        return versionString_;
    }

    public void setVersionString(String versionString) {
        this.versionString_ = versionString;
    }

    /**
     * A second version string, kept apart from versionString and sent as "stepVersionString".
     */
    public String getStepVersionString() {
        return stepVersionString_;
    }

    public void setStepVersionString(String stepVersionString) {
        this.stepVersionString_ = stepVersionString;
    }

    /**
     * The accessor names isyAxisIsUp and setyAxisIsUp follow the yAxisIsUp field name, and the
     * JSON key stays "yAxisIsUp" through the field annotation.
     */
    public boolean isyAxisIsUp() {
        return yAxisIsUp_;
    }

    public void setyAxisIsUp(boolean yAxisIsUp) {
        this.yAxisIsUp_ = yAxisIsUp;
    }

    /**
     * Integer code stored and returned unchanged; it is 0 until it is set.
     */
    public int getUrdfMeshFormat() {
        return urdfMeshFormat_;
    }

    public void setUrdfMeshFormat(int urdfMeshFormat) {
        this.urdfMeshFormat_ = urdfMeshFormat;
    }
    
    /**
     * The configuration is passed as one opaque string.
     */
    public String getConfiguration() {
        return configuration_;
    }

    public void setConfiguration(String configuration) {
        this.configuration_ = configuration;
    }
    
    public String getResolution() {
        return resolution_;
    }

    public void setResolution(String resolution) {
        this.resolution_ = resolution;
    }
    
    /**
     * The tolerance and chord-length values are plain doubles, so they are 0.0 until set and can
     * never be absent.
     */
    public double getAngularTolerance() {
        return angularTolerance_;
    }

    public void setAngularTolerance(double angularTolerance) {
        this.angularTolerance_ = angularTolerance;
    }
    
    public double getDistanceTolerance() {
        return distanceTolerance_;
    }

    public void setDistanceTolerance(double distanceTolerance) {
        this.distanceTolerance_ = distanceTolerance;
    }
    
    public double getMaximumChordLength() {
        return maximumChordLength_;
    }

    public void setMaximumChordLength(double maximumChordLength) {
        this.maximumChordLength_ = maximumChordLength;
    }
    
    
    public String getLinkDocumentId() {
        return linkDocumentId_;
    }

    public void setLinkDocumentId(String linkDocumentId) {
        this.linkDocumentId_ = linkDocumentId;
    }

    public String getLinkDocumentWorkspaceId() {
        return linkDocumentWorkspaceId_;
    }

    public void setLinkDocumentWorkspaceId(String linkDocumentWorkspaceId) {
        this.linkDocumentWorkspaceId_ = linkDocumentWorkspaceId;
    }

    /**
     * Filter object sent under "partsExportFilter"; it is stored by reference.
     */
    public PartsExportFilter getPartsExportFilter() {
        return partsExportFilter_;
    }

    public void setPartsExportFilter(PartsExportFilter partsExportFilter) {
        this.partsExportFilter_ = partsExportFilter;
    }
    /**
     * Primitive fields below (booleans, ints, doubles) cannot be null, so a request built without
     * setting them still carries false, 0 or 0.0 for those keys. String and object fields that are
     * left unset are null instead.
     */
    @JsonProperty("connectionId")
    private String connectionId_;
    
    @JsonProperty("destinationName")
    private String destinationName_;
    
    @JsonProperty("elementId")
    private String elementId_;
    
    @JsonProperty("flattenAssemblies")
    private boolean flattenAssemblies_;
    
    @JsonProperty("formatName")
    private String formatName_;
    
    @JsonProperty("grouping")
    private boolean grouping_;
    
    @JsonProperty("partIds")
    private String partIds_;
    
    @JsonProperty("storeInDocument")
    private boolean storeInDocument_;
    
    @JsonProperty("triggerAutoDownload")
    private boolean triggerAutoDownload_;
    
    @JsonProperty("versionString")
    private String versionString_;
    
    @JsonProperty("stepVersionString")
    private String stepVersionString_;
    
    @JsonProperty("yAxisIsUp")
    private boolean yAxisIsUp_;
    
    @JsonProperty("urdfMeshFormat")
    private int urdfMeshFormat_;
    
    @JsonProperty("configuration")
    private String configuration_;

    @JsonProperty("resolution")
    private String resolution_;

    @JsonProperty("angularTolerance")
    private double angularTolerance_;

    @JsonProperty("distanceTolerance")
    private double distanceTolerance_;
    
    @JsonProperty("maximumChordLength")
    private double maximumChordLength_;
    
    @JsonProperty("linkDocumentId")
    private String linkDocumentId_;

    @JsonProperty("linkDocumentWorkspaceId")
    private String linkDocumentWorkspaceId_;

    /**
     * Integer option sent under the key without the underscore. Unlike the other fields here, its
     * accessors keep the underscore in their names.
     */
    @JsonProperty("stepParasolidPreprocessingOption")
    private int stepParasolidPreprocessingOption_;

    public void setStepParasolidPreprocessingOption_(int stepParasolidPreprocessingOption_) {
        this.stepParasolidPreprocessingOption_ = stepParasolidPreprocessingOption_;
    }

    public int getStepParasolidPreprocessingOption_() {
        return stepParasolidPreprocessingOption_;
    }

    @JsonProperty("partsExportFilter")
    private PartsExportFilter partsExportFilter_;
}
