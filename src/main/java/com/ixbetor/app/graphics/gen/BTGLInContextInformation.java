/*
 * Holds a native pointer to in-context data and reads its reference node id from native memory on
 * each call; there is no public constructor, so instances come from wrapping an existing pointer.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for the native description of the active in-context reference.
 */
public class BTGLInContextInformation {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLInContextInformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLInContextInformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLInContextInformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call reads the string again from native memory rather than caching it.
   */
  public String getReferenceNodeId() {
    return graphicsJNI.BTGLInContextInformation_referenceNodeId_get(swigCPtr, this);
  }

}
