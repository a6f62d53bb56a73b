package com.ixbetor.serialize.annotation.gen;

// Weld field flag types
public enum GBTFieldWeldFlag {
    /**
     * NONE is a real value meaning no flag. It is distinct from UNKNOWN and from null.
     */
    NONE,      // No field weld flag
    UPPER,    // Field weld upper flag
    LOWER, // Field weld lower flag
    UNKNOWN;
    /**
     * Returns null instead of throwing for a name that is not a constant.
     */
    public static GBTFieldWeldFlag valueOfOrNull(String name){
      try {
        return GBTFieldWeldFlag.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    public boolean isUnknown(){
      return this.ordinal() == UNKNOWN.ordinal();
    }
    public static boolean isNullOrUnknown(GBTFieldWeldFlag arg){
      return arg == null || arg.isUnknown();
    }
};
