/*
 * Presents a native string vector as a random-access java.util.List, forwarding reads, writes,
 * inserts and removals through graphicsJNI with the stored handle. Structural changes bump
 * modCount before the native call, so iterators inherited from AbstractList detect concurrent
 * changes. Ownership follows the same swigCMemOwn scheme as StringSet.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this object owns the vector. Otherwise it clears ownership, zeroes the handle
   * through delete without freeing, and returns the former handle, or 0 for null.
   */
  protected static long swigRelease(StringVector obj) {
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

  /**
   * Frees the native vector only when it is owned. The handle is zeroed either way, so repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector(String[] initialElements) {
    this();
    // Reserves room for all elements before the adds. A null array throws NullPointerException
    // here.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds one element at a time with no reserve, because an Iterable gives no size up front.
   */
  public StringVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // modCount rises before the native call, so an AbstractList iterator that is already open
    // fails with ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this for subList(...).clear(). The range runs from fromIndex inclusive to
   * toIndex exclusive, and modCount rises once for the whole range.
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

  public StringVector() {
    this(graphicsJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(StringVector other) {
    // Passes other's handle to the native constructor; a null other sends 0.
    this(graphicsJNI.new_StringVector__SWIG_1(StringVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.StringVector_clear(swigCPtr, this);
  }

  public StringVector(int n, String value) {
    // n and value go straight to the native constructor, and the result is owned by this object.
    this(graphicsJNI.new_StringVector__SWIG_2(n, value), true);
  }

  private int doCapacity() {
    return graphicsJNI.StringVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.StringVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.StringVector_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    graphicsJNI.StringVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    graphicsJNI.StringVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return graphicsJNI.StringVector_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return graphicsJNI.StringVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return graphicsJNI.StringVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.StringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
