package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A type of load.
 */
public enum GBTLoadType implements BTEnumWithUserString
{
    FORCE("Force"),
    MOMENT("Moment"),
    BEARING_LOAD("Bearing load"),
    ACCELERATION("Acceleration"),
    PRESSURE("Pressure"),
    ANGULAR_VELOCITY("Angular velocity"),
    /**
     * UNKNOWN has no display string, so toUserString and the user-string map both yield null for
     * it.
     */
    UNKNOWN(null);


    /**
     * Returns the enum value associated with name or null if no such value exists.
     */
    public static GBTLoadType valueOfOrNull(String name)
    {
        try {
            // Enum.valueOf throws NullPointerException on a null name, which this catch does not
            // turn into null.
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }


    /**
     * Returns whether a specified enum value is null or has value of UNKNOWN
     */
    public static boolean isNullOrUnknown(GBTLoadType value)
    {
           return (value == null) || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as an identity check against UNKNOWN.
        return this.ordinal() == GBTLoadType.UNKNOWN.ordinal();
    }

    private GBTLoadType(String userString)
    {
        this.userString = userString;
    }

    /**
     * Get the display string associated with a GBTLoadType enum value.
     */
    @Override
    public String toUserString()
    {
        return userString;
    }

    /**
     * Get a map of GBTLoadType to String of user readable names
     */
    public static Map<GBTLoadType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private final static Map<GBTLoadType, String> USER_NAMES_MAP;

    static {
        // EnumMap accepts the null value stored for UNKNOWN and keeps entries in declaration
        // order.
        Map<GBTLoadType, String> userNamesMap = new EnumMap<GBTLoadType, String>(GBTLoadType.class);

        for (GBTLoadType value : GBTLoadType.class.getEnumConstants()) {
            userNamesMap.put(value, value.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNamesMap);
    }

    public final String userString;

}
