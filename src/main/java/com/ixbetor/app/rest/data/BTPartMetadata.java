/*
 * Holds the metadata of one part, read from JSON, and turns parts of it into display text.
 * getPropertyValueWithId and getPropertyNameWithId look up an entry in the properties list by id.
 * getTypeFromPartMetaData maps the part type and mesh flag to a localized label through the
 * application Context. Both lookups walk properties on every call, so properties must be set
 * before either is used.
 */
package com.ixbetor.app.rest.data;

import android.content.Context;

import com.ixbetor.app.application.BTApplication;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Class for part metadata.
 */
public class BTPartMetadata implements Serializable {
    /**
     * Binds the JSON key "isMesh" to this field, which the isMesh/setMesh accessor names alone
     * would map as "mesh".
     */
    @JsonProperty("isMesh")
    private boolean isMesh;
    private String partId;
    private String partType;
    private String elementId;
    private Integer elementType;
    private String jsonType;
    private String mimeType;
    private String partIdentity;
    private List<BTMetadataPropertyInfo> properties;
    private Thumbnail thumbnail;

    public boolean isMesh() {
        return isMesh;
    }

    public void setMesh(boolean mesh) {
        isMesh = mesh;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public Integer getElementType() {
        return elementType;
    }

    public void setElementType(Integer elementType) {
        this.elementType = elementType;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mineType) {
        this.mimeType = mineType;
    }

    public String getPartIdentity() {
        return partIdentity;
    }

    public void setPartIdentity(String partIdentity) {
        this.partIdentity = partIdentity;
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    public void setProperties(List<BTMetadataPropertyInfo> properties) {
        this.properties = properties;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Returns the value of the first property whose id equals propertyId, or logs an error and
     * returns null when none matches. For an ENUM property the raw value is replaced by the label
     * of the enum entry with an equal value. For example, a value "A" with an entry of value "A"
     * and label "Alpha" returns "Alpha".
     */
    public String getPropertyValueWithId(String propertyId) {
        Iterator<BTMetadataPropertyInfo> iterator = properties.iterator();
        while (iterator.hasNext()) {
            BTMetadataPropertyInfo property = iterator.next();
            if (property.getPropertyId().equals(propertyId)) {
                if (property.getValueType().equals("ENUM")) {
                    List<BTMetadataEnumValue> possibleTypes = property.getEnumValues();
                    for (BTMetadataEnumValue possibleType : possibleTypes) {
                        if (possibleType.getValue().equals(property.getValue())) {
                            return possibleType.getLabel();
                        }
                    }
                }
                // Reached by non-ENUM properties and by ENUM properties whose value matched no
                // entry, which then fall back to the raw value's toString. A null value returns
                // null, the same result as a missing property, so callers cannot tell the two
                // apart.
                return property.getValue() != null ? property.getValue().toString() : null;
            }
        }

        Timber.e("trying to get value for nonexistent property %s", propertyId);
        return null;
    }

    /**
     * Uses the same id match as getPropertyValueWithId but returns the property's name. If ids
     * repeat, the first matching entry wins.
     */
    public String getPropertyNameWithId(String propertyId) {
        for (BTMetadataPropertyInfo property : properties) {
            if (property.getPropertyId().equals(propertyId))
                return property.getName();
        }
        Timber.e("trying to get name for nonexistent property %s", propertyId);
        return null;
    }

    /**
     * Lower-cases the part type with Locale.ROOT, so matching ignores both case and device locale;
     * "SOLID" becomes "solid". Sheets and solids flagged as mesh both show the mesh label, and any
     * type outside the four cases falls back to the plain part label.
     */
    public static String getTypeFromPartMetaData(BTPartMetadata partMetadata) {
        final Context context = BTApplication.getContext();
        switch (partMetadata.getPartType().toLowerCase(Locale.ROOT)) {
            case "composite":
                return context.getString(R.string.meta_data_composite_part);
            case "sheet":
                return partMetadata.isMesh() ? context.getString(R.string.meta_data_mesh) :
                        context.getString(R.string.meta_data_surface);
            case "solid":
                return partMetadata.isMesh() ? context.getString(R.string.meta_data_mesh) :
                        context.getString(R.string.meta_data_part);
            case "wire":
                return context.getString(R.string.meta_data_curve);
        }
        return context.getString(R.string.meta_data_part);
    }

}
