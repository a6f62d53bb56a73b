/*
 * Wraps a single long handle that Java code passes to native calls. There is no delete method or
 * finalizer, so dropping the wrapper frees nothing on the native side.
 */
package com.ixbetor.app.graphics.gen;

public class SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the same result as getCPtr: 0 for null, otherwise the stored handle.
   */
  protected static long swigRelease(SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
