package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Constant order is part of the binary format, because GBTAssemblyFeatureDisplayData writes
 * ordinals.
 */
public enum GBTAssemblyFeatureDisplayStatus implements BTEnumWithUserString {
    OK ("OK"),
    ERROR ("Error"),
    SUPPRESSED ("Suppressed"),
    /**
     * Value returned for unknown enum values in newer minor versions.
     * This value should indicate an error in general clients
     */
    UNKNOWN (null);

    /**
     * Returns the enum value with the given name, or null if the name is empty or does not match any of the enum names.
     */
    public static GBTAssemblyFeatureDisplayStatus valueOfOrNull(String value) {
        // Matches constant names case-sensitively, not user strings. "Error" returns null, while
        // "ERROR" returns ERROR. A null argument throws NullPointerException, which is not caught.
        try {
            return GBTAssemblyFeatureDisplayStatus.valueOf(value);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTAssemblyFeatureDisplayStatus obj) {
        return obj == null || obj.isUnknown();
    }

    public boolean isUnknown() {
        // Equivalent to comparing this constant with UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    private GBTAssemblyFeatureDisplayStatus(String userString) {
        this.userString = userString;
    }

    /**
     * The string for this value provided by the user interface.
     */
    public final String userString;

    /**
     * Gets the string for this value provided by the user interface.
     */
    @Override
    public String toUserString() {
        // Returns null for UNKNOWN.
        return userString;
    }

    /**
     * Mapping of enum values to the user readable name provided for the value.
     */
    private static final Map<GBTAssemblyFeatureDisplayStatus, String> USER_NAMES_MAP;
    static {
        // EnumMap accepts the null value stored for UNKNOWN and iterates in declaration order.
        EnumMap<GBTAssemblyFeatureDisplayStatus, String>map = new EnumMap<GBTAssemblyFeatureDisplayStatus, String>(GBTAssemblyFeatureDisplayStatus.class);
        for (GBTAssemblyFeatureDisplayStatus enumVal: GBTAssemblyFeatureDisplayStatus.class.getEnumConstants()) {
            map.put(enumVal, enumVal.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(map);
    }

    public static Map<GBTAssemblyFeatureDisplayStatus, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

}
