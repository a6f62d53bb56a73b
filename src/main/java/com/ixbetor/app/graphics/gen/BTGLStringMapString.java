/*
 * Presents a native String-to-String map, reached through the handle in swigCPtr, as a
 * java.util.Map by extending AbstractMap. get, put and remove call find, test the result against
 * end() with isNot, then read, overwrite or erase through that Iterator; size, containsKey,
 * isEmpty and clear call graphicsJNI directly. entrySet walks from begin() to end() and wraps each
 * position as an entry. The map and its Iterator wrappers pass their handle to a graphicsJNI
 * delete call only while they own it.
 */
package com.ixbetor.app.graphics.gen;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class BTGLStringMapString extends AbstractMap<String, String> {
  /**
   * Set while this wrapper answers for the native map; delete calls the native delete only when it
   * is set, and clears it first.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLStringMapString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLStringMapString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the handle out: clearing the flag before delete makes delete skip the native delete
   * and only zero swigCPtr, so an owning wrapper with handle P returns P and is left with 0.
   * Throws when not owned; null yields 0.
   */
  protected static long swigRelease(BTGLStringMapString obj) {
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

  /**
   * synchronized and guarded by swigCPtr != 0, so a second call, or finalize after an explicit
   * call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLStringMapString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   public int size() {
     return sizeImpl();
   } 

   public boolean containsKey(Object obj) {
     // Any non-String key, null included, is reported absent without a native call.
     if (!(obj instanceof String)) {
       return false;
     }
     return containsImpl((String)obj);
   } 

   public String get(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     // find gives a position equal to end() for a missing key, so isNot(end()) means the key was
     // found.
     Iterator it = find((String)obj);
     if (it.isNot(end())) {
       return it.getValue();
     }
     return null;
   } 

   /**
    * An existing key is overwritten through its iterator and the old value returned; only a new
    * key goes to putUnchecked, returning null.
    */
   public String put(String key, String obj) {
     Iterator it = find(key);
     if (it.isNot(end())) {
       String oldValue = it.getValue();
       it.setValue(obj);
       return oldValue;
     }
     putUnchecked(key, obj);
     return null;
   } 

   public String remove(Object obj) {
     if (!(obj instanceof String)) {
       return null;
     }
     Iterator it = find((String)obj);
     if (it.isNot(end())) {
       // Read before removeUnchecked erases the entry the iterator points at.
       String oldValue = it.getValue();
       removeUnchecked(it);
       return oldValue;
     }
     return null;
   } 

   public Set<Map.Entry<String, String>> entrySet() {
     // Built fresh on each call, so keys added or removed later do not show in an earlier result.
     Set<Map.Entry<String, String>> result = new java.util.HashSet<Map.Entry<String, String> >();
     Iterator iter = begin();
     Iterator end = end();
     while (iter.isNot(end)) {
       // Each entry holds the iterator at its position, so getKey and getValue read at call time
       // and setValue writes into the map; equals and hashCode are not overridden, so the set
       // compares entries by identity.
       result.add(new Map.Entry<String, String>() {
         private Iterator iterator;
         // An anonymous class cannot declare a constructor, so init stores the iterator and
         // returns this.
         private Map.Entry<String, String> init(Iterator iterator) {
           this.iterator = iterator;
           return this;
         }

         public String getKey() {
           return iterator.getKey();
         };

         public String getValue() {
           return iterator.getValue();
         };

         public String setValue(String obj) {
           String oldValue = iterator.getValue();
           iterator.setValue(obj);
           return oldValue;
         };
       }.init(iter));

       iter = iter.getNextUnchecked();
     }
     return result;
   } 

  public BTGLStringMapString() {
    this(graphicsJNI.new_BTGLStringMapString__SWIG_0(), true);
  }

  public BTGLStringMapString(BTGLStringMapString m) {
    this(graphicsJNI.new_BTGLStringMapString__SWIG_1(BTGLStringMapString.getCPtr(m), m), true);
  }

   public boolean isEmpty() {
     return graphicsJNI.BTGLStringMapString_isEmpty(swigCPtr, this);
   } 

   public void clear() {
     graphicsJNI.BTGLStringMapString_clear(swigCPtr, this);
   } 

   private Iterator find(String k) {
     // Every call wraps the returned handle in a new Iterator that owns it.
     return new Iterator(graphicsJNI.BTGLStringMapString_find(swigCPtr, this, k), true);
   } 

   private Iterator begin() {
     return new Iterator(graphicsJNI.BTGLStringMapString_begin(swigCPtr, this), true);
   } 

   private Iterator end() {
     return new Iterator(graphicsJNI.BTGLStringMapString_end(swigCPtr, this), true);
   } 

   private int sizeImpl() {
     return graphicsJNI.BTGLStringMapString_sizeImpl(swigCPtr, this);
   } 

   private boolean containsImpl(String k) {
     return graphicsJNI.BTGLStringMapString_containsImpl(swigCPtr, this, k);
   } 

   private void putUnchecked(String k, String obj) {
     graphicsJNI.BTGLStringMapString_putUnchecked(swigCPtr, this, k, obj);
   } 

   private void removeUnchecked(Iterator it) {
     graphicsJNI.BTGLStringMapString_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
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
        graphicsJNI.delete_BTGLStringMapString_Iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

   private Iterator getNextUnchecked() {
     return new Iterator(graphicsJNI.BTGLStringMapString_Iterator_getNextUnchecked(swigCPtr, this), true);
   } 

   private boolean isNot(Iterator iter) {
     // A null iter is passed as handle 0.
     return graphicsJNI.BTGLStringMapString_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(iter), iter);
   } 

   private String getKey() {
     return graphicsJNI.BTGLStringMapString_Iterator_getKey(swigCPtr, this);
   } 

   private String getValue() {
     return graphicsJNI.BTGLStringMapString_Iterator_getValue(swigCPtr, this);
   } 

   private void setValue(String obj) {
     graphicsJNI.BTGLStringMapString_Iterator_setValue(swigCPtr, this, obj);
   } 

}

}
