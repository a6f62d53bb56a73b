/*
 * Wraps a native manipulator record holding a type, a string id and a vector of doubles, all read
 * and written through graphicsJNI. The type crosses as an int: swigValue converts it on the way in
 * and swigToEnum on the way out.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLManipulatorData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BTGLManipulatorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLManipulatorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code change ownership, since swigCMemOwn is private here and this class has no
   * swigRelease.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLManipulatorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(BTGLManipulatorType value) {
    graphicsJNI.BTGLManipulatorData_type_set(swigCPtr, this, value.swigValue());
  }

  public BTGLManipulatorType getType() {
    // Throws IllegalArgumentException if the native int is not one of the seven manipulator types.
    return BTGLManipulatorType.swigToEnum(graphicsJNI.BTGLManipulatorData_type_get(swigCPtr, this));
  }

  public void setManipulatorId(String value) {
    graphicsJNI.BTGLManipulatorData_manipulatorId_set(swigCPtr, this, value);
  }

  public String getManipulatorId() {
    return graphicsJNI.BTGLManipulatorData_manipulatorId_get(swigCPtr, this);
  }

  public void setValue(DoubleVector value) {
    graphicsJNI.BTGLManipulatorData_value_set(swigCPtr, this, DoubleVector.getCPtr(value), value);
  }

  public DoubleVector getValue() {
    long cPtr = graphicsJNI.BTGLManipulatorData_value_get(swigCPtr, this);
    // The vector wrapper does not own its pointer, so deleting it leaves the native vector in
    // place.
    return (cPtr == 0) ? null : new DoubleVector(cPtr, false);
  }

  public BTGLManipulatorData() {
    this(graphicsJNI.new_BTGLManipulatorData(), true);
  }

}
