/*
 * Opaque holder for a native address of a string-to-string map; getCPtr returns that address, or 0
 * when passed a null holder.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__unordered_mapT_std__string_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
