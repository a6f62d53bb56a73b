/*
 * Lists the ways edges can be matched for an assembly replicate, each paired with a text shown to
 * users, plus UNKNOWN, which has no text. A map built once from every constant returns these texts
 * by constant. The helpers turn names into constants without throwing on names that match no
 * constant.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTAssemblyReplicateEdgeMatchType implements BTEnumWithUserString
{

    SAME_PLANE ("Match edges on plane"),
    SAME_FACE ("Match edges on face"),
    SAME_EDGE ("Match individual edges"),
    UNKNOWN (null);

    private static final Map<GBTAssemblyReplicateEdgeMatchType, String> USER_NAMES_MAP;

    static
    {
        // EnumMap keeps the constants in declaration order and accepts the null text of UNKNOWN.
        final EnumMap<GBTAssemblyReplicateEdgeMatchType, String> enumMap =
            new EnumMap<>(GBTAssemblyReplicateEdgeMatchType.class);
        for (final GBTAssemblyReplicateEdgeMatchType val : GBTAssemblyReplicateEdgeMatchType.values())
            enumMap.put(val, val.userString);
        USER_NAMES_MAP = Collections.unmodifiableMap(enumMap);
    }

    /**
     * Returns the value of this enum constant if it is defined and null otherwise.
     * @throws NullPointerException if name is null
     */
    public static GBTAssemblyReplicateEdgeMatchType valueOfOrNull(final String name)
    {
        try
        {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // that case becomes null.
            return GBTAssemblyReplicateEdgeMatchType.valueOf(name);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTAssemblyReplicateEdgeMatchType value)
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

    public static Map<GBTAssemblyReplicateEdgeMatchType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    public final String userString;

    GBTAssemblyReplicateEdgeMatchType(String userString)
    {
        this.userString = userString;
    }

}
