/*
 * Wraps a 4x4 double matrix behind a long handle: set() writes all sixteen elements in one
 * graphicsJNI call, and each getMNN reads one element in its own call, so reading the whole matrix
 * takes sixteen calls. Owned handles are freed once by delete() or finalize(), and swigRelease()
 * passes ownership to the caller.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMatrix4d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLMatrix4d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLMatrix4d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLMatrix4d obj) {
    // Returns 0 for a null matrix; for an owned one it takes the handle, drops ownership so the
    // following delete() only zeroes it, and returns it. A non-owning matrix throws
    // RuntimeException, having no ownership to give.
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

  /**
   * Synchronized and repeatable: after the first call the handle is 0, so later calls, including
   * the one from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLMatrix4d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLMatrix4d() {
    this(graphicsJNI.new_BTGLMatrix4d(), true);
  }

  public void set(double m00, double m01, double m02, double m03, double m10, double m11, double m12, double m13, double m20, double m21, double m22, double m23, double m30, double m31, double m32, double m33) {
    graphicsJNI.BTGLMatrix4d_set(swigCPtr, this, m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, m30, m31, m32, m33);
  }

  public double getM00() {
    return graphicsJNI.BTGLMatrix4d_getM00(swigCPtr, this);
  }

  public double getM01() {
    return graphicsJNI.BTGLMatrix4d_getM01(swigCPtr, this);
  }

  public double getM02() {
    return graphicsJNI.BTGLMatrix4d_getM02(swigCPtr, this);
  }

  public double getM03() {
    return graphicsJNI.BTGLMatrix4d_getM03(swigCPtr, this);
  }

  public double getM10() {
    return graphicsJNI.BTGLMatrix4d_getM10(swigCPtr, this);
  }

  public double getM11() {
    return graphicsJNI.BTGLMatrix4d_getM11(swigCPtr, this);
  }

  public double getM12() {
    return graphicsJNI.BTGLMatrix4d_getM12(swigCPtr, this);
  }

  public double getM13() {
    return graphicsJNI.BTGLMatrix4d_getM13(swigCPtr, this);
  }

  public double getM20() {
    return graphicsJNI.BTGLMatrix4d_getM20(swigCPtr, this);
  }

  public double getM21() {
    return graphicsJNI.BTGLMatrix4d_getM21(swigCPtr, this);
  }

  public double getM22() {
    return graphicsJNI.BTGLMatrix4d_getM22(swigCPtr, this);
  }

  public double getM23() {
    return graphicsJNI.BTGLMatrix4d_getM23(swigCPtr, this);
  }

  public double getM30() {
    return graphicsJNI.BTGLMatrix4d_getM30(swigCPtr, this);
  }

  public double getM31() {
    return graphicsJNI.BTGLMatrix4d_getM31(swigCPtr, this);
  }

  public double getM32() {
    return graphicsJNI.BTGLMatrix4d_getM32(swigCPtr, this);
  }

  public double getM33() {
    return graphicsJNI.BTGLMatrix4d_getM33(swigCPtr, this);
  }

}
