/*
 * Connection kinds for a simulation, plus an UNKNOWN constant that isNullOrUnknown treats the same
 * as null.
 */
package com.ixbetor.serialize.simgen.gen;

@SuppressWarnings({"unused", "RedundantCast"})
public enum GBTSimulationConnectionType
{
    UNCONSTRAINED,
    MULTIPLE,
    GROUP,
    SLIDER,
    CYLINDRICAL,
    REVOLUTE,
    PLANAR,
    BALL,
    FASTENED,
    SIMULATION_BONDED,

    UNKNOWN,

    ;

    // A name that is not a constant gives null; a null name still makes valueOf throw
    // NullPointerException, which is not caught here.
    public static GBTSimulationConnectionType valueOfOrNull(String value)
    {
        try
        {
            return GBTSimulationConnectionType.valueOf(value);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTSimulationConnectionType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    

}
