/*
 * Lists seven manipulator kinds, numbered 0 to 6 in declaration order with INVALID at 0, and
 * converts between each constant and the integer code used by native calls.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLManipulatorType {
  public final static BTGLManipulatorType INVALID = new BTGLManipulatorType("INVALID");
  public final static BTGLManipulatorType LINEAR1D = new BTGLManipulatorType("LINEAR1D");
  public final static BTGLManipulatorType ANGULAR = new BTGLManipulatorType("ANGULAR");
  public final static BTGLManipulatorType FLIP = new BTGLManipulatorType("FLIP");
  public final static BTGLManipulatorType TRIAD = new BTGLManipulatorType("TRIAD");
  public final static BTGLManipulatorType POINTS = new BTGLManipulatorType("POINTS");
  public final static BTGLManipulatorType TOGGLE_POINTS = new BTGLManipulatorType("TOGGLE_POINTS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLManipulatorType swigToEnum(int swigValue) {
    // For example, swigToEnum(4) finds swigValues[4], which is TRIAD, directly. A value outside 0
    // to 6 fails the bounds check and the search, and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLManipulatorType.class + " with value " + swigValue);
  }

  private BTGLManipulatorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Fixes an explicit value and makes later plain constructors continue numbering from value+1.
   */
  private BTGLManipulatorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's value, with numbering resuming after it.
   */
  private BTGLManipulatorType(String swigName, BTGLManipulatorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BTGLManipulatorType[] swigValues = { INVALID, LINEAR1D, ANGULAR, FLIP, TRIAD, POINTS, TOGGLE_POINTS };
  /**
   * Declared after the constants, so they number from the default of 0 and this reset leaves their
   * values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
