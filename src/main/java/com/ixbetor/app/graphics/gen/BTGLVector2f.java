/*
 * Holds a two-float vector in native memory and reads its components through graphicsJNI; Java
 * keeps only the address and an ownership flag, with the same delete and finalize lifecycle as
 * BTGLVector2d.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLVector2f {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector2f(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector2f obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLVector2f obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVector2f(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector2f(float x, float y) {
    // Allocates a new native vector that this wrapper owns, so delete() or garbage collection
    // frees it.
    this(graphicsJNI.new_BTGLVector2f(x, y), true);
  }

  public float getX() {
    return graphicsJNI.BTGLVector2f_getX(swigCPtr, this);
  }

  public float getY() {
    return graphicsJNI.BTGLVector2f_getY(swigCPtr, this);
  }

}
