/*
 * Maps solve-status names to the int codes exchanged with native code, and swigToEnum turns a code
 * back into its constant. UNKNOWN is fixed at 0 and the rest count up in declaration order, so
 * COUNT ends at 7.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLEntitySolveStatus {
  /**
   * The explicit 0 sets the counter to 1, so UNDER_DEFINED gets 1, WELL_DEFINED gets 2, and so on.
   */
  public final static BTGLEntitySolveStatus UNKNOWN = new BTGLEntitySolveStatus("UNKNOWN", 0);
  public final static BTGLEntitySolveStatus UNDER_DEFINED = new BTGLEntitySolveStatus("UNDER_DEFINED");
  public final static BTGLEntitySolveStatus WELL_DEFINED = new BTGLEntitySolveStatus("WELL_DEFINED");
  public final static BTGLEntitySolveStatus FIXED = new BTGLEntitySolveStatus("FIXED");
  public final static BTGLEntitySolveStatus OVER_DEFINED = new BTGLEntitySolveStatus("OVER_DEFINED");
  public final static BTGLEntitySolveStatus NOT_CONSISTENT = new BTGLEntitySolveStatus("NOT_CONSISTENT");
  public final static BTGLEntitySolveStatus CREATION = new BTGLEntitySolveStatus("CREATION");
  public final static BTGLEntitySolveStatus COUNT = new BTGLEntitySolveStatus("COUNT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLEntitySolveStatus swigToEnum(int swigValue) {
    // Table order equals the codes, so every code from 0 to 7 returns on this index check, while
    // -1 or 8 falls through the scan to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLEntitySolveStatus.class + " with value " + swigValue);
  }

  private BTGLEntitySolveStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BTGLEntitySolveStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BTGLEntitySolveStatus(String swigName, BTGLEntitySolveStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BTGLEntitySolveStatus[] swigValues = { UNKNOWN, UNDER_DEFINED, WELL_DEFINED, FIXED, OVER_DEFINED, NOT_CONSISTENT, CREATION, COUNT };
  /**
   * Runs after all constants exist, so resetting to 0 leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
