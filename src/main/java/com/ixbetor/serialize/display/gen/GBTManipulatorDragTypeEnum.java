package com.ixbetor.serialize.display.gen;

/**
 * Which manipulator handle is being dragged, and how.
 */
public enum GBTManipulatorDragTypeEnum
{
    /**
     * No handle is being dragged.
     */
    NONE,
    /**
     * The user is dragging the X axis.
     */
    LINEAR_X,

    /**
     * The user is dragging the Y axis.
     */
    LINEAR_Y,

    /**
     * The user is dragging the Z axis.
     */
    LINEAR_Z,

    /**
     * The user is dragging the XY plane.
     */
    PLANAR_XY,

    /**
     * The user is dragging the XZ plane.
     */
    PLANAR_XZ,

    /**
     * The user is dragging the YZ plane.
     */
    PLANAR_YZ,

    /**
     * The user is rotating the handle about the X axis.
     */
    ROTATION_X,

    /**
     * The user is rotating the handle about the Y axis.
     */
    ROTATION_Y,

    /**
     * The user is rotating the handle about the Z axis.
     */
    ROTATION_Z,

    /**
     * The user is moving the handle position.
     */
    REPOSITION,

    /**
     * isUnknown is true only for this constant. valueOfOrNull returns null, not UNKNOWN, for a
     * name that matches no constant.
     */
    UNKNOWN;

    /**
     * A null argument still throws NullPointerException from valueOf, since only
     * IllegalArgumentException is caught.
     */
    public static GBTManipulatorDragTypeEnum valueOfOrNull(String valStr)
    {
        try
        {
            return valueOf(valStr);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
    /**
     * Treats null and UNKNOWN alike.
     */
    public static boolean isNullOrUnknown(GBTManipulatorDragTypeEnum val)
    {
        return val == null || val.isUnknown();
    }
    public boolean isUnknown()
    {
        return this == UNKNOWN;
    }
}
