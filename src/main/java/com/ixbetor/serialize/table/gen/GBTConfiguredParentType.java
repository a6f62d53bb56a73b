package com.ixbetor.serialize.table.gen;

/**
 * Enumeration for the different kinds of configured parents that can exist in the tree.
**/
public enum GBTConfiguredParentType
{
    /**
     * A feature
    **/
    FEATURE,

    /**
     * An instance
    **/
    INSTANCE,

    /**
     * A mate
    **/
    MATE,

    /**
     * A mate connector
    **/
    MATE_CONNECTOR,

    /**
     * isNullOrUnknown treats this the same as a missing value.
     */
    UNKNOWN,
;

    /**
     * Returns null instead of throwing when the name matches no constant.
     */
    public static GBTConfiguredParentType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * Determines if an enum value is null or "UNKNOWN".
     *
     * @param v the enum value
     * @return true if v is null or "UNKNOWN". 
     */
    public static boolean isNullOrUnknown(GBTConfiguredParentType v) {
        return v == null || v.isUnknown();
    }

    /**
     * @return true if this enum has "UNKNOWN" value.
     */
    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
}
