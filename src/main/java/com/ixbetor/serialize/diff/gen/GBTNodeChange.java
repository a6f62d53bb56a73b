package com.ixbetor.serialize.diff.gen;

/**
 * enum for describing what has changed about a node since a previous tree version
 *
 * @generator
 */
@SuppressWarnings("unused")
public enum GBTNodeChange
{
    /**
     * no change
     */
    NONE,

    /**
     * moved
     */
    MOVED,

    /**
     * modified (including any modification of descendants)
     */
    MODIFIED,

    /**
     * both moved and modified
     */
    MOVED_AND_MODIFIED,

    /**
     * added
     */
    ADDED,

    /**
     * deleted
     */
    DELETED,

    /**
     * unknown change
     */
    UNKNOWN,
    ;

    /**
     * Returns null instead of throwing when no constant has that name. A null name still makes
     * valueOf throw NullPointerException, which is not caught here.
     */
    public static GBTNodeChange valueOfOrNull(String nodeChangeString)
    {
        try
        {
            return valueOf(nodeChangeString);
        }
        catch (IllegalArgumentException e)
        {
        }
        return null;
    }

    public static boolean isNullOrUnknown(GBTNodeChange nodeChange)
    {
        return nodeChange == null || nodeChange.isUnknown();
    }

    public boolean isUnknown()
    {
        // For an enum, comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
