/*
 * Enumerates PARTS through PARAMETRIC_PART_STUDIOS with UNKNOWN last, plus lookups that give null
 * for an unmatched name and test for null or UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

/**
 * @noinspection unused,RedundantSuppression
 */
public enum GBTInsertableType {
    PARTS,
    SKETCHES,
    SURFACES,
    FLATTENED_PARTS,
    COMPOSITE_PARTS,
    PART_STUDIOS,
    WIRES,
    PARAMETRIC_PART_STUDIOS,
    UNKNOWN;

    public static GBTInsertableType valueOfOrNull(String name)
    {
        try {
            // An unmatched name makes valueOf throw IllegalArgumentException, turned into null; a
            // null name still throws.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
        }
        return null;
    }

    public static boolean isNullOrUnknown(GBTInsertableType val)
    {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        // Comparing ordinals, 8 for UNKNOWN, is the same as comparing with UNKNOWN itself.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
