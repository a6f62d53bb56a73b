/*
 * Wraps a native float vector. The public constructor creates one, while BTGLVector3fPair hands
 * out non-owning wrappers for the vectors inside a pair.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native 3D float vector. The public constructor allocates and owns the native object.
 */
public class BTGLVector3f {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector3f(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3f obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory. The flag is cleared first, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVector3f(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector3f(float x, float y, float z) {
    // The flag true ties the native vector's lifetime to this wrapper.
    this(graphicsJNI.new_BTGLVector3f(x, y, z), true);
  }

  public float getX() {
    return graphicsJNI.BTGLVector3f_getX(swigCPtr, this);
  }

  public float getY() {
    return graphicsJNI.BTGLVector3f_getY(swigCPtr, this);
  }

  public float getZ() {
    return graphicsJNI.BTGLVector3f_getZ(swigCPtr, this);
  }

}
