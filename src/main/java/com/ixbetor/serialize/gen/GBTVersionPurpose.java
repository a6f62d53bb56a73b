package com.ixbetor.serialize.gen;

/**
 * GENERATED FILE. Do not edit directly.
 */
public enum GBTVersionPurpose
{
    
    GENERAL,
    CHAIN_UPDATE,
    // Value not present in enum.
    UNKNOWN;

    public static GBTVersionPurpose valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTVersionPurpose val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

}
