/*
 * Maps the five inference kinds to the integers 0 to 4 that are exchanged with native code.
 * swigToEnum turns a native integer back into the shared constant, and toString gives the
 * constant's name.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLInferenceType {
  public final static BTGLInferenceType POINT = new BTGLInferenceType("POINT");
  public final static BTGLInferenceType EDGE = new BTGLInferenceType("EDGE");
  public final static BTGLInferenceType LINE = new BTGLInferenceType("LINE");
  public final static BTGLInferenceType LINE_POINT = new BTGLInferenceType("LINE_POINT");
  public final static BTGLInferenceType UNKNOWN = new BTGLInferenceType("UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLInferenceType swigToEnum(int swigValue) {
    // Fast path when a value equals its array index: for example, 3 reads swigValues[3], which is
    // LINE_POINT. Otherwise the loop searches the array, and a value such as 9 or -1 ends in
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLInferenceType.class + " with value " + swigValue);
  }

  private BTGLInferenceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BTGLInferenceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BTGLInferenceType(String swigName, BTGLInferenceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BTGLInferenceType[] swigValues = { POINT, EDGE, LINE, LINE_POINT, UNKNOWN };
  /**
   * The constants are built before this initializer runs, so they count upward from the int
   * default of 0, and this reset leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
