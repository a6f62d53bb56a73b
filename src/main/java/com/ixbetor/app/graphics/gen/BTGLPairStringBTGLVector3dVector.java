/*
 * Holds a pair of a String and a BTGLVector3dVector behind a long handle, reading and writing both
 * fields through graphicsJNI. All three public constructors own their new record: empty, built
 * from the two parts, or built from another pair. getFirst returns a Java String. getSecond
 * returns a non-owning wrapper, or null when the handle is 0. Freeing and transfer of ownership
 * follow the flag rules in swigRelease and delete().
 */
package com.ixbetor.app.graphics.gen;

public class BTGLPairStringBTGLVector3dVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLPairStringBTGLVector3dVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLPairStringBTGLVector3dVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a borrowed wrapper, because only an owned handle can be passed on. Clearing the
   * flag before delete() leaves the record in place for the new owner.
   */
  protected static long swigRelease(BTGLPairStringBTGLVector3dVector obj) {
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
   * synchronized, and repeat calls do nothing: the second call sees a 0 handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLPairStringBTGLVector3dVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLPairStringBTGLVector3dVector() {
    this(graphicsJNI.new_BTGLPairStringBTGLVector3dVector__SWIG_0(), true);
  }

  public BTGLPairStringBTGLVector3dVector(String f, BTGLVector3dVector s) {
    // s is passed both as its handle and as the object; f goes over as a Java String.
    this(graphicsJNI.new_BTGLPairStringBTGLVector3dVector__SWIG_1(f, BTGLVector3dVector.getCPtr(s), s), true);
  }

  public BTGLPairStringBTGLVector3dVector(BTGLPairStringBTGLVector3dVector other) {
    this(graphicsJNI.new_BTGLPairStringBTGLVector3dVector__SWIG_2(BTGLPairStringBTGLVector3dVector.getCPtr(other), other), true);
  }

  public void setFirst(String value) {
    graphicsJNI.BTGLPairStringBTGLVector3dVector_first_set(swigCPtr, this, value);
  }

  public String getFirst() {
    return graphicsJNI.BTGLPairStringBTGLVector3dVector_first_get(swigCPtr, this);
  }

  public void setSecond(BTGLVector3dVector value) {
    graphicsJNI.BTGLPairStringBTGLVector3dVector_second_set(swigCPtr, this, BTGLVector3dVector.getCPtr(value), value);
  }

  public BTGLVector3dVector getSecond() {
    long cPtr = graphicsJNI.BTGLPairStringBTGLVector3dVector_second_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the wrapper is built with cMemoryOwn false.
    return (cPtr == 0) ? null : new BTGLVector3dVector(cPtr, false);
  }

}
