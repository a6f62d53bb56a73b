/*
 * Lists four relation values, NONE, CONTROLLED, OVERRIDE and UNKNOWN; valueOfOrNull returns null
 * for an unmatched name, and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTParameterLibraryRelationType {
    NONE,
    CONTROLLED,
    OVERRIDE,
    UNKNOWN;
    
    public static GBTParameterLibraryRelationType valueOfOrNull(String value) {
        try {
            return GBTParameterLibraryRelationType.valueOf(value);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTParameterLibraryRelationType value) {
        return value == null || value.isUnknown();
    }
    
    public boolean isUnknown() {
        return ordinal() == GBTParameterLibraryRelationType.UNKNOWN.ordinal();
    }
    
}
