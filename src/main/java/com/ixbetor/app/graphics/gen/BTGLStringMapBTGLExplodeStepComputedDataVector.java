/*
 * Presents a native string-keyed map of BTGLExplodeStepComputedDataVector values as a Java Map.
 * get, put and remove start from find(key), which returns a native iterator that is compared
 * against a fresh end() iterator to tell whether the key exists. Values then move through the
 * iterator's getValue and setValue. entrySet walks the map from begin() to end() with
 * getNextUnchecked, wrapping each position in an entry that reads and writes through its own
 * iterator. The map and its iterators share one ownership rule: delete() frees the native object
 * only when owned and then zeroes the pointer.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BTGLStringMapBTGLExplodeStepComputedDataVector extends AbstractMap<String, BTGLExplodeStepComputedDataVector> {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	/** For internal use by SWIG only */
	protected BTGLStringMapBTGLExplodeStepComputedDataVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/** For internal use by SWIG only */
	protected static long getCPtr(BTGLStringMapBTGLExplodeStepComputedDataVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/** For internal use by SWIG only */
	protected static long swigRelease(BTGLStringMapBTGLExplodeStepComputedDataVector obj) {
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

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Ownership is cleared before the native free, and the method is synchronized, so a
			// repeated delete(), including one from finalize(), cannot free the map twice.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				graphicsJNI.delete_BTGLStringMapBTGLExplodeStepComputedDataVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

  @Override
  public int size() {
    return sizeImpl();
  }

  @Override
  public boolean containsKey(Object key) {
    // A non-String key cannot be in the map, so it reports false without calling into native code.
    if (!(key instanceof String)) {
      return false;
    }

    return containsImpl((String) key);
  }

  @Override
  public BTGLExplodeStepComputedDataVector get(Object key) {
    if (!(key instanceof String)) {
      return null;
    }

    // find returns an iterator at the end position when the key is absent, so only an iterator
    // that differs from end() points at a real entry.
    BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it = find((String) key);
    if (it.isNot(end())) {
      // getValue wraps the native result with ownership, so the returned vector is freed by Java
      // when deleted or finalized.
      return it.getValue();
    }

    return null;
  }

  @Override
  public BTGLExplodeStepComputedDataVector put(String key, BTGLExplodeStepComputedDataVector value) {
    BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it = find(key);
    if (it.isNot(end())) {
      // The old value is read before setValue overwrites the entry, so the previous value is what
      // gets returned. For a new key, putUnchecked inserts without another lookup and null is
      // returned.
      BTGLExplodeStepComputedDataVector rtn = it.getValue();
      it.setValue(value);
      return rtn;
    }

    putUnchecked(key, value);
    return null;
  }


  @Override
  public BTGLExplodeStepComputedDataVector remove(Object key) {
    if (!(key instanceof String)) {
      return null;
    }

    BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it = find((String) key);
    if (it.isNot(end())) {
      // The value is fetched before removeUnchecked erases the entry its iterator points at.
      BTGLExplodeStepComputedDataVector rtn = it.getValue();
      removeUnchecked(it);
      return rtn;
    }

    return null;
  }


  @Override
  public Set<Map.Entry<String,BTGLExplodeStepComputedDataVector>> entrySet() {
    // A new HashSet is filled on each call, so adding to or removing from it leaves the native map
    // unchanged, while setValue on an entry writes through.
    Set<Map.Entry<String,BTGLExplodeStepComputedDataVector>> set = new HashSet<>();
    // end() is fetched once into e; each step replaces it with a new iterator from
    // getNextUnchecked instead of advancing the old one in place.
    for(BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it = begin(), e = end(); it.isNot(e); it = it.getNextUnchecked()) {
      // The entries do not override equals or hashCode, so the HashSet compares them by identity
      // and keeps one per map position.
      set.add(new Map.Entry<String,BTGLExplodeStepComputedDataVector>() {
        // An anonymous class has no constructor, so init stores the iterator in the field and
        // returns this for the add call.
        private Map.Entry<String,BTGLExplodeStepComputedDataVector> init(BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it) {
          this.it = it;
          return this;
        }
        @Override
        public String getKey() {
          return it.getKey();
        }
        @Override
        public BTGLExplodeStepComputedDataVector getValue() {
          return it.getValue();
        }
        @Override
        public BTGLExplodeStepComputedDataVector setValue(BTGLExplodeStepComputedDataVector value) {
          BTGLExplodeStepComputedDataVector rtn = it.getValue();
          it.setValue(value);
          return rtn;
        }
      private BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it;
      }.init(it));
    }

    return set;
  }

  /**
   * Java handle for a native map position; each instance created in this file owns its native
   * iterator and frees it on delete or finalization.
   */
  public static class Iterator
  {
     private transient long swigCPtr;
     protected transient boolean swigCMemOwn;

		  protected Iterator(long cPtr, boolean cMemoryOwn) {
		    swigCMemOwn = cMemoryOwn;
		    swigCPtr = cPtr;
		  }

		  /** For internal use by SWIG only */
		  protected static long getCPtr(Iterator obj) {
		    return (obj == null) ? 0 : obj.swigCPtr;
		  }

		  /** For internal use by SWIG only */
		  protected static long swigRelease(Iterator obj) {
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

		  protected void finalize() {
		    delete();
		  }

		  public synchronized void delete() {
		    if (swigCPtr != 0) {
		      if (swigCMemOwn) {
		        swigCMemOwn = false;
		        graphicsJNI.delete_BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator(swigCPtr);
		      }
		      swigCPtr = 0;
		    }
		  }

			private BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator getNextUnchecked() {
				// Returns a separate owned iterator one position further on; entrySet calls it
				// only while isNot(end()) holds.
				return new BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator(graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getNextUnchecked(swigCPtr, this), true);
			}
			
			private boolean isNot(BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator other) {
				// The comparison runs in native code, so iterators are matched by the position
				// they refer to rather than by Java object identity; get, put and remove rely on
				// this when testing against a fresh end().
				return graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_isNot(swigCPtr, this, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator.getCPtr(other), other);
			}
			
			private String getKey() {
				return graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getKey(swigCPtr, this);
			}
			
			private BTGLExplodeStepComputedDataVector getValue() {
				return new BTGLExplodeStepComputedDataVector(graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getValue(swigCPtr, this), true);
			}
			
			private void setValue(BTGLExplodeStepComputedDataVector value) {
				// Writes through to the native map entry at this position, which is how both put
				// and Map.Entry.setValue update existing keys.
				graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_setValue(swigCPtr, this, BTGLExplodeStepComputedDataVector.getCPtr(value), value);
			}

  }

  public BTGLStringMapBTGLExplodeStepComputedDataVector() {
    this(graphicsJNI.new_BTGLStringMapBTGLExplodeStepComputedDataVector__SWIG_0(), true);
  }

  public BTGLStringMapBTGLExplodeStepComputedDataVector(BTGLStringMapBTGLExplodeStepComputedDataVector other) {
    this(graphicsJNI.new_BTGLStringMapBTGLExplodeStepComputedDataVector__SWIG_1(BTGLStringMapBTGLExplodeStepComputedDataVector.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_clear(swigCPtr, this);
  }

  private BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator find(String key) {
    return new BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator(graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_find(swigCPtr, this, key), true);
  }

  private BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator begin() {
    return new BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator(graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_begin(swigCPtr, this), true);
  }

  private BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator end() {
    return new BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator(graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(String key) {
    return graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(String key, BTGLExplodeStepComputedDataVector value) {
    graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_putUnchecked(swigCPtr, this, key, BTGLExplodeStepComputedDataVector.getCPtr(value), value);
  }

  private void removeUnchecked(BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator it) {
    // Takes the iterator from find, so the caller has already shown the key is present.
    graphicsJNI.BTGLStringMapBTGLExplodeStepComputedDataVector_removeUnchecked(swigCPtr, this, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator.getCPtr(it), it);
  }

}
