package com.ixbetor.serialize.display.gen;

public enum GBTQuerySpecializedPurpose
{
    NONE,
    ALL_IN_ELEMENT,
    NAMED,

    // For extended enumeration support.
    UNKNOWN
    ;

    /**
     * valueOf(String) throws IllegalArgumentException if the parameter value is not a known enumeration. This provides a valueOf that can instead just return null.
     */
    public static GBTQuerySpecializedPurpose valueOfOrNull(String name)
    {
        try
        {
            // A null name is not caught and still throws NullPointerException from valueOf.
            return valueOf(name);
        }
        catch(IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Helper function to check if a enum value is null or unknown.
     */
    public static boolean isNullOrUnknown(GBTQuerySpecializedPurpose value)
    {
        // Null and UNKNOWN give the same answer, so one check covers both.
        return value == null || value.isUnknown();
    }

    /**
     * Helper function to check if a enum value is unknown.
     */
    public boolean isUnknown()
    {
        // Equivalent to this == UNKNOWN, since ordinals are unique per constant.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
