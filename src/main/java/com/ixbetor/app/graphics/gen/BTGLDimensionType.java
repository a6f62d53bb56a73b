/*
 * Type-safe enumeration of dimension kinds, each constant holding a name and an int code that
 * crosses the native boundary. Codes come from a static counter during class initialization, so
 * declaration order fixes them: INVALID is 0, LINEAR 1, and so on up to CENTERLINE at 7.
 * swigToEnum maps a code back to its constant through the swigValues array.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLDimensionType {
  public final static BTGLDimensionType INVALID = new BTGLDimensionType("INVALID");
  public final static BTGLDimensionType LINEAR = new BTGLDimensionType("LINEAR");
  public final static BTGLDimensionType ANGULAR = new BTGLDimensionType("ANGULAR");
  public final static BTGLDimensionType RADIAL = new BTGLDimensionType("RADIAL");
  public final static BTGLDimensionType COUNT = new BTGLDimensionType("COUNT");
  public final static BTGLDimensionType ARC_LENGTH = new BTGLDimensionType("ARC_LENGTH");
  public final static BTGLDimensionType CURVE_LENGTH = new BTGLDimensionType("CURVE_LENGTH");
  public final static BTGLDimensionType CENTERLINE = new BTGLDimensionType("CENTERLINE");

  public final int swigValue() {
    // The int code native calls receive for this constant.
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLDimensionType swigToEnum(int swigValue) {
    // Fast path: when codes equal array positions, index directly, so 3 gives swigValues[3],
    // RADIAL, with no scan. Otherwise it scans linearly and throws if nothing matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLDimensionType.class + " with value " + swigValue);
  }

  private BTGLDimensionType(String swigName) {
    this.swigName = swigName;
    // Takes the next counter value; the constants above run before the swigNext initializer below,
    // so they start from its default of 0.
    this.swigValue = swigNext++;
  }

  private BTGLDimensionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // An explicit code resets the counter so later constants continue from code plus one.
    swigNext = swigValue+1;
  }

  private BTGLDimensionType(String swigName, BTGLDimensionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay after the constants: its initializer reads them, and placed earlier it would hold
   * nulls.
   */
  private static BTGLDimensionType[] swigValues = { INVALID, LINEAR, ANGULAR, RADIAL, COUNT, ARC_LENGTH, CURVE_LENGTH, CENTERLINE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
