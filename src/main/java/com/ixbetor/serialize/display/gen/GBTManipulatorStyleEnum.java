/*
 * Lists manipulator styles and offers lookups that map an unmatched name to null and treat null
 * like UNKNOWN.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTManipulatorStyleEnum
{
    DEFAULT,
    SECONDARY,
    SIMPLE,
    TANGENTIAL,
    UNKNOWN;

    /**
     * Returns null for a name that matches no constant. A null name still makes Enum.valueOf throw
     * NullPointerException, which is not caught here.
     */
    public static GBTManipulatorStyleEnum valueOfOrNull(final String name) {
        try {
            return GBTManipulatorStyleEnum.valueOf(name);
        }
        catch (final java.lang.IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTManipulatorStyleEnum val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
