/*
 * Wraps a native summary of a server message holding three strings: a message type, an element id
 * and a microversion id. Each is read and written through graphicsJNI with this handle, and
 * isValid is answered entirely on the native side. The no-argument constructor allocates an owned
 * native object, which delete frees once, whether called directly or through finalize or
 * swigRelease.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLServerMessageSummary {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLServerMessageSummary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLServerMessageSummary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle after giving up ownership, so the caller becomes responsible for freeing
   * it. Throws when this wrapper does not own it; a null argument yields 0.
   */
  protected static long swigRelease(BTGLServerMessageSummary obj) {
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

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  protected void finalize() {
    delete();
  }

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees. Ownership is cleared first, so a repeated call skips the
      // native delete.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLServerMessageSummary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessageType(String value) {
    graphicsJNI.BTGLServerMessageSummary_messageType_set(swigCPtr, this, value);
  }

  public String getMessageType() {
    return graphicsJNI.BTGLServerMessageSummary_messageType_get(swigCPtr, this);
  }

  public void setElementId(String value) {
    graphicsJNI.BTGLServerMessageSummary_elementId_set(swigCPtr, this, value);
  }

  public String getElementId() {
    return graphicsJNI.BTGLServerMessageSummary_elementId_get(swigCPtr, this);
  }

  public void setMicroversionId(String value) {
    graphicsJNI.BTGLServerMessageSummary_microversionId_set(swigCPtr, this, value);
  }

  public String getMicroversionId() {
    return graphicsJNI.BTGLServerMessageSummary_microversionId_get(swigCPtr, this);
  }

  public boolean isValid() {
    return graphicsJNI.BTGLServerMessageSummary_isValid(swigCPtr, this);
  }

  public BTGLServerMessageSummary() {
    this(graphicsJNI.new_BTGLServerMessageSummary(), true);
  }

}
