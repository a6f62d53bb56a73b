/*
 * Lists the message types, with SIMULATION as the default that GBTFgsErrorInfo stores. The binary
 * writer stores a constant's ordinal, so reordering constants changes the encoded values, while
 * UNKNOWN is written as -1.
 */
package com.ixbetor.serialize.simgen.gen;

public enum GBTFgsMessageType
{
    SIMULATION,
    GENERATIVE,
    THICKNESS_ANALYSIS,
    CONTACT_ANALYSIS,
    UNKNOWN;

    public static GBTFgsMessageType valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTFgsMessageType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
