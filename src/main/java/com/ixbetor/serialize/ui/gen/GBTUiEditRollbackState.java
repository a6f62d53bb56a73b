package com.ixbetor.serialize.ui.gen;

/**
 * Enum for the rollback state, with UNKNOWN as a catch-all constant.
 */
public enum GBTUiEditRollbackState {

    ROLLBACK_BEFORE_FEATURE,
    ROLLBACK_AFTER_FEATURE,
    ROLLBACK_FINAL,
    UNKNOWN;

    /**
     * Null safe version of valueOf().  Returns null if there is no enum value with the given name.
     * @param name The name to query.
     * @return An enum instance or null if there is no enum value of that name.
     */
    public static GBTUiEditRollbackState valueOfOrNull(String name)
    {
        // A name that matches no constant yields null instead of throwing
        // IllegalArgumentException.
        try {
            return GBTUiEditRollbackState.valueOf(name);
        } catch (IllegalArgumentException ignore) { // fall through
        }
        return null;
    }

    /**
     * Checks if an enum value is either null or equal to the UNKNOWN value.
     * @param state The value to query. (May be null.)
     * @return True if {@code state} is either null or the UNKNOWN enum value, false otherwise.
     */
    public static boolean isNullOrUnknown(GBTUiEditRollbackState state)
    {
        // Null counts as unknown, so callers can test for both in one call.
        return state == null || state.isUnknown();
    }

    /**
     * Check if the enum value is equal to the UNKNOWN value.
     * @return True if this enum value is UNKNOWN, false otherwise.
     */
    public boolean isUnknown()
    {
        // Each constant has a unique ordinal, so this amounts to an identity check against
        // UNKNOWN.
        return this.ordinal() == GBTUiEditRollbackState.UNKNOWN.ordinal();
    }

}
