/*
 * Wraps a 3x3 float matrix behind a long handle: the no-argument constructor creates an owning
 * one, set() writes all nine values in one graphicsJNI call, and delete() frees it only while
 * owned.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMatrix3f {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLMatrix3f(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLMatrix3f obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller and empties this wrapper without freeing it, since ownership is
   * cleared before delete(); null gives 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(BTGLMatrix3f obj) {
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
        graphicsJNI.delete_BTGLMatrix3f(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLMatrix3f() {
    this(graphicsJNI.new_BTGLMatrix3f(), true);
  }

  public void set(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
    graphicsJNI.BTGLMatrix3f_set(swigCPtr, this, m00, m01, m02, m10, m11, m12, m20, m21, m22);
  }

}
