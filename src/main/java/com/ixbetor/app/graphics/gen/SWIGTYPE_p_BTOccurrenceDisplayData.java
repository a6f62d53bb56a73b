package com.ixbetor.app.graphics.gen;

/**
 * Opaque native address of a BTOccurrenceDisplayData the Java side only passes through; nothing
 * here reads or frees it.
 */
public class SWIGTYPE_p_BTOccurrenceDisplayData {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BTOccurrenceDisplayData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_BTOccurrenceDisplayData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
