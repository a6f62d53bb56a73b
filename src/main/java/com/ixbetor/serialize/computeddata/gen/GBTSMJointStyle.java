/*
 * Lists the joint styles with a display text each, plus UNKNOWN with none, and offers a name
 * lookup that yields null for bad names and a read-only map from constant to text.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTSMJointStyle implements BTEnumWithUserString {
    EDGE("Edge joint"),
    BUTT("Butt joint - Direction 1"),
    BUTT2("Butt joint - Direction 2"),
    UNKNOWN(null);

    public final String userString;
    
    public static GBTSMJointStyle valueOfOrNull(final String value)
    {
        try
        {
            // Only IllegalArgumentException is caught, so an unmatched name gives null but a null
            // name still throws NullPointerException.
            return GBTSMJointStyle.valueOf(value);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(final GBTSMJointStyle value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Gives the same result as value == UNKNOWN, since each constant has its own ordinal.
        return ordinal() == UNKNOWN.ordinal();
    }


    @Override
    public String toUserString()
    {
        return userString;
    }

    private static final Map<GBTSMJointStyle, String> USER_NAMES_MAP;
    static
    {
        final Map<GBTSMJointStyle, String> m = new EnumMap<>(GBTSMJointStyle.class);
        // The EnumMap keeps declaration order, and UNKNOWN is stored with a null text, which
        // EnumMap accepts.
        for (final GBTSMJointStyle b : GBTSMJointStyle.class.getEnumConstants())
        {
            m.put(b, b.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(m);
    }

    public static Map<GBTSMJointStyle, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }
    private GBTSMJointStyle(final String userString)
    {
        this.userString = userString;
    }
}
