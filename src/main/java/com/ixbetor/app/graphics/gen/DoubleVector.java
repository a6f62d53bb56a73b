/*
 * Presents a list of double values, held behind the handle swigCPtr, through the Java List<Double>
 * interface. Public methods box and unbox between Double and double. Methods that change the
 * structure increment modCount and then call private do* methods, which pass the handle, this and
 * primitive values to graphicsJNI. No element wrappers are involved, so ownership applies only to
 * the list itself, governed by swigCMemOwn in delete and swigRelease.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DoubleVector extends AbstractList<Double> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own its handle. Otherwise it clears ownership so delete only
   * zeroes swigCPtr, then returns the handle; null gives 0.
   */
  protected static long swigRelease(DoubleVector obj) {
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
   * The second and later calls see swigCPtr as 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleVector(double[] initialElements) {
    this();
    // For an array of length 4, capacity 4 is reserved and then four adds follow.
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(element);
    }
  }

  public DoubleVector(Iterable<Double> initialElements) {
    this();
    // Each Double is unboxed, so a null element throws NullPointerException partway through
    // building the list.
    for (double element : initialElements) {
      add(element);
    }
  }

  public Double get(int index) {
    return doGet(index);
  }

  public Double set(int index, Double e) {
    // Unboxing e to call doSet(int, double) throws NullPointerException for a null e.
    return doSet(index, e);
  }

  public boolean add(Double e) {
    modCount++;
    // doAdd takes a primitive double, so a null e throws before anything is added.
    doAdd(e);
    return true;
  }

  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e);
  }

  public Double remove(int index) {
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

  public DoubleVector() {
    this(graphicsJNI.new_DoubleVector__SWIG_0(), true);
  }

  public DoubleVector(DoubleVector other) {
    this(graphicsJNI.new_DoubleVector__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.DoubleVector_clear(swigCPtr, this);
  }

  public DoubleVector(int count, double value) {
    // Fills the new list with count copies of the primitive value.
    this(graphicsJNI.new_DoubleVector__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return graphicsJNI.DoubleVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.DoubleVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.DoubleVector_doSize(swigCPtr, this);
  }

  private void doAdd(double e) {
    graphicsJNI.DoubleVector_doAdd__SWIG_0(swigCPtr, this, e);
  }

  private void doAdd(int index, double e) {
    graphicsJNI.DoubleVector_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  private double doRemove(int index) {
    // The removed value comes back as a primitive double and is boxed by remove.
    return graphicsJNI.DoubleVector_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    // Returns the value as a primitive double, not a wrapper, so there is no handle or ownership
    // involved.
    return graphicsJNI.DoubleVector_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double e) {
    return graphicsJNI.DoubleVector_doSet(swigCPtr, this, index, e);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.DoubleVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
