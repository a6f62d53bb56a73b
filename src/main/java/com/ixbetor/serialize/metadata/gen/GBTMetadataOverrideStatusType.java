package com.ixbetor.serialize.metadata.gen;

@SuppressWarnings("all")
public enum GBTMetadataOverrideStatusType {
    UNKNOWN,
    PROPERTY_NOT_COMPUTED,
    COMPUTED_WITH_NO_OVERRIDES,
    COMPUTED_WITH_OVERRIDES,
    COMPUTED_WITH_SUBASSEMBLY_OVERRIDES,
    OVERRIDDEN;

    /**
     * Returns the {@link GBTMetadataOverrideStatusType} associated with the specified string if a matching value
     * is found. Otherwise, returns {@code null}.
     *
     * @param name the string to be parsed
     * @return the associated {@link GBTMetadataOverrideStatusType}, or {@code null} if no match is found
     */
    public static /*Nullable*/ GBTMetadataOverrideStatusType valueOfOrNull(String name) {
        try
        {
            // Needs an exact, case-sensitive constant name; a null name still throws
            // NullPointerException, which is not caught.
            return valueOf(name);
        }
        catch (IllegalArgumentException ignored)
        {
            return null;
        }
    }

    /**
     * Returns {@code true} if the specified value is either {@code null} or is mapped to the
     * {@link #UNKNOWN} value, otherwise returns {@code false}.
     *
     * @param value the value to be tested
     * @return {@code true} if the value is {@code null} or equal to {@link #UNKNOWN}
     */
    public static boolean isNullOrUnknown(/*Nullable*/ GBTMetadataOverrideStatusType value) {
        // Null-safe; null is treated the same as UNKNOWN.
        return value == null || value.isUnknown();
    }

    /**
     * Returns {@code true} if the enumeration is equal to the {@link #UNKNOWN} value, otherwise
     * returns {@code false}.
     *
     * @return {@code true} if the enumeration is equal to the {@link #UNKNOWN} value
     */
    public boolean isUnknown() {
        // Compares with UNKNOWN's own ordinal, so reordering the constants does not change the
        // result.
        return ordinal() == UNKNOWN.ordinal();
    }

}
