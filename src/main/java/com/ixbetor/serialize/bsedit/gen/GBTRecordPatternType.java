/*
 * Lists pattern kinds, each with a display string; UNKNOWN's string is null. A static table built
 * from all the constants maps each one to its string, and lookup by name returns null rather than
 * throwing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTRecordPatternType implements BTEnumWithUserString{
            NONE("Not a pattern"),
            LINEAR("Linear pattern"),
            CIRCULAR("Circular pattern"),
            CURVE("Curve pattern"),
            TRANSFORM("Copy Transform feature"),
            MIRROR("Mirror feature"),
            INSTANTIATED("Instantiated"),
            UNKNOWN(null);

    /**
     * Returned by toUserString. It is null for UNKNOWN, so callers must handle a null result.
     */
    public final String userString;

    private static final Map<GBTRecordPatternType, String> USER_NAMES_MAP;
    static {
        // Built after all the constants exist, so every userString is already set. EnumMap accepts
        // the null value for UNKNOWN, and the map is made unmodifiable before getUserStringMap
        // shares it.
        final Map<GBTRecordPatternType, String> map =
                new EnumMap<>(GBTRecordPatternType.class);
        for (final GBTRecordPatternType enumConst
                : GBTRecordPatternType.class.getEnumConstants()) {
            map.put(enumConst, enumConst.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(map);
    }

    public static GBTRecordPatternType valueOfOrNull(final String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTRecordPatternType value) {
        return value == null|| value.isUnknown();
    }

    public boolean isUnknown() {
        // Compares ordinals, so only UNKNOWN returns true.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTRecordPatternType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    private GBTRecordPatternType(String userString) {
        this.userString = userString;
    }
} // enum GBTRecordPatternType
