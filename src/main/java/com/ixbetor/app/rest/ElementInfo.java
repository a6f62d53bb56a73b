/*
 * Mutable holder for fifteen element properties, each with a paired getter and setter. Setters
 * store what they are given, including null, with no validation or copying. Every property except
 * unupdatable is a String, so unset ones read as null.
 */
package com.ixbetor.app.rest;

public class ElementInfo {
    /**
     * Unit values are kept as raw strings; nothing here parses or checks them against one another.
     */
    private String lengthUnits;
    private String angleUnits;
    private String massUnits;
    /**
     * The three type-like strings are stored independently, and none is derived from another.
     */
    private String type;
    private String elementType;
    private String dataType;
    /**
     * Both thumbnail fields are plain strings, not parsed structures.
     */
    private String thumbnails;
    private String microversionId;
    private String filename;
    private String thumbnailInfo;
    private String foreignDataId;
    private String specifiedUnit;
    /**
     * A primitive boolean, so it reads false until set and can never be null, unlike the other
     * fields.
     */
    private boolean unupdatable;
    /**
     * No uniqueness or format rule is applied to the id here.
     */
    private String id;
    private String name;

    public String getLengthUnits() {
        return lengthUnits;
    }

    public void setLengthUnits(String lengthUnits) {
        this.lengthUnits = lengthUnits;
    }

    public String getAngleUnits() {
        return angleUnits;
    }

    public void setAngleUnits(String angleUnits) {
        this.angleUnits = angleUnits;
    }

    public String getMassUnits() {
        return massUnits;
    }

    public void setMassUnits(String massUnits) {
        this.massUnits = massUnits;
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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public void setMicroversionId(String microversionId) {
        this.microversionId = microversionId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getThumbnailInfo() {
        return thumbnailInfo;
    }

    public void setThumbnailInfo(String thumbnailInfo) {
        this.thumbnailInfo = thumbnailInfo;
    }

    public String getForeignDataId() {
        return foreignDataId;
    }

    public void setForeignDataId(String foreignDataId) {
        this.foreignDataId = foreignDataId;
    }

    public String getSpecifiedUnit() {
        return specifiedUnit;
    }

    public void setSpecifiedUnit(String specifiedUnit) {
        this.specifiedUnit = specifiedUnit;
    }

    /**
     * Uses the is prefix for its boolean getter, so bean-style tools see the property as
     * unupdatable. Renaming any accessor pair changes the property name those tools see.
     */
    public boolean isUnupdatable() {
        return unupdatable;
    }

    public void setUnupdatable(boolean unupdatable) {
        this.unupdatable = unupdatable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
