/*
 * Stores a long handle for native interop and exposes it through getCPtr and swigRelease. Both
 * return 0 for a null argument.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__unordered_setT_BTGLElementId_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_setT_BTGLElementId_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The default instance holds handle 0.
   */
  protected SWIGTYPE_p_std__unordered_setT_BTGLElementId_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__unordered_setT_BTGLElementId_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__unordered_setT_BTGLElementId_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
