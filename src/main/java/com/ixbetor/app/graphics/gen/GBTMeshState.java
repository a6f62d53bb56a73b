/*
 * Fixed set of four mesh-state constants, each carrying a name for toString and an int code;
 * swigToEnum maps a code back to its constant.
 */
package com.ixbetor.app.graphics.gen;

public final class GBTMeshState {
  public final static GBTMeshState NO_MESH = new GBTMeshState("NO_MESH");
  public final static GBTMeshState MIXED = new GBTMeshState("MIXED");
  public final static GBTMeshState ALL_MESH = new GBTMeshState("ALL_MESH");
  public final static GBTMeshState UNKNOWN = new GBTMeshState("UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, so 2 lands directly on ALL_MESH. A code that is out of
   * range or does not match its slot falls back to a linear search, and an unmatched code such as
   * 7 throws IllegalArgumentException.
   */
  public static GBTMeshState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GBTMeshState.class + " with value " + swigValue);
  }

  private GBTMeshState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GBTMeshState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GBTMeshState(String swigName, GBTMeshState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GBTMeshState[] swigValues = { NO_MESH, MIXED, ALL_MESH, UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
