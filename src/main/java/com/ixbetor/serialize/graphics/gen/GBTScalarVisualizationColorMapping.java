/*
 * Lists the colour mappings for scalar visualisation, with UNKNOWN as a catch-all.
 */
package com.ixbetor.serialize.graphics.gen;

public enum GBTScalarVisualizationColorMapping 
{
    VIRIDIS, RAINBOW, BLUE_RED, PLASMA, UNKNOWN;

    public static GBTScalarVisualizationColorMapping valueOfOrNull(final String val)
    {
        try
        {
            // An unmatched name returns null, but a null val still throws NullPointerException,
            // since only IllegalArgumentException is caught.
            return valueOf(val);
        }
        catch (final IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTScalarVisualizationColorMapping enm)
    {
        return enm == null || enm.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }

}
