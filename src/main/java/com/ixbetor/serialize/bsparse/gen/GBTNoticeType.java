package com.ixbetor.serialize.bsparse.gen;

/**
 * Constants other than UNKNOWN are stored by ordinal, so adding one must not shift existing
 * ordinals.
 */
public enum GBTNoticeType
{
    PARSE,
    SEMANTIC,
    EXECUTION,
    MODELING,
    TEST,
    OTHER,
    UNKNOWN;
    /**
     * @return valueOf(name) or null if will throw
     */
    public static GBTNoticeType valueOfOrNull(String name)
    {
        // Returns null for an unmatched name; passing a null name still throws
        // NullPointerException.
        try
        {
            return GBTNoticeType.valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    /**
     * @return true if value is null or equals unknown.
     */
    public static boolean isNullOrUnknown(final GBTNoticeType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
