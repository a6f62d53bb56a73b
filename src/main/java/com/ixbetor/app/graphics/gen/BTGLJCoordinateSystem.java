/*
 * Wraps a native coordinate system holding an origin and x, y and z axis vectors, each read and
 * written through graphicsJNI using this wrapper's pointer. An instance made by the public
 * constructor owns its native memory and frees it in delete. An instance built with cMemoryOwn
 * false only refers to memory owned elsewhere. getCPtr and swigRelease expose the raw pointer so
 * it can be passed to other calls.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLJCoordinateSystem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLJCoordinateSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLJCoordinateSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(BTGLJCoordinateSystem obj) {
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

  /**
   * Synchronized so that finalize and an explicit call cannot both free the pointer. The first
   * call frees owned memory and zeroes swigCPtr, which makes any later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLJCoordinateSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setXAxis(BTGLVector3d value) {
    // BTGLVector3d.getCPtr turns a null value into pointer 0 before the native call.
    graphicsJNI.BTGLJCoordinateSystem_xAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getXAxis() {
    long cPtr = graphicsJNI.BTGLJCoordinateSystem_xAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setYAxis(BTGLVector3d value) {
    graphicsJNI.BTGLJCoordinateSystem_yAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getYAxis() {
    long cPtr = graphicsJNI.BTGLJCoordinateSystem_yAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setZAxis(BTGLVector3d value) {
    graphicsJNI.BTGLJCoordinateSystem_zAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getZAxis() {
    long cPtr = graphicsJNI.BTGLJCoordinateSystem_zAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setOrigin(BTGLVector3d value) {
    graphicsJNI.BTGLJCoordinateSystem_origin_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getOrigin() {
    long cPtr = graphicsJNI.BTGLJCoordinateSystem_origin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public BTGLJCoordinateSystem() {
    this(graphicsJNI.new_BTGLJCoordinateSystem(), true);
  }

}
