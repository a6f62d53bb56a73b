/*
 * Lists the sheet-extension shape types with their display strings, which toUserString returns one
 * at a time and a read-only EnumMap holds all together; UNKNOWN carries null.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTExtendSheetShapeType implements BTEnumWithUserString
{    
    LINEAR("Linear"),
    SOFT("Maintain curvature"),
    UNKNOWN(null);

    public final String userString;

    /**
     * Looks up by constant name only: "SOFT" gives SOFT, but "Maintain curvature" gives null. A
     * null argument still throws NullPointerException from valueOf.
     */
    public static GBTExtendSheetShapeType valueOfOrNull(String s)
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
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTExtendSheetShapeType val)
    {
        // Null and UNKNOWN both count, so callers need not check for null first.
        return val == null || val.isUnknown();
    }

    @Override
    public String toUserString()
    {
        return this.userString;
    }

    private static final Map<GBTExtendSheetShapeType, String> USER_NAMES_MAP;
    static
    {
        // Declaration order fills the map, and EnumMap allows UNKNOWN's null value.
        Map<GBTExtendSheetShapeType, String> temp = new EnumMap<GBTExtendSheetShapeType, String>(GBTExtendSheetShapeType.class);
        for (GBTExtendSheetShapeType type: GBTExtendSheetShapeType.class.getEnumConstants())
        {
            temp.put(type, type.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(temp);
    }

    public static Map<GBTExtendSheetShapeType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTExtendSheetShapeType(String userString)
    {
        this.userString = userString;
    }
}
