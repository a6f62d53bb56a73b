/*
 * Lists the extend end types, each paired with a display string that toUserString returns and a
 * read-only EnumMap collects; UNKNOWN has a null display string.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTExtendEndType implements BTEnumWithUserString
{    
    EXTEND_BLIND("Blind"),
    EXTEND_TO_TARGET("Up to target"),
    UNKNOWN(null);

    public final String userString;

    /**
     * Matches constant names, not display strings: "EXTEND_BLIND" gives EXTEND_BLIND, while
     * "Blind" gives null. A null argument makes valueOf throw NullPointerException, which is not
     * caught here.
     */
    public static GBTExtendEndType valueOfOrNull(String s)
    {
        try
        {
            return valueOf(s);   
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public boolean isUnknown()
    {
        // Equivalent to this == UNKNOWN, since each constant has a distinct ordinal.
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTExtendEndType val)
    {
        return val == null || val.isUnknown();
    }

    @Override
    public String toUserString()
    {
        return this.userString;
    }

    private static final Map<GBTExtendEndType, String> USER_NAMES_MAP;
    static
    {
        // The map is filled in declaration order, and EnumMap accepts the null value stored for
        // UNKNOWN.
        Map<GBTExtendEndType, String> temp = new EnumMap<GBTExtendEndType, String>(GBTExtendEndType.class);
        for (GBTExtendEndType type: GBTExtendEndType.class.getEnumConstants())
        {
            temp.put(type, type.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(temp);
    }

    public static Map<GBTExtendEndType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTExtendEndType(String userString)
    {
        this.userString = userString;
    }
}
