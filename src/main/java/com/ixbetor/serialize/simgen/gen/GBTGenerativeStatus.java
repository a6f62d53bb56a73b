package com.ixbetor.serialize.simgen.gen;

/**
 * Possible values for generative design status.
 */
public enum GBTGenerativeStatus
{
    /**
     * operation is queued to run
     */
    QUEUED,
    /**
     * pre processing step is running
     */
    PREPROCESSING,
    /**
     * main optimization step is running
     */
    WORKING,
    /**
     * post processing step is running
     */
    POSTPROCESSING,
    /**
     * operation is complete
     */
    COMPLETE,
    /**
     * isUnknown and isNullOrUnknown test for this constant.
     */
    UNKNOWN;

    /**
     * Returns null for names matching no constant; a null string still throws NullPointerException
     * from valueOf.
     */
    public static GBTGenerativeStatus valueOfOrNull(String string)
    {
        try
        {
            return valueOf(string);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTGenerativeStatus value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Same result as comparing with UNKNOWN by identity.
        return ordinal() == UNKNOWN.ordinal();
    }
}
