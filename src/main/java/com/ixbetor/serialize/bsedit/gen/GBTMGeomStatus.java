/*
 * Lists geometry status values, and treats UNKNOWN together with null as the unknown case.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTMGeomStatus {
    UNKNOWN,
    UNDER_DEFINED,
    WELL_DEFINED,
    FIXED,
    OVER_DEFINED,
    NOT_CONSISTENT;

    /**
     * Returns null instead of throwing for a name that matches no constant. A null name still
     * throws NullPointerException from valueOf, which this catch does not handle.
     */
    public static com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus valueOfOrNull(final String value)
    {
        try
        {
            return valueOf(value);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
}
