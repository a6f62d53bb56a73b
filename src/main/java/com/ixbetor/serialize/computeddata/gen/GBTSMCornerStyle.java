package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * UNKNOWN has a null user string, so toUserString and the user string map give null for it.
 */
public enum GBTSMCornerStyle implements BTEnumWithUserString  {

    SQUARE("Square"),
    ROUND("Round"),
    TEAR("Tear"),
    ARC("Arc"),
    OBROUND("Obround"),
    SIMPLE("Simple"),
    UNKNOWN(null);

    /**
     * Returns null for a name that matches no constant; a null name still throws
     * NullPointerException from valueOf.
     */
    public static GBTSMCornerStyle valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return true if the specified value is null or unknown, false otherwise
     */
    public static boolean isNullOrUnknown(GBTSMCornerStyle value) {
        return value == null || value.isUnknown();
    }

    /**
     * @return true if this value is UNKNOWN, false otherwise
     */
    public boolean isUnknown() {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return userString;
    }

    /**
     * @return An unmodifiable map of all enum values to their user strings
     */
    public static Map<GBTSMCornerStyle, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    /**
     * A map of all enum values to their user strings
     */
    private static final Map<GBTSMCornerStyle, String> USER_NAMES_MAP;

    /**
     * The user string for this enum value
     */
    public final String userString;

    private GBTSMCornerStyle(String value) {
        userString = value;
    }

    static {
        // EnumMap keeps declaration order and accepts the null value stored for UNKNOWN.
        Map<GBTSMCornerStyle, String> aMap = new EnumMap<>(GBTSMCornerStyle.class);
        GBTSMCornerStyle[] enumConstants = GBTSMCornerStyle.class.getEnumConstants();
        for (GBTSMCornerStyle elem : enumConstants) {
            aMap.put(elem, elem.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(aMap);
    }
}
