/*
 * Lists hole kinds, with lookups that map an unrecognised name to null and treat null like
 * UNKNOWN.
 */
package com.ixbetor.serialize.hole.gen;

public enum GBTHoleType    
{

    SIMPLE,
    C_BORE,
    C_SINK,
    UNKNOWN;

    public static GBTHoleType valueOfOrNull(String name)
    {
        try {
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTHoleType value)
    {
        return (value == null || value.isUnknown());
    }

    /**
     * Each constant has its own ordinal, so this is true for UNKNOWN alone.
     */
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
