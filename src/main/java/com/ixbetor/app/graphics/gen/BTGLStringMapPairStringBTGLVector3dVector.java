/*
 * Exposes a native map from string keys to string/vector pairs as a Java Map. put and entrySet are
 * overridden and work through native iterators made by find, begin and end; get, containsKey and
 * size fall back to AbstractMap, which builds the whole entry set and scans it. Values read out
 * are wrapped as owned pair handles, and every iterator handle frees its native iterator on delete
 * or finalization.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a native map from node id to a pair of occurrence path and vectors. Every read and
 * write goes to native memory.
 */
public class BTGLStringMapPairStringBTGLVector3dVector extends AbstractMap<String, BTGLPairStringBTGLVector3dVector> {
  /**
   * When true, delete frees the native map; handles created with false leave it alone.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLStringMapPairStringBTGLVector3dVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapPairStringBTGLVector3dVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so a delete and a finalize running together cannot both see a nonzero pointer and
   * free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLStringMapPairStringBTGLVector3dVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates an empty native map owned by this handle.
   */
  public BTGLStringMapPairStringBTGLVector3dVector() {
    this(graphicsJNI.new_BTGLStringMapPairStringBTGLVector3dVector__SWIG_0(), true);
  }

  /**
   * An existing key is overwritten in place and its old value returned; otherwise the pair is
   * inserted and null returned.
   */
  public BTGLPairStringBTGLVector3dVector put(String key, BTGLPairStringBTGLVector3dVector value) {
    Iterator it = find(key);
    // A found key is overwritten through its iterator rather than inserted again.
    if (it.isNot(end())) {
      BTGLPairStringBTGLVector3dVector oldValue = it.getValue();
      it.setValue(value);
      return oldValue;
    }
    // Reached only when find returned an iterator equal to end(); put("k", p) on an empty map
    // takes this path and returns null.
    graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_putUnchecked(swigCPtr, this, key, BTGLPairStringBTGLVector3dVector.getCPtr(value), value);
    return null;
  }

  /**
   * A new snapshot set on each call; setValue on an entry writes through to the native map.
   */
  public Set<Map.Entry<String, BTGLPairStringBTGLVector3dVector>> entrySet() {
    Set<Map.Entry<String, BTGLPairStringBTGLVector3dVector>> result = new HashSet<>();
    // One end iterator e is fetched before the loop, and each step allocates a new iterator handle
    // that the entry then keeps.
    for (Iterator it = begin(), e = end(); it.isNot(e); it = it.getNextUnchecked()) {
      result.add(new Map.Entry<String, BTGLPairStringBTGLVector3dVector>() {
        private Iterator iterator;
        private Map.Entry<String, BTGLPairStringBTGLVector3dVector> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public String getKey() {
          return iterator.getKey();
        }

        public BTGLPairStringBTGLVector3dVector getValue() {
          return iterator.getValue();
        }

        public BTGLPairStringBTGLVector3dVector setValue(BTGLPairStringBTGLVector3dVector value) {
          // Reads the old pair first so it can be returned after the native write.
          BTGLPairStringBTGLVector3dVector oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(it));
    }
    return result;
  }

  private Iterator find(String key) {
    return new Iterator(graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_end(swigCPtr, this), true);
  }

  public static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          graphicsJNI.delete_BTGLStringMapPairStringBTGLVector3dVector_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Called only after isNot(e) returned true, so it never steps past end.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_Iterator_getKey(swigCPtr, this);
    }

    private BTGLPairStringBTGLVector3dVector getValue() {
      // Wrapped as owned, so the pair handle returned through an entry or by put frees its native
      // object when deleted or collected.
      return new BTGLPairStringBTGLVector3dVector(graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_Iterator_getValue(swigCPtr, this), true);
    }

    private void setValue(BTGLPairStringBTGLVector3dVector value) {
      graphicsJNI.BTGLStringMapPairStringBTGLVector3dVector_Iterator_setValue(swigCPtr, this, BTGLPairStringBTGLVector3dVector.getCPtr(value), value);
    }
  }

}
