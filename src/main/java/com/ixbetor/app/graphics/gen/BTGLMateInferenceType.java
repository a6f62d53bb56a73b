/*
 * Defines a fixed set of mate inference kinds, each pairing a name with an integer; swigValue()
 * gives the integer stored through graphicsJNI and swigToEnum() turns a stored integer back into a
 * constant.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLMateInferenceType {
  /**
   * Constants are numbered in declaration order: PART_ORIGIN is 0, POINT 1, and so on up to
   * UNKNOWN at 12.
   */
  public final static BTGLMateInferenceType PART_ORIGIN = new BTGLMateInferenceType("PART_ORIGIN");
  public final static BTGLMateInferenceType POINT = new BTGLMateInferenceType("POINT");
  public final static BTGLMateInferenceType CENTROID = new BTGLMateInferenceType("CENTROID");
  public final static BTGLMateInferenceType CENTER = new BTGLMateInferenceType("CENTER");
  public final static BTGLMateInferenceType MID_POINT = new BTGLMateInferenceType("MID_POINT");
  public final static BTGLMateInferenceType TOP_AXIS_POINT = new BTGLMateInferenceType("TOP_AXIS_POINT");
  public final static BTGLMateInferenceType MID_AXIS_POINT = new BTGLMateInferenceType("MID_AXIS_POINT");
  public final static BTGLMateInferenceType BOTTOM_AXIS_POINT = new BTGLMateInferenceType("BOTTOM_AXIS_POINT");
  public final static BTGLMateInferenceType ORIGIN_X = new BTGLMateInferenceType("ORIGIN_X");
  public final static BTGLMateInferenceType ORIGIN_Y = new BTGLMateInferenceType("ORIGIN_Y");
  public final static BTGLMateInferenceType ORIGIN_Z = new BTGLMateInferenceType("ORIGIN_Z");
  public final static BTGLMateInferenceType LOOP_CENTER = new BTGLMateInferenceType("LOOP_CENTER");
  public final static BTGLMateInferenceType UNKNOWN = new BTGLMateInferenceType("UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLMateInferenceType swigToEnum(int swigValue) {
    // Fast path when a value equals its array index, as for 0 to 12; e.g. 3 returns swigValues[3],
    // CENTER. Otherwise a linear scan runs, and a value such as 13 or -1 ends in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLMateInferenceType.class + " with value " + swigValue);
  }

  private BTGLMateInferenceType(String swigName) {
    this.swigName = swigName;
    // Reads swigNext while the constants are still being built, before its initializer has run, so
    // counting starts from the default 0.
    this.swigValue = swigNext++;
  }

  private BTGLMateInferenceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps automatic numbering going after an explicit value, so a following one-argument
    // constant would get swigValue+1.
    swigNext = swigValue+1;
  }

  private BTGLMateInferenceType(String swigName, BTGLMateInferenceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BTGLMateInferenceType[] swigValues = { PART_ORIGIN, POINT, CENTROID, CENTER, MID_POINT, TOP_AXIS_POINT, MID_AXIS_POINT, BOTTOM_AXIS_POINT, ORIGIN_X, ORIGIN_Y, ORIGIN_Z, LOOP_CENTER, UNKNOWN };
  /**
   * Runs only after all constants exist, so it resets the counter once numbering is done.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
