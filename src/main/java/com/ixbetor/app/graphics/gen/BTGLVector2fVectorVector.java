package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of point vectors. Elements live in native memory.
 */
public class BTGLVector2fVectorVector extends AbstractList<BTGLVector2fVector> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector2fVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector2fVectorVector obj) {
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
        graphicsJNI.delete_BTGLVector2fVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector2fVectorVector() {
    this(graphicsJNI.new_BTGLVector2fVectorVector__SWIG_0(), true);
  }

  /**
   * The element is a non-owning view into the vector's storage, valid while this vector is alive.
   */
  public BTGLVector2fVector get(int index) {
    return new BTGLVector2fVector(graphicsJNI.BTGLVector2fVectorVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return graphicsJNI.BTGLVector2fVectorVector_doSize(swigCPtr, this);
  }

  public boolean add(BTGLVector2fVector e) {
    modCount++;
    graphicsJNI.BTGLVector2fVectorVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector2fVector.getCPtr(e), e);
    return true;
  }

}
