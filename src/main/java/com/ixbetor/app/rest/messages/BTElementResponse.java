/*
 * Serializable bean describing one element: its identifiers, links, display data, thumbnail and
 * state flags. Getters and setters simply read and write the fields. The expanded flag, specified
 * unit and unupdatable flag have setters that the app can use to keep its own state on the same
 * object.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.Thumbnail;

import java.io.Serializable;

public class BTElementResponse implements Serializable {

    private String description;
    private String name; // this can return null
    /**
     * id and elementId are separate fields. Setting one never changes the other.
     */
    private String id;
    private String state;
    private String type;
    /**
     * thumbnailsHref is a link string, independent of the Thumbnail object kept in thumbnailInfo.
     */
    private String thumbnailsHref;
    /**
     * Defaults to false until set.
     */
    private boolean safeToShow;
    private String filename;
    private String partNumber;
    private String revision;
    private String baseHref;
    private String elementId;
    private String href;
    private String dataType;
    private String foreignDataId;
    private String microversionId;
    private String clientId;
    private String versionName;
    /**
     * The field, getter and setter all keep this exact spelling, so any mapping by name must match
     * it.
     */
    private String propxiedElementId;
    /**
     * Starts false, so elements appear collapsed until setIsExpanded(true) is called.
     */
    private boolean isExpanded = false;
    private String specifiedUnit; // specified unit of the part studio
    /**
     * Defaults to false, so an element counts as updatable until marked otherwise.
     */
    private boolean unupdatable;

    /**
     * The getter is named getIsExpanded, so bean-based mappers derive the property name
     * "isExpanded" rather than "expanded".
     */
    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getThumbnailsHref() {
        return thumbnailsHref;
    }

    public boolean isSafeToShow() {
        return safeToShow;
    }

    /**
     * The setter comes before the field declaration. Java allows this, and it has no effect on
     * behaviour.
     */
    public void setThumbnailInfo(Thumbnail thumbnailInfo) {
        this.thumbnailInfo = thumbnailInfo;
    }

    /**
     * For Java serialization of this object to succeed, any non-null Thumbnail stored here must
     * itself be Serializable. Otherwise writing throws NotSerializableException.
     */
    private Thumbnail thumbnailInfo;

    public Thumbnail getThumbnailInfo() {
        return thumbnailInfo;
    }

    public String getFilename() {
        return filename;
    }


    public String getPartNumber() {
        return partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public String getBaseHref() {
        return baseHref;
    }

    public String getElementId() {
        return elementId;
    }

    public String getHref() {
        return href;
    }

    public String getDataType() {
        return dataType;
    }

    public String getForeignDataId() {
        return foreignDataId;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * This flag is only stored. Callers decide what an unupdatable element means.
     */
    public void setUnupdatable(boolean unupdatable) {
        this.unupdatable = unupdatable;
    }

    public boolean isUnupdatable() {
        return unupdatable;
    }

    public String getSpecifiedUnit() {
        return specifiedUnit;
    }

    /**
     * Overwrites the unit without converting any values held elsewhere.
     */
    public void setSpecifiedUnit(final String specifiedUnit) {
        this.specifiedUnit = specifiedUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Accepts null, consistent with name possibly being absent.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setThumbnailsHref(String thumbnailsHref) {
        this.thumbnailsHref = thumbnailsHref;
    }

    public void setSafeToShow(boolean safeToShow) {
        this.safeToShow = safeToShow;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setBaseHref(String baseHref) {
        this.baseHref = baseHref;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setForeignDataId(String foreignDataId) {
        this.foreignDataId = foreignDataId;
    }

    public void setMicroversionId(String microversionId) {
        this.microversionId = microversionId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPropxiedElementId() {
        return propxiedElementId;
    }

    public void setPropxiedElementId(String propxiedElementId) {
        this.propxiedElementId = propxiedElementId;
    }
}
