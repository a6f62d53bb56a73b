package com.ixbetor.app.graphics.gen;

/**
 * Java handle for the native computed data of one explode step: a transform, the occurrence paths
 * it moves and their base occurrence path.
 */
public class BTGLExplodeStepComputedData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLExplodeStepComputedData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLExplodeStepComputedData obj) {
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
        graphicsJNI.delete_BTGLExplodeStepComputedData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLExplodeStepComputedData(BTGLMatrix4d transform, StringVector parts, String out) {
    this(graphicsJNI.new_BTGLExplodeStepComputedData(BTGLMatrix4d.getCPtr(transform), transform, StringVector.getCPtr(parts), parts, out), true);
  }

}
