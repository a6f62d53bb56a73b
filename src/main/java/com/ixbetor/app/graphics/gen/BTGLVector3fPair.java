package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native pair of 3D float vectors, such as the origin and direction of a camera ray.
 */
public class BTGLVector3fPair {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector3fPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3fPair obj) {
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
        graphicsJNI.delete_BTGLVector3fPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The vectors are not owned and live inside the pair, so keep the pair alive while using them.
   */
  public BTGLVector3f getFirst() {
    long cPtr = graphicsJNI.BTGLVector3fPair_first_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public BTGLVector3f getSecond() {
    long cPtr = graphicsJNI.BTGLVector3fPair_second_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

}
