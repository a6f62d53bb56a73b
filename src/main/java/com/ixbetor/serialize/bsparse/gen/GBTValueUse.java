/*
 * Lists the uses a value can have. The constant order fixes the ordinals that GBTValueAndUse
 * writes, and valueOfOrNull gives null for names that match no constant.
 */
package com.ixbetor.serialize.bsparse.gen;

public enum GBTValueUse
{
    STRING,
    INTEGER,
    UNITS,
    TYPE,
    LOCALIZE,
    UNKNOWN;
    
    public static GBTValueUse valueOfOrNull(String value)
    {
        // Only IllegalArgumentException is caught, so a null name still throws
        // NullPointerException from valueOf.
        try {
            return valueOf(value);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTValueUse e)
    {
        return e == null || e.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
