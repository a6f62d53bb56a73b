/*
 * Opaque holder for a long handle that is stored at construction, read back through getCPtr and
 * handed out by swigRelease; nothing here frees the handle.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
