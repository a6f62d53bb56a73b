package com.ixbetor.serialize.ui.document.gen;

public enum GBTClientInteractionMode
{
    MODELING(),
    COMPARE(),
    UNKNOWN();

    // Returns null if the value of the string does not equal anything in the enum
    public static GBTClientInteractionMode valueOfOrNull(String stringVal)
    {
        try
        {
            // Names must match exactly, case included; a null argument throws
            // NullPointerException, which is not caught.
            return valueOf(stringVal);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTClientInteractionMode val)
    {
        return (null == val || val.isUnknown());
    }

    public boolean isUnknown()
    {
        // Compares by ordinal, so only the UNKNOWN constant itself counts as unknown.
        return ordinal() == UNKNOWN.ordinal();
    }


}
