/*
 * Lists sketch entity kinds, with UNKNOWN as the final catch-all, and adds lookup and
 * unknown-value helpers.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchEntityType {
    CURVE,
    IMAGE_ENTITY,
    POINT,
    TEXT,
    CIRCLE,
    CONIC,
    SPLINE,
    ELLIPSE,
    LINE,
    CURVED_TEXT,
    UNKNOWN;

    /**
     * Gives null for a name that matches no constant; a null id still reaches valueOf, which
     * throws.
     */
    public static GBTSketchEntityType valueOfOrNull(String id) {
        try {
            return valueOf(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTSketchEntityType value) {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown() {
        return (this.ordinal() == UNKNOWN.ordinal());
    }
}
