/*
 * Holds a native UI element's address and frees the element on delete or finalization, but only
 * when this wrapper owns it.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native UI element drawn by the graphics window.
 */
public class BTGLUiElement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLUiElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLUiElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before the native delete, so repeated calls free the element at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLUiElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
