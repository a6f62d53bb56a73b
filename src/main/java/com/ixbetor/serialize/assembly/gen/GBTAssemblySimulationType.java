/*
 * Enumerates assembly simulation kinds. Each kind carries a display string that toUserString
 * returns, and a static read-only map collects these strings once. UNKNOWN carries null and is the
 * value that isUnknown and isNullOrUnknown look for.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTAssemblySimulationType implements BTEnumWithUserString {
    LINEAR_STATIC ("Linear static"),
    MODAL ("Modal"),
    CONTACT_ANALYSIS ("Contact analysis"),

    UNKNOWN (null);
    
    /**
     * Matching is by exact constant name, so "Linear static" gives null while "LINEAR_STATIC"
     * gives the constant.
     */
    public static GBTAssemblySimulationType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTAssemblySimulationType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    public final String userString;
    private static final Map<GBTAssemblySimulationType, String> USER_NAMES_MAP;
    static {
        // The constants are constructed before this block runs, so each userString is already set
        // here. UNKNOWN is stored with a null value, which EnumMap accepts.
        Map<GBTAssemblySimulationType, String> temp = new EnumMap<GBTAssemblySimulationType, String>(GBTAssemblySimulationType.class);
        for (GBTAssemblySimulationType v : GBTAssemblySimulationType.class.getEnumConstants())
            temp.put(v, v.userString);
        USER_NAMES_MAP = Collections.unmodifiableMap(temp);
    }

    GBTAssemblySimulationType(String userString) {
        this.userString = userString;
    }

    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTAssemblySimulationType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
}
