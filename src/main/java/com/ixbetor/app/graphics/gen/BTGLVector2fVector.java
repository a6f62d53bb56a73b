package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of 2D float points. Elements live in native memory.
 */
public class BTGLVector2fVector extends AbstractList<BTGLVector2f> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector2fVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector2fVector obj) {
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
        graphicsJNI.delete_BTGLVector2fVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector2fVector() {
    this(graphicsJNI.new_BTGLVector2fVector__SWIG_0(), true);
  }

  /**
   * The element is a non-owning view into the vector's storage, valid while this vector is alive.
   */
  public BTGLVector2f get(int index) {
    return new BTGLVector2f(graphicsJNI.BTGLVector2fVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return graphicsJNI.BTGLVector2fVector_doSize(swigCPtr, this);
  }

  public boolean add(BTGLVector2f e) {
    modCount++;
    graphicsJNI.BTGLVector2fVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector2f.getCPtr(e), e);
    return true;
  }

}
