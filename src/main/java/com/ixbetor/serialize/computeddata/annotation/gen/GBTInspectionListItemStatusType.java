/*
 * Kinds of inspection status. Their ordinals are the binary stream values, so constant order
 * matters, and UNKNOWN is the reader's fallback value.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

public enum GBTInspectionListItemStatusType {
    VALUE_MEASUREMENT_MISMATCH,
    MISSING_REFERENCE,
    BAD_REFERENCE_COMBINATION,
    BAD_REFERENCE_TYPE,
    INVERTED_LIMITS,
    UNKNOWN;

    public static com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType valueOfOrNull(String value) {
        // Returns null instead of throwing when the name matches no constant.
        try {
            return valueOf(value);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType value) {
        return ((value == null)||value.isUnknown());
    }

    public boolean isUnknown() {
        return (this.ordinal() == UNKNOWN.ordinal());
    }

}
