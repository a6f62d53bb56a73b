/*
 * Extends the window wrapper with calls to clear manipulators, read a mate connector frame, list
 * requested textures and supply texture data, each passing this wrapper's pointer to graphicsJNI.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLJWindow extends BTGLWindow {
  private transient long swigCPtr;

  protected BTGLJWindow(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer with the same ownership flag, and the swigCMemOwn
    // used in this class is that inherited field.
    super(graphicsJNI.BTGLJWindow_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLJWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLJWindow obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLJWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void clearManipulators(StringVector ids) {
    graphicsJNI.BTGLJWindow_clearManipulators(swigCPtr, this, StringVector.getCPtr(ids), ids);
  }

  public BTGLJCoordinateSystem getMateConnectorFrameJ(String mateConnectorId) {
    // Returns an owning wrapper, so its delete or finalize frees the returned native object,
    // unlike the non-owning wrappers returned by field getters.
    return new BTGLJCoordinateSystem(graphicsJNI.BTGLJWindow_getMateConnectorFrameJ(swigCPtr, this, mateConnectorId), true);
  }

  public BTGLRequestedTextureVector getRequestedTextures() {
    return new BTGLRequestedTextureVector(graphicsJNI.BTGLJWindow_getRequestedTextures(swigCPtr, this), true);
  }

  public void setTexture(BTGLTextureType textureType, String textureId, long w, long h, byte[] data) {
    // A null textureType throws NullPointerException here, before any native call is made.
    graphicsJNI.BTGLJWindow_setTexture(swigCPtr, this, textureType.swigValue(), textureId, w, h, data);
  }

  public BTGLJWindow() {
    this(graphicsJNI.new_BTGLJWindow(), true);
  }

}
