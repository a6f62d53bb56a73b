/*
 * Wraps a native pair of a texture type and a name, reached through the first and second
 * accessors. The type crosses JNI as its swigValue int and is turned back into a BTGLTextureType
 * by swigToEnum on read. Constructors allocate an owned native object, and delete frees it once.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLRequestedTexture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLRequestedTexture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLRequestedTexture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLRequestedTexture obj) {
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
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLRequestedTexture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLRequestedTexture() {
    this(graphicsJNI.new_BTGLRequestedTexture__SWIG_0(), true);
  }

  /**
   * type must be non-null, because its swigValue is read before the native call.
   */
  public BTGLRequestedTexture(BTGLTextureType type, String name) {
    this(graphicsJNI.new_BTGLRequestedTexture__SWIG_1(type.swigValue(), name), true);
  }

  /**
   * Builds a new owned native object from other's handle; a null other passes handle 0.
   */
  public BTGLRequestedTexture(BTGLRequestedTexture other) {
    this(graphicsJNI.new_BTGLRequestedTexture__SWIG_2(BTGLRequestedTexture.getCPtr(other), other), true);
  }

  public void setFirst(BTGLTextureType value) {
    graphicsJNI.BTGLRequestedTexture_first_set(swigCPtr, this, value.swigValue());
  }

  public BTGLTextureType getFirst() {
    return BTGLTextureType.swigToEnum(graphicsJNI.BTGLRequestedTexture_first_get(swigCPtr, this));
  }

  public void setSecond(String value) {
    graphicsJNI.BTGLRequestedTexture_second_set(swigCPtr, this, value);
  }

  public String getSecond() {
    return graphicsJNI.BTGLRequestedTexture_second_get(swigCPtr, this);
  }

}
