package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a BTGLStringMap<std::vector<std::pair<unsigned int, unsigned int>>> the
 * Java side only passes through; nothing here reads or frees it.
 */
public class SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
