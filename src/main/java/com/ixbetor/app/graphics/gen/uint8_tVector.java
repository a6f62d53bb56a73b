/*
 * Java List view of a native vector whose elements are SWIGTYPE_p_uint8_t wrappers; every read or
 * write goes through graphicsJNI using the stored native address. Public List methods bump
 * modCount and delegate to private do* methods, so AbstractList iterators fail fast on structural
 * changes made through this object. Native memory is released by delete, which finalize also
 * calls.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class uint8_tVector extends AbstractList<SWIGTYPE_p_uint8_t> implements RandomAccess {
  /**
   * Native address of the vector; it is zero after delete, and getCPtr returns 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector; the public constructors pass true.
   */
  protected transient boolean swigCMemOwn;

  protected uint8_tVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(uint8_tVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this object does not own its memory; otherwise ownership is cleared before delete,
   * so delete only zeroes swigCPtr and the memory stays alive for the caller. A null wrapper
   * yields 0.
   */
  protected static long swigRelease(uint8_tVector obj) {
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
   * synchronized and guarded by swigCPtr != 0, so repeated calls free owned memory at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_uint8_tVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public uint8_tVector(SWIGTYPE_p_uint8_t[] initialElements) {
    // Reserving the array length first lets the native vector allocate once before the adds; the
    // Iterable constructor cannot know the count, so it skips this step.
    this();
    reserve(initialElements.length);

    for (SWIGTYPE_p_uint8_t element : initialElements) {
      add(element);
    }
  }

  public uint8_tVector(Iterable<SWIGTYPE_p_uint8_t> initialElements) {
    this();
    for (SWIGTYPE_p_uint8_t element : initialElements) {
      add(element);
    }
  }

  public SWIGTYPE_p_uint8_t get(int index) {
    return doGet(index);
  }

  public SWIGTYPE_p_uint8_t set(int index, SWIGTYPE_p_uint8_t e) {
    return doSet(index, e);
  }

  public boolean add(SWIGTYPE_p_uint8_t e) {
    // modCount changes before the native call, so an open iterator sees the change even if the
    // call throws.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SWIGTYPE_p_uint8_t e) {
    modCount++;
    doAdd(index, e);
  }

  public SWIGTYPE_p_uint8_t remove(int index) {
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

  public uint8_tVector() {
    this(graphicsJNI.new_uint8_tVector__SWIG_0(), true);
  }

  public uint8_tVector(uint8_tVector other) {
    this(graphicsJNI.new_uint8_tVector__SWIG_1(uint8_tVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.uint8_tVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.uint8_tVector_clear(swigCPtr, this);
  }

  public uint8_tVector(int count, SWIGTYPE_p_uint8_t value) {
    this(graphicsJNI.new_uint8_tVector__SWIG_2(count, SWIGTYPE_p_uint8_t.getCPtr(value)), true);
  }

  private int doCapacity() {
    return graphicsJNI.uint8_tVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.uint8_tVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.uint8_tVector_doSize(swigCPtr, this);
  }

  private void doAdd(SWIGTYPE_p_uint8_t e) {
    graphicsJNI.uint8_tVector_doAdd__SWIG_0(swigCPtr, this, SWIGTYPE_p_uint8_t.getCPtr(e));
  }

  private void doAdd(int index, SWIGTYPE_p_uint8_t e) {
    graphicsJNI.uint8_tVector_doAdd__SWIG_1(swigCPtr, this, index, SWIGTYPE_p_uint8_t.getCPtr(e));
  }

  private SWIGTYPE_p_uint8_t doRemove(int index) {
    return new SWIGTYPE_p_uint8_t(graphicsJNI.uint8_tVector_doRemove(swigCPtr, this, index), true);
  }

  private SWIGTYPE_p_uint8_t doGet(int index) {
    return new SWIGTYPE_p_uint8_t(graphicsJNI.uint8_tVector_doGet(swigCPtr, this, index), false);
  }

  private SWIGTYPE_p_uint8_t doSet(int index, SWIGTYPE_p_uint8_t e) {
    // The returned wrapper becomes the result of set, which List callers expect to be the element
    // previously at that index.
    return new SWIGTYPE_p_uint8_t(graphicsJNI.uint8_tVector_doSet(swigCPtr, this, index, SWIGTYPE_p_uint8_t.getCPtr(e)), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.uint8_tVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
