/*
 * Exposes a native vector of BTGLSketchShape enum values as a Java List through graphicsJNI calls.
 * Public List methods delegate to private do* methods that pass the native pointer plus this
 * object. Elements cross as their swigValue integers and come back through
 * BTGLSketchShape.swigToEnum, so the Java side keeps no copy of the elements. swigCPtr and
 * swigCMemOwn decide whether delete() frees the native vector, and after delete() every call
 * passes a zero pointer.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BTGLSketchShapeVector extends AbstractList<BTGLSketchShape> implements RandomAccess {
	/**
	 * Address of the native vector; zero once deleted or released, which turns a later delete()
	 * into a no-op.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native vector; cleared before freeing so a
	 * repeated delete() or the finalizer cannot free it twice.
	 */
	protected transient boolean swigCMemOwn;

	/** For internal use by SWIG only */
	protected BTGLSketchShapeVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/** For internal use by SWIG only */
	protected static long getCPtr(BTGLSketchShapeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/** For internal use by SWIG only */
	protected static long swigRelease(BTGLSketchShapeVector obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			// Ownership is dropped before delete() so the call only zeroes swigCPtr without
			// freeing, leaving the returned pointer's native object to the caller.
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
				graphicsJNI.delete_BTGLSketchShapeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

  public BTGLSketchShapeVector(BTGLSketchShape[] initialElements) {
    this();
    // Reserving the array length up front lets the native vector grow once instead of repeatedly
    // during the adds below.
    reserve(initialElements.length);

    for (BTGLSketchShape element : initialElements) {
      add(element);
    }
  }

  public BTGLSketchShapeVector(Iterable<BTGLSketchShape>  initialElements) {
    this();
    for (BTGLSketchShape element : initialElements) {
      add(element);
    }
  }

  @Override
  public BTGLSketchShape get(int index) {
    return doGet(index);
  }


  @Override
  public BTGLSketchShape set(int index, BTGLSketchShape e) {
    return doSet(index, e);
  }


  @Override
  public boolean add(BTGLSketchShape e) {
    // Bumping modCount makes iterators inherited from AbstractList fail fast with
    // ConcurrentModificationException after a structural change.
    modCount++;
    doAdd(e);
    return true;
  }


  @Override
  public void add(int index, BTGLSketchShape e) {
    modCount++;
    doAdd(index, e);
  }


  @Override
  public BTGLSketchShape remove(int index) {
    modCount++;
    return doRemove(index);
  }


  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }


  @Override
  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public BTGLSketchShapeVector() {
    this(graphicsJNI.new_BTGLSketchShapeVector__SWIG_0(), true);
  }

  public BTGLSketchShapeVector(BTGLSketchShapeVector other) {
    // getCPtr yields 0 for a null other; the Java object is passed with its pointer so it stays
    // reachable during the native copy.
    this(graphicsJNI.new_BTGLSketchShapeVector__SWIG_1(BTGLSketchShapeVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLSketchShapeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLSketchShapeVector_clear(swigCPtr, this);
  }

  public BTGLSketchShapeVector(int count, BTGLSketchShape value) {
    this(graphicsJNI.new_BTGLSketchShapeVector__SWIG_2(count, value.swigValue()), true);
  }

  private int doCapacity() {
    return graphicsJNI.BTGLSketchShapeVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    graphicsJNI.BTGLSketchShapeVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return graphicsJNI.BTGLSketchShapeVector_doSize(swigCPtr, this);
  }

  private void doAdd(BTGLSketchShape x) {
    // x.swigValue() throws NullPointerException for a null element, so nulls never reach the
    // native vector.
    graphicsJNI.BTGLSketchShapeVector_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, BTGLSketchShape x) {
    graphicsJNI.BTGLSketchShapeVector_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private BTGLSketchShape doRemove(int index) {
    // The native call returns the removed element's integer value, which swigToEnum maps back to
    // its enum constant.
    return BTGLSketchShape.swigToEnum(graphicsJNI.BTGLSketchShapeVector_doRemove(swigCPtr, this, index));
  }

  private BTGLSketchShape doGet(int index) {
    return BTGLSketchShape.swigToEnum(graphicsJNI.BTGLSketchShapeVector_doGet(swigCPtr, this, index));
  }

  private BTGLSketchShape doSet(int index, BTGLSketchShape val) {
    return BTGLSketchShape.swigToEnum(graphicsJNI.BTGLSketchShapeVector_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    graphicsJNI.BTGLSketchShapeVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
