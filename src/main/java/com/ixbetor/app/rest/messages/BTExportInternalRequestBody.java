/*
 * Mutable request body for an export, with string settings and Boolean flags. Every field starts
 * null. The flags are boxed Booleans, so each can be unset, true or false. Callers set only the
 * options they need and leave the rest null.
 */
package com.ixbetor.app.rest.messages;

public class BTExportInternalRequestBody {

    private String format;
    private String microversion;
    private String view;
    private String destinationName;
    /**
     * Boxed so that "not given" (null) differs from an explicit false.
     */
    private Boolean splinesAsPolylines;
    /**
     * Part ids are held as one string, not a list. Any joining must happen before this setter is
     * called.
     */
    private String partIds;
    private String version;
    /**
     * Units are a free string, and nothing here checks them.
     */
    private String units;
    /**
     * Like the other Boolean flags, this stays null unless set.
     */
    private Boolean flatten;
    private Boolean includeBendCenterlines;
    private Boolean includeSketches;
    private Boolean triggerAutoDownload;
    private Boolean storeInDocument;
    /**
     * The configuration is stored as an opaque string.
     */
    private String configuration;
    private String cloudStorageAccountId;
    private String cloudObjectId;
    /**
     * Feature ids are also held as a single string.
     */
    private String featureIds;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMicroversion() {
        return microversion;
    }

    public void setMicroversion(String microversion) {
        this.microversion = microversion;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * The result may be null, so unboxing it into a primitive boolean throws NullPointerException.
     */
    public Boolean getSplinesAsPolylines() {
        return splinesAsPolylines;
    }

    public void setSplinesAsPolylines(Boolean splinesAsPolylines) {
        this.splinesAsPolylines = splinesAsPolylines;
    }

    public String getPartIds() {
        return partIds;
    }

    public void setPartIds(String partIds) {
        this.partIds = partIds;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * May return null, so it needs the same null check before unboxing.
     */
    public Boolean getFlatten() {
        return flatten;
    }

    public void setFlatten(Boolean flatten) {
        this.flatten = flatten;
    }

    public Boolean getIncludeBendCenterlines() {
        return includeBendCenterlines;
    }

    public void setIncludeBendCenterlines(Boolean includeBendCenterlines) {
        this.includeBendCenterlines = includeBendCenterlines;
    }

    public Boolean getIncludeSketches() {
        return includeSketches;
    }

    public void setIncludeSketches(Boolean includeSketches) {
        this.includeSketches = includeSketches;
    }

    /**
     * Returns null when unset, so the caller must check before using it as a condition.
     */
    public Boolean getTriggerAutoDownload() {
        return triggerAutoDownload;
    }

    public void setTriggerAutoDownload(Boolean triggerAutoDownload) {
        this.triggerAutoDownload = triggerAutoDownload;
    }

    /**
     * The same null rule applies here.
     */
    public Boolean getStoreInDocument() {
        return storeInDocument;
    }

    public void setStoreInDocument(Boolean storeInDocument) {
        this.storeInDocument = storeInDocument;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public String getCloudStorageAccountId() {
        return cloudStorageAccountId;
    }

    public void setCloudStorageAccountId(String cloudStorageAccountId) {
        this.cloudStorageAccountId = cloudStorageAccountId;
    }

    public String getCloudObjectId() {
        return cloudObjectId;
    }

    public void setCloudObjectId(String cloudObjectId) {
        this.cloudObjectId = cloudObjectId;
    }

    public String getFeatureIds() {
        return featureIds;
    }

    public void setFeatureIds(String featureIds) {
        this.featureIds = featureIds;
    }

}
