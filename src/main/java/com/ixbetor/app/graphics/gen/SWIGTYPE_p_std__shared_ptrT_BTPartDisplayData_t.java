/*
 * Carries one long handle between Java and native calls without owning or freeing it. The
 * protected no-argument constructor leaves the handle at 0.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0.
   */
  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
