/*
 * Lists two numbered color cycle constants with UNKNOWN last; valueOfOrNull returns null for a
 * name matching no constant, and isNullOrUnknown treats null and UNKNOWN the same way.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTPartColorCycleVersion
{

    COLOR_CYCLE_0,
    COLOR_CYCLE_1,

    UNKNOWN;



    public static GBTPartColorCycleVersion valueOfOrNull (final String ordinalName) {
        try {
            return GBTPartColorCycleVersion.valueOf(ordinalName);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTPartColorCycleVersion type) {
        return type == null || type.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }

}
