package com.ixbetor.serialize.inferencing.gen;

/**
 * Sketch inferencing option
 * Serializable enum GBTSketchInferencingOption
 */
public enum GBTSketchInferencingOption {
    // Includes all horizontal and vertical inferences
    INCLUDE_ALL_HV_INFERENCES,
UNKNOWN;

    /**
     * Same as valueOf but returns null instead of throwing an exception if the
     * string does not match the name of a value.
     */
    public static GBTSketchInferencingOption valueOfOrNull(String name) {
        try {
            // A null name still throws NullPointerException. Only names that match no constant
            // return null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns true if the symbol is null or is the unknown symbol.
     */
    public static boolean isNullOrUnknown(GBTSketchInferencingOption symbol) {
        return symbol == null || symbol.isUnknown();
    }

    /**
     * Returns true if this symbol is the unknown symbol.
     */
    public boolean isUnknown() {
        // valueOfOrNull("UNKNOWN") returns this constant, so callers need isNullOrUnknown to catch
        // both cases.
        return ordinal() == UNKNOWN.ordinal();
    }

}
