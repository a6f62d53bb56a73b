/*
 * Presents a native vector of BTGLVector2d elements as a java.util List: the AbstractList methods
 * delegate to private do* methods that call graphicsJNI, so the elements live in native memory and
 * every size query, read and write crosses JNI. Structural changes bump modCount so that
 * AbstractList iterators can detect modification during iteration. Wrappers from get are
 * non-owning, while those from remove and set own what they wrap.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLVector2dVector extends AbstractList<BTGLVector2d> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector2dVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector2dVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLVector2dVector obj) {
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
        graphicsJNI.delete_BTGLVector2dVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from an empty native vector, reserves room for the whole array, then appends the
   * elements in order; a null array throws NullPointerException when its length is read.
   */
  public BTGLVector2dVector(BTGLVector2d[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BTGLVector2d element : initialElements) {
      add(element);
    }
  }

  /**
   * Works like the array constructor but without a reserve, since an Iterable has no known size.
   */
  public BTGLVector2dVector(Iterable<BTGLVector2d> initialElements) {
    this();
    for (BTGLVector2d element : initialElements) {
      add(element);
    }
  }

  public BTGLVector2d get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so unlike add and remove it leaves modCount
   * alone.
   */
  public BTGLVector2d set(int index, BTGLVector2d e) {
    return doSet(index, e);
  }

  public boolean add(BTGLVector2d e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLVector2d e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLVector2d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this for bulk removal such as subList(...).clear(); the range is half-open,
   * so fromIndex is removed and toIndex is not.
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

  public BTGLVector2dVector() {
    this(graphicsJNI.new_BTGLVector2dVector__SWIG_0(), true);
  }

  public BTGLVector2dVector(BTGLVector2dVector other) {
    this(graphicsJNI.new_BTGLVector2dVector__SWIG_1(BTGLVector2dVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLVector2dVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLVector2dVector_clear(swigCPtr, this);
  }

  public BTGLVector2dVector(int count, BTGLVector2d value) {
    this(graphicsJNI.new_BTGLVector2dVector__SWIG_2(count, BTGLVector2d.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLVector2dVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLVector2dVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLVector2dVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLVector2d x) {
    graphicsJNI.BTGLVector2dVector_doAdd__SWIG_0(swigCPtr, this, BTGLVector2d.getCPtr(x), x);
  }

  private void doAdd(int index, BTGLVector2d x) {
    graphicsJNI.BTGLVector2dVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLVector2d.getCPtr(x), x);
  }

  private BTGLVector2d doRemove(int index) {
    return new BTGLVector2d(graphicsJNI.BTGLVector2dVector_doRemove(swigCPtr, this, index), true);
  }

  private BTGLVector2d doGet(int index) {
    // The wrapper is non-owning, so deleting it frees nothing; the native vector stays responsible
    // for what it points to.
    return new BTGLVector2d(graphicsJNI.BTGLVector2dVector_doGet(swigCPtr, this, index), false);
  }

  private BTGLVector2d doSet(int index, BTGLVector2d val) {
    // Returns an owning wrapper around what the native set hands back, so the caller's wrapper
    // frees it.
    return new BTGLVector2d(graphicsJNI.BTGLVector2dVector_doSet(swigCPtr, this, index, BTGLVector2d.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLVector2dVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
