/*
 * Lists the status kinds with UNKNOWN last; valueOfOrNull turns an unmatched name into null
 * instead of an exception, and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTNodeStatusType
{

    OK,
    INFO,
    WARNING,
    ERROR,

    UNKNOWN;



    public static GBTNodeStatusType valueOfOrNull (final String ordinalName) {
        try {
            return GBTNodeStatusType.valueOf(ordinalName);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTNodeStatusType type) {
        return type == null || type.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }

}
