package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One version (or workspace) of a document where a part is used, with the part as it is there and
 * the configuration it is used in. configValue is the configuration key the client groups by.
 */
public class BTWhereUsedVersions implements Serializable {
    private BTBaseInfo document;
    private BTBaseInfo version;
    private String elementId;
    private String partId;
    private String partName;
    private String partNumber;
    private String revision;
    @JsonProperty("isRevisionObsolete")
    private boolean isRevisionObsolete;
    private List<BTWhereUsedConfiguration> configuration;
    private String configValue;

    public BTBaseInfo getDocument() {
        return document;
    }

    public BTBaseInfo getVersion() {
        return version;
    }

    public String getElementId() {
        return elementId;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public boolean isRevisionObsolete() {
        return isRevisionObsolete;
    }

    public List<BTWhereUsedConfiguration> getConfiguration() {
        return configuration;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
