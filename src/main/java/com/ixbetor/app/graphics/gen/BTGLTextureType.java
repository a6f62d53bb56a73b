/*
 * Type-safe enumeration whose constants carry the int values used on the native side, with
 * swigToEnum mapping an int back to its constant.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Kind of texture the renderer requests: TEXT 0, IMAGE_URI 1, RESOURCE 2, in declaration order.
 */
public final class BTGLTextureType {
  public final static BTGLTextureType TEXT = new BTGLTextureType("TEXT");
  public final static BTGLTextureType IMAGE_URI = new BTGLTextureType("IMAGE_URI");
  public final static BTGLTextureType RESOURCE = new BTGLTextureType("RESOURCE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BTGLTextureType swigToEnum(int swigValue) {
    // This fast path works when a value equals its array index, as every constant here does.
    // swigToEnum(1) returns IMAGE_URI directly, while 5 or -1 falls through the scan to the
    // exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BTGLTextureType.class + " with value " + swigValue);
  }

  private BTGLTextureType(String swigName) {
    this.swigName = swigName;
    // The constants are created before swigNext's own initializer runs, so their numbering starts
    // from the field's default value.
    this.swigValue = swigNext++;
  }

  private static BTGLTextureType[] swigValues = { TEXT, IMAGE_URI, RESOURCE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
