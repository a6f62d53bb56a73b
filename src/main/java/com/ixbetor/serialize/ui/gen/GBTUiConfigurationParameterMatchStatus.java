package com.ixbetor.serialize.ui.gen;

/**
 * <p>Match status of configuration parameters.
 */
public enum GBTUiConfigurationParameterMatchStatus 
{
    NONEXISTENT,
    /**
     * Some parameters exist and are identical to the current. 
     */
    PARTIAL_MATCH,
    /**
     * All parameters exist and are identical to the current.
     */
    FULL_MATCH,
    CONFIGURED,
    UNKNOWN,
    ;
    
    public static GBTUiConfigurationParameterMatchStatus valueOfOrNull(String _s)
    {
        try
        {
            // A null name still throws NullPointerException; only unmatched names return null.
            return valueOf(_s);
        }
        catch (IllegalArgumentException _e)
        {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(final GBTUiConfigurationParameterMatchStatus _e)
    {
        // A missing status counts the same as UNKNOWN.
        return _e == null || _e.isUnknown();
    }
    
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
