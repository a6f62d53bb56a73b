/*
 * Keeps a long handle for native calls and never frees it. getCPtr and swigRelease give the same
 * answer, so calling swigRelease first does not change what getCPtr returns later.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
