/*
 * Lists the kinds of value a quantity can have, with UNKNOWN as the first constant, and offers a
 * lookup by name that returns null for names matching no constant.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTQuantityType {
            UNKNOWN,
            INTEGER,
            REAL,
            LENGTH,
            ANGLE,
            MASS,
            TIME,
            TEMPERATURE,
            CURRENT,
            ANYTHING,
            ANYTHING_WITH_UNITS,
            FORCE,
            PRESSURE,
            MOMENT,
            ACCELERATION,
            ANGULAR_VELOCITY,
            ENERGY,
            AREA,
            VOLUME,
            BOOLEAN,
            STRING,
            DENSITY;

    /**
     * Returns null instead of throwing IllegalArgumentException for an unmatched name; a null name
     * still makes valueOf throw NullPointerException.
     */
    public static GBTQuantityType valueOfOrNull(final String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTQuantityType value) {
        return value == null|| value.isUnknown();
    }

    /**
     * Compares ordinals, which for enum constants is the same as checking identity with UNKNOWN.
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
} // enum GBTQuantityType
