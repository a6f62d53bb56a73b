/*
 * Value object pairing a highlighted item's id with its highlight type, with equality and hashing
 * on both fields so it works in hash-based collections.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.google.common.base.Objects;

/**
 * Holds the id of a highlighted element along with the type.
 */
public class BTHighlight {

    String id;
    BTGLHighlight.Type type;

    public BTHighlight(String id, BTGLHighlight.Type type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public BTGLHighlight.Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = false;
        if (obj instanceof BTHighlight) {
            BTHighlight object = (BTHighlight)obj;
            // This instance's id must be non-null. type is compared with ==, and hashCode covers
            // the same two fields.
            if (id.equals(object.getId()) && type == object.getType()) {
                equals = true;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, type);
    }
}
