/*
 * Opaque long handle wrapper with no ownership. Both static accessors return the stored value, or
 * 0 when given null.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_BTGLPick_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_BTGLPick_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Leaves the handle at 0.
   */
  protected SWIGTYPE_p_std__vectorT_BTGLPick_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_BTGLPick_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_BTGLPick_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
