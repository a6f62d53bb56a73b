/*
 * Wraps a native pick result behind a long handle and forwards every query to graphicsJNI with
 * that handle and this object. Each public constructor allocates a native object and takes
 * ownership of it. delete frees that object once, and both finalize and swigRelease go through
 * delete.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLPick {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object. It is cleared before freeing, so a second
   * delete does nothing.
   */
  protected transient boolean swigCMemOwn;

  protected BTGLPick(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLPick obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: returns the handle, clears ownership, then calls
   * delete, which now only zeroes the handle. Throws if this wrapper never owned the object; a
   * null argument yields 0.
   */
  protected static long swigRelease(BTGLPick obj) {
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
        graphicsJNI.delete_BTGLPick(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The overloads below drop trailing arguments one at a time, down to the no-argument form. Each
   * calls its own native constructor and owns the result; a null pickPosition passes handle 0.
   */
  public BTGLPick(long pickId, BTGLVector2f pickPosition, float pickDistance, float cameraInvScale) {
    this(graphicsJNI.new_BTGLPick__SWIG_0(pickId, BTGLVector2f.getCPtr(pickPosition), pickPosition, pickDistance, cameraInvScale), true);
  }

  public BTGLPick(long pickId, BTGLVector2f pickPosition, float pickDistance) {
    this(graphicsJNI.new_BTGLPick__SWIG_1(pickId, BTGLVector2f.getCPtr(pickPosition), pickPosition, pickDistance), true);
  }

  public BTGLPick(long pickId, BTGLVector2f pickPosition) {
    this(graphicsJNI.new_BTGLPick__SWIG_2(pickId, BTGLVector2f.getCPtr(pickPosition), pickPosition), true);
  }

  public BTGLPick(long pickId) {
    this(graphicsJNI.new_BTGLPick__SWIG_3(pickId), true);
  }

  public BTGLPick() {
    this(graphicsJNI.new_BTGLPick__SWIG_4(), true);
  }

  public long pickId() {
    return graphicsJNI.BTGLPick_pickId(swigCPtr, this);
  }

  public void setPosition(BTGLVector2f pos) {
    graphicsJNI.BTGLPick_setPosition(swigCPtr, this, BTGLVector2f.getCPtr(pos), pos);
  }

  public BTGLVector2f position() {
    // Wrapped with ownership false, so deleting the returned vector frees nothing.
    return new BTGLVector2f(graphicsJNI.BTGLPick_position(swigCPtr, this), false);
  }

  public float distance() {
    return graphicsJNI.BTGLPick_distance(swigCPtr, this);
  }

  public float coverage() {
    return graphicsJNI.BTGLPick_coverage(swigCPtr, this);
  }

  public String occurrenceName() {
    return graphicsJNI.BTGLPick_occurrenceName(swigCPtr, this);
  }

  public boolean isValid() {
    return graphicsJNI.BTGLPick_isValid(swigCPtr, this);
  }

  public boolean isModel() {
    return graphicsJNI.BTGLPick_isModel(swigCPtr, this);
  }

  public boolean isUi() {
    return graphicsJNI.BTGLPick_isUi(swigCPtr, this);
  }

  public boolean isType(String type) {
    return graphicsJNI.BTGLPick_isType(swigCPtr, this, type);
  }

  public boolean isGroup(String g) {
    return graphicsJNI.BTGLPick_isGroup(swigCPtr, this, g);
  }

  public BTGLPick alternatePick() {
    // The result is wrapped as owned, so deleting it frees that native pick.
    return new BTGLPick(graphicsJNI.BTGLPick_alternatePick(swigCPtr, this), true);
  }

}
