/*
 * Wraps a native inference whose fields are each read and written through graphicsJNI at call
 * time, with nothing cached in Java. Enum fields cross as ints: setters send swigValue and getters
 * map the int back through swigToEnum. The four vector getters hand out non-owning views tied to
 * this inference's lifetime.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native sketch inference: its id, type, constraint, target entity and points.
 */
public class BTGLInference {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLInference(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLInference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLInference(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native inference owned by this handle, freed by delete or finalization.
   */
  public BTGLInference() {
    this(graphicsJNI.new_BTGLInference(), true);
  }

  public void setId(String value) {
    graphicsJNI.BTGLInference_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return graphicsJNI.BTGLInference_id_get(swigCPtr, this);
  }

  public void setType(BTGLInferenceType value) {
    // value must be non-null, since its swigValue is read before any native call.
    graphicsJNI.BTGLInference_type_set(swigCPtr, this, value.swigValue());
  }

  public BTGLInferenceType getType() {
    // swigToEnum turns the stored int back into the matching constant.
    return BTGLInferenceType.swigToEnum(graphicsJNI.BTGLInference_type_get(swigCPtr, this));
  }

  public void setConstraintType(BTGLSketchConstraintType value) {
    graphicsJNI.BTGLInference_constraintType_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSketchConstraintType getConstraintType() {
    return BTGLSketchConstraintType.swigToEnum(graphicsJNI.BTGLInference_constraintType_get(swigCPtr, this));
  }

  public void setIsToExternalReference(boolean value) {
    graphicsJNI.BTGLInference_isToExternalReference_set(swigCPtr, this, value);
  }

  public boolean getIsToExternalReference() {
    return graphicsJNI.BTGLInference_isToExternalReference_get(swigCPtr, this);
  }

  public void setTargetEntity(String value) {
    graphicsJNI.BTGLInference_targetEntity_set(swigCPtr, this, value);
  }

  public String getTargetEntity() {
    return graphicsJNI.BTGLInference_targetEntity_get(swigCPtr, this);
  }

  /**
   * The returned vector is not owned and lives inside the inference, so adding to it changes the
   * inference.
   */
  public BTGLVector2dVector getControlPoints() {
    long cPtr = graphicsJNI.BTGLInference_controlPoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2dVector(cPtr, false);
  }

  /**
   * Same contract as getControlPoints: null when the native pointer is 0, otherwise a view that
   * must not outlive this inference.
   */
  public BTGLVector2dVector getSelfElementsLocations() {
    long cPtr = graphicsJNI.BTGLInference_selfElementsLocations_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2dVector(cPtr, false);
  }

  public BTGLVector2dVector getProxyPoints() {
    long cPtr = graphicsJNI.BTGLInference_proxyPoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2dVector(cPtr, false);
  }

  /**
   * A non-owning string vector view, or null for a 0 pointer; deleting the view leaves the native
   * storage in place because it was built with ownership false.
   */
  public StringVector getSubInferences() {
    long cPtr = graphicsJNI.BTGLInference_subInferences_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

}
