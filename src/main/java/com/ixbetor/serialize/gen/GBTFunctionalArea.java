/*
 * Lists functional areas, each constant storing a user string equal to its own name except
 * UNKNOWN, whose string is null. A map from constant to user string is built once when the enum
 * initializes and handed out unmodifiable by getUserStringMap. valueOfOrNull returns null instead
 * of throwing for an unmatched name.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTFunctionalArea implements BTEnumWithUserString {
    ASSEMBLY("ASSEMBLY"),
    FEATURESCRIPT("FEATURESCRIPT"),
    GRAPHICS("GRAPHICS"),
    PART_STUDIO("PART_STUDIO"),
    RELEASE_MANAGEMENT("RELEASE_MANAGEMENT"),
    ARCHITECTURE("ARCHITECTURE"),
    ASM_MIRROR("ASM_MIRROR"),
    REFERENCE_REPAIR("REFERENCE_REPAIR"),
    ELEMENT_LIBRARY("ELEMENT_LIBRARY"),
    DRAWING("DRAWING"),
    MODEL_BASED_DESIGN("MODEL_BASED_DESIGN"),
    WEB_CLIENT("WEB_CLIENT"),
    UNKNOWN(null);

    private static final Map<GBTFunctionalArea, String> USER_NAMES_MAP;

    static {
        // EnumMap keeps keys in declaration order and accepts null values, which the UNKNOWN entry
        // needs; getEnumConstants yields each constant, so the map has one entry per constant.
        final Map<GBTFunctionalArea, String> userStringMap = new EnumMap<>(GBTFunctionalArea.class);
        for (GBTFunctionalArea enumValue : GBTFunctionalArea.class.getEnumConstants()) {
            userStringMap.put(enumValue, enumValue.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userStringMap);
    }

    public final String userString;

    GBTFunctionalArea(String userString) {
        this.userString = userString;
    }

    public static GBTFunctionalArea valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTFunctionalArea value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTFunctionalArea, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
}
