/*
 * Wraps a handle value without freeing it on any path; callers read it with getCPtr or
 * swigRelease, and both return 0 when given null.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLSketchImage {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLSketchImage(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLSketchImage() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLSketchImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLSketchImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
