/*
 * Holds a long handle for use in native calls and never frees it. Both constructors are protected,
 * so only this package or a subclass can build one.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * No ownership flag exists, so nothing is given up here.
   */
  protected static long swigRelease(SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
