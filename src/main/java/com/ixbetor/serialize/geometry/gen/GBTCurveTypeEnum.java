package com.ixbetor.serialize.geometry.gen;

/**
 * Binary streams store ordinals, so constants must never be reordered or inserted before existing
 * ones.
 */
public enum GBTCurveTypeEnum {

    OTHER,
    LINE,
    CIRCLE,
    ELLIPSE,
    BCURVE,
    ICURVE, 
    UNKNOWN;

    /**
     * @param value The name of the Enum Value to return
     * @return the instance of this class that has the same name() as the passed in string value, or null if none
     */
    public static GBTCurveTypeEnum valueOfOrNull(String value) {
        // A null name still throws NullPointerException from valueOf. Only an unmatched name gives
        // null.
        try {
            return GBTCurveTypeEnum.valueOf(value);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
    
    /**
     * Indicates if the passed in enum value is null or represents the unknown
     * enum value.
     */
    public static boolean isNullOrUnknown(GBTCurveTypeEnum value) {
            return (value == null || value.isUnknown());
    }
    
    public boolean isUnknown() {
         // Same as this == UNKNOWN, since every constant has a distinct ordinal.
         return this.ordinal() == UNKNOWN.ordinal();}
}
