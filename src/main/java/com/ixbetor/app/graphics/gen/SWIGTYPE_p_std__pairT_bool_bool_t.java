package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a std::pair<bool, bool> the Java side only passes through; nothing here
 * reads or frees it.
 */
public class SWIGTYPE_p_std__pairT_bool_bool_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__pairT_bool_bool_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__pairT_bool_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
