package com.ixbetor.serialize.notification.gen;

public enum GBTNotificationStageResult
{
    UNKNOWN,
    SUCCESS,
    UNSUPPORTED,
    UNSUPPORTED_ZIP,
    FAILURE,
    SUCCESS_WITH_ERRORS,
    IN_PROGRESS,
    CANCELLED;

    /**
     * Returns the corresponding enum value for the provided String or returns null
     * if the provided String does not represent a valid enum value.
     *
     */
    public static GBTNotificationStageResult valueOfOrNull(String value)
    {
        try
        {
            return GBTNotificationStageResult.valueOf(value);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns true if the given GBTNotificationStageResult is either null
     * or its enumeration is UNKNOWN.
     *
     */
    public static boolean isNullOrUnknown(GBTNotificationStageResult enumValue)
    {
        return enumValue == null || enumValue.isUnknown();
    }

    /**
     * Returns true if the value is the UNKNOWN enum value.
     *
     */
    public boolean isUnknown()
    {
        // UNKNOWN must stay the first constant; adding values after it keeps this check correct.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
