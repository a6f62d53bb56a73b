/*
 * Exposes a native string-to-float map as a Java Map: get does a native find, and entrySet walks
 * native iterators from begin to end. put is not overridden, so AbstractMap's put throws
 * UnsupportedOperationException and values change only through an entry's setValue. Iterator
 * handles own their native iterators and free them on delete or finalization.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a native string-to-float map. Every read goes to native memory through graphicsJNI.
 */
public class BTGLStringMapFloat extends AbstractMap<String, Float> {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLStringMapFloat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapFloat obj) {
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
        graphicsJNI.delete_BTGLStringMapFloat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Float get(Object key) {
    // Non-String keys, null included, return null without touching native memory; for example
    // get(1) gives null.
    if (!(key instanceof String)) {
      return null;
    }
    Iterator it = find((String) key);
    // find gives an iterator equal to end() for a missing key, which yields null here; a fresh end
    // iterator is made on each call.
    return it.isNot(end()) ? it.getValue() : null;
  }

  /**
   * A new snapshot set on each call; setValue on an entry writes through to the native map.
   */
  public Set<Map.Entry<String, Float>> entrySet() {
    Set<Map.Entry<String, Float>> result = new HashSet<>();
    // Starts at begin() and stops when the iterator equals the single end iterator e fetched once
    // before the loop.
    for (Iterator it = begin(), e = end(); it.isNot(e); it = it.getNextUnchecked()) {
      result.add(new Map.Entry<String, Float>() {
        private Iterator iterator;
        private Map.Entry<String, Float> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public String getKey() {
          return iterator.getKey();
        }

        public Float getValue() {
          // Reads the float from native memory on every call, so it reflects writes made after
          // entrySet returned.
          return iterator.getValue();
        }

        public Float setValue(Float value) {
          // The old value is read before the write so it can be returned, as Map.Entry.setValue
          // requires.
          Float oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(it));
    }
    return result;
  }

  private Iterator find(String key) {
    return new Iterator(graphicsJNI.BTGLStringMapFloat_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(graphicsJNI.BTGLStringMapFloat_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(graphicsJNI.BTGLStringMapFloat_end(swigCPtr, this), true);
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
          graphicsJNI.delete_BTGLStringMapFloat_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Advances without comparing to end; the loop in entrySet checks isNot(e) first.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(graphicsJNI.BTGLStringMapFloat_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return graphicsJNI.BTGLStringMapFloat_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return graphicsJNI.BTGLStringMapFloat_Iterator_getKey(swigCPtr, this);
    }

    private Float getValue() {
      return graphicsJNI.BTGLStringMapFloat_Iterator_getValue(swigCPtr, this);
    }

    private void setValue(Float value) {
      graphicsJNI.BTGLStringMapFloat_Iterator_setValue(swigCPtr, this, value);
    }
  }

}
