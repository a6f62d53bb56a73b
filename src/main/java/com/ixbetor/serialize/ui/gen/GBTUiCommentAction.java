package com.ixbetor.serialize.ui.gen;

/**
 * Constants for comment actions. UNKNOWN is the value that isUnknown and isNullOrUnknown check
 * for.
 */
public enum GBTUiCommentAction {
    CREATED,
    UPDATED,
    DELETED,
    RESOLVED,
    REOPENED,
    REPLIED,
    UNKNOWN;

    /**
     * Returns the enum constant of this type with the specified name, or {@code null} if there is none.
     *
     * @param name the name of the enum constant to be returned.
     * @return the enum constant with the specified name, or {@code null} there is no such enumeration value.
     * @throws NullPointerException     if {@code name} is null
     */
    public static GBTUiCommentAction valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (java.lang.IllegalArgumentException exception) {
            // A name not in this enum gives null instead of an exception. A null name still
            // throws.
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTUiCommentAction e) {
        // Null counts as unknown, so callers need only one check.
        return null == e || e.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

}
