/*
 * Lists the joint types Bend, Rip and Tangent with display texts, plus UNKNOWN without one, and
 * offers a name lookup that returns null instead of throwing, an unknown check and a read-only map
 * from constant to text.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTSMJointType implements BTEnumWithUserString {
    BEND("Bend"),
    RIP("Rip"),
    TANGENT("Tangent"),
    UNKNOWN(null);

    public final String userString;
    
    public static GBTSMJointType valueOfOrNull(final String value)
    {
        try
        {
            // Only IllegalArgumentException is caught, so an unmatched name gives null but a null
            // name throws NullPointerException.
            return GBTSMJointType.valueOf(value);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(final GBTSMJointType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }


    @Override
    public String toUserString()
    {
        return userString;
    }

    private static final Map<GBTSMJointType, String> USER_NAMES_MAP;
    static
    {
        final Map<GBTSMJointType, String> m = new EnumMap<>(GBTSMJointType.class);
        // Every constant, UNKNOWN included with a null text, gets an entry, kept in declaration
        // order by the EnumMap.
        for (final GBTSMJointType b : GBTSMJointType.class.getEnumConstants())
        {
            m.put(b, b.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(m);
    }

    public static Map<GBTSMJointType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }
    private GBTSMJointType(final String userString)
    {
        this.userString = userString;
    }
}
