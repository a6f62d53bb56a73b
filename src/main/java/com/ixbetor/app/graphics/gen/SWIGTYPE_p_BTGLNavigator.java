/*
 * Stores a long handle set once at construction, 0 by default; it has no ownership state, so
 * neither accessor changes the object.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLNavigator {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLNavigator(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLNavigator() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLNavigator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLNavigator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
