/*
 * Lists thread face modification kinds, with lookups that map an unrecognised name to null and
 * treat null like UNKNOWN.
 */
package com.ixbetor.serialize.hole.gen;

public enum GBTThreadFaceModificationType    
{

    NONE,
    SPLITFACE,
    UNDERCUT,
    SPLITFACE_AND_UNDERCUT,
    UNKNOWN;

    public static GBTThreadFaceModificationType valueOfOrNull(String name)
    {
        try {
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * True for a null value or UNKNOWN; for example, NONE and SPLITFACE give false.
     */
    public static boolean isNullOrUnknown(GBTThreadFaceModificationType value)
    {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
