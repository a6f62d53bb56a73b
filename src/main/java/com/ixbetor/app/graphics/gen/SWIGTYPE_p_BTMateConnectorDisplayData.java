package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a BTMateConnectorDisplayData the Java side only passes through; nothing
 * here reads or frees it.
 */
public class SWIGTYPE_p_BTMateConnectorDisplayData {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTMateConnectorDisplayData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_BTMateConnectorDisplayData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
