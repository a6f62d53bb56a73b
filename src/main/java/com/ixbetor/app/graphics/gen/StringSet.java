/*
 * Presents a native string set as a java.util.Set, forwarding each query and change through
 * graphicsJNI with the stored handle. Iteration walks a pair of native iterators taken from begin
 * and end. The swigCMemOwn flag decides whether delete, swigRelease or finalization frees the
 * native set, and Iterator follows the same scheme.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class StringSet extends AbstractSet<String> {
  private transient long swigCPtr;
  /**
   * True when this object must free the native set. Every public constructor sets it to true.
   */
  protected transient boolean swigCMemOwn;

  protected StringSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native set to the caller. It throws if this object does not own the set, then clears
   * the flag so delete only zeroes the handle without freeing it. It returns the old handle, or 0
   * for null.
   */
  protected static long swigRelease(StringSet obj) {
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

  /**
   * When the object is collected, finalization runs delete, which frees an owned set that was
   * never deleted explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat. The first call frees the set only when it is owned, then
   * zeroes the handle, so later calls and a later finalize find 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_StringSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from a new empty native set, then adds each element. A null collection throws
   * NullPointerException in addAll.
   */
  public StringSet(Collection<? extends String> c) {
    this();
    addAll(c);
  }

  public int size() {
    return sizeImpl();
  }

  public boolean addAll(Collection<? extends String> c) {
    boolean modified = false;
    // Keeps looping after the first change, so every element is offered to add. The result is true
    // if any add returned true.
    for (String e : c)
      if (add(e))
        modified = true;
    return modified;
  }

  public java.util.Iterator<String> iterator() {
    return new java.util.Iterator<String>() {
      private Iterator curr;
      private Iterator end;

      // Captures begin and end once, when iterator() returns, so the bounds stay fixed for this
      // walk.
      private java.util.Iterator<String> init() {
        this.curr = begin();
        this.end = end();
        return this;
      }

      public String next() {
        // Reads the current string before advancing. Because of the check above, derefUnchecked is
        // reached only while curr differs from end.
        if (!hasNext()) throw new NoSuchElementException();
        String tmp = curr.derefUnchecked();
        curr.incrementUnchecked();
        return tmp;
      }

      public boolean hasNext() {
        return curr.isNot(end);
      }

      public void remove() {
        throw new UnsupportedOperationException();
      }
    }.init();
  }

  public boolean containsAll(Collection<?> c) {
    // Stops at the first missing element; an empty collection gives true.
    for (Object o : c) if (!contains(o)) return false;
    return true;
  }

  public boolean contains(Object o) {
    // Non-String values, null included, give false without a native call.
    if (!(o instanceof String)) return false;
    return containsImpl((String)o);
  }

  public boolean removeAll(Collection<?> c) {
    boolean modified = false;
    // Unlike containsAll, this does not stop early, so every listed element is removed if present.
    for (Object o : c) if (remove(o)) modified = true;
    return modified;
  }

  public boolean remove(Object o) {
    if (!(o instanceof String)) return false;
    return removeImpl((String)o);
  }

  public StringSet() {
    this(graphicsJNI.new_StringSet__SWIG_0(), true);
  }

  public StringSet(StringSet other) {
    // Builds the new native set from other's handle; a null other passes 0 through getCPtr.
    this(graphicsJNI.new_StringSet__SWIG_1(StringSet.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return graphicsJNI.StringSet_isEmpty(swigCPtr, this);
  }

  public void clear() {
    graphicsJNI.StringSet_clear(swigCPtr, this);
  }

  private Iterator begin() {
    return new Iterator(graphicsJNI.StringSet_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(graphicsJNI.StringSet_end(swigCPtr, this), true);
  }

  public boolean add(String x) {
    return graphicsJNI.StringSet_add(swigCPtr, this, x);
  }

  private boolean containsImpl(String key) {
    return graphicsJNI.StringSet_containsImpl(swigCPtr, this, key);
  }

  private boolean removeImpl(String key) {
    return graphicsJNI.StringSet_removeImpl(swigCPtr, this, key);
  }

  private int sizeImpl() {
    return graphicsJNI.StringSet_sizeImpl(swigCPtr, this);
  }

  private boolean hasNextImpl(Iterator other) {
    return graphicsJNI.StringSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(other), other);
  }


  /**
   * Wraps a native iterator over the set with the same ownership flag, release and delete rules as
   * the set. begin and end create iterators as owned.
   */
  public static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          graphicsJNI.delete_StringSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private void incrementUnchecked() {
      graphicsJNI.StringSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

    private String derefUnchecked() {
      return graphicsJNI.StringSet_Iterator_derefUnchecked(swigCPtr, this);
    }

    private boolean isNot(Iterator other) {
      return graphicsJNI.StringSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

  }

}
