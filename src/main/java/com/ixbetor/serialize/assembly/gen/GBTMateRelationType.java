/*
 * Lists four mate-relation kinds, each with a display string, plus UNKNOWN, whose string is null.
 * It provides lookup helpers and a read-only map from each constant to its string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMateRelationType implements BTEnumWithUserString {
    GEAR("Gear"),
    RACK_AND_PINION("Rack and pinion"),
    SCREW("Screw"),
    LINEAR("Linear"),
    /**
    * UNKNOWN is only used internally.  It is reserved for (de)serialization operations.
    * Unknown is not a valid enum defined in the schema.
    */
    UNKNOWN(null);

    public final String userString;

    private static final Map<GBTMateRelationType, String> USER_NAMES_MAP;

    static {
        // The map holds every constant, including UNKNOWN mapped to null.
        Map<GBTMateRelationType, String> aMap = new EnumMap<>(GBTMateRelationType.class);

        for (GBTMateRelationType value : GBTMateRelationType.class.getEnumConstants()) {
            aMap.put(value, value.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(aMap);
    }

    /**
     * Returns null instead of throwing for an unmatched name. The match is case-sensitive, so
     * "gear" gives null, and a null name still throws NullPointerException.
     */
    public static GBTMateRelationType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ignore) {
           return null;
        }
    }

    public static boolean isNullOrUnknown(GBTMateRelationType value) {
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

    public static Map<GBTMateRelationType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    GBTMateRelationType(String userString) {
        this.userString = userString;
    }
}
