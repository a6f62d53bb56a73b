package com.ixbetor.serialize.document.gen;

public enum GBTElementBranchStatus
{
    CREATED,
    DELETED,
    EDITS,
    NOT_ON_THIS_BRANCH,
    NO_CHANGES,
    /**
    * Stands for enumeration values that this version of the code does not know.
    */
    UNKNOWN
    ;
    
    /**
    * Looks up the enumeration value with the given name.
    *
    * @param value value to find an enumeration value for
    *
    * @return the matching enumeration value, or null if there is none
    */
    public static GBTElementBranchStatus valueOfOrNull(String value)
    {
        try
        {
            // A null argument makes valueOf throw NullPointerException rather than return null.
            // Names match exactly and case-sensitively.
            return valueOf(value);
        }
        catch (IllegalArgumentException ignore)
        {
            return null;
        }
    }
    
    /**
    * This is a helper method for testing to see if the enumeration value is
    * either not present or an unknown value.
    *
    * @param value value to test for null and unknown-ness
    *
    * @return true if the value parameter is either null or unknown
    */
    public static boolean isNullOrUnknown(GBTElementBranchStatus value)
    {
        return value == null || value.isUnknown();
    }
    
    /**
    * This method returns true if this enumeration value is
    * unknown to this version of the client code.
    */
    public boolean isUnknown()
    {
        // Only UNKNOWN itself answers true.
        return this.ordinal() == UNKNOWN.ordinal();
    }
    
}
