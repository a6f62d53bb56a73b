/*
 * Names entity kinds with int codes 0 through 5, where each constant holds its name for toString
 * and its code for native calls. swigToEnum turns a code back into its constant.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLEntityType {
  /**
   * The explicit 0 sets the counter to 1, so EDGES, FACES, SILHOUETTES, UNKNOWN and ALL take 1 to
   * 5 in declaration order.
   */
  public final static BTGLEntityType POINTS = new BTGLEntityType("POINTS", 0);
  public final static BTGLEntityType EDGES = new BTGLEntityType("EDGES");
  public final static BTGLEntityType FACES = new BTGLEntityType("FACES");
  public final static BTGLEntityType SILHOUETTES = new BTGLEntityType("SILHOUETTES");
  public final static BTGLEntityType UNKNOWN = new BTGLEntityType("UNKNOWN");
  public final static BTGLEntityType ALL = new BTGLEntityType("ALL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLEntityType swigToEnum(int swigValue) {
    // Codes 0 to 5 match their table index and return here, while any other code misses the scan
    // and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLEntityType.class + " with value " + swigValue);
  }

  private BTGLEntityType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BTGLEntityType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BTGLEntityType(String swigName, BTGLEntityType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in declaration order so that each code equals its index and the fast path applies.
   */
  private static BTGLEntityType[] swigValues = { POINTS, EDGES, FACES, SILHOUETTES, UNKNOWN, ALL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
