/*
 * Defines a type-safe enumeration of five measurement kinds whose int codes are what graphicsJNI
 * stores. Each constant takes its code from the static counter swigNext in declaration order, so
 * START is 0 and ANGLE is 4. Reordering or inserting constants therefore changes the codes.
 * swigToEnum maps a code back to its constant.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLMeasurementType {
  public final static BTGLMeasurementType START = new BTGLMeasurementType("START");
  public final static BTGLMeasurementType END = new BTGLMeasurementType("END");
  public final static BTGLMeasurementType DISTANCE = new BTGLMeasurementType("DISTANCE");
  public final static BTGLMeasurementType DELTA = new BTGLMeasurementType("DELTA");
  public final static BTGLMeasurementType ANGLE = new BTGLMeasurementType("ANGLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct index is tried first and hits when codes match array positions, as here: code 3
   * gives swigValues[3], DELTA. Otherwise every constant is scanned, and a code such as 7 or -1
   * throws IllegalArgumentException.
   */
  public static BTGLMeasurementType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLMeasurementType.class + " with value " + swigValue);
  }

  private BTGLMeasurementType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter past it, so a later constant without a code
   * continues from value+1.
   */
  private BTGLMeasurementType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BTGLMeasurementType(String swigName, BTGLMeasurementType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Static initializers run in textual order, so this reset to 0 happens only after all five
   * constants have taken codes 0 to 4.
   */
  private static int swigNext = 0;
  /**
   * Must list the constants in code order for the direct lookup in swigToEnum to hit.
   */
  private static BTGLMeasurementType[] swigValues = { START, END, DISTANCE, DELTA, ANGLE };
}
