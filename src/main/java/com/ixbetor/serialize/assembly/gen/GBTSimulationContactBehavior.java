package com.ixbetor.serialize.assembly.gen;

public enum GBTSimulationContactBehavior
{
    MATES_ONLY, FUSE_IN_CONTACT, FUSE_IN_CONTACT_AND_USE_MATES, UNKNOWN;

    /// Returns enum value if matches exactly, null otherwise
    public static GBTSimulationContactBehavior valueOfOrNull(String name)
    {
        try
        {
            // The name must match exactly, including case. A null name throws NullPointerException
            // rather than returning null.
            return valueOf(name);
        }
        catch (java.lang.IllegalArgumentException ex)
        {
            return null;
        }
    }

    /// Returns true if value is null or unknown
    public static boolean isNullOrUnknown(GBTSimulationContactBehavior value)
    {
        return value == null || value.isUnknown();
    }

    /**
    @return true if value represents unknown
    */
    public boolean isUnknown()
    {
        // Same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
