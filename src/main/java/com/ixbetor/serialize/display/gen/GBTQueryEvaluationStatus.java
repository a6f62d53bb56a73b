package com.ixbetor.serialize.display.gen;

/**
 * Constants are stored by ordinal in GBTQueryEvaluationDetails, so existing ones must keep their
 * order. UNKNOWN is stored as -1 regardless of its position.
 */
public enum GBTQueryEvaluationStatus
{
    MATCH,
    INSUFFICIENT_DISAMBIGUATION,
    EXCLUDED_BY_DISAMBIGUATION,
    DELETED_IN_PROPAGATION,
    SPLIT_IN_PROPAGATION,
    MERGED_IDENTITIES,
    FEATURE_DID_NOT_REGENERATE,
    NO_MATCH,
    QUERY_ERROR,
    CONSUMED_BY_COMPOSITE,
    MARKED_AS_CLASHING,
    MARKED_AS_AMBIGUOUS,
    UNKNOWN
    ;

    /**
     * valueOf(String) throws IllegalArgumentException if the parameter value is not a known enumeration. This provides a valueOf that can instead just return null.
     */
    public static GBTQueryEvaluationStatus valueOfOrNull(String name)
    {
        try
        {
            // Only IllegalArgumentException is caught; a null name still makes valueOf throw
            // NullPointerException.
            return valueOf(name);
        }
        catch(IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Helper function to check if a enum value is null or unknown.
     */
    public static boolean isNullOrUnknown(GBTQueryEvaluationStatus value)
    {
        return value == null || value.isUnknown();
    }

    /**
     * Helper function to check if a enum value is unknown.
     */
    public boolean isUnknown()
    {
        // Same result as this == UNKNOWN, since ordinals are unique per constant.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
