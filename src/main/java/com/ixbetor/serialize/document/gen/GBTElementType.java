/*
 * Lists element kinds, with UNKNOWN as the value that isUnknown and isNullOrUnknown test for.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTElementType {

    PARTSTUDIO,
    ASSEMBLY,
    DRAWING,
    FEATURESTUDIO,
    BLOB,
    APPLICATION,
    TABLE,
    BILLOFMATERIALS,
    VARIABLESTUDIO,
    PUBLICATIONITEM,
    UNKNOWN;

    /**
     * Returns null for a name that matches no constant; a null name still makes valueOf throw
     * NullPointerException, which is not caught here.
     */
    public static GBTElementType valueOfOrNull(final String name)
    {
        GBTElementType pubAttr;
        try
        {
            pubAttr = valueOf(name);
        }
        catch(IllegalArgumentException e)
        {
            pubAttr = null;
        }
        return pubAttr;
    }

    public static boolean isNullOrUnknown(final GBTElementType value)
    {
        return value == null || value.isUnknown();
    }

    /**
     * Comparing ordinals gives the same result as this == UNKNOWN.
     */
    public boolean isUnknown()
    {
        return ordinal() == GBTElementType.UNKNOWN.ordinal();
    }
}
