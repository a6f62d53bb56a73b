/*
 * Lists metadata source kinds, with lookups that give null for unmatched names and treat null like
 * UNKNOWN.
 */
package com.ixbetor.serialize.graphics.gen;

public enum GBTMetadataSourceType
{
    AUTOMATIC,
    MERGED,
    FEATURE,
    UNCONFIGURED,
    CONFIGURED,
    STANDARD_CONTENT,
    DEFAULT,
    COMPUTED,
    COMPUTED_CONFIGURED,
    IMPORT,
    OVERRIDDEN_PUBLIC,
    UNKNOWN;

    /**
     * Matches names exactly, so "automatic" gives null, while null input still throws
     * NullPointerException.
     */
    static public GBTMetadataSourceType valueOfOrNull(String s) {
        try {
            return valueOf(s);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    static public boolean isNullOrUnknown(GBTMetadataSourceType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
}
