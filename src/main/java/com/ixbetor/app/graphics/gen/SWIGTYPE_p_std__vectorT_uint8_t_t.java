/*
 * Opaque holder for a native address of a byte vector; getCPtr returns that address, or 0 for a
 * null holder.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_uint8_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_uint8_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_uint8_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_uint8_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
