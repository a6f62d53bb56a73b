package com.ixbetor.serialize.gen;

public enum GBTPreProcessParasolidOption {
    NO_PRE_PROCESSING,
    USE_BODYSHOP_PRE_PROCESSING_ADVANCED,
    USE_TRANSLATOR_PRE_PROCESSING,
    USE_BODYSHOP_PRE_PROCESSING,
    USE_BODYSHOP_PRE_PROCESSING_ADVANCED_WITH_SURFS_TO_BSURFS_CONVERTING,
    UNKNOWN;

    /**
     * @param name the String version of the enum.
     * @return the enum if one exists with the same name or null otherwise.
     */
    public static GBTPreProcessParasolidOption valueOfOrNull(String name) {
        // Only an unmatched name gives null. valueOf throws NullPointerException for a null name,
        // and that exception is not caught here.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Useful for checking if an enum is null or Unknown.
     * @param enumValue the enum being tested
     * @return true if the enum is null or Unknown.
     */
    public static boolean isNullOrUnknown(GBTPreProcessParasolidOption enumValue) {
        return enumValue == null || enumValue.isUnknown();
    }

    public boolean isUnknown() {
        // Same as this == UNKNOWN, since enum constants are unique.
        return ordinal() == UNKNOWN.ordinal();
    }
}
