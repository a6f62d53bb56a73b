package com.ixbetor.serialize.display.gen;

public enum GBTDebugEntityStyle
{
    DEFAULT,
    STAR,
    WITH_START,
    /**
     * For Debug Entities that represent errors
     */
    ERROR,
    UNKNOWN;

    /**
     * Returns null for an unmatched name. A null name still throws NullPointerException from
     * valueOf.
     */
    public static GBTDebugEntityStyle valueOfOrNull(String name)
    {
        try {
            return GBTDebugEntityStyle.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Both null and UNKNOWN count as having no usable style.
     */
    public static boolean isNullOrUnknown(GBTDebugEntityStyle value)
    {
        return (value == null || value.isUnknown());
    }

    /** Returns true if we are marked as UNKNOWN **/
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
