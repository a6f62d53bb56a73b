/*
 * Lists match and mismatch statuses, with helpers that turn an unmatched name into null and treat
 * null and UNKNOWN alike.
 */
package com.ixbetor.serialize.bsmessages.gen;

public enum GBTMatchRegenerationHashStatus
{
    MATCH,
    FAILED_HASH,
    MISMATCH_VERTICES,
    MISMATCH_EDGES,
    MISMATCH_FACES,
    MISMATCH_BODIES,
    MISMATCH_NUMBER_OPERATIONS,
    UNKNOWN;

    public static GBTMatchRegenerationHashStatus valueOfOrNull(String name) {
       try {
           return valueOf(name);
       } catch (IllegalArgumentException ex) {
           return null;
       }
    }

    public static boolean isNullOrUnknown(GBTMatchRegenerationHashStatus value) {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown() {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
