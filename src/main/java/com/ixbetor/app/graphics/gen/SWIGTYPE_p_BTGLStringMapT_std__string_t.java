/*
 * Plain handle wrapper: it records a long at construction and hands it back through two static
 * accessors, and nothing in this class frees it.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLStringMapT_std__string_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLStringMapT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLStringMapT_std__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLStringMapT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLStringMapT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
