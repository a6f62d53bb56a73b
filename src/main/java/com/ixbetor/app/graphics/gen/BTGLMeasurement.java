/*
 * Wraps a measurement record that is reachable only through a long handle, and reads and writes
 * its fields through graphicsJNI. Each accessor passes the handle along with this. Vector getters
 * wrap the returned handle in a BTGLVector3f built with ownership false. The public constructor
 * obtains a fresh handle and owns it. Explicit delete(), finalize() and swigRelease all end in
 * delete(), which zeroes the handle, so later accessor calls pass 0.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMeasurement {
  /**
   * Handle to the underlying record; it is 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True while delete() must free the record. delete() clears it before the free call, so a second
   * call cannot free the record twice.
   */
  protected transient boolean swigCMemOwn;

  protected BTGLMeasurement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLMeasurement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the handle to a caller that takes over freeing it. Clearing the flag first makes the
   * following delete() zero the handle without freeing it. A null argument returns 0, and a
   * wrapper that does not own its record throws.
   */
  protected static long swigRelease(BTGLMeasurement obj) {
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
   * synchronized, so finalize and an explicit call cannot both reach the free. The handle is
   * zeroed even when the record is not owned, so a borrowed wrapper simply forgets it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLMeasurement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(BTGLMeasurementType value) {
    // value.swigValue() throws NullPointerException for null, so a type must be given.
    graphicsJNI.BTGLMeasurement_type_set(swigCPtr, this, value.swigValue());
  }

  public BTGLMeasurementType getType() {
    return BTGLMeasurementType.swigToEnum(graphicsJNI.BTGLMeasurement_type_get(swigCPtr, this));
  }

  public void setStartPoint(BTGLVector3f value) {
    graphicsJNI.BTGLMeasurement_startPoint_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getStartPoint() {
    long cPtr = graphicsJNI.BTGLMeasurement_startPoint_get(swigCPtr, this);
    // A 0 handle yields null. Otherwise the BTGLVector3f is created with cMemoryOwn false and does
    // not own the point.
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setEndPoint(BTGLVector3f value) {
    graphicsJNI.BTGLMeasurement_endPoint_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getEndPoint() {
    long cPtr = graphicsJNI.BTGLMeasurement_endPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setAngle(float value) {
    graphicsJNI.BTGLMeasurement_angle_set(swigCPtr, this, value);
  }

  public float getAngle() {
    return graphicsJNI.BTGLMeasurement_angle_get(swigCPtr, this);
  }

  public void setAngleStartLine(BTGLVector3f value) {
    graphicsJNI.BTGLMeasurement_angleStartLine_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getAngleStartLine() {
    long cPtr = graphicsJNI.BTGLMeasurement_angleStartLine_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setAngleEndLine(BTGLVector3f value) {
    graphicsJNI.BTGLMeasurement_angleEndLine_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getAngleEndLine() {
    long cPtr = graphicsJNI.BTGLMeasurement_angleEndLine_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setAngleNormal(BTGLVector3f value) {
    graphicsJNI.BTGLMeasurement_angleNormal_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getAngleNormal() {
    long cPtr = graphicsJNI.BTGLMeasurement_angleNormal_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public BTGLMeasurement() {
    // Ownership is true, so delete() or finalize() on this wrapper frees the new record.
    this(graphicsJNI.new_BTGLMeasurement(), true);
  }

}
