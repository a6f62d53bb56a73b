package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Contains list of valid motion types a mate supports
 * <p>
 */
public enum GBTMotionType
    implements BTEnumWithUserString
{

    TRANSLATION("Translation"),
    ROTATION("Rotation"),
    /**
     * UNKNOWN has a null user string, so toUserString and the user string map both give null for
     * it.
     */
    UNKNOWN(null);
    private static final Map<GBTMotionType, String> USER_NAMES_MAP;
    /**
     * The user readable version of the enum value
     */
    public final String userString;

    /**
     * Returns {@code MotionType.valueOf(name)} if {@code name} is a valid name.
     * {@code null} otherwise.
     */
    public static GBTMotionType valueOfOrNull(String name) {
        try {
            // An unmatched name gives null, but a null name still throws, since Enum.valueOf
            // throws NullPointerException for it.
            return valueOf(name);
        } catch (IllegalArgumentException error) {
            return null;
        }
    }

    /**
     * Check whether {@code MotionType} is null or unknown.
     * @return true if {@code MotionType} is null or unknown.
     */
    public static boolean isNullOrUnknown(GBTMotionType value) {
        return (null == value || value.isUnknown());
    }

    /**
     * Check whether {@code ordinal()} is the same as the UNKNOWN constant.
     * @return true if {@code ordinal()} is 2.
     */
    public boolean isUnknown() {
        // Comparing ordinals here gives the same result as this == UNKNOWN.
        return (this.ordinal() == UNKNOWN.ordinal());
    }

    public String toUserString() {
        return this.userString;
    }

    /**
     * get map of enum values to user name strings
     * @return map of enum values to user name strings
     */
    public static Map<GBTMotionType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    static {
        // This runs after all constants exist, so each userString is already set; EnumMap accepts
        // UNKNOWN's null value.
        EnumMap<GBTMotionType, String> userNamesMap = new EnumMap<>(GBTMotionType.class);
        GBTMotionType[] enumValues = GBTMotionType.class.getEnumConstants();
        for (GBTMotionType type: enumValues) {
            userNamesMap.put(type, type.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNamesMap);
    }

    private GBTMotionType(String userString) { this.userString = userString; }

}
