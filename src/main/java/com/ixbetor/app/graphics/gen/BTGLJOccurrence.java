/*
 * Extends the occurrence wrapper with insertPartId, keeping its own pointer and ownership flag
 * alongside the base class's.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLJOccurrence extends BTGLOccurrence {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected BTGLJOccurrence(long cPtr, boolean cMemoryOwn) {
    // The base receives a separate pointer from the upcast call and always owns it, while this
    // class's ownership follows cMemoryOwn.
    super(graphicsJNI.BTGLJOccurrence_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLJOccurrence obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this class's pointer before super.delete() handles the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        graphicsJNI.delete_BTGLJOccurrence(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void insertPartId(String partId) {
    graphicsJNI.BTGLJOccurrence_insertPartId(swigCPtr, this, partId);
  }

  public BTGLJOccurrence() {
    this(graphicsJNI.new_BTGLJOccurrence(), true);
  }

}
