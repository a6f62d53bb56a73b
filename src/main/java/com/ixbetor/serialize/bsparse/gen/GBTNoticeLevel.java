package com.ixbetor.serialize.bsparse.gen;

/**
 * Constants other than UNKNOWN are stored by ordinal, so new ones must not shift existing
 * ordinals.
 */
public enum GBTNoticeLevel
{
    INTERNAL,
    ERROR,
    WARNING,
    INFO,
    UNKNOWN;
    /**
     * @return valueOf(name) or null if will throw
     */
    public static GBTNoticeLevel valueOfOrNull(String name)
    {
        // Returns null for an unmatched name; a null name still throws NullPointerException.
        try
        {
            return GBTNoticeLevel.valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    /**
     * @return true if value is null or equals unknown.
     */
    public static boolean isNullOrUnknown(final GBTNoticeLevel value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
