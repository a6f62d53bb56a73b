package com.ixbetor.serialize.notification.gen;

public enum GBTNotificationStageName
{
    UNKNOWN,
    UPLOAD,
    TRANSLATION,
    POST_PROCESSING,
    DOCUMENT_IMPORT;

    /**
     * Returns the corresponding enum value for the provided String or returns null
     * if the provided String does not represent a valid enum value.
     *
     */
    public static GBTNotificationStageName valueOfOrNull(String value)
    {
        try
        {
            return GBTNotificationStageName.valueOf(value);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns true if the given GBTNotificationStageName is either null
     * or its enumeration is UNKNOWN.
     *
     */
    public static boolean isNullOrUnknown(GBTNotificationStageName enumValue)
    {
        return enumValue == null || enumValue.isUnknown();
    }

    /**
     * Returns true if the value is the UNKNOWN enum value.
     *
     */
    public boolean isUnknown()
    {
        // This only holds while UNKNOWN stays first in the list, because the check compares
        // ordinals.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
