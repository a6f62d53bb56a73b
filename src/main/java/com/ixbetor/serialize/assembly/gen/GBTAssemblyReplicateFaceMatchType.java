/*
 * Lists the ways faces can be matched for an assembly replicate, each paired with a text shown to
 * users, plus UNKNOWN, which has no text. A map built once from every constant returns these texts
 * by constant. The helpers turn names into constants without throwing on names that match no
 * constant.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTAssemblyReplicateFaceMatchType implements BTEnumWithUserString
{

    SAME_OCCURRENCE ("Match faces in parts"),
    SAME_FEATURE ("Match faces in features"),
    SAME_ENTITY ("Match individual faces"),
    UNKNOWN (null);

    private static final Map<GBTAssemblyReplicateFaceMatchType, String> USER_NAMES_MAP;

    static
    {
        // EnumMap keeps the constants in declaration order and accepts the null text of UNKNOWN.
        final EnumMap<GBTAssemblyReplicateFaceMatchType, String> enumMap =
            new EnumMap<>(GBTAssemblyReplicateFaceMatchType.class);
        for (final GBTAssemblyReplicateFaceMatchType val : GBTAssemblyReplicateFaceMatchType.values())
            enumMap.put(val, val.userString);
        USER_NAMES_MAP = Collections.unmodifiableMap(enumMap);
    }

    /**
     * Returns the value of this enum constant if it is defined and null otherwise.
     * @throws NullPointerException if name is null
     */
    public static GBTAssemblyReplicateFaceMatchType valueOfOrNull(final String name)
    {
        try
        {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // that case becomes null.
            return GBTAssemblyReplicateFaceMatchType.valueOf(name);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTAssemblyReplicateFaceMatchType value)
    {
        // Treats a missing value the same as UNKNOWN.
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

    public static Map<GBTAssemblyReplicateFaceMatchType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    public final String userString;

    GBTAssemblyReplicateFaceMatchType(String userString)
    {
        this.userString = userString;
    }

}
