/*
 * Three choices of model versus flattened geometry, plus UNKNOWN, with a lookup by name that
 * returns null for a name not listed.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTFilterFlattenedGeometryOptions
{
    MODEL_ONLY,
    FLATTENED_ONLY,
    MODEL_AND_FLATTENED,
    UNKNOWN;
    
    public static GBTFilterFlattenedGeometryOptions valueOfOrNull(String name)
    {
        try
        {
            return GBTFilterFlattenedGeometryOptions.valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }
    public static boolean isNullOrUnknown(GBTFilterFlattenedGeometryOptions val)
    {
        return val == null || val.isUnknown();
    }
    public boolean isUnknown()
    {
         // Comparing ordinals gives the same answer as this == UNKNOWN.
         return ordinal() == GBTFilterFlattenedGeometryOptions.UNKNOWN.ordinal();
    }
}
