/*
 * Presents a list of BTGLVector3f held behind the handle swigCPtr as a Java List. Each public list
 * method increments modCount when it changes the list, then passes the call to a private do*
 * method. That method forwards the handle and this to graphicsJNI. swigCMemOwn decides whether
 * delete frees the handle, and once delete runs the handle is 0. Element wrappers returned by get
 * do not own their handle, while those returned by remove and set do.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLVector3fVector extends AbstractList<BTGLVector3f> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLVector3fVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3fVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle over to the caller. Ownership is cleared before delete runs, so delete only
   * zeroes swigCPtr and frees nothing. A null argument yields 0, and a wrapper that does not own
   * its handle throws.
   */
  protected static long swigRelease(BTGLVector3fVector obj) {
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
   * Can be called more than once: a second call finds swigCPtr already 0 and does nothing. A
   * wrapper that does not own its handle just drops it without calling graphicsJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVector3fVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector3fVector(BTGLVector3f[] initialElements) {
    this();
    // Requests room for every array element before adding any; for example, a 3-element array
    // reserves 3 and then adds three times.
    reserve(initialElements.length);

    for (BTGLVector3f element : initialElements) {
      add(element);
    }
  }

  public BTGLVector3fVector(Iterable<BTGLVector3f> initialElements) {
    this();
    for (BTGLVector3f element : initialElements) {
      add(element);
    }
  }

  public BTGLVector3f get(int index) {
    return doGet(index);
  }

  public BTGLVector3f set(int index, BTGLVector3f e) {
    return doSet(index, e);
  }

  public boolean add(BTGLVector3f e) {
    // Counting structural changes in modCount lets the iterators inherited from AbstractList fail
    // fast if the list changes during iteration.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLVector3f e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLVector3f remove(int index) {
    modCount++;
    return doRemove(index);
  }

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

  public BTGLVector3fVector() {
    this(graphicsJNI.new_BTGLVector3fVector__SWIG_0(), true);
  }

  public BTGLVector3fVector(BTGLVector3fVector other) {
    this(graphicsJNI.new_BTGLVector3fVector__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLVector3fVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLVector3fVector_clear(swigCPtr, this);
  }

  public BTGLVector3fVector(int count, BTGLVector3f value) {
    this(graphicsJNI.new_BTGLVector3fVector__SWIG_2(count, BTGLVector3f.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLVector3fVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLVector3fVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLVector3fVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLVector3f e) {
    graphicsJNI.BTGLVector3fVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector3f.getCPtr(e), e);
  }

  private void doAdd(int index, BTGLVector3f e) {
    graphicsJNI.BTGLVector3fVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLVector3f.getCPtr(e), e);
  }

  private BTGLVector3f doRemove(int index) {
    // Wrapped with ownership true, so the removed element frees its handle when it is deleted or
    // finalized.
    return new BTGLVector3f(graphicsJNI.BTGLVector3fVector_doRemove(swigCPtr, this, index), true);
  }

  private BTGLVector3f doGet(int index) {
    // Wrapped with ownership false, so deleting or finalizing the returned element never frees its
    // handle.
    return new BTGLVector3f(graphicsJNI.BTGLVector3fVector_doGet(swigCPtr, this, index), false);
  }

  private BTGLVector3f doSet(int index, BTGLVector3f e) {
    // The returned wrapper owns its handle, unlike the one from doGet.
    return new BTGLVector3f(graphicsJNI.BTGLVector3fVector_doSet(swigCPtr, this, index, BTGLVector3f.getCPtr(e), e), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLVector3fVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
