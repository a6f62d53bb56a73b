package com.ixbetor.serialize.display.gen;

/**
 * isUnknown compares ordinals, so it is true only for UNKNOWN.
 */
public enum GBTMeshState {

    NO_MESH,
    MIXED,
    ALL_MESH,
    UNKNOWN;

    /**
     * Wraps {@link #valueOf} to return null if the string does not match an enum
     * name.
     *
     * @param name
     * @return The enum or null
     */
    public static GBTMeshState valueOfOrNull(String name)
    {
        // Matching is exact and case-sensitive. A null name throws NullPointerException, which is
        // not caught.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTMeshState enumIn)
    {
        return enumIn == null || enumIn.isUnknown();
    }
}
