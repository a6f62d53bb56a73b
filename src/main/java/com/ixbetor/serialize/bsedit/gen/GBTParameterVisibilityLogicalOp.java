/*
 * Lists the operations of a logical visibility condition plus UNKNOWN, which the logical condition
 * writes as -1 rather than its ordinal.
 */
package com.ixbetor.serialize.bsedit.gen;

@SuppressWarnings("javadoc")
public enum GBTParameterVisibilityLogicalOp
{
    NOT,
    AND,
    OR,
    UNKNOWN;

    /**
    * @throws NullPointerException if value  is null
    */
    public static GBTParameterVisibilityLogicalOp valueOfOrNull(String value) 
    {
        // An unmatched name gives null instead of an exception.
        try
        {
            return valueOf(value);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }


    public static boolean isNullOrUnknown(GBTParameterVisibilityLogicalOp enumValue)
    {
        return enumValue == null || enumValue.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }

}
