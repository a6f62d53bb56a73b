package com.ixbetor.serialize.assembly.gen;

/**
 * Solve status of an assembly instance.
 */
 public enum GBTInstanceSolveStatus {
 UNKNOWN,
 WELL_DEFINED,
 UNDER_DEFINED ,
 OVER_DEFINED,
 ;

/**
 * Look up an enum value by name.
 *
 * @return The matching enum value, or null if no value has that name.
 */
  public static GBTInstanceSolveStatus valueOfOrNull(String name){
      // valueOf throws IllegalArgumentException for an unmatched name, which becomes null here. A
      // null name still throws NullPointerException.
      try {
          GBTInstanceSolveStatus value = GBTInstanceSolveStatus.valueOf(name);
          return value;
      } catch (IllegalArgumentException ex) {
          return null;
      }

  }

  /**
   * Used to identify if enum is null or unknown
   * @param enumIn Enum to test for being Unknown or null
   * @return true if enum is null or unknown
   */
  public static boolean isNullOrUnknown(GBTInstanceSolveStatus enumIn){
      return (enumIn == null || enumIn.isUnknown());
  }

  /**
   * Used to identify if this enum is the unknown value
   * @return true if enum's value is unknown
   */
  public boolean isUnknown(){
      // This matches only UNKNOWN, because each constant has its own ordinal.
      return (ordinal() == UNKNOWN.ordinal());
  }
}
