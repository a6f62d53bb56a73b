/*
 * Wraps one long handle without ownership. The value set by a constructor is only read back by
 * getCPtr and swigRelease, and collecting the wrapper triggers no native cleanup.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
