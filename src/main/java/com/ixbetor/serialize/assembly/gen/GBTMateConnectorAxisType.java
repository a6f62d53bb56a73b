/*
 * Lists the four connector axis directions, each paired with a short display string, plus an
 * UNKNOWN constant whose string is null. Lookups by name return null rather than throwing, and a
 * read-only map built once when the class loads pairs every constant with its display string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMateConnectorAxisType implements BTEnumWithUserString {
    PLUS_X( "+X" ),
    PLUS_Y( "+Y" ),
    MINUS_X( "-X" ),
    MINUS_Y( "-Y" ),
    // Catch all for future enum values.  
    UNKNOWN( null );

    public final String userString;
    
    private static final Map<GBTMateConnectorAxisType, String> USER_NAMES_MAP;
    static {
        // The map is built after all constants exist, so each userString is already set. UNKNOWN's
        // null value is allowed in an EnumMap.
        Map<GBTMateConnectorAxisType, String> map = new EnumMap<GBTMateConnectorAxisType, String>(GBTMateConnectorAxisType.class);
        for (GBTMateConnectorAxisType value : GBTMateConnectorAxisType.class.getEnumConstants()) {
            map.put(value, value.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(map);
    }

    private GBTMateConnectorAxisType( String userString ) {
        this.userString = userString;
    }
    
    /**
     * Matches constant names such as PLUS_X, not display strings, so "+X" returns null. A null
     * argument still throws NullPointerException.
     */
    public static GBTMateConnectorAxisType valueOfOrNull(String in) {
        try {
            return valueOf(in);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTMateConnectorAxisType in) {
        if (in == null || in.isUnknown()) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
    
    @Override
    public String toUserString() {
        return userString;
    }

    public static Map<GBTMateConnectorAxisType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
}
