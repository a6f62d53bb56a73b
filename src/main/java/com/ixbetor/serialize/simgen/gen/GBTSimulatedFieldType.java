/*
 * Lists the field types used by simulated fields and specifications. Outside export mode a
 * constant's ordinal is the number written to the stream, so reordering the constants would change
 * the stored numbers.
 */
package com.ixbetor.serialize.simgen.gen;

public enum GBTSimulatedFieldType 
{
    UNSIGNED_VON_MISES_STRESS,    //0
    SIGNED_VON_MISES_STRESS,    //1
    MAX_PRINCIPAL_STRESS,    //2
    DISPLACEMENT,    //3
    MODAL,    //4
    TRACTION,    //5
    SAFETY_FACTOR,    //6
    RAY_THICKNESS,    //7
    RAY_THICKNESS_DERIVATIVE,    //8
    ROLLING_BALL_THICKNESS,    //9
    ROLLING_BALL_THICKNESS_DERIVATIVE,    //10
    UNKNOWN;    

    @SuppressWarnings("null")
    public static GBTSimulatedFieldType valueOfOrNull(String key) {
        try {
            return valueOf(key);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTSimulatedFieldType key) {
        return key == null || key.isUnknown();
    }
    
    public boolean isUnknown() {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
