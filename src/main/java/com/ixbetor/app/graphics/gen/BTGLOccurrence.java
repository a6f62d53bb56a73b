/*
 * Wraps an occurrence record behind a long handle. Field getters and setters, plus a few queries,
 * each pass the handle and this to graphicsJNI. Unlike the measurement wrappers, the ownership
 * flag is private and is changed in place through swigSetCMemOwn; there is no static release.
 * Object-valued field getters return non-owning wrappers, or null for a 0 handle. Both
 * constructors produce owned records, and delete() frees the record only while it is owned.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLOccurrence {
  private transient long swigCPtr;
  /**
   * Private here; subclasses and package code change it only through swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;

  protected BTGLOccurrence(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLOccurrence obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Setting false leaves the freeing to someone else; setting true makes delete() free the record.
   * Two wrappers that both own one handle would each call delete_BTGLOccurrence on it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLOccurrence(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPath(StringVector value) {
    graphicsJNI.BTGLOccurrence_path_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getPath() {
    long cPtr = graphicsJNI.BTGLOccurrence_path_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the result is a non-owning StringVector wrapper.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setStudioId(BTGLElementId value) {
    graphicsJNI.BTGLOccurrence_studioId_set(swigCPtr, this, BTGLElementId.getCPtr(value), value);
  }

  public BTGLElementId getStudioId() {
    long cPtr = graphicsJNI.BTGLOccurrence_studioId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLElementId(cPtr, false);
  }

  public void setPartIds(StringSet value) {
    graphicsJNI.BTGLOccurrence_partIds_set(swigCPtr, this, StringSet.getCPtr(value), value);
  }

  public StringSet getPartIds() {
    long cPtr = graphicsJNI.BTGLOccurrence_partIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringSet(cPtr, false);
  }

  public void setSketchFeatureId(String value) {
    // The String goes straight to graphicsJNI with no check here.
    graphicsJNI.BTGLOccurrence_sketchFeatureId_set(swigCPtr, this, value);
  }

  public String getSketchFeatureId() {
    return graphicsJNI.BTGLOccurrence_sketchFeatureId_get(swigCPtr, this);
  }

  public void setTransform(BTGLMatrix4d value) {
    graphicsJNI.BTGLOccurrence_transform_set(swigCPtr, this, BTGLMatrix4d.getCPtr(value), value);
  }

  public BTGLMatrix4d getTransform() {
    long cPtr = graphicsJNI.BTGLOccurrence_transform_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLMatrix4d(cPtr, false);
  }

  public void setIsHidden(boolean value) {
    graphicsJNI.BTGLOccurrence_isHidden_set(swigCPtr, this, value);
  }

  public boolean getIsHidden() {
    return graphicsJNI.BTGLOccurrence_isHidden_get(swigCPtr, this);
  }

  public void setIsUnpickable(boolean value) {
    graphicsJNI.BTGLOccurrence_isUnpickable_set(swigCPtr, this, value);
  }

  public boolean getIsUnpickable() {
    return graphicsJNI.BTGLOccurrence_isUnpickable_get(swigCPtr, this);
  }

  public void setIsExplodeViewActive(boolean value) {
    graphicsJNI.BTGLOccurrence_isExplodeViewActive_set(swigCPtr, this, value);
  }

  public boolean getIsExplodeViewActive() {
    return graphicsJNI.BTGLOccurrence_isExplodeViewActive_get(swigCPtr, this);
  }

  public BTGLOccurrence() {
    this(graphicsJNI.new_BTGLOccurrence__SWIG_0(), true);
  }

  public void setTransformForExplode(BTGLMatrix4f transform) {
    // Takes a BTGLMatrix4f, a different type from the BTGLMatrix4d used by setTransform and
    // getTransform.
    graphicsJNI.BTGLOccurrence_setTransformForExplode(swigCPtr, this, BTGLMatrix4f.getCPtr(transform), transform);
  }

  public BTGLMatrix4f getExplodeTransform() {
    // Unlike the field getters, there is no 0 check, so a 0 handle still yields a wrapper rather
    // than null. The wrapper never owns the result.
    return new BTGLMatrix4f(graphicsJNI.BTGLOccurrence_getExplodeTransform(swigCPtr, this), false);
  }

  public BTGLOccurrence(SWIGTYPE_p_BTOccurrenceDisplayData d) {
    // The new record is owned by this wrapper; only d's handle is passed, and d's own state is not
    // touched here.
    this(graphicsJNI.new_BTGLOccurrence__SWIG_1(SWIGTYPE_p_BTOccurrenceDisplayData.getCPtr(d)), true);
  }

  public String occurrencePath() {
    return graphicsJNI.BTGLOccurrence_occurrencePath(swigCPtr, this);
  }

  public String occurrenceName() {
    return graphicsJNI.BTGLOccurrence_occurrenceName(swigCPtr, this);
  }

  public boolean containsBody(String bodyId) {
    // bodyId is forwarded unchanged; the membership test happens inside graphicsJNI.
    return graphicsJNI.BTGLOccurrence_containsBody(swigCPtr, this, bodyId);
  }

  public boolean isLeafOccurrence() {
    return graphicsJNI.BTGLOccurrence_isLeafOccurrence(swigCPtr, this);
  }

}
