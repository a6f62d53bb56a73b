/*
 * Lists three out-of-date context kinds, with helpers that turn a name into a constant or null and
 * that treat null and UNKNOWN alike.
 */
package com.ixbetor.serialize.ui.gen;

public enum GBTOutOfDateContextType
{
    TRANSFORMATION,
    GEOMETRY,
    UNKNOWN;

    public static GBTOutOfDateContextType valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException illegalArgumentException)
        {
            // A name matching no constant yields null instead of an exception.
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTOutOfDateContextType toCheck)
    {
        return toCheck == null || toCheck.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
};
