/*
 * A global tree entry returned as a search hit, with details on configuration, element, part and
 * revision. Most fields are nullable strings. isLatestRev is a boxed Boolean, so it can be absent,
 * while revisionObsolete is a primitive that defaults to false.
 */
package com.ixbetor.app.rest.data;

public class SearchHit extends BTGlobalTreeResponse{
    private String configurationId;
    private String previousName;
    private String elementName;
    private String partId;
    private String type;
    private String elementType;
    private String partNumber;
    /**
     * This stays null until setIsLatestRev is called. Once it is set it can no longer be null,
     * because the setter takes a primitive boolean.
     */
    private Boolean isLatestRev;
    private String revision;
    /**
     * Unlike isLatestRev, this flag cannot tell "not set" from false.
     */
    private boolean revisionObsolete;

    public boolean isRevisionObsolete() {
        return revisionObsolete;
    }

    public void setRevisionObsolete(boolean revisionObsolete) {
        this.revisionObsolete = revisionObsolete;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public String getPreviousName() {
        return previousName;
    }

    public void setPreviousName(String previousName) {
        this.previousName = previousName;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    /**
     * Returns null when no revision has been set.
     */
    public String getRevision() {
        return this.revision;
    }

    public void setIsLatestRev(boolean isLatest) {
        this.isLatestRev = isLatest;
    }

    /**
     * The result can be null; unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean getIsLatestRev() {
        return this.isLatestRev;
    }
}
