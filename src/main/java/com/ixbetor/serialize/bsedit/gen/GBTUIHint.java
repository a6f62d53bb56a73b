/*
 * Lists the UI hint values as an enum with UNKNOWN as the catch-all member. Its helpers turn an
 * unrecognised name into null and treat null and UNKNOWN the same way.
 */
package com.ixbetor.serialize.bsedit.gen;

//! The value of UIHint enums used for fields in the UI
public enum GBTUIHint
{
    OPPOSITE_DIRECTION,
    ALWAYS_HIDDEN,
    SHOW_CREATE_SELECTION,
    CONTROL_VISIBILITY,
    NO_PREVIEW_PROVIDED,
    REMEMBER_PREVIOUS_VALUE,
    DISPLAY_SHORT,
    ALLOW_FEATURE_SELECTION,
    MATE_CONNECTOR_AXIS_TYPE,
    PRIMARY_AXIS,
    SHOW_EXPRESSION,
    OPPOSITE_DIRECTION_CIRCULAR,
    SHOW_LABEL,
    HORIZONTAL_ENUM,
    UNCONFIGURABLE,
    MATCH_LAST_ARRAY_ITEM,
    COLLAPSE_ARRAY_ITEMS,
    INITIAL_FOCUS_ON_EDIT,
    INITIAL_FOCUS,
    DISPLAY_CURRENT_VALUE_ONLY,
    READ_ONLY,
    PREVENT_CREATING_NEW_MATE_CONNECTORS,
    FIRST_IN_ROW,
    ALLOW_QUERY_ORDER,
    PREVENT_ARRAY_REORDER,
    VARIABLE_NAME,
    FOCUS_INNER_QUERY,
    SHOW_TOLERANCE,
    ALLOW_ARRAY_FOCUS,
    SHOW_INLINE_CONFIG_INPUTS,
    FOCUS_ON_VISIBLE,
    CAN_BE_TOLERANT,
    CAN_BE_TOLERANT_DIAMETER,
    PLUS_MINUS,
    ALWAYS_USE_DEPENDENCIES,
    NO_QUERY_VARIABLE,
    ALLOW_FLAT_SKETCH_SELECTION,
    QUERY_VARIABLE_NAME,
    UNKNOWN
    ;

    /**
     * This returns null when value names no constant; a null value is not caught, because
     * Enum.valueOf throws NullPointerException for it.
     */
    public static GBTUIHint valueOfOrNull(String value)
    {
        try
        {
            return valueOf(value);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTUIHint hint)
    {
        return (hint == null || hint.isUnknown());
    }

    /**
     * Comparing ordinals gives the same result as comparing the constant with UNKNOWN directly.
     */
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
