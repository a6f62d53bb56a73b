/*
 * Presents a native vector of part-properties entries as a java.util List, so standard collection
 * code (iteration, subList, sort) runs on top of its native calls. The public List methods
 * delegate to private do* helpers, and each helper makes a single graphicsJNI call with the
 * vector's handle. The structural changes add, remove and removeRange bump modCount, so
 * AbstractList iterators fail fast when the vector changes during iteration. Every element the
 * vector hands back is a new owning BTGLPartProperties wrapper.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLPartPropertiesPtrVector extends AbstractList<BTGLPartProperties> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLPartPropertiesPtrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLPartPropertiesPtrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native vector to a caller that takes over freeing it. The call throws if this
   * wrapper does not own the vector. Otherwise it clears ownership first, so the following delete
   * only zeroes the handle without freeing, and then returns the old address. A null argument
   * yields 0.
   */
  protected static long swigRelease(BTGLPartPropertiesPtrVector obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLPartPropertiesPtrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array before adding, so the native vector is not grown once per
   * element. A null array throws NullPointerException on initialElements.length.
   */
  public BTGLPartPropertiesPtrVector(BTGLPartProperties [] initialElements) {
    this();
    reserve(initialElements.length);

    for (BTGLPartProperties element : initialElements) {
      add(element);
    }
  }

  public BTGLPartPropertiesPtrVector(Iterable<BTGLPartProperties> initialElements) {
    this();
    // No reserve here, because an Iterable has no known size; the vector grows as each element is
    // added.
    for (BTGLPartProperties element : initialElements) {
      add(element);
    }
  }

  public BTGLPartProperties get(int index) {
    return doGet(index);
  }

  /**
   * set replaces an element in place, so it leaves modCount alone and open iterators stay valid.
   */
  public BTGLPartProperties set(int index, BTGLPartProperties e) {
    return doSet(index, e);
  }

  /**
   * modCount is bumped before the native add, so an iterator taken earlier throws
   * ConcurrentModificationException on its next step.
   */
  public boolean add(BTGLPartProperties e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLPartProperties e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLPartProperties remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList(...).clear() ends up here, so that call removes the whole range in one
   * native call.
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

  public BTGLPartPropertiesPtrVector() {
    this(graphicsJNI.new_BTGLPartPropertiesPtrVector__SWIG_0(), true);
  }

  public BTGLPartPropertiesPtrVector(BTGLPartPropertiesPtrVector other) {
    this(graphicsJNI.new_BTGLPartPropertiesPtrVector__SWIG_1(BTGLPartPropertiesPtrVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLPartPropertiesPtrVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLPartPropertiesPtrVector_clear(swigCPtr, this);
  }

  /**
   * Fills the new vector with count entries built from value's handle. A null value is passed as
   * handle 0.
   */
  public BTGLPartPropertiesPtrVector(int count, BTGLPartProperties value) {
    this(graphicsJNI.new_BTGLPartPropertiesPtrVector__SWIG_2(count, BTGLPartProperties.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLPartPropertiesPtrVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLPartPropertiesPtrVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLPartPropertiesPtrVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLPartProperties x) {
    graphicsJNI.BTGLPartPropertiesPtrVector_doAdd__SWIG_0(swigCPtr, this, BTGLPartProperties.getCPtr(x), x);
  }

  private void doAdd(int index, BTGLPartProperties x) {
    graphicsJNI.BTGLPartPropertiesPtrVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLPartProperties.getCPtr(x), x);
  }

  private BTGLPartProperties doRemove(int index) {
    long cPtr = graphicsJNI.BTGLPartPropertiesPtrVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new BTGLPartProperties(cPtr, true);
  }

  /**
   * Each call wraps the address in a new owning object. Two gets of the same index therefore give
   * distinct wrappers, and because BTGLPartProperties keeps Object identity for equals, contains
   * and indexOf never match an element read back by get.
   */
  private BTGLPartProperties doGet(int index) {
    long cPtr = graphicsJNI.BTGLPartPropertiesPtrVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new BTGLPartProperties(cPtr, true);
  }

  private BTGLPartProperties doSet(int index, BTGLPartProperties val) {
    long cPtr = graphicsJNI.BTGLPartPropertiesPtrVector_doSet(swigCPtr, this, index, BTGLPartProperties.getCPtr(val), val);
    return (cPtr == 0) ? null : new BTGLPartProperties(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLPartPropertiesPtrVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
