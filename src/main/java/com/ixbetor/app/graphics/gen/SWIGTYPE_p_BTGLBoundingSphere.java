/*
 * Opaque handle holder: the value passed to the two-argument constructor is kept as is, and
 * getCPtr and swigRelease both read it back, giving 0 for a null wrapper.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLBoundingSphere {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLBoundingSphere(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLBoundingSphere() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLBoundingSphere obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLBoundingSphere obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
