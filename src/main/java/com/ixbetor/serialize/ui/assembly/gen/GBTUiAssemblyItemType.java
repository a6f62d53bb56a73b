package com.ixbetor.serialize.ui.assembly.gen;

public enum GBTUiAssemblyItemType
{
    ASSEMBLY_TREE_NODE, AUXILIARY_TREE_NODE, NAMED_POSITIONS_LIST, DISPLAY_STATES_LIST, SIMULATION_TABLE, SIMULATION_INFO, NAMED_POSITIONS_TABLE, SIMULATION_LOAD_COMPUTED_DATA, VARIABLE_STUDIO_REFERENCE, UNKNOWN;
    
    /**
     * Gets an enum with a given String name, or null if no such enum exists
     */
    public static GBTUiAssemblyItemType valueOfOrNull(String str)
    {
        // Names must match a constant exactly, case included. A null str still throws
        // NullPointerException, because only IllegalArgumentException is caught.
        try
        {
            return GBTUiAssemblyItemType.valueOf(str);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
    
    /**
     * Determines whether or not the enum is null or of unknown class
     */
    public static boolean isNullOrUnknown(GBTUiAssemblyItemType str)
    {
        return str == null || str.isUnknown();
    }

    /**
     * Determines whether or not the enum is of unknown class
     */
    public boolean isUnknown()
    {
        // Equivalent to comparing with UNKNOWN directly, since each enum constant is a single
        // instance.
        return ordinal() == UNKNOWN.ordinal();
    }
}
