package com.ixbetor.serialize.annotation.gen;

/**
 * The type of joint of a weld.
 */
public enum GBTWeldJointType 
{ 
    /**
     *  No joint type specified
     */
    NONE, 
    /**
     *  Weld has double V groove joint
     */
    DOUBLE_V_GROOVE, 
    /**
     *  Weld has double bevel groove joint
     */
    DOUBLE_BEVEL_GROOVE, 
    /**
     *  Weld has double U groove joint
     */
    DOUBLE_U_GROOVE, 
    /**
     *  Weld has double J groove joint
     */
    DOUBLE_J_GROOVE, 
    /**
     *  Weld has double flare V groove joint
     */
    DOUBLE_FLARE_V, 
    /**
     *  Weld has double flare bevel groove joint
     */
    DOUBLE_FLARE_BEVEL, 
    /**
     *  Unknown weld joint type
     */
    UNKNOWN;
    /**
     * @return the BTWeldJointType that has the given string, or null if the string is not associated with one of the BTWeldJointTypes.
     */
    public static GBTWeldJointType valueOfOrNull(String value)
    {
        // Names must match the constants exactly, underscores included: "DOUBLE_V_GROOVE" works,
        // but "DOUBLE V GROOVE" gives null. A null argument throws NullPointerException from
        // valueOf instead of returning null.
        GBTWeldJointType valueOfEnum = null;
        try {
            valueOfEnum = GBTWeldJointType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return valueOfEnum;
    }

    /**
     * @return true if value == NULL || value.isUnknown()
     */
    public static boolean isNullOrUnknown(GBTWeldJointType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        // NONE is a real value distinct from UNKNOWN, so this is false for it.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
