package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * GENERATED FILE. Do not edit directly.
 */
public enum GBTVariableType implements BTEnumWithUserString
{
    
    LENGTH("Length"),
    ANGLE("Angle"),
    NUMBER("Number"),
    ANY("Any"),
    // Value not present in enum.
    UNKNOWN(null);

    public static GBTVariableType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTVariableType val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

    // Stores the user-facing name of this value.
    public final String userString;
    @Override
    public String toUserString() {
        return userString;
    }

    private static final Map<GBTVariableType, String> USER_NAMES_MAP;
    public static Map<GBTVariableType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
    static {
        Map<GBTVariableType, String> userMap = new EnumMap<GBTVariableType, String>(GBTVariableType.class);
        for (GBTVariableType val : GBTVariableType.class.getEnumConstants()) {
            userMap.put(val, val.toUserString());
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userMap);
    }

    private GBTVariableType(String userString) {
        this.userString = userString;
    }
}
