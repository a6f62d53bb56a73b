/*
 * Opaque holder for one long handle. The value is stored at construction and read back through the
 * static accessors, with no ownership tracking and no cleanup.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__unordered_mapT_std__string_int_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_mapT_std__string_int_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__unordered_mapT_std__string_int_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releasing changes nothing here; it only reads the handle.
   */
  protected static long swigRelease(SWIGTYPE_p_std__unordered_mapT_std__string_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
