/*
 * Wraps a native box-selection display object by its address. It exposes three static name strings
 * read from the native side and one constructor that passes a world name, three vectors, a mode
 * and a depth flag to graphicsJNI. Teardown frees the native object only when the ownership flag
 * is set, then zeroes the address.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLBoxSelectDisplay {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLBoxSelectDisplay(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLBoxSelectDisplay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLBoxSelectDisplay obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLBoxSelectDisplay(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static String getOUTLINE_NAME() {
    return graphicsJNI.BTGLBoxSelectDisplay_OUTLINE_NAME_get();
  }

  public static String getFACE_NAME() {
    return graphicsJNI.BTGLBoxSelectDisplay_FACE_NAME_get();
  }

  public static String getCORNER_NAME() {
    return graphicsJNI.BTGLBoxSelectDisplay_CORNER_NAME_get();
  }

  public BTGLBoxSelectDisplay(String worldName, BTGLVector2f boxStartV, BTGLVector2f historyV, BTGLSettings.BoxSelectMode selectMode, boolean allowDepth, BTGLVector2f boxSubtractV) {
    // Each vector is passed as both its address and the object itself, so a null vector goes over
    // as address 0. The mode is sent as its swigValue, so a null selectMode throws here before any
    // native call.
    this(graphicsJNI.new_BTGLBoxSelectDisplay(worldName, BTGLVector2f.getCPtr(boxStartV), boxStartV, BTGLVector2f.getCPtr(historyV), historyV, selectMode.swigValue(), allowDepth, BTGLVector2f.getCPtr(boxSubtractV), boxSubtractV), true);
  }

}
