package com.ixbetor.app.rest.messages;

/**
 * A new value for one metadata property. The value is whatever the property type takes (text,
 * date, user ids, mass property values ...).
 */
public class BTPropertyValueParam {
    private String propertyId;
    private Object value;

    public BTPropertyValueParam(String propertyId, Object value) {
        this.propertyId = propertyId;
        this.value = value;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public Object getValue() {
        return value;
    }
}
