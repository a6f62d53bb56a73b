/*
 * Stores a native address as a long and offers no behaviour beyond reading it through getCPtr, so
 * the object works purely as a typed carrier for that address.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__unordered_mapT_std__string_std__vectorT_std__pairT_std__vectorT_std__string_t_BTGLVector3d_t_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_mapT_std__string_std__vectorT_std__pairT_std__vectorT_std__string_t_BTGLVector3d_t_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__unordered_mapT_std__string_std__vectorT_std__pairT_std__vectorT_std__string_t_BTGLVector3d_t_t_t() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null, matching what the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_std__vectorT_std__pairT_std__vectorT_std__string_t_BTGLVector3d_t_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
