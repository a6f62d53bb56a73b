/*
 * Wraps a native element identifier, built from an element id together with a microversion given
 * as a string, a byte array or a shared configuration handle. Ownership follows the same rules as
 * the other wrappers: delete frees only an owned record. swigRelease can instead hand the raw
 * address to another owner. Queries such as isValid, elementId and toString are answered on the
 * native side.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLElementId {
  /**
   * Protected, unlike the address, so code in the package can read ownership.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLElementId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLElementId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership of the native record to the caller. It throws if this wrapper does not own
   * it, clears the flag so delete zeroes the address without freeing, and returns that address;
   * null gives zero.
   */
  protected static long swigRelease(BTGLElementId obj) {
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
   * Same release rule as the other wrappers: free once if owned, then zero the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLElementId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLElementId() {
    this(graphicsJNI.new_BTGLElementId__SWIG_0(), true);
  }

  public BTGLElementId(String elementId, SWIGTYPE_p_std__shared_ptrT_BTMicroversionIdAndConfiguration_const_t microversionAndConfiguration) {
    this(graphicsJNI.new_BTGLElementId__SWIG_1(elementId, SWIGTYPE_p_std__shared_ptrT_BTMicroversionIdAndConfiguration_const_t.getCPtr(microversionAndConfiguration)), true);
  }

  public BTGLElementId(String elementId, String microversionId) {
    this(graphicsJNI.new_BTGLElementId__SWIG_2(elementId, microversionId), true);
  }

  /**
   * The microversion comes as raw bytes with an explicit length.
   */
  public BTGLElementId(String elementId, byte[] microversionId, long elementIdDataLen) {
    this(graphicsJNI.new_BTGLElementId__SWIG_3(elementId, microversionId, elementIdDataLen), true);
  }

  /**
   * Takes a BTGLElementId parameter, so it overloads rather than overrides Object.equals; code
   * typed as Object, including hash-based collections, still compares references.
   */
  public boolean equals(BTGLElementId other) {
    return graphicsJNI.BTGLElementId_equals(swigCPtr, this, BTGLElementId.getCPtr(other), other);
  }

  public boolean isValid() {
    return graphicsJNI.BTGLElementId_isValid(swigCPtr, this);
  }

  public String elementId() {
    return graphicsJNI.BTGLElementId_elementId(swigCPtr, this);
  }

  public String microversionId() {
    return graphicsJNI.BTGLElementId_microversionId(swigCPtr, this);
  }

  public SWIGTYPE_p_std__shared_ptrT_BTMicroversionIdAndConfiguration_const_t microversionAndConfiguration() {
    // Created with ownership false, so the returned handle borrows from this identifier.
    return new SWIGTYPE_p_std__shared_ptrT_BTMicroversionIdAndConfiguration_const_t(graphicsJNI.BTGLElementId_microversionAndConfiguration(swigCPtr, this), false);
  }

  public String toString() {
    return graphicsJNI.BTGLElementId_toString(swigCPtr, this);
  }

  /**
   * Static, so it needs no wrapper instance, only the microversion string.
   */
  public static boolean checkCachedMicroversionId(String microversionId) {
    return graphicsJNI.BTGLElementId_checkCachedMicroversionId(microversionId);
  }

}
