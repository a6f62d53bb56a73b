package com.ixbetor.serialize.partstudio.gen;

/**
 *   Kinds of quantities a tolerance schema applies to.
 */
public enum GBTToleranceSchemaClass
{

    FILLET_RADIUS,
    CHAMFER_DISTANCE,
    CHAMFER_ANGLE,
    UNKNOWN;

    /**
     * Returns whichever Java enumeration item matches the given string.
     * If there is no match, returns null.
     *
     * @param theValue the string
     * @return the enumeration item
     */
    public static GBTToleranceSchemaClass valueOfOrNull(String theValue) {
        try {
            // An unmatched name such as "fillet_radius" gives null, since case must match. A null
            // argument throws NullPointerException.
            return GBTToleranceSchemaClass.valueOf(theValue);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }


    /**
     * @param theValue the item
     * @return true if the given value is null or UNKNOWN
     */
    public static boolean isNullOrUnknown(GBTToleranceSchemaClass theValue) {
        return theValue == null || theValue.isUnknown();
    }

    public boolean isUnknown() {
        // Ordinal equality here is the same as identity with UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
