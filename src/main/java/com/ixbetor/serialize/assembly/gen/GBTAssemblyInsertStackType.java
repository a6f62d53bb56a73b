/*
 * Lists insert stack choices, each carrying a display string; UNKNOWN carries null. A static
 * EnumMap built from every constant exposes these strings read-only, and helper methods convert
 * names leniently and test for the unknown value.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTAssemblyInsertStackType implements BTEnumWithUserString {

    NO_STACK("No stack"),
    BOTTOM_STACK("Bottom side stack"),
    TOP_STACK("Top side stack"),
    /**
     * This null user string ends up in USER_NAMES_MAP and is what toUserString returns for this
     * constant.
     */
    UNKNOWN(null);

    public static GBTAssemblyInsertStackType valueOfOrNull(String name) {
        try {
            // An unmatched name gives null instead of throwing; a null name still throws
            // NullPointerException, which is not caught here.
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTAssemblyInsertStackType v) {
        return v == null || v.isUnknown();
    }
    
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
    
    public final String userString;
    
    // Maps enums to user names.
    private static final Map<GBTAssemblyInsertStackType, String> USER_NAMES_MAP;
    static {
        final EnumMap<GBTAssemblyInsertStackType, String> userNamesMap = new EnumMap<GBTAssemblyInsertStackType, String>(GBTAssemblyInsertStackType.class);
        final GBTAssemblyInsertStackType[] allEnums = GBTAssemblyInsertStackType.class.getEnumConstants();
        for (final GBTAssemblyInsertStackType enumValue : allEnums) {
            // Static initialization runs after all constants are constructed, so each userString
            // is already set here.
            userNamesMap.put(enumValue, enumValue.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNamesMap);
    }

    @Override
    public String toUserString() {
        return userString;
    }
    
    public static Map<GBTAssemblyInsertStackType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
    
    private GBTAssemblyInsertStackType(final String userString) {
        this.userString = userString;
    }
}
