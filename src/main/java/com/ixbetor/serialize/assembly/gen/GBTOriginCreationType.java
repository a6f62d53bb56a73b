/*
 * Lists two origin creation kinds plus an UNKNOWN fallback, each carrying a display string, and
 * offers name lookup that yields null instead of throwing, together with a read-only map from each
 * constant to its string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Serialization enum for BTOriginCreationType
 */
public enum GBTOriginCreationType implements BTEnumWithUserString {
    ON_ENTITY("On entity"),
    BETWEEN_ENTITIES("Between entities"),
    /**
     * Used for unknown values
     */
    UNKNOWN(null);

    public final String userString;

    /**
     * Only IllegalArgumentException is caught, so an unmatched name gives null, while a null input
     * still throws NullPointerException from Enum.valueOf.
     */
    public static GBTOriginCreationType valueOfOrNull(String input) {
        try {
            return valueOf(input);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTOriginCreationType val) {
        return (val == null || val.isUnknown());
    }

    /**
     * Matches by ordinal, so only UNKNOWN is true.
     */
    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTOriginCreationType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    private static final Map<GBTOriginCreationType, String> USER_NAMES_MAP;
    static
    {
        // Filled once in declaration order. UNKNOWN maps to null, which EnumMap accepts as a
        // value, and the map is then wrapped read-only.
        EnumMap<GBTOriginCreationType, String> tempMap = new EnumMap<>(GBTOriginCreationType.class);
        for (GBTOriginCreationType creationType : GBTOriginCreationType.class.getEnumConstants()) {
            tempMap.put(creationType, creationType.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(tempMap);
    }

    GBTOriginCreationType(String userString) {
        this.userString = userString;
    }

}
