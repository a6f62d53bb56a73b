package com.ixbetor.serialize.document.gen;

public enum GBTAccessRestrictionReason
{
    /**
     * Document is locked by an admin lock
     */
    ADMIN_LOCK,
    
    /**
     * Document update needed
     */
    UPGRADE,
    
    UNKNOWN;
    
    /**
     * Returns the enum constant of this type with the specified name. The string must match exactly an identifier used to declare an enum constant in this type. If the named constant is not an element of this enum, <code>null</code> is returned.
     */
    public static GBTAccessRestrictionReason valueOfOrNull(String name)
    {
        try
        {
            // An unmatched name throws IllegalArgumentException and maps to null; a null name
            // throws NullPointerException, which is not caught.
            return valueOf(name);
        }
        catch (IllegalArgumentException iae)
        {
            return null;
        }
    }
    
    /**
     * Return true if the given value is null or unknown
     */
    public static boolean isNullOrUnknown(GBTAccessRestrictionReason value)
    {
        return value == null || value.isUnknown();
    }
    
        /**
     * Return true if this enum value is "unknown"
     */
    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as comparing with UNKNOWN by identity.
        return ordinal() == GBTAccessRestrictionReason.UNKNOWN.ordinal();
    }
};
