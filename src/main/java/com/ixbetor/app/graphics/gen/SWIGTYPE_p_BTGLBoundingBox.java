/*
 * Carries an opaque long handle; the no-argument constructor makes a zero handle, and swigRelease
 * returns the handle unchanged since this type keeps no ownership flag.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLBoundingBox {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLBoundingBox(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLBoundingBox() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLBoundingBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLBoundingBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
