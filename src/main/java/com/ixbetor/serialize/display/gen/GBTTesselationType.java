package com.ixbetor.serialize.display.gen;

public enum GBTTesselationType
{
    VERTEX,
    LINES,
    TRISTRIP,
    UNKNOWN;

    public static GBTTesselationType valueOfOrNull(String s)
    {
        try
        {
            // Names are case-sensitive; a name with no matching constant yields null instead of an
            // exception.
            return GBTTesselationType.valueOf(s);
        }
        catch (IllegalArgumentException x)
        {
            return null;
        }
    }

    /**
     * UNKNOWN counts as unknown; any other constant does not.
     */
    public boolean isUnknown() { return this.ordinal() == UNKNOWN.ordinal(); }

    /**
     * @param v the enum value to check
     * @return {@code true} if v is {@code null} or UNKNOWN, {@code false} otherwise.
     */
    public static boolean isNullOrUnknown(GBTTesselationType v) { return v == null || v.isUnknown(); }
}
