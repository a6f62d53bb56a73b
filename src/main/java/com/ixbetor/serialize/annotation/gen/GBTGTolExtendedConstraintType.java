/*
 * Holds the same kinds as GBTGTolConstraintType with COMPOSITE_FRAME placed first, so each shared
 * constant's ordinal is one higher here, for example TRUE_POSITION is 0 there and 1 here. Ordinals
 * therefore cannot be carried from one enum to the other.
 */
package com.ixbetor.serialize.annotation.gen;

/**
 * Geometric tolerance constraint types, extended with the composite frame.
 */
public enum GBTGTolExtendedConstraintType {
    COMPOSITE_FRAME,
    TRUE_POSITION,
    PARALLELISM,
    PERPENDICULARITY,
    PROFILE_SURFACE,
    TOTAL_RUNOUT,
    CONCENTRICITY,
    SYMMETRY,
    ANGULARITY,
    CYLINDRICITY,
    FLATNESS,
    ROUNDNESS,
    STRAIGHTNESS,
    PROFILE_LINE,
    CIRCULAR_RUNOUT,
    UNKNOWN;
    public static GBTGTolExtendedConstraintType valueOfOrNull(String name){
      try {
        return GBTGTolExtendedConstraintType.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    public boolean isUnknown(){
      // Ordinals are unique per constant, so this is true for UNKNOWN only.
      return this.ordinal() == UNKNOWN.ordinal();
    }
    public static boolean isNullOrUnknown(GBTGTolExtendedConstraintType arg){
      return arg == null || arg.isUnknown();
    }
};
