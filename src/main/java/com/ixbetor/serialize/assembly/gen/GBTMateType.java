/*
 * Lists eight mate kinds, each with a display string, plus UNKNOWN, whose string is null. It
 * provides lookup helpers and a read-only map from each constant to its string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMateType implements BTEnumWithUserString {
    SLIDER("Slider"),
    CYLINDRICAL("Cylindrical"),
    REVOLUTE("Revolute"),
    PIN_SLOT("Pin slot"),
    PLANAR("Planar"),
    BALL("Ball"),
    FASTENED("Fastened"),
    PARALLEL("Parallel"),
    /**
    * UNKNOWN is only used internally.  It is reserved for (de)serialization operations.
    * Unknown is not a valid enum defined in the schema.
    */
    UNKNOWN(null);

    public final String userString;

    private static final Map<GBTMateType, String> USER_NAMES_MAP;

    static {
        // The map holds every constant, including UNKNOWN mapped to null.
        Map<GBTMateType, String> aMap = new EnumMap<>(GBTMateType.class);

        for (GBTMateType value : GBTMateType.class.getEnumConstants()) {
            aMap.put(value, value.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(aMap);
    }

    /**
     * Returns null instead of throwing for an unmatched name. The match is case-sensitive, so
     * "slider" gives null, and a null name still throws NullPointerException.
     */
    public static GBTMateType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ignore) {
           return null;
        }
    }

    public static boolean isNullOrUnknown(GBTMateType value) {
        return value == null || value.isUnknown();
    }

    /**
     * Compares ordinals; true only for UNKNOWN.
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return this.userString;
    }

    public static Map<GBTMateType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    GBTMateType(String userString) {
        this.userString = userString;
    }
}
