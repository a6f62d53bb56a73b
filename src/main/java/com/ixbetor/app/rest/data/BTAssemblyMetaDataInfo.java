/*
 * Serializable bean describing the metadata of one element: a JSON type tag, an integer element
 * type, a MIME type, the element id, an href and a list of property entries, each read and written
 * through a plain getter and setter with no validation.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;
import java.util.List;

public class BTAssemblyMetaDataInfo implements Serializable {
    private String jsonType;
    /**
     * Held as an int, unlike the string ELEMENT_TYPE_ constants in BTBaseResourceInfoInterface, so
     * callers must agree on the numeric coding.
     */
    private int elementType;
    private String mimeType;
    private String elementId;
    private String href;
    private List<BTMetadataPropertyInfo> properties;

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getProperties.
     */
    public void setProperties(List<BTMetadataPropertyInfo> properties) {
        this.properties = properties;
    }
}
