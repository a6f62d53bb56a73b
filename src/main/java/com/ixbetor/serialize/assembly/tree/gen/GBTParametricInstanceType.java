/*
 * Lists parametric instance types; the serializer writes ordinals in binary mode, so constant
 * order is part of the stream format, and UNKNOWN is the read fallback.
 */
package com.ixbetor.serialize.assembly.tree.gen;

public enum GBTParametricInstanceType
{
   LINEAR, CIRCULAR, REPLICATE, PART_STUDIO, MIRROR, DERIVED_ASSEMBLY_MIRROR, UNKNOWN, ;
   
    public static GBTParametricInstanceType valueOfOrNull(String val)
    {
        try
        {
            return valueOf(val);
        } catch(IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTParametricInstanceType val)
    {
        return val == null || val.isUnknown();
    }    
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
