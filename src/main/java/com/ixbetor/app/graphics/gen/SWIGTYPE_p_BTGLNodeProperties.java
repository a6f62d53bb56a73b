/*
 * Keeps a long handle to pass back through static getCPtr; swigRelease gives the same value and
 * leaves the wrapper unchanged, and null yields 0.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLNodeProperties {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLNodeProperties(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLNodeProperties() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLNodeProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLNodeProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
