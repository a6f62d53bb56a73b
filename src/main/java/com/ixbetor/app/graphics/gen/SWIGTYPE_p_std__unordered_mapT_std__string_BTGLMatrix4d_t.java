/*
 * Holds a native address as a long and exposes nothing but getCPtr, which hands that address back
 * and returns 0 when given a null wrapper.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__unordered_mapT_std__string_BTGLMatrix4d_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_mapT_std__string_BTGLMatrix4d_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__unordered_mapT_std__string_BTGLMatrix4d_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_BTGLMatrix4d_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
