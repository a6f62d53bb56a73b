package com.ixbetor.app.models;

/**
 * The user's default unit for one quantity type: key is the quantity type (LENGTH, ANGLE, MASS
 * ...), value the unit name.
 */
public class BTDefaultUnit {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
