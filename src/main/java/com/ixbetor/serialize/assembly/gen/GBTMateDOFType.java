/*
 * Lists six mate degrees of freedom, three translational and three rotational, each with a
 * readable label, plus UNKNOWN whose label is null. Lookup by name yields null when nothing
 * matches, and a read-only map fixed when the class loads pairs every constant with its label.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMateDOFType implements BTEnumWithUserString {
    Tx( "Translational X" ),
    Ty( "Translational Y" ),
    Tz( "Translational Z" ),
    Rz( "Rotational Z" ),
    Ryp( "Rotational Y'" ),
    Rzp( "Rotational Z'" ),
    // Catch all for future enum values.  
    UNKNOWN( null );

    public final String userString;
    
    private static final Map<GBTMateDOFType, String> USER_NAMES_MAP;
    static {
        // Filled in declaration order from getEnumConstants. UNKNOWN is stored with a null value,
        // which EnumMap accepts.
        Map<GBTMateDOFType, String> map = new EnumMap<GBTMateDOFType, String>(GBTMateDOFType.class);
        for (GBTMateDOFType value : GBTMateDOFType.class.getEnumConstants()) {
            map.put(value, value.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(map);
    }

    private GBTMateDOFType( String userString ) {
        this.userString = userString;
    }
    
    /**
     * The name match is case-sensitive: "Ryp" gives Ryp, while "Rotational Y'" or "ryp" gives
     * null. A null argument throws NullPointerException.
     */
    public static GBTMateDOFType valueOfOrNull(String in) {
        try {
            return valueOf(in);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTMateDOFType in) {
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

    public static Map<GBTMateDOFType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }
}
