package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of 3D double vectors. Elements live in native memory.
 */
public class BTGLVector3dVector extends AbstractList<BTGLVector3d> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector3dVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3dVector obj) {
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
        graphicsJNI.delete_BTGLVector3dVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector3dVector() {
    this(graphicsJNI.new_BTGLVector3dVector__SWIG_0(), true);
  }

  public BTGLVector3dVector(Iterable<BTGLVector3d> initialElements) {
    this();
    for (BTGLVector3d element : initialElements) {
      add(element);
    }
  }

  /**
   * The element is a non-owning view into the vector's storage, valid while this vector is alive.
   */
  public BTGLVector3d get(int index) {
    return new BTGLVector3d(graphicsJNI.BTGLVector3dVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return graphicsJNI.BTGLVector3dVector_doSize(swigCPtr, this);
  }

  public boolean add(BTGLVector3d e) {
    modCount++;
    graphicsJNI.BTGLVector3dVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector3d.getCPtr(e), e);
    return true;
  }

}
