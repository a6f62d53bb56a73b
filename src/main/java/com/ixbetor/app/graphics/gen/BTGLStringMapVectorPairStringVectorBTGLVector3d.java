/*
 * Exposes a native string-keyed map, whose values are vectors of pairs, as a java.util.Map, and
 * every lookup and update goes through native iterator handles. find, begin and end each wrap a
 * fresh native iterator that this wrapper owns. get and put compare the result of find against end
 * with isNot to tell a hit from a miss. entrySet walks from begin to end and gives each entry its
 * own iterator, so reads and writes on an entry reach that native slot. AbstractMap methods that
 * this class does not override, such as size, work from entrySet.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a native map from node id to a vector of (strings, point) pairs. Every read and
 * write goes to native memory.
 */
public class BTGLStringMapVectorPairStringVectorBTGLVector3d extends AbstractMap<String, BTGLVectorPairStringVectorBTGLVector3d> {
  /**
   * When true, delete frees the native map. The public constructor sets it; the protected one
   * takes it from the caller.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the map, set to 0 once delete has run.
   */
  private transient long swigCPtr;

  protected BTGLStringMapVectorPairStringVectorBTGLVector3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapVectorPairStringVectorBTGLVector3d obj) {
    // A null wrapper reaches native code as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The method is synchronized and clears the owner flag before the native delete, so explicit
   * calls and the finalizer together free the map at most once. A non-owning wrapper only forgets
   * its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLStringMapVectorPairStringVectorBTGLVector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLStringMapVectorPairStringVectorBTGLVector3d() {
    this(graphicsJNI.new_BTGLStringMapVectorPairStringVectorBTGLVector3d__SWIG_0(), true);
  }

  public boolean containsKey(Object key) {
    // A non-String key cannot be in the map, so it misses without a native call.
    if (!(key instanceof String)) {
      return false;
    }
    return graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_containsImpl(swigCPtr, this, (String) key);
  }

  public BTGLVectorPairStringVectorBTGLVector3d get(Object key) {
    if (!(key instanceof String)) {
      return null;
    }
    Iterator it = find((String) key);
    // find and end each allocate an owning iterator. A found value comes back in a wrapper that
    // owns its native pointer.
    return it.isNot(end()) ? it.getValue() : null;
  }

  /**
   * An existing key is overwritten in place and its old value returned; otherwise the pair is
   * inserted and null returned.
   */
  public BTGLVectorPairStringVectorBTGLVector3d put(String key, BTGLVectorPairStringVectorBTGLVector3d value) {
    Iterator it = find(key);
    if (it.isNot(end())) {
      BTGLVectorPairStringVectorBTGLVector3d oldValue = it.getValue();
      it.setValue(value);
      return oldValue;
    }
    // This is reached only when find missed, so the insert never meets an existing key.
    graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_putUnchecked(swigCPtr, this, key, BTGLVectorPairStringVectorBTGLVector3d.getCPtr(value), value);
    return null;
  }

  /**
   * A new snapshot set on each call; setValue on an entry writes through to the native map.
   */
  public Set<Map.Entry<String, BTGLVectorPairStringVectorBTGLVector3d>> entrySet() {
    Set<Map.Entry<String, BTGLVectorPairStringVectorBTGLVector3d>> result = new HashSet<>();
    // end is taken once. Each step makes a new iterator instead of moving the old one, because
    // every entry keeps the iterator it was built with.
    for (Iterator it = begin(), e = end(); it.isNot(e); it = it.getNextUnchecked()) {
      // The anonymous entry keeps Object identity for equals and hashCode, so the HashSet holds
      // one entry per iterator even when two values compare equal.
      result.add(new Map.Entry<String, BTGLVectorPairStringVectorBTGLVector3d>() {
        private Iterator iterator;
        private Map.Entry<String, BTGLVectorPairStringVectorBTGLVector3d> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        public String getKey() {
          // Key and value are read from the native slot at each call, not when the set is built.
          return iterator.getKey();
        }

        public BTGLVectorPairStringVectorBTGLVector3d getValue() {
          return iterator.getValue();
        }

        public BTGLVectorPairStringVectorBTGLVector3d setValue(BTGLVectorPairStringVectorBTGLVector3d value) {
          BTGLVectorPairStringVectorBTGLVector3d oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(it));
    }
    return result;
  }

  private Iterator find(String key) {
    return new Iterator(graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_end(swigCPtr, this), true);
  }

  /**
   * Owning handle for a native map iterator. find, begin, end and getNextUnchecked each produce
   * one, and only the map code calls its private methods.
   */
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
          graphicsJNI.delete_BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      return new Iterator(graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      // Compares two native positions; the map code uses this to detect end.
      return graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getKey(swigCPtr, this);
    }

    private BTGLVectorPairStringVectorBTGLVector3d getValue() {
      // Each call wraps the native value pointer in a new owning wrapper.
      return new BTGLVectorPairStringVectorBTGLVector3d(graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getValue(swigCPtr, this), true);
    }

    private void setValue(BTGLVectorPairStringVectorBTGLVector3d value) {
      graphicsJNI.BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_setValue(swigCPtr, this, BTGLVectorPairStringVectorBTGLVector3d.getCPtr(value), value);
    }
  }

}
