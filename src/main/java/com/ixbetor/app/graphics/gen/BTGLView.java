/*
 * Defines an enum-like set of named view constants. Each constant carries an int value, and
 * swigToEnum maps an int back to its constant. Values come from the counter swigNext in
 * declaration order, so DEFAULT is 0 through INVALID at 12.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLView {
  public final static BTGLView DEFAULT = new BTGLView("DEFAULT");
  public final static BTGLView FIT = new BTGLView("FIT");
  public final static BTGLView TIGHT = new BTGLView("TIGHT");
  public final static BTGLView TOP = new BTGLView("TOP");
  public final static BTGLView BOTTOM = new BTGLView("BOTTOM");
  public final static BTGLView RIGHT = new BTGLView("RIGHT");
  public final static BTGLView LEFT = new BTGLView("LEFT");
  public final static BTGLView FRONT = new BTGLView("FRONT");
  public final static BTGLView BACK = new BTGLView("BACK");
  public final static BTGLView ISOMETRIC = new BTGLView("ISOMETRIC");
  public final static BTGLView DIMETRIC = new BTGLView("DIMETRIC");
  public final static BTGLView TRIMETRIC = new BTGLView("TRIMETRIC");
  public final static BTGLView INVALID = new BTGLView("INVALID");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the array index first, so swigToEnum(9) returns swigValues[9], ISOMETRIC. If that
   * misses, it scans every constant; a value such as -1 or 13 matches none and throws.
   */
  public static BTGLView swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLView.class + " with value " + swigValue);
  }

  private BTGLView(String swigName) {
    this.swigName = swigName;
    // Static fields initialize in textual order, so the constants run this before swigNext's
    // initializer. swigNext starts at 0, reaches 13, and is then reset to 0 afterwards.
    this.swigValue = swigNext++;
  }

  private BTGLView(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Makes any constant declared after one with an explicit value continue numbering from that
    // value plus one.
    swigNext = swigValue+1;
  }

  private BTGLView(String swigName, BTGLView swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // An alias takes the same value as swigEnum, and numbering continues after it.
    swigNext = this.swigValue+1;
  }

  /**
   * Ordered so that each constant's index equals its value, which the fast path in swigToEnum
   * relies on.
   */
  private static BTGLView[] swigValues = { DEFAULT, FIT, TIGHT, TOP, BOTTOM, RIGHT, LEFT, FRONT, BACK, ISOMETRIC, DIMETRIC, TRIMETRIC, INVALID };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
