package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a GLenum the Java side only passes through; nothing here reads or frees
 * it.
 */
public class SWIGTYPE_p_GLenum {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GLenum(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_GLenum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
