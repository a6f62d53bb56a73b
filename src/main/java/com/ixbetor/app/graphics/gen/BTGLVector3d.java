/*
 * Wraps a native vector whose coordinates are read back through native getters. Wrappers made by
 * BTGLVector3dVector.get do not own their object.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native 3D double vector. The public constructor allocates and owns the native object.
 */
public class BTGLVector3d {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLVector3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLVector3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A non-owning wrapper only drops its address here and leaves the native object to its owner.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLVector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLVector3d(double x, double y, double z) {
    // Passing true means the new native vector is freed by delete or by finalization of this
    // wrapper.
    this(graphicsJNI.new_BTGLVector3d(x, y, z), true);
  }

  public float getX() {
    return graphicsJNI.BTGLVector3d_getX(swigCPtr, this);
  }

  public float getY() {
    return graphicsJNI.BTGLVector3d_getY(swigCPtr, this);
  }

  public float getZ() {
    return graphicsJNI.BTGLVector3d_getZ(swigCPtr, this);
  }

}
