/*
 * Presents a sequence of measurements held behind a long handle as a java.util.List. AbstractList
 * builds iteration, indexOf and the rest on top of the get, set, add, remove, size and removeRange
 * overrides here. Each override forwards through a private do method to graphicsJNI. Every call
 * returns a new BTGLMeasurement wrapper: get gives non-owning ones, while remove and set give
 * owning ones. The sequence handle follows the same ownership flag and delete() rules as
 * BTGLMeasurement.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMeasurementVector extends java.util.AbstractList<BTGLMeasurement> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLMeasurementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLMeasurementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLMeasurementVector obj) {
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
        graphicsJNI.delete_BTGLMeasurementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the array length before adding so the adds need not regrow the storage. A null array
   * throws NullPointerException at .length.
   */
  public BTGLMeasurementVector(BTGLMeasurement[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BTGLMeasurement element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, because an Iterable gives no size up front.
   */
  public BTGLMeasurementVector(Iterable<BTGLMeasurement> initialElements) {
    this();
    for (BTGLMeasurement element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a fresh non-owning wrapper, so get(0) == get(0) is false even though both
   * wrappers refer to the same element.
   */
  public BTGLMeasurement get(int index) {
    return doGet(index);
  }

  public BTGLMeasurement set(int index, BTGLMeasurement e) {
    return doSet(index, e);
  }

  /**
   * modCount is bumped before the change so AbstractList iterators notice the modification. The
   * method returns true as the List contract requires.
   */
  public boolean add(BTGLMeasurement e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLMeasurement e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLMeasurement remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList(...).clear() reaches this method. fromIndex is inclusive and toIndex
   * exclusive.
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

  public BTGLMeasurementVector() {
    this(graphicsJNI.new_BTGLMeasurementVector__SWIG_0(), true);
  }

  public BTGLMeasurementVector(BTGLMeasurementVector other) {
    this(graphicsJNI.new_BTGLMeasurementVector__SWIG_1(BTGLMeasurementVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLMeasurementVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLMeasurementVector_clear(swigCPtr, this);
  }

  public BTGLMeasurementVector(int size, BTGLMeasurement value) {
    this(graphicsJNI.new_BTGLMeasurementVector__SWIG_2(size, BTGLMeasurement.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLMeasurementVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLMeasurementVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLMeasurementVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLMeasurement x) {
    graphicsJNI.BTGLMeasurementVector_doAdd__SWIG_0(swigCPtr, this, BTGLMeasurement.getCPtr(x), x);
  }

  private void doAdd(int index, BTGLMeasurement x) {
    graphicsJNI.BTGLMeasurementVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLMeasurement.getCPtr(x), x);
  }

  private BTGLMeasurement doRemove(int index) {
    // Ownership is true, so delete() or finalize() on the returned wrapper frees the removed
    // element's handle.
    return new BTGLMeasurement(graphicsJNI.BTGLMeasurementVector_doRemove(swigCPtr, this, index), true);
  }

  private BTGLMeasurement doGet(int index) {
    // Ownership is false, so this wrapper's delete() only zeroes its own handle.
    return new BTGLMeasurement(graphicsJNI.BTGLMeasurementVector_doGet(swigCPtr, this, index), false);
  }

  private BTGLMeasurement doSet(int index, BTGLMeasurement val) {
    // The previous element comes back in an owning wrapper, as with remove.
    return new BTGLMeasurement(graphicsJNI.BTGLMeasurementVector_doSet(swigCPtr, this, index, BTGLMeasurement.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLMeasurementVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
