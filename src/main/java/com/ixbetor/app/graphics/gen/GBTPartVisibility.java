/*
 * Closed set of four part-visibility constants, each with a printable name and an int code that
 * swigToEnum turns back into the constant.
 */
package com.ixbetor.app.graphics.gen;

public final class GBTPartVisibility {
  /**
   * The constants get codes 0 through 3 in declaration order because each constructor bumps
   * swigNext. The later swigNext initializer then sets the counter back to 0 once the constants
   * exist.
   */
  public final static GBTPartVisibility HIDDEN = new GBTPartVisibility("HIDDEN");
  public final static GBTPartVisibility VISIBLE = new GBTPartVisibility("VISIBLE");
  public final static GBTPartVisibility UNSPECIFIED = new GBTPartVisibility("UNSPECIFIED");
  public final static GBTPartVisibility UNKNOWN = new GBTPartVisibility("UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GBTPartVisibility swigToEnum(int swigValue) {
    // Checking the bounds before indexing keeps a negative code such as -1 away from the array;
    // that code then fails the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GBTPartVisibility.class + " with value " + swigValue);
  }

  private GBTPartVisibility(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GBTPartVisibility(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GBTPartVisibility(String swigName, GBTPartVisibility swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GBTPartVisibility[] swigValues = { HIDDEN, VISIBLE, UNSPECIFIED, UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
