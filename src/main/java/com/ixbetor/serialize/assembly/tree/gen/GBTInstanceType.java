/*
 * Lists instance kinds; an unmatched name looks up as null, and null and UNKNOWN count alike.
 */
package com.ixbetor.serialize.assembly.tree.gen;

public enum GBTInstanceType
{
   PART, ASSEMBLY, SKETCH, SURFACE, COMPOSITE, UNKNOWN, ;
   
    public static GBTInstanceType valueOfOrNull(String val)
    {
        try
        {
            // A null name makes valueOf throw NullPointerException, which is not caught here.
            return valueOf(val);
        } catch(IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTInstanceType val)
    {
        return val == null || val.isUnknown();
    }    
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
