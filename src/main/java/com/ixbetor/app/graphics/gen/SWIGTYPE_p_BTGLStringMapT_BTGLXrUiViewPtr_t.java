/*
 * Holds a long handle set by either constructor, 0 for the no-argument one. Both static accessors
 * return it, null yields 0, and no call here frees or clears it.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
