package com.ixbetor.serialize.metadata.gen;

@SuppressWarnings("all")
public enum GBTMetadataUpdateStatusType {
    UNKNOWN,
    SUCCEEDED,
    PARTIALLY_SUCCEEDED,
    UNAUTHORIZED,
    NOT_FOUND,
    NOTHING_TO_UPDATE,
    INVALID_PARAMS,
    CONFLICT,
    FAILED;

    /**
     * Returns the {@link GBTMetadataUpdateStatusType} associated with the specified string if a matching value
     * is found. Otherwise, returns {@code null}.
     *
     * @param name the string to be parsed
     * @return the associated {@link GBTMetadataUpdateStatusType}, or {@code null} if no match is found
     */
    public static /*Nullable*/ GBTMetadataUpdateStatusType valueOfOrNull(String name) {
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
    public static boolean isNullOrUnknown(/*Nullable*/ GBTMetadataUpdateStatusType value) {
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
