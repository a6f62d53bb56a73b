package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a GBTToleranceType the Java side only passes through; nothing here
 * reads or frees it.
 */
public class SWIGTYPE_p_GBTToleranceType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GBTToleranceType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_GBTToleranceType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
