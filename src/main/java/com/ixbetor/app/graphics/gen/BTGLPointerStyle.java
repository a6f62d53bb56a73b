/*
 * Enum-like class mapping two pointer styles to the ints passed across JNI. Each value comes from
 * a static counter in declaration order, so CROSS is 0 and RETICLE is 1.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLPointerStyle {
  public final static BTGLPointerStyle CROSS = new BTGLPointerStyle("CROSS");
  public final static BTGLPointerStyle RETICLE = new BTGLPointerStyle("RETICLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, then scans all constants. For example, 1 returns
   * RETICLE directly, while -1 or 2 falls through and throws.
   */
  public static BTGLPointerStyle swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLPointerStyle.class + " with value " + swigValue);
  }

  private BTGLPointerStyle(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BTGLPointerStyle(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets the counter, so a later name-only constant would get swigValue + 1.
    swigNext = swigValue+1;
  }

  private BTGLPointerStyle(String swigName, BTGLPointerStyle swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BTGLPointerStyle[] swigValues = { CROSS, RETICLE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
