package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Ways a mirrored instance can be created, each paired with a display string.
 */
public enum GBTMirrorInstanceCreateMethodType implements BTEnumWithUserString {
    COPY_AND_TRANSFORM("Transform"),
    CREATE_NEW_MIRRORED_PART("Derived"),
    /**
     * UNKNOWN has no display string, so toUserString and its map entry give null.
     */
    UNKNOWN(null),
    ;

    /**
     * Maps the constants to their user facing names.
     *  */
    private static final Map<GBTMirrorInstanceCreateMethodType, String> USER_NAMES_MAP;
    static {
        final EnumMap<GBTMirrorInstanceCreateMethodType, String> m = new EnumMap<>(GBTMirrorInstanceCreateMethodType.class);
        // Every constant gets an entry, UNKNOWN included, so a value in this map may be null.
        for (GBTMirrorInstanceCreateMethodType e : GBTMirrorInstanceCreateMethodType.class.getEnumConstants()) {
            m.put(e, e.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(m);
    }

    public final String userString;

    GBTMirrorInstanceCreateMethodType(String userString) {
        this.userString = userString;
    }

    /**
     * Returns the constant with the given name, or null if none matches.
     * @param name the name to search to an enum constant for.
     *  */
    public static GBTMirrorInstanceCreateMethodType valueOfOrNull(String name) {
        // Matches the exact constant name, not the display string, so "Transform" gives null. A
        // null name makes valueOf throw NullPointerException, which is not caught here.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * Returns true if the value is null or UNKNOWN.
     * @param value the value to check.
     *  */
    public static boolean isNullOrUnknown(GBTMirrorInstanceCreateMethodType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTMirrorInstanceCreateMethodType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
}
