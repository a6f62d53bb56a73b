/*
 * Lists the annotation kinds an annotation spec can hold, plus UNKNOWN. GBTAnnotationSpec writes
 * these by ordinal, so the order of the constants is part of the stored form.
 */
package com.ixbetor.serialize.annotation.gen;

/**
 * Annotation Type 
 */
public enum GBTAnnotationType {
    DATUM,
    GTOL, // GTOL annotation
    DIMENSION_POSITION,
    DIMENSION,
    WELD,
    HOLE_CALLOUT,
    HOLE_CALLOUT_POSITION,
    CHAMFER_CALLOUT,
    CHAMFER_CALLOUT_POSITION,
    UNKNOWN;
    /**
     * A name that matches no constant yields null instead of an exception.
     */
    public static GBTAnnotationType valueOfOrNull(String name){
      try {
        return GBTAnnotationType.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    public boolean isUnknown(){
      return this.ordinal() == UNKNOWN.ordinal();
    }
    public static boolean isNullOrUnknown(GBTAnnotationType arg){
      return arg == null || arg.isUnknown();
    }
};
