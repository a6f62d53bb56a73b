package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The different types of entities that can be selected in a replicate query.
 */
public enum GBTAssemblyReplicateGeometryType implements BTEnumWithUserString
{

    /// A Face can be selected.
    FACE("Face"),

    /// An Edge can be selected.
    EDGE("Edge"),

    /// Replicate is not supported for this data type.
    NOT_SUPPORTED("Not supported"),

    /**
     * A placeholder enum constant to represent an unknown enum value.
     */
    UNKNOWN(null);

    /**
     * The map containing the enum constants and their corresponding user-facing strings.
     */
    private static final Map<GBTAssemblyReplicateGeometryType, String> USER_NAMES_MAP;

    /**
     * The string shown to users.
     */
    public final String userString;

    /**
     * Initializes the user names map.
     */
    static
    {
        // Runs after every constant is constructed, so each userString is already set; EnumMap
        // accepts the null stored for UNKNOWN.
        final EnumMap<GBTAssemblyReplicateGeometryType, String> userNames = new EnumMap<>(GBTAssemblyReplicateGeometryType.class);
        for (final GBTAssemblyReplicateGeometryType e : GBTAssemblyReplicateGeometryType.class.getEnumConstants())
        {
            userNames.put(e, e.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNames);
    }

    /**
     * Gets the GBTAssemblyReplicateGeometryType that this object represents.
     *
     * @param enumValueString The value of this GBTAssemblyReplicateGeometryType.
     *
     * @return A GBTAssemblyReplicateGeometryType object that represents this value, or null
     * if the enumValueString does not represent any GBTAssemblyReplicateGeometryType.
     */
    public static GBTAssemblyReplicateGeometryType valueOfOrNull(final String enumValueString)
    {
        try
        {
            // Matches the constant name, such as "FACE", not the user string "Face". A null
            // argument makes valueOf throw NullPointerException, which this catch does not handle.
            return GBTAssemblyReplicateGeometryType.valueOf(enumValueString);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns true if the GBTAssemblyReplicateGeometryType is null or initialized to the UNKNOWN value.
     *
     * @param enumObject The GBTAssemblyReplicateGeometryType to check.
     *
     * @return true if the object is null or is an UNKNOWN value.
     */
    public static boolean isNullOrUnknown(final GBTAssemblyReplicateGeometryType enumObject)
    {
        return enumObject == null || enumObject.isUnknown();
    }

    /**
     * Returns true if the enum value information is unknown.
     *
     * @return true if the enum value is unknown.
     */
    public boolean isUnknown()
    {
        // Gives the same result as comparing with UNKNOWN by reference.
        return ordinal() == UNKNOWN.ordinal();
    }

    /**
     * Gets the string which should be shown to users for the enum constants.
     *
     * @return The user facing string.
     */
    @Override
    public String toUserString()
    {
        // Null for UNKNOWN, since that constant is built with a null user string.
        return userString;
    }

    /**
     * Gets an immutable map where the enum value is mapped to their user-facing strings.
     *
     * @return The enum map.
     */
    public static Map<GBTAssemblyReplicateGeometryType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    /**
     * The constructor for GBTAssemblyReplicateGeometryType.
     *
     * @param userString The user-facing strings.
     */
    GBTAssemblyReplicateGeometryType(final String userString)
    {
        this.userString = userString;
    }
}
