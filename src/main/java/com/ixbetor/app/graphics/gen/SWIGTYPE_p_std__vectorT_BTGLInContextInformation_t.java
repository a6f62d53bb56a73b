/*
 * Passes a long handle through Java untouched: constructors store it, getCPtr returns it, and
 * swigRelease returns it too. swigRelease does not clear it, because the object tracks no
 * ownership.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0.
   */
  protected static long getCPtr(SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
