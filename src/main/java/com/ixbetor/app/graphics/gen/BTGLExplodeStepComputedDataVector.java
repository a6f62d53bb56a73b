package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of explode step data. Elements live in native memory.
 */
public class BTGLExplodeStepComputedDataVector extends AbstractList<BTGLExplodeStepComputedData> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLExplodeStepComputedDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLExplodeStepComputedDataVector obj) {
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
        graphicsJNI.delete_BTGLExplodeStepComputedDataVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLExplodeStepComputedDataVector() {
    this(graphicsJNI.new_BTGLExplodeStepComputedDataVector__SWIG_0(), true);
  }

  /**
   * The element is a non-owning view into the vector's storage, valid while this vector is alive.
   */
  public BTGLExplodeStepComputedData get(int index) {
    return new BTGLExplodeStepComputedData(graphicsJNI.BTGLExplodeStepComputedDataVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return graphicsJNI.BTGLExplodeStepComputedDataVector_doSize(swigCPtr, this);
  }

  public boolean add(BTGLExplodeStepComputedData e) {
    modCount++;
    graphicsJNI.BTGLExplodeStepComputedDataVector_doAdd__SWIG_0(swigCPtr, this, BTGLExplodeStepComputedData.getCPtr(e), e);
    return true;
  }

}
