/*
 * Carries one long handle without owning it. getCPtr and swigRelease both return it, or 0 for
 * null.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_uint8_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_uint8_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_uint8_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
