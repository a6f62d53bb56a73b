/*
 * Wraps an int sequence behind a long handle as a RandomAccess java.util List. Public methods
 * forward to private do* helpers or directly to static graphicsJNI calls with the stored handle.
 * Structural changes through add and remove bump modCount so iteration fails fast, and delete
 * frees the handle only while this wrapper owns it.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVector extends AbstractList<Integer> implements RandomAccess {
  /**
   * Ownership flag: the copy, fill and default constructors set it, so the handles they obtain are
   * freed by delete.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Yields the handle and leaves this wrapper empty and non-owning, so only the caller frees it;
   * throws when the wrapper does not own the handle.
   */
  protected static long swigRelease(IntVector obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVector(int[] initialElements) {
    this();
    // The reserve call sizes storage to the array length up front, for example 3 for {1, 2, 3},
    // before three single adds.
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }

  public IntVector(Iterable<Integer> initialElements) {
    this();
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer set(int index, Integer e) {
    // Unboxing e means a null value throws NullPointerException before any call is made with the
    // handle.
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Overrides AbstractList's element-by-element removal with one call for the half-open range, so
   * removeRange(1, 3) drops indexes 1 and 2.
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

  public IntVector() {
    this(graphicsJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(IntVector other) {
    this(graphicsJNI.new_IntVector__SWIG_1(IntVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.IntVector_clear(swigCPtr, this);
  }

  public IntVector(int count, int value) {
    this(graphicsJNI.new_IntVector__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return graphicsJNI.IntVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.IntVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.IntVector_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    graphicsJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    graphicsJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return graphicsJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return graphicsJNI.IntVector_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return graphicsJNI.IntVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
