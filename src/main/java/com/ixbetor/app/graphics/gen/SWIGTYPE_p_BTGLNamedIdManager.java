/*
 * Typed wrapper around a bare long handle, so method signatures can tell this handle apart from
 * other handle kinds; a null wrapper maps to handle 0 in both accessors.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLNamedIdManager {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLNamedIdManager(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLNamedIdManager() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLNamedIdManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLNamedIdManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
