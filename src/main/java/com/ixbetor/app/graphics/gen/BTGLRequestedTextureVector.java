/*
 * Presents a native vector of requested textures as a java.util List. get, set, add, remove and
 * size delegate to private do* methods that call graphicsJNI with this handle, and AbstractList
 * builds iteration, indexOf and equality on top of get and size. The public add and remove methods
 * bump modCount before delegating. Elements returned by get do not own their memory, while those
 * returned by remove and set do.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLRequestedTextureVector extends AbstractList<BTGLRequestedTexture> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLRequestedTextureVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLRequestedTextureVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLRequestedTextureVector obj) {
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

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  protected void finalize() {
    delete();
  }

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLRequestedTextureVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * this() must run first so the native vector exists before reserve. Capacity for every element
   * is then reserved up front and elements are appended in array order. A null array throws on
   * length before any add.
   */
  public BTGLRequestedTextureVector(BTGLRequestedTexture[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BTGLRequestedTexture element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends in iteration order without reserving, since an Iterable has no known size.
   */
  public BTGLRequestedTextureVector(Iterable<BTGLRequestedTexture> initialElements) {
    this();
    for (BTGLRequestedTexture element : initialElements) {
      add(element);
    }
  }

  public BTGLRequestedTexture get(int index) {
    return doGet(index);
  }

  public BTGLRequestedTexture set(int index, BTGLRequestedTexture e) {
    return doSet(index, e);
  }

  public boolean add(BTGLRequestedTexture e) {
    // Incremented before delegating, so an iterator created earlier throws
    // ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    // Always true, as List.add requires.
    return true;
  }

  public void add(int index, BTGLRequestedTexture e) {
    modCount++;
    doAdd(index, e);
  }

  public BTGLRequestedTexture remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached through subList(from, to).clear(); it drops elements from fromIndex inclusive to
   * toIndex exclusive in one native call.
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

  public BTGLRequestedTextureVector() {
    this(graphicsJNI.new_BTGLRequestedTextureVector__SWIG_0(), true);
  }

  public BTGLRequestedTextureVector(BTGLRequestedTextureVector other) {
    this(graphicsJNI.new_BTGLRequestedTextureVector__SWIG_1(BTGLRequestedTextureVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLRequestedTextureVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLRequestedTextureVector_clear(swigCPtr, this);
  }

  /**
   * Builds a vector of count elements made from value; a null value passes handle 0.
   */
  public BTGLRequestedTextureVector(int count, BTGLRequestedTexture value) {
    this(graphicsJNI.new_BTGLRequestedTextureVector__SWIG_2(count, BTGLRequestedTexture.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLRequestedTextureVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLRequestedTextureVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLRequestedTextureVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLRequestedTexture x) {
    graphicsJNI.BTGLRequestedTextureVector_doAdd__SWIG_0(swigCPtr, this, BTGLRequestedTexture.getCPtr(x), x);
  }

  private void doAdd(int index, BTGLRequestedTexture x) {
    graphicsJNI.BTGLRequestedTextureVector_doAdd__SWIG_1(swigCPtr, this, index, BTGLRequestedTexture.getCPtr(x), x);
  }

  private BTGLRequestedTexture doRemove(int index) {
    // The removed element is wrapped as owned, so its wrapper frees it on delete.
    return new BTGLRequestedTexture(graphicsJNI.BTGLRequestedTextureVector_doRemove(swigCPtr, this, index), true);
  }

  private BTGLRequestedTexture doGet(int index) {
    // Wrapped without ownership, so deleting the returned element frees nothing.
    return new BTGLRequestedTexture(graphicsJNI.BTGLRequestedTextureVector_doGet(swigCPtr, this, index), false);
  }

  private BTGLRequestedTexture doSet(int index, BTGLRequestedTexture val) {
    // The returned element is wrapped as owned.
    return new BTGLRequestedTexture(graphicsJNI.BTGLRequestedTextureVector_doSet(swigCPtr, this, index, BTGLRequestedTexture.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLRequestedTextureVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
