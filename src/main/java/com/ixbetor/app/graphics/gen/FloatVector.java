/*
 * Presents a float sequence reached through a long handle as a java.util List, so indexing,
 * iteration and the inherited list algorithms work on it. Each list operation passes the handle to
 * a static graphicsJNI method. The ownership flag decides whether delete frees the handle, and
 * delete runs either from an explicit call or from the finalizer.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatVector extends AbstractList<Float> implements RandomAccess {
  /**
   * True while this wrapper must free the handle; delete clears it before freeing, so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the handle to the caller. Ownership is dropped first, so the delete that follows
   * only zeroes the field and frees nothing. A null object yields 0, and a wrapper that does not
   * own its handle throws.
   */
  protected static long swigRelease(FloatVector obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the handle; once the
   * handle is 0, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_FloatVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloatVector(float[] initialElements) {
    this();
    // Reserves room for every array element before the adds; an empty array reserves 0 and leaves
    // the list empty.
    reserve(initialElements.length);

    for (float element : initialElements) {
      add(element);
    }
  }

  public FloatVector(Iterable<Float> initialElements) {
    this();
    // Each Float is unboxed to float here, so a null element throws NullPointerException partway
    // through, after the earlier elements were already added.
    for (float element : initialElements) {
      add(element);
    }
  }

  public Float get(int index) {
    return doGet(index);
  }

  public Float set(int index, Float e) {
    return doSet(index, e);
  }

  public boolean add(Float e) {
    // Bumping modCount makes an iterator opened before this change fail with
    // ConcurrentModificationException instead of reading shifted elements.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Float e) {
    modCount++;
    doAdd(index, e);
  }

  public Float remove(int index) {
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

  public FloatVector() {
    this(graphicsJNI.new_FloatVector__SWIG_0(), true);
  }

  public FloatVector(FloatVector other) {
    this(graphicsJNI.new_FloatVector__SWIG_1(FloatVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.FloatVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.FloatVector_clear(swigCPtr, this);
  }

  public FloatVector(int count, float value) {
    this(graphicsJNI.new_FloatVector__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return graphicsJNI.FloatVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.FloatVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.FloatVector_doSize(swigCPtr, this);
  }

  private void doAdd(float x) {
    graphicsJNI.FloatVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, float x) {
    graphicsJNI.FloatVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private float doRemove(int index) {
    return graphicsJNI.FloatVector_doRemove(swigCPtr, this, index);
  }

  private float doGet(int index) {
    return graphicsJNI.FloatVector_doGet(swigCPtr, this, index);
  }

  private float doSet(int index, float val) {
    return graphicsJNI.FloatVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.FloatVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
