/*
 * Lists hole depth kinds, with lookups that map an unrecognised name to null and treat null like
 * UNKNOWN.
 */
package com.ixbetor.serialize.hole.gen;

public enum GBTHoleDepthType    
{

    THROUGH,
    BLIND,
    BLIND_IN_LAST,
    UP_TO_ENTITY,
    UP_TO_NEXT,
    UNKNOWN;

    /**
     * Only IllegalArgumentException is caught, so a null name still throws NullPointerException
     * from valueOf.
     */
    public static GBTHoleDepthType valueOfOrNull(String name)
    {
        try {
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTHoleDepthType value)
    {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
