/*
 * Presents a list whose elements are themselves BTGLVector3fVector lists, held behind the handle
 * swigCPtr, through the Java List interface. Public methods bump modCount for structural changes
 * and delegate to private do* methods, which call graphicsJNI with the handle and this. Elements
 * cross the boundary as handles read by BTGLVector3fVector.getCPtr, and come back as new
 * BTGLVector3fVector wrappers whose ownership depends on the operation. swigCMemOwn controls
 * whether delete, finalize or swigRelease free the handle.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLVector3fVectorVector extends AbstractList<BTGLVector3fVector> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLVector3fVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3fVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its handle. Otherwise it marks the wrapper as not owning
   * before delete, so the handle survives and is returned; null yields 0.
   */
  protected static long swigRelease(BTGLVector3fVectorVector obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so concurrent deletes, including the one from finalize, cannot both free the
   * handle. After the first call swigCPtr is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVector3fVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector3fVectorVector(BTGLVector3fVector[] initialElements) {
    this();
    // The array length is known up front, so capacity is reserved once before the adds.
    reserve(initialElements.length);

    for (BTGLVector3fVector element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no size in advance, so no reserve happens and elements are appended one by
   * one.
   */
  public BTGLVector3fVectorVector(Iterable<BTGLVector3fVector> initialElements) {
    this();
    for (BTGLVector3fVector element : initialElements) {
      add(element);
    }
  }

  public BTGLVector3fVector get(int index) {
    return doGet(index);
  }

  public BTGLVector3fVector set(int index, BTGLVector3fVector e) {
    return doSet(index, e);
  }

  public boolean add(BTGLVector3fVector e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLVector3fVector e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLVector3fVector remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls removeRange, for example when a subList is cleared, so modCount is bumped
   * here as well.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public BTGLVector3fVectorVector() {
    this(graphicsJNI.new_BTGLVector3fVectorVector__SWIG_0(), true);
  }

  public BTGLVector3fVectorVector(BTGLVector3fVectorVector other) {
    // A null other is passed to graphicsJNI as handle 0 by getCPtr.
    this(graphicsJNI.new_BTGLVector3fVectorVector__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLVector3fVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLVector3fVectorVector_clear(swigCPtr, this);
  }

  public BTGLVector3fVectorVector(int count, BTGLVector3fVector value) {
    this(graphicsJNI.new_BTGLVector3fVectorVector__SWIG_2(count, BTGLVector3fVector.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLVector3fVectorVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLVector3fVectorVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLVector3fVectorVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLVector3fVector e) {
    // The element's handle comes from BTGLVector3fVector.getCPtr, which gives 0 for a null
    // element.
    graphicsJNI.BTGLVector3fVectorVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector3fVector.getCPtr(e), e);
  }

  private void doAdd(int index, BTGLVector3fVector e) {
    graphicsJNI.BTGLVector3fVectorVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLVector3fVector.getCPtr(e), e);
  }

  private BTGLVector3fVector doRemove(int index) {
    // The removed inner list is wrapped with ownership true, so it frees its handle on delete or
    // finalize.
    return new BTGLVector3fVector(graphicsJNI.BTGLVector3fVectorVector_doRemove(swigCPtr, this, index), true);
  }

  private BTGLVector3fVector doGet(int index) {
    // The inner-list wrapper does not own its handle; deleting it only clears its own pointer.
    return new BTGLVector3fVector(graphicsJNI.BTGLVector3fVectorVector_doGet(swigCPtr, this, index), false);
  }

  private BTGLVector3fVector doSet(int index, BTGLVector3fVector e) {
    // Unlike doGet, the wrapper returned here owns its handle.
    return new BTGLVector3fVector(graphicsJNI.BTGLVector3fVectorVector_doSet(swigCPtr, this, index, BTGLVector3fVector.getCPtr(e), e), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLVector3fVectorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
