/*
 * Exposes a native map from string keys to 4x4 matrices as a Java Map, with lookups and writes
 * done through native iterators created by find, begin and end. Only put and entrySet are
 * overridden, so AbstractMap's get, containsKey and size build the full entry set and scan it.
 * Every iterator handle owns its native iterator and frees it on delete or finalization.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a native map from node id to transform. Every read and write goes to native memory.
 */
public class BTGLStringMapBTGLMatrix4d extends AbstractMap<String, BTGLMatrix4d> {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLStringMapBTGLMatrix4d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapBTGLMatrix4d obj) {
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
        graphicsJNI.delete_BTGLStringMapBTGLMatrix4d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates an empty native map owned by this handle.
   */
  public BTGLStringMapBTGLMatrix4d() {
    this(graphicsJNI.new_BTGLStringMapBTGLMatrix4d__SWIG_0(), true);
  }

  /**
   * An existing key is overwritten in place and its old value returned; otherwise the pair is
   * inserted and null returned.
   */
  public BTGLMatrix4d put(String key, BTGLMatrix4d value) {
    // find yields an iterator equal to end() when the key is absent, so the isNot check picks
    // between overwrite and insert.
    Iterator it = find(key);
    if (it.isNot(end())) {
      // Example: put("a", m1) on an empty map inserts and returns null; a second put("a", m2)
      // reaches here and returns the value read for m1.
      BTGLMatrix4d oldValue = it.getValue();
      it.setValue(value);
      return oldValue;
    }
    // Reached only when find found no entry for key.
    graphicsJNI.BTGLStringMapBTGLMatrix4d_putUnchecked(swigCPtr, this, key, BTGLMatrix4d.getCPtr(value), value);
    return null;
  }

  /**
   * A new snapshot set on each call; setValue on an entry writes through to the native map.
   */
  public Set<Map.Entry<String, BTGLMatrix4d>> entrySet() {
    Set<Map.Entry<String, BTGLMatrix4d>> result = new HashSet<>();
    // Each step creates a fresh iterator handle and every entry keeps its own, so later getValue
    // and setValue act on that native position.
    for (Iterator it = begin(), e = end(); it.isNot(e); it = it.getNextUnchecked()) {
      result.add(new Map.Entry<String, BTGLMatrix4d>() {
        private Iterator iterator;
        private Map.Entry<String, BTGLMatrix4d> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public String getKey() {
          return iterator.getKey();
        }

        public BTGLMatrix4d getValue() {
          return iterator.getValue();
        }

        public BTGLMatrix4d setValue(BTGLMatrix4d value) {
          BTGLMatrix4d oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(it));
    }
    return result;
  }

  private Iterator find(String key) {
    return new Iterator(graphicsJNI.BTGLStringMapBTGLMatrix4d_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(graphicsJNI.BTGLStringMapBTGLMatrix4d_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(graphicsJNI.BTGLStringMapBTGLMatrix4d_end(swigCPtr, this), true);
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
          graphicsJNI.delete_BTGLStringMapBTGLMatrix4d_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Only called after isNot(e) returned true, so it never advances past end.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(graphicsJNI.BTGLStringMapBTGLMatrix4d_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Compares native positions; the map uses it against end() both to detect an absent key and to
     * end the entrySet loop.
     */
    private boolean isNot(Iterator other) {
      return graphicsJNI.BTGLStringMapBTGLMatrix4d_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return graphicsJNI.BTGLStringMapBTGLMatrix4d_Iterator_getKey(swigCPtr, this);
    }

    private BTGLMatrix4d getValue() {
      // Wrapped as owned, so the returned matrix handle frees its native object when deleted or
      // collected.
      return new BTGLMatrix4d(graphicsJNI.BTGLStringMapBTGLMatrix4d_Iterator_getValue(swigCPtr, this), true);
    }

    private void setValue(BTGLMatrix4d value) {
      graphicsJNI.BTGLStringMapBTGLMatrix4d_Iterator_setValue(swigCPtr, this, BTGLMatrix4d.getCPtr(value), value);
    }
  }

}
