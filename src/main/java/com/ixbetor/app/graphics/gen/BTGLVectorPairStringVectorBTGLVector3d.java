/*
 * Presents a list of BTGLPairStringVectorBTGLVector3d values, held behind the handle swigCPtr,
 * through the Java List interface. Each public List method that changes the structure increments
 * modCount before passing to a private do* method. That method calls graphicsJNI with swigCPtr,
 * this and, for elements, the handle from BTGLPairStringVectorBTGLVector3d.getCPtr. Results come
 * back as new pair wrappers: those from get do not own their handle, while those from remove and
 * set do. delete, finalize and swigRelease all pass through the swigCMemOwn check, and once delete
 * has run swigCPtr is 0.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLVectorPairStringVectorBTGLVector3d extends AbstractList<BTGLPairStringVectorBTGLVector3d> implements RandomAccess {
  /**
   * Handle to the underlying list. It is 0 after delete, and getCPtr returns 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the handle through graphicsJNI. When false, delete only forgets it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle. Passing cMemoryOwn true makes this wrapper responsible for freeing
   * it.
   */
  protected BTGLVectorPairStringVectorBTGLVector3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVectorPairStringVectorBTGLVector3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the handle out. The owning flag is cleared first, so the delete that follows zeroes
   * swigCPtr without freeing; a wrapper that does not own its handle throws.
   */
  protected static long swigRelease(BTGLVectorPairStringVectorBTGLVector3d obj) {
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
   * A second call finds swigCPtr already 0 and returns without touching graphicsJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVectorPairStringVectorBTGLVector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving initialElements.length first means the adds below fill capacity that was already
   * requested.
   */
  public BTGLVectorPairStringVectorBTGLVector3d(BTGLPairStringVectorBTGLVector3d[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BTGLPairStringVectorBTGLVector3d element : initialElements) {
      add(element);
    }
  }

  /**
   * The Iterable's size is not known here, so no reserve is done.
   */
  public BTGLVectorPairStringVectorBTGLVector3d(Iterable<BTGLPairStringVectorBTGLVector3d> initialElements) {
    this();
    for (BTGLPairStringVectorBTGLVector3d element : initialElements) {
      add(element);
    }
  }

  public BTGLPairStringVectorBTGLVector3d get(int index) {
    return doGet(index);
  }

  public BTGLPairStringVectorBTGLVector3d set(int index, BTGLPairStringVectorBTGLVector3d e) {
    return doSet(index, e);
  }

  public boolean add(BTGLPairStringVectorBTGLVector3d e) {
    // Bumping modCount makes the iterators inherited from AbstractList throw
    // ConcurrentModificationException if the list is changed during iteration.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BTGLPairStringVectorBTGLVector3d e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLPairStringVectorBTGLVector3d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached through AbstractList, for example by subList(from, to).clear(), so it bumps modCount
   * like the other structural changes.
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

  /**
   * Every public constructor ends here or in one of the other constructors calling graphicsJNI,
   * always with ownership true.
   */
  public BTGLVectorPairStringVectorBTGLVector3d() {
    this(graphicsJNI.new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_0(), true);
  }

  public BTGLVectorPairStringVectorBTGLVector3d(BTGLVectorPairStringVectorBTGLVector3d other) {
    this(graphicsJNI.new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_clear(swigCPtr, this);
  }

  public BTGLVectorPairStringVectorBTGLVector3d(int count, BTGLPairStringVectorBTGLVector3d value) {
    // Builds a list of count copies of value, passing value's handle from getCPtr.
    this(graphicsJNI.new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_2(count, BTGLPairStringVectorBTGLVector3d.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLPairStringVectorBTGLVector3d e) {
    graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doAdd__SWIG_0(swigCPtr, this, BTGLPairStringVectorBTGLVector3d.getCPtr(e), e);
  }

  private void doAdd(int index, BTGLPairStringVectorBTGLVector3d e) {
    graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doAdd__SWIG_1(swigCPtr, this, index, BTGLPairStringVectorBTGLVector3d.getCPtr(e), e);
  }

  private BTGLPairStringVectorBTGLVector3d doRemove(int index) {
    // The removed pair is returned as an owning wrapper, so it frees its handle when deleted or
    // finalized.
    return new BTGLPairStringVectorBTGLVector3d(graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doRemove(swigCPtr, this, index), true);
  }

  private BTGLPairStringVectorBTGLVector3d doGet(int index) {
    // The pair wrapper is built with ownership false, so its delete never frees the handle.
    return new BTGLPairStringVectorBTGLVector3d(graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doGet(swigCPtr, this, index), false);
  }

  private BTGLPairStringVectorBTGLVector3d doSet(int index, BTGLPairStringVectorBTGLVector3d e) {
    // Returns an owning wrapper for the pair handle that graphicsJNI gives back.
    return new BTGLPairStringVectorBTGLVector3d(graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doSet(swigCPtr, this, index, BTGLPairStringVectorBTGLVector3d.getCPtr(e), e), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLVectorPairStringVectorBTGLVector3d_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
