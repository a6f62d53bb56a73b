/*
 * Lists the kinds of explosion, each with a display string; UNKNOWN has none, and getUserStringMap
 * exposes a read-only map from every constant to its string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTExplosionType implements BTEnumWithUserString
{
     TRANSLATION("Translation"),      
     ROTATION("Rotation"),      
     ROLLBACK_BAR("Rollback bar"),      
     UNKNOWN(null);


    private static final Map<GBTExplosionType, String> USER_NAMES_MAP;
    static
    {
        // UNKNOWN is stored with a null value, which EnumMap permits, so every constant has an
        // entry.
        EnumMap<GBTExplosionType, String> mapbuilder = new EnumMap<>(GBTExplosionType.class);
        for(GBTExplosionType type : GBTExplosionType.class.getEnumConstants())
        {
            mapbuilder.put(type, type.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(mapbuilder);
    }

    public final String userString;

    private GBTExplosionType(final String us)
    {
        userString = us;
    }


    /**
     * Returns null instead of throwing when no constant matches; a null name still makes valueOf
     * throw NullPointerException, which is not caught here.
     */
    public static GBTExplosionType valueOfOrNull(final String name)
    {
        GBTExplosionType oshObj;
        try
        {
            oshObj = valueOf(name);
        } 
        catch (IllegalArgumentException e)
        {
            oshObj = null;
        }
        return oshObj;
    }

    public static boolean isNullOrUnknown(final GBTExplosionType val)
    {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString()
    {
        return userString;
    }

    public static Map<GBTExplosionType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }
}
