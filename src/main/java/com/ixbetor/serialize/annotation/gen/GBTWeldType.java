package com.ixbetor.serialize.annotation.gen;

/**
 * The type of a weld
 */
public enum GBTWeldType 
{ 
    /**
     *  No weld type specified
     */
    NONE, 
    /**
     *  Weld has square groove joint
     */
    SQUARE_GROOVE, 
    /**
     *  Weld has V groove joint
     */
    V_GROOVE, 
    /**
     *  Weld has U groove joint
     */
    U_GROOVE, 
    /**
     *  Weld has J groove joint
     */
    J_GROOVE, 
    /**
     *  Weld has bevel groove joint
     */
    BEVEL_GROOVE, 
    /**
     *  Weld has single bevel butt joint with broad root
     */
    SINGLE_BEVEL_BUTT_BROAD_ROOT, 
    /**
     *  Weld has V flared groove joint
     */
    V_FLARE_GROOVE, 
    /**
     *  Weld has bevel flared groove joint
     */
    BEVEL_FLARE_GROOVE, 
    /**
     *  Weld is a bead
     */
    BEAD_JOINT, 
    /**
     *  Weld is a fillet
     */
    FILLET_JOINT, 
    /**
     *  Weld is a plug or slot
     */
    PLUG_OR_SLOT_JOINT, 
    /**
     *  Weld is a seam
     */
    SEAM_JOINT, 
    /**
     *  Weld is a spot
     */
    SPOT_JOINT, 
    /**
     *  Unknown weld type
     */
    UNKNOWN;
    /**
     * @return the BTWeldType that has the given string, or null if the string is not associated with one of the BTWeldTypes.
     */
    public static GBTWeldType valueOfOrNull(String value)
    {
        // The string must equal a constant name exactly, for example "FILLET_JOINT"; any other
        // spelling or case gives null. A null argument throws NullPointerException from valueOf,
        // which this method does not catch.
        GBTWeldType valueOfEnum = null;
        try {
            valueOfEnum = GBTWeldType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return valueOfEnum;
    }

    /**
     * @return true if value == NULL || value.isUnknown()
     */
    public static boolean isNullOrUnknown(GBTWeldType value)
    {
        // Treats a missing value the same as UNKNOWN. NONE still counts as known here.
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
