package com.ixbetor.serialize.table.gen;

public enum GBTTableTextAlignment
{
    LEFT,
    CENTER,
    RIGHT,
    UNKNOWN;
    
    /** Returns an instance corresponding to the <code>name</code> or null if there
     *  is no matching instance. */
    public static GBTTableTextAlignment valueOfOrNull(String name) 
    {
        // A null name makes valueOf throw NullPointerException, which is not caught. Only a
        // non-null unmatched name yields null.
        try
        {
            return valueOf(name);
        }
        catch (java.lang.IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTTableTextAlignment value) 
    {
        return ((value == null) || value.isUnknown());
    }
    
    /** Returns true if this value is {@link #UNKNOWN}. */
    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
