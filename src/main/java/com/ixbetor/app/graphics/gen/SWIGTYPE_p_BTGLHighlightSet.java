/*
 * Holds one long handle and exposes it to code in this package through getCPtr; releasing neither
 * clears nor frees anything, so the wrapper stays usable after swigRelease.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTGLHighlightSet {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTGLHighlightSet(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTGLHighlightSet() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTGLHighlightSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTGLHighlightSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
