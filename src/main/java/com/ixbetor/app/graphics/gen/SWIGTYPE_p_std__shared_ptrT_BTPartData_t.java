package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a std::shared_ptr<BTPartData> the Java side only passes through;
 * nothing here reads or frees it.
 */
public class SWIGTYPE_p_std__shared_ptrT_BTPartData_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_BTPartData_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_BTPartData_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
