/*
 * Opaque long handle carrier with no methods of its own beyond the two static accessors, which
 * return the stored handle, or 0 for null.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLQuaternion {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLQuaternion(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLQuaternion() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLQuaternion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLQuaternion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
