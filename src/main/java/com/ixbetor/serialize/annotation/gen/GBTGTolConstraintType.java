/*
 * Enumerates fourteen constraint kinds plus UNKNOWN, with a name lookup that returns null when
 * nothing matches and a check that treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.annotation.gen;

/**
 * Geometric tolerance constraint types.
 */
public enum GBTGTolConstraintType {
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
    /**
     * Only IllegalArgumentException is caught, so a null name still throws NullPointerException
     * from valueOf.
     */
    public static GBTGTolConstraintType valueOfOrNull(String name){
      try {
        return GBTGTolConstraintType.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    public boolean isUnknown(){
      return this.ordinal() == UNKNOWN.ordinal();
    }
    public static boolean isNullOrUnknown(GBTGTolConstraintType arg){
      return arg == null || arg.isUnknown();
    }
};
