/*
 * Keeps one long handle that only a constructor sets, since the field is private. There is no
 * delete method or finalizer, so no native memory is freed through this class.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__vectorT_BTGLDecalExport_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_BTGLDecalExport_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_BTGLDecalExport_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_BTGLDecalExport_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_BTGLDecalExport_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
