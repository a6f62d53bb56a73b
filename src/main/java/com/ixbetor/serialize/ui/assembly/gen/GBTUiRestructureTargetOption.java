/*
 * Names the target positions AFTER, BEFORE and INTO, plus an UNKNOWN fallback, with helpers that
 * turn an unmatched name into null and treat null and UNKNOWN alike.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public enum GBTUiRestructureTargetOption
{
    AFTER,
    BEFORE,
    INTO,
    
    UNKNOWN;
    
    public static  GBTUiRestructureTargetOption valueOfOrNull(final String string)
    {
        try
        {
            // An unmatched name gives null, but a null string makes valueOf throw
            // NullPointerException, which is not caught.
            return valueOf(string);
        }
        catch (IllegalArgumentException ignoreException)
        {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(final  GBTUiRestructureTargetOption enumInstance)
    {
        if (enumInstance == null)
            return true;
        return enumInstance.isUnknown();
    }
    
    public boolean isUnknown()
    {
        return this == UNKNOWN;
    }
}
