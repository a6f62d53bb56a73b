/*
 * Lists the kinds of computed data, with UNKNOWN as a catch-all. valueOfOrNull turns a name into a
 * constant, or into null instead of throwing, and isUnknown compares ordinals with UNKNOWN's.
 */
package com.ixbetor.serialize.simgen.gen;

public enum GBTFgsComputedDataType
{
    INPUT_TRS,
    OUTPUT_TRS,
    LOGS,
    INPUT_BT_BLOB,
    UNKNOWN;

    public static GBTFgsComputedDataType valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTFgsComputedDataType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
