/*
 * Lists two pattern kinds plus UNKNOWN, each carrying a display string that toUserString returns;
 * UNKNOWN's string is null. A read-only map from each constant to its string is built once when
 * the class loads.
 */
package com.ixbetor.serialize.assembly.gen;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTPatternType implements com.ixbetor.serialize.util.BTEnumWithUserString {
    LINEAR ("Linear pattern"),
    CIRCULAR ("Circular pattern"),
    UNKNOWN (null);

    public final String userString;

    private static final Map<GBTPatternType, String> USER_NAMES_MAP;
    static {
        final EnumMap<GBTPatternType, String> map =
            new EnumMap<GBTPatternType, String>(GBTPatternType.class);
        for (final GBTPatternType translationEnum : GBTPatternType.class.getEnumConstants())
        {
            map.put(translationEnum, translationEnum.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Returns the GBTPatternType value for the string name. If name is the empty
     * string or does not match any valid GBTPatternType name, return null.
     */
    public static GBTPatternType valueOfOrNull(String name) {
        // Enum valueOf throws NullPointerException for a null name, and that is not caught here,
        // so only non-null names that match no constant return null.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTPatternType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Comparing ordinals is equivalent to comparing the constants themselves, since each
        // constant has a unique ordinal.
        return ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString()
    {
        return userString;
    }

    public static Map<GBTPatternType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTPatternType(String userString) {
        this.userString = userString;
    }
}
