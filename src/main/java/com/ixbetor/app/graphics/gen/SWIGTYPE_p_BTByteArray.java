/*
 * Wraps a long handle without owning it: there is no delete or finalizer, and both static
 * accessors return 0 for null.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTByteArray {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTByteArray(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTByteArray() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
