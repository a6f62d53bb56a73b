/*
 * Holds a 4x4 float matrix behind a long handle the same way as the double matrix: one graphicsJNI
 * call for set(), one per element getter, and the same owned-handle lifetime through delete(),
 * finalize() and swigRelease().
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMatrix4f {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The public constructor passes true for cMemoryOwn; false marks a handle whose freeing is left
   * to some other holder.
   */
  protected BTGLMatrix4f(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLMatrix4f obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this the caller holds the only record of the handle, because delete() zeroes it here;
   * e.g. a freshly constructed matrix returns its handle, and any later call on it passes 0.
   */
  protected static long swigRelease(BTGLMatrix4f obj) {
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
        graphicsJNI.delete_BTGLMatrix4f(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLMatrix4f() {
    this(graphicsJNI.new_BTGLMatrix4f(), true);
  }

  /**
   * Arguments go to graphicsJNI in the order m00, m01 through m33, with no reordering or checking
   * here.
   */
  public void set(float m00, float m01, float m02, float m03, float m10, float m11, float m12, float m13, float m20, float m21, float m22, float m23, float m30, float m31, float m32, float m33) {
    graphicsJNI.BTGLMatrix4f_set(swigCPtr, this, m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, m30, m31, m32, m33);
  }

  /**
   * Each getter is its own graphicsJNI call, so code reading many elements pays one call per
   * element.
   */
  public float getM00() {
    return graphicsJNI.BTGLMatrix4f_getM00(swigCPtr, this);
  }

  public float getM01() {
    return graphicsJNI.BTGLMatrix4f_getM01(swigCPtr, this);
  }

  public float getM02() {
    return graphicsJNI.BTGLMatrix4f_getM02(swigCPtr, this);
  }

  public float getM03() {
    return graphicsJNI.BTGLMatrix4f_getM03(swigCPtr, this);
  }

  public float getM10() {
    return graphicsJNI.BTGLMatrix4f_getM10(swigCPtr, this);
  }

  public float getM11() {
    return graphicsJNI.BTGLMatrix4f_getM11(swigCPtr, this);
  }

  public float getM12() {
    return graphicsJNI.BTGLMatrix4f_getM12(swigCPtr, this);
  }

  public float getM13() {
    return graphicsJNI.BTGLMatrix4f_getM13(swigCPtr, this);
  }

  public float getM20() {
    return graphicsJNI.BTGLMatrix4f_getM20(swigCPtr, this);
  }

  public float getM21() {
    return graphicsJNI.BTGLMatrix4f_getM21(swigCPtr, this);
  }

  public float getM22() {
    return graphicsJNI.BTGLMatrix4f_getM22(swigCPtr, this);
  }

  public float getM23() {
    return graphicsJNI.BTGLMatrix4f_getM23(swigCPtr, this);
  }

  public float getM30() {
    return graphicsJNI.BTGLMatrix4f_getM30(swigCPtr, this);
  }

  public float getM31() {
    return graphicsJNI.BTGLMatrix4f_getM31(swigCPtr, this);
  }

  public float getM32() {
    return graphicsJNI.BTGLMatrix4f_getM32(swigCPtr, this);
  }

  public float getM33() {
    return graphicsJNI.BTGLMatrix4f_getM33(swigCPtr, this);
  }

}
