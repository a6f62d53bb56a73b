package com.ixbetor.serialize.display.gen;

/**
 * Vertex attributes.
 */
public enum GBTGraphicsAttribute
{
    POINT,
    NORMAL,
    OFFSET_VECTOR,
    COLOR,
    TEXTURE,
    POINT_DATA,
    EDGE_DATA,
    PRIMITIVE_SIZE,
    PRIMITIVE_STYLE,
    HIGHLIGHT_ID,
    CONTACT_TRACTION,
    CONTACT_PAIR_COORDINATE,
    INDEX,
    UNKNOWN;

    /**
     * Returns an enum value from a string or null if the string is not an
     * enum value.
     */
    public static GBTGraphicsAttribute valueOfOrNull(String value)
    {
        try
        {
            // valueOf throws IllegalArgumentException for an unmatched name, which maps to null; a
            // null argument still throws NullPointerException.
            return GBTGraphicsAttribute.valueOf(value);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Checks if an enum of this type is null or unknown.
     */
    public static boolean isNullOrUnknown(GBTGraphicsAttribute value)
    {
        return value == null || value.isUnknown();
    }

    /**
     * Checks if this enum is unknown.
     */
    public boolean isUnknown()
    {
        // UNKNOWN counts as unknown here; null is handled by isNullOrUnknown instead.
        return this.ordinal() == GBTGraphicsAttribute.UNKNOWN.ordinal();
    }
}
