/*
 * Wraps a mate connector reached through a long handle, reading and writing its ids, occurrence
 * paths, flags, origin and axis vectors, highlights and inference type through static graphicsJNI
 * calls that take the handle and this object. An ownership flag decides cleanup: delete(), also
 * reached from finalize(), frees the handle through graphicsJNI only while this wrapper owns it,
 * then zeroes it. Public constructors and toOccurrence() yield owning wrappers, while the list and
 * vector getters wrap handles read from this connector with false as their ownership argument.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLMateConnector {
  /**
   * Handle passed first to each accessor's graphicsJNI call; 0 means empty or already deleted.
   */
  private transient long swigCPtr;
  /**
   * True while delete() must free the handle; only the constructor and swigSetCMemOwn set it, and
   * delete() clears it.
   */
  private transient boolean swigCMemOwn;

  protected BTGLMateConnector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0 so callers can pass it straight to graphicsJNI.
   */
  protected static long getCPtr(BTGLMateConnector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes whether delete() will free the handle, letting ownership be handed over or taken back.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and a caller cannot both free the handle; ownership is cleared
   * and the handle zeroed, so a second call finds 0 and does nothing, and a non-owning wrapper
   * only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLMateConnector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFeatureIds(StringVector value) {
    // A null value passes handle 0 through StringVector.getCPtr, and the Java object travels
    // alongside its handle.
    graphicsJNI.BTGLMateConnector_featureIds_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getFeatureIds() {
    long cPtr = graphicsJNI.BTGLMateConnector_featureIds_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the wrapper gets false as its ownership argument, as do
    // entityIds and the origin and axis getters below.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setPartId(String value) {
    graphicsJNI.BTGLMateConnector_partId_set(swigCPtr, this, value);
  }

  public String getPartId() {
    return graphicsJNI.BTGLMateConnector_partId_get(swigCPtr, this);
  }

  public void setOccurrencePath(String value) {
    graphicsJNI.BTGLMateConnector_occurrencePath_set(swigCPtr, this, value);
  }

  public String getOccurrencePath() {
    return graphicsJNI.BTGLMateConnector_occurrencePath_get(swigCPtr, this);
  }

  public void setOwnerOccurrencePath(String value) {
    graphicsJNI.BTGLMateConnector_ownerOccurrencePath_set(swigCPtr, this, value);
  }

  public String getOwnerOccurrencePath() {
    return graphicsJNI.BTGLMateConnector_ownerOccurrencePath_get(swigCPtr, this);
  }

  public void setBodyId(String value) {
    graphicsJNI.BTGLMateConnector_bodyId_set(swigCPtr, this, value);
  }

  public String getBodyId() {
    return graphicsJNI.BTGLMateConnector_bodyId_get(swigCPtr, this);
  }

  public void setEntityId(String value) {
    graphicsJNI.BTGLMateConnector_entityId_set(swigCPtr, this, value);
  }

  public String getEntityId() {
    return graphicsJNI.BTGLMateConnector_entityId_get(swigCPtr, this);
  }

  public void setEntityIds(StringVector value) {
    graphicsJNI.BTGLMateConnector_entityIds_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getEntityIds() {
    long cPtr = graphicsJNI.BTGLMateConnector_entityIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setInferenceId(String value) {
    graphicsJNI.BTGLMateConnector_inferenceId_set(swigCPtr, this, value);
  }

  public String getInferenceId() {
    return graphicsJNI.BTGLMateConnector_inferenceId_get(swigCPtr, this);
  }

  public void setIsInference(boolean value) {
    graphicsJNI.BTGLMateConnector_isInference_set(swigCPtr, this, value);
  }

  public boolean getIsInference() {
    return graphicsJNI.BTGLMateConnector_isInference_get(swigCPtr, this);
  }

  public void setIsFromPartStudio(boolean value) {
    graphicsJNI.BTGLMateConnector_isFromPartStudio_set(swigCPtr, this, value);
  }

  public boolean getIsFromPartStudio() {
    return graphicsJNI.BTGLMateConnector_isFromPartStudio_get(swigCPtr, this);
  }

  public void setIsInPartStudio(boolean value) {
    graphicsJNI.BTGLMateConnector_isInPartStudio_set(swigCPtr, this, value);
  }

  public boolean getIsInPartStudio() {
    return graphicsJNI.BTGLMateConnector_isInPartStudio_get(swigCPtr, this);
  }

  public void setOrigin(BTGLVector3d value) {
    // The origin and the three axes follow one pattern: a null vector passes handle 0, and the
    // getter returns null for a 0 handle.
    graphicsJNI.BTGLMateConnector_origin_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getOrigin() {
    long cPtr = graphicsJNI.BTGLMateConnector_origin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setXAxis(BTGLVector3d value) {
    graphicsJNI.BTGLMateConnector_xAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getXAxis() {
    long cPtr = graphicsJNI.BTGLMateConnector_xAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setYAxis(BTGLVector3d value) {
    graphicsJNI.BTGLMateConnector_yAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getYAxis() {
    long cPtr = graphicsJNI.BTGLMateConnector_yAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setZAxis(BTGLVector3d value) {
    graphicsJNI.BTGLMateConnector_zAxis_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getZAxis() {
    long cPtr = graphicsJNI.BTGLMateConnector_zAxis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

  public void setIsHidden(boolean value) {
    graphicsJNI.BTGLMateConnector_isHidden_set(swigCPtr, this, value);
  }

  public boolean getIsHidden() {
    return graphicsJNI.BTGLMateConnector_isHidden_get(swigCPtr, this);
  }

  public void setIsUnpickable(boolean value) {
    graphicsJNI.BTGLMateConnector_isUnpickable_set(swigCPtr, this, value);
  }

  public boolean getIsUnpickable() {
    return graphicsJNI.BTGLMateConnector_isUnpickable_get(swigCPtr, this);
  }

  public void setHighlights(SWIGTYPE_p_BTGLHighlightSet value) {
    graphicsJNI.BTGLMateConnector_highlights_set(swigCPtr, this, SWIGTYPE_p_BTGLHighlightSet.getCPtr(value));
  }

  public SWIGTYPE_p_BTGLHighlightSet getHighlights() {
    // Unlike the other object getters there is no 0 check here, and the wrapper gets true as its
    // ownership argument.
    return new SWIGTYPE_p_BTGLHighlightSet(graphicsJNI.BTGLMateConnector_highlights_get(swigCPtr, this), true);
  }

  public void setInferenceType(BTGLMateInferenceType inferenceType) {
    // Stores the constant's integer value; a null argument throws NullPointerException before
    // graphicsJNI is called.
    graphicsJNI.BTGLMateConnector_inferenceType_set(swigCPtr, this, inferenceType.swigValue());
  }

  public BTGLMateInferenceType getInferenceType() {
    // Turns the stored integer back into a constant; swigToEnum throws IllegalArgumentException
    // for an integer with no constant.
    return BTGLMateInferenceType.swigToEnum(graphicsJNI.BTGLMateConnector_inferenceType_get(swigCPtr, this));
  }

  /**
   * Each public constructor wraps a fresh handle with ownership true, so delete() or finalize()
   * will free it.
   */
  public BTGLMateConnector() {
    this(graphicsJNI.new_BTGLMateConnector__SWIG_0(), true);
  }

  public BTGLMateConnector(String occurrencePathStr, SWIGTYPE_p_BTMateConnectorEntity entity) {
    this(graphicsJNI.new_BTGLMateConnector__SWIG_1(occurrencePathStr, SWIGTYPE_p_BTMateConnectorEntity.getCPtr(entity)), true);
  }

  public BTGLMateConnector(SWIGTYPE_p_BTMateConnectorDisplayData mate) {
    this(graphicsJNI.new_BTGLMateConnector__SWIG_2(SWIGTYPE_p_BTMateConnectorDisplayData.getCPtr(mate)), true);
  }

  public BTGLMateConnector toOccurrence(BTGLOccurrence newOccurrence) {
    // Returns a new owning connector built from this one and newOccurrence; a null newOccurrence
    // passes handle 0.
    return new BTGLMateConnector(graphicsJNI.BTGLMateConnector_toOccurrence(swigCPtr, this, BTGLOccurrence.getCPtr(newOccurrence), newOccurrence), true);
  }

  public String connectorId() {
    return graphicsJNI.BTGLMateConnector_connectorId(swigCPtr, this);
  }

  public BTGLMatrix4d transform() {
    // The returned matrix owns its handle, so its own delete() frees it apart from this connector.
    return new BTGLMatrix4d(graphicsJNI.BTGLMateConnector_transform(swigCPtr, this), true);
  }

}
