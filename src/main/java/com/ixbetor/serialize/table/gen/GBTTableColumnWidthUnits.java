package com.ixbetor.serialize.table.gen;

/**
 * Binary streams store ordinals, so existing constants must keep their order. UNKNOWN is written
 * as -1, not as its ordinal 3.
 */
public enum GBTTableColumnWidthUnits{PERCENT,
            CHARS,
            PIXELS,
            UNKNOWN;

/**
 * Returns null if string is not a enum value, otherwise returns the enum value
 * @param value
 * @return the enum or null
 */
public static GBTTableColumnWidthUnits valueOfOrNull(String value)
{
    try
    {
        // A null name still throws NullPointerException; only unmatched names return null.
        GBTTableColumnWidthUnits val = valueOf(value);
        return val;
    }
    catch(IllegalArgumentException iae)
    {
        return null;
    }
}


/**
 * Returns whether input value is null or UNKNOWN
 * @param value
 * @return Returns whether input value is null or UNKNOWN
 */
public static boolean isNullOrUnknown(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits value)
{
    return value == null || value.isUnknown();
}

/**
 * Returns whether value is UNKNOWN for this enum.
 * @return Returns whether value is UNKNOWN for this enum.
 */
public boolean isUnknown(){
    return ordinal() == UNKNOWN.ordinal();
}
}
