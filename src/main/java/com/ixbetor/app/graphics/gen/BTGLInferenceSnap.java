/*
 * Wraps a native inference snap record, reached through a raw pointer, as a Java object whose two
 * string ids and two location vectors are read and written through graphicsJNI. The public
 * constructor creates a native instance and owns it. delete, called directly or from finalize,
 * frees that instance at most once. swigRelease hands the pointer to another owner instead of
 * freeing it.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLInferenceSnap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLInferenceSnap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLInferenceSnap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership without freeing anything. It throws if this wrapper does not own its
   * memory; otherwise it clears the flag so the following delete only zeroes the pointer, and
   * returns the old pointer for the caller to manage. A null argument yields 0.
   */
  protected static long swigRelease(BTGLInferenceSnap obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLInferenceSnap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInferenceId(String value) {
    graphicsJNI.BTGLInferenceSnap_inferenceId_set(swigCPtr, this, value);
  }

  public String getInferenceId() {
    return graphicsJNI.BTGLInferenceSnap_inferenceId_get(swigCPtr, this);
  }

  public void setInferenceSetId(String value) {
    graphicsJNI.BTGLInferenceSnap_inferenceSetId_set(swigCPtr, this, value);
  }

  public String getInferenceSetId() {
    return graphicsJNI.BTGLInferenceSnap_inferenceSetId_get(swigCPtr, this);
  }

  public void setSketchLocation(BTGLVector2d value) {
    graphicsJNI.BTGLInferenceSnap_sketchLocation_set(swigCPtr, this, BTGLVector2d.getCPtr(value), value);
  }

  public BTGLVector2d getSketchLocation() {
    long cPtr = graphicsJNI.BTGLInferenceSnap_sketchLocation_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting or finalizing it never frees the
    // native vector.
    return (cPtr == 0) ? null : new BTGLVector2d(cPtr, false);
  }

  public void setScreenLocation(BTGLVector2f value) {
    graphicsJNI.BTGLInferenceSnap_screenLocation_set(swigCPtr, this, BTGLVector2f.getCPtr(value), value);
  }

  public BTGLVector2f getScreenLocation() {
    long cPtr = graphicsJNI.BTGLInferenceSnap_screenLocation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2f(cPtr, false);
  }

  public BTGLInferenceSnap() {
    this(graphicsJNI.new_BTGLInferenceSnap(), true);
  }

}
