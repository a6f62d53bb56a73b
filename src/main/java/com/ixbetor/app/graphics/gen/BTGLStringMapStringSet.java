/*
 * Presents a native map from String keys to StringSet values through the AbstractMap interface.
 * Reads and writes locate a key with find and compare the position against end(); a hit is read or
 * changed through that Iterator, a miss leads to putUnchecked or a null result. Values come back
 * as new owning StringSet wrappers and go in as the given StringSet's handle. Each map and
 * Iterator wrapper carries a native handle plus an ownership flag that delete and finalize
 * consult.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class BTGLStringMapStringSet extends AbstractMap<String, StringSet> {
  /**
   * Whether delete should call graphicsJNI.delete_BTGLStringMapStringSet for swigCPtr; swigRelease
   * clears it to hand the handle elsewhere.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native map handle sent with every call; 0 after delete.
   */
  private transient long swigCPtr;

  protected BTGLStringMapStringSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapStringSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLStringMapStringSet obj) {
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
   * On collection, delete releases an owned handle that was not deleted explicitly; once swigCPtr
   * is 0 it does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLStringMapStringSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   public int size() {
     return sizeImpl();
   } 

   /**
    * Null and non-String keys give false without reaching graphicsJNI.
    */
   public boolean containsKey(Object obj) {
     if (!(obj instanceof String)) {
       return false;
     }
     return containsImpl((String)obj);
   } 

   public StringSet get(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     Iterator it = find((String)obj);
     // A position other than end() means the key exists.
     if (it.isNot(end())) {
       return it.getValue();
     }
     return null;
   } 

   /**
    * find runs first so an existing key keeps its entry and only its value changes; the old
    * StringSet is returned for it, null for a new key.
    */
   public StringSet put(String key, StringSet obj) {
     Iterator it = find(key);
     if (it.isNot(end())) {
       StringSet oldValue = it.getValue();
       it.setValue(obj);
       return oldValue;
     }
     putUnchecked(key, obj);
     return null;
   } 

   public StringSet remove(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     Iterator it = find((String)obj);
     if (it.isNot(end())) {
       // Fetched while the iterator still points at the entry removeUnchecked is about to remove.
       StringSet oldValue = it.getValue();
       removeUnchecked(it);
       return oldValue;
     }
     return null;
   } 

   public Set<Map.Entry<String, StringSet>> entrySet() {
     // A snapshot rebuilt on each call; entries added to or removed from the map later are not in
     // it.
     Set<Map.Entry<String, StringSet>> result = new java.util.HashSet<Map.Entry<String, StringSet> >();
     Iterator iter = begin();
     Iterator end = end();
     while (iter.isNot(end)) {
       // Each entry wraps one Iterator and reads through it on demand, and setValue updates the
       // map; entries are compared by identity since equals and hashCode are inherited from
       // Object.
       result.add(new Map.Entry<String, StringSet>() {
         private Iterator iterator;
         // Stands in for a constructor, which an anonymous class cannot have, and returns this so
         // the call fits inside result.add.
         private Map.Entry<String, StringSet> init(Iterator iterator) {
           this.iterator = iterator;
           return this;
         }

         public String getKey() {
           return iterator.getKey();
         };

         public StringSet getValue() {
           return iterator.getValue();
         };

         public StringSet setValue(StringSet obj) {
           StringSet oldValue = iterator.getValue();
           iterator.setValue(obj);
           return oldValue;
         };
       }.init(iter));

       iter = iter.getNextUnchecked();
     }
     return result;
   } 

  public BTGLStringMapStringSet() {
    this(graphicsJNI.new_BTGLStringMapStringSet__SWIG_0(), true);
  }

  public BTGLStringMapStringSet(BTGLStringMapStringSet m) {
    // The source m may be null, in which case handle 0 is passed; ownership of the returned handle
    // is taken.
    this(graphicsJNI.new_BTGLStringMapStringSet__SWIG_1(BTGLStringMapStringSet.getCPtr(m), m), true);
  }

   public boolean isEmpty() {
     return graphicsJNI.BTGLStringMapStringSet_isEmpty(swigCPtr, this);
   } 

   public void clear() {
     graphicsJNI.BTGLStringMapStringSet_clear(swigCPtr, this);
   } 

   private Iterator find(String k) {
     // Returns a new owning Iterator on each call, so get, put and remove each create two Iterator
     // wrappers, one here and one from end().
     return new Iterator(graphicsJNI.BTGLStringMapStringSet_find(swigCPtr, this, k), true);
   } 

   private Iterator begin() {
     return new Iterator(graphicsJNI.BTGLStringMapStringSet_begin(swigCPtr, this), true);
   } 

   private Iterator end() {
     return new Iterator(graphicsJNI.BTGLStringMapStringSet_end(swigCPtr, this), true);
   } 

   private int sizeImpl() {
     return graphicsJNI.BTGLStringMapStringSet_sizeImpl(swigCPtr, this);
   } 

   private boolean containsImpl(String k) {
     return graphicsJNI.BTGLStringMapStringSet_containsImpl(swigCPtr, this, k);
   } 

   private void putUnchecked(String k, StringSet obj) {
     // A null StringSet is passed as handle 0.
     graphicsJNI.BTGLStringMapStringSet_putUnchecked(swigCPtr, this, k, StringSet.getCPtr(obj), obj);
   } 

   private void removeUnchecked(Iterator it) {
     graphicsJNI.BTGLStringMapStringSet_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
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
        graphicsJNI.delete_BTGLStringMapStringSet_Iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   private Iterator getNextUnchecked() {
     return new Iterator(graphicsJNI.BTGLStringMapStringSet_Iterator_getNextUnchecked(swigCPtr, this), true);
   } 

   private boolean isNot(Iterator iter) {
     return graphicsJNI.BTGLStringMapStringSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(iter), iter);
   } 

   private String getKey() {
     return graphicsJNI.BTGLStringMapStringSet_Iterator_getKey(swigCPtr, this);
   } 

   private StringSet getValue() {
     // Wrapped as the owner of the returned handle; each call yields a distinct StringSet object.
     return new StringSet(graphicsJNI.BTGLStringMapStringSet_Iterator_getValue(swigCPtr, this), true);
   } 

   private void setValue(StringSet obj) {
     // Sends the argument's handle, 0 for null.
     graphicsJNI.BTGLStringMapStringSet_Iterator_setValue(swigCPtr, this, StringSet.getCPtr(obj), obj);
   } 

}

}
