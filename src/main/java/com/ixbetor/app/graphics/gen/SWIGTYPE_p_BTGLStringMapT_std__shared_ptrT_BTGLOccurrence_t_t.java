/*
 * Stores a long handle with no ownership tracking. The protected constructors set it, and getCPtr
 * and swigRelease return it unchanged, or 0 for a null wrapper. The wrapper stays the same after
 * either call.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
