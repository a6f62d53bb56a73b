/*
 * Presents a native map from String keys to StringVector values as a java.util.Map, using the
 * find, end and isNot lookup pattern for get, put and remove and calling graphicsJNI directly for
 * size, membership, emptiness and clearing. Values reach Java as new StringVector wrappers built
 * by Iterator.getValue, and go out as the handle of the StringVector passed in. entrySet turns
 * each position from begin() to end() into an entry bound to its own Iterator. Ownership flags
 * decide which wrappers pass their handle to a graphicsJNI delete call.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class BTGLStringMapStringList extends AbstractMap<String, StringVector> {
  /**
   * When true, delete hands swigCPtr to graphicsJNI.delete_BTGLStringMapStringList; it is cleared
   * before that call and by swigRelease.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLStringMapStringList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapStringList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the caller the handle and ends this wrapper's ownership without the native delete: the
   * flag is cleared first, so delete only sets swigCPtr to 0. A non-owning wrapper makes it throw.
   */
  protected static long swigRelease(BTGLStringMapStringList obj) {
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
        graphicsJNI.delete_BTGLStringMapStringList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   public int size() {
     return sizeImpl();
   } 

   public boolean containsKey(Object obj) {
     // Non-String arguments, including null, return false before any native call.
     if (!(obj instanceof String)) {
       return false;
     }
     return containsImpl((String)obj);
   } 

   public StringVector get(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     Iterator it = find((String)obj);
     // A freshly made end() iterator is the not-found marker that find's result is compared
     // against.
     if (it.isNot(end())) {
       // Iterator.getValue builds a new wrapper on each call, so two gets of one key give two
       // distinct StringVector objects.
       return it.getValue();
     }
     return null;
   } 

   /**
    * Overwrites through the found iterator and returns the previous StringVector, or inserts with
    * putUnchecked and returns null when the key is new.
    */
   public StringVector put(String key, StringVector obj) {
     Iterator it = find(key);
     if (it.isNot(end())) {
       StringVector oldValue = it.getValue();
       it.setValue(obj);
       return oldValue;
     }
     putUnchecked(key, obj);
     return null;
   } 

   public StringVector remove(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     Iterator it = find((String)obj);
     if (it.isNot(end())) {
       // Captured before removeUnchecked drops the entry.
       StringVector oldValue = it.getValue();
       removeUnchecked(it);
       return oldValue;
     }
     return null;
   } 

   public Set<Map.Entry<String, StringVector>> entrySet() {
     // A new HashSet per call; it lists only the entries present when it was built.
     Set<Map.Entry<String, StringVector>> result = new java.util.HashSet<Map.Entry<String, StringVector> >();
     Iterator iter = begin();
     Iterator end = end();
     while (iter.isNot(end)) {
       // Entries delegate to their stored iterator, so setValue changes the map; with no equals or
       // hashCode overrides the HashSet keeps every entry by identity.
       result.add(new Map.Entry<String, StringVector>() {
         private Iterator iterator;
         private Map.Entry<String, StringVector> init(Iterator iterator) {
           this.iterator = iterator;
           return this;
         }

         public String getKey() {
           return iterator.getKey();
         };

         public StringVector getValue() {
           return iterator.getValue();
         };

         public StringVector setValue(StringVector obj) {
           StringVector oldValue = iterator.getValue();
           iterator.setValue(obj);
           return oldValue;
         };
       }.init(iter));

       // Moves on through a new Iterator wrapper, leaving the one stored in the entry just added
       // in place.
       iter = iter.getNextUnchecked();
     }
     return result;
   } 

  public BTGLStringMapStringList() {
    this(graphicsJNI.new_BTGLStringMapStringList__SWIG_0(), true);
  }

  public BTGLStringMapStringList(BTGLStringMapStringList m) {
    // Passes m's handle, 0 for null, together with m; the returned handle is owned by the new
    // wrapper.
    this(graphicsJNI.new_BTGLStringMapStringList__SWIG_1(BTGLStringMapStringList.getCPtr(m), m), true);
  }

   public boolean isEmpty() {
     return graphicsJNI.BTGLStringMapStringList_isEmpty(swigCPtr, this);
   } 

   public void clear() {
     graphicsJNI.BTGLStringMapStringList_clear(swigCPtr, this);
   } 

   private Iterator find(String k) {
     return new Iterator(graphicsJNI.BTGLStringMapStringList_find(swigCPtr, this, k), true);
   } 

   private Iterator begin() {
     return new Iterator(graphicsJNI.BTGLStringMapStringList_begin(swigCPtr, this), true);
   } 

   private Iterator end() {
     return new Iterator(graphicsJNI.BTGLStringMapStringList_end(swigCPtr, this), true);
   } 

   private int sizeImpl() {
     return graphicsJNI.BTGLStringMapStringList_sizeImpl(swigCPtr, this);
   } 

   private boolean containsImpl(String k) {
     return graphicsJNI.BTGLStringMapStringList_containsImpl(swigCPtr, this, k);
   } 

   private void putUnchecked(String k, StringVector obj) {
     // StringVector.getCPtr sends a null value as handle 0.
     graphicsJNI.BTGLStringMapStringList_putUnchecked(swigCPtr, this, k, StringVector.getCPtr(obj), obj);
   } 

   private void removeUnchecked(Iterator it) {
     graphicsJNI.BTGLStringMapStringList_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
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
        graphicsJNI.delete_BTGLStringMapStringList_Iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   private Iterator getNextUnchecked() {
     return new Iterator(graphicsJNI.BTGLStringMapStringList_Iterator_getNextUnchecked(swigCPtr, this), true);
   } 

   private boolean isNot(Iterator iter) {
     return graphicsJNI.BTGLStringMapStringList_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(iter), iter);
   } 

   private String getKey() {
     return graphicsJNI.BTGLStringMapStringList_Iterator_getKey(swigCPtr, this);
   } 

   private StringVector getValue() {
     // The true flag makes this new StringVector the owner of the handle graphicsJNI returned.
     return new StringVector(graphicsJNI.BTGLStringMapStringList_Iterator_getValue(swigCPtr, this), true);
   } 

   private void setValue(StringVector obj) {
     // Only the argument's handle is sent; a null value becomes 0.
     graphicsJNI.BTGLStringMapStringList_Iterator_setValue(swigCPtr, this, StringVector.getCPtr(obj), obj);
   } 

}

}
