/*
 * Wraps one native dimension record held behind a long address and gives Java get/set access to
 * its fields through static calls on graphicsJNI, each passing that address along with this
 * wrapper. The boolean flag decides whether this wrapper frees the native record: the public
 * constructors create and own a record, while the protected constructor can wrap one it does not
 * own. Getters for matrix and vector fields return wrappers that borrow memory inside this record.
 * The coordinate helpers return new wrappers created with the ownership flag set. After delete the
 * address is zero, and every later call passes zero to the native side.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLDimension {
  /**
   * Native address of the wrapped record; zero means none was given or delete has already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; when false, another owner is responsible for it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address; cMemoryOwn says whether this wrapper takes over freeing it.
   */
  protected BTGLDimension(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper into its address for native calls, mapping a null wrapper to zero.
   */
  protected static long getCPtr(BTGLDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets code in this package move ownership of the native record into or out of this wrapper
   * without touching the address.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Fallback release when the garbage collector reclaims the wrapper; an explicit delete makes it
   * a no-op because the address is already zero.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot free the same record. The flag is cleared before the native
   * free, and the address is zeroed even for a non-owning wrapper, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(BTGLDimensionType value) {
    // The enum crosses the boundary as its int code.
    graphicsJNI.BTGLDimension_type_set(swigCPtr, this, value.swigValue());
  }

  public BTGLDimensionType getType() {
    // swigToEnum throws IllegalArgumentException if the native side returns a code none of the
    // enum's constants carries.
    return BTGLDimensionType.swigToEnum(graphicsJNI.BTGLDimension_type_get(swigCPtr, this));
  }

  public void setConstraintId(String value) {
    graphicsJNI.BTGLDimension_constraintId_set(swigCPtr, this, value);
  }

  public String getConstraintId() {
    return graphicsJNI.BTGLDimension_constraintId_get(swigCPtr, this);
  }

  public void setFeatureId(String value) {
    graphicsJNI.BTGLDimension_featureId_set(swigCPtr, this, value);
  }

  public String getFeatureId() {
    return graphicsJNI.BTGLDimension_featureId_get(swigCPtr, this);
  }

  public void setParameterId(String value) {
    graphicsJNI.BTGLDimension_parameterId_set(swigCPtr, this, value);
  }

  public String getParameterId() {
    return graphicsJNI.BTGLDimension_parameterId_get(swigCPtr, this);
  }

  public void setPlaneTransform(BTGLMatrix4f value) {
    // Both the unwrapped address and the Java object are passed.
    graphicsJNI.BTGLDimension_planeTransform_set(swigCPtr, this, BTGLMatrix4f.getCPtr(value), value);
  }

  public BTGLMatrix4f getPlaneTransform() {
    long cPtr = graphicsJNI.BTGLDimension_planeTransform_get(swigCPtr, this);
    // The ownership flag is false: the returned matrix points into this record, deleting it frees
    // nothing, and it must not be used after this dimension is deleted.
    return (cPtr == 0) ? null : new BTGLMatrix4f(cPtr, false);
  }

  public void setCoordinateSystem(BTGLMatrix3f value) {
    graphicsJNI.BTGLDimension_coordinateSystem_set(swigCPtr, this, BTGLMatrix3f.getCPtr(value), value);
  }

  public BTGLMatrix3f getCoordinateSystem() {
    long cPtr = graphicsJNI.BTGLDimension_coordinateSystem_get(swigCPtr, this);
    // Borrowed like the plane transform: do not use it after this dimension is deleted.
    return (cPtr == 0) ? null : new BTGLMatrix3f(cPtr, false);
  }

  public void setValue(float value) {
    graphicsJNI.BTGLDimension_value_set(swigCPtr, this, value);
  }

  public float getValue() {
    return graphicsJNI.BTGLDimension_value_get(swigCPtr, this);
  }

  public void setIsOverDefined(boolean value) {
    graphicsJNI.BTGLDimension_isOverDefined_set(swigCPtr, this, value);
  }

  public boolean getIsOverDefined() {
    return graphicsJNI.BTGLDimension_isOverDefined_get(swigCPtr, this);
  }

  public void setIsDriven(boolean value) {
    graphicsJNI.BTGLDimension_isDriven_set(swigCPtr, this, value);
  }

  public boolean getIsDriven() {
    return graphicsJNI.BTGLDimension_isDriven_get(swigCPtr, this);
  }

  public void setPosition(BTGLVector2f value) {
    graphicsJNI.BTGLDimension_position_set(swigCPtr, this, BTGLVector2f.getCPtr(value), value);
  }

  public BTGLVector2f getPosition() {
    long cPtr = graphicsJNI.BTGLDimension_position_get(swigCPtr, this);
    // Borrowed from this record as with the matrix getters; the endpoint getters below follow the
    // same rule.
    return (cPtr == 0) ? null : new BTGLVector2f(cPtr, false);
  }

  public void setEndpoint1(BTGLVector2f value) {
    graphicsJNI.BTGLDimension_endpoint1_set(swigCPtr, this, BTGLVector2f.getCPtr(value), value);
  }

  public BTGLVector2f getEndpoint1() {
    long cPtr = graphicsJNI.BTGLDimension_endpoint1_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2f(cPtr, false);
  }

  public void setEndpoint2(BTGLVector2f value) {
    graphicsJNI.BTGLDimension_endpoint2_set(swigCPtr, this, BTGLVector2f.getCPtr(value), value);
  }

  public BTGLVector2f getEndpoint2() {
    long cPtr = graphicsJNI.BTGLDimension_endpoint2_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector2f(cPtr, false);
  }

  public void setIsDiametral(boolean value) {
    graphicsJNI.BTGLDimension_isDiametral_set(swigCPtr, this, value);
  }

  public boolean getIsDiametral() {
    return graphicsJNI.BTGLDimension_isDiametral_get(swigCPtr, this);
  }

  public void setIsPreview(boolean value) {
    graphicsJNI.BTGLDimension_isPreview_set(swigCPtr, this, value);
  }

  public boolean getIsPreview() {
    return graphicsJNI.BTGLDimension_isPreview_get(swigCPtr, this);
  }

  public void setPrecision(SWIGTYPE_p_GBTTolerancePrecision value) {
    // Only the address is passed for these opaque handle types, unlike the matrix and vector
    // setters.
    graphicsJNI.BTGLDimension_precision_set(swigCPtr, this, SWIGTYPE_p_GBTTolerancePrecision.getCPtr(value));
  }

  public SWIGTYPE_p_GBTTolerancePrecision getPrecision() {
    // Unlike the borrowed matrix and vector getters, each call wraps the returned address with the
    // ownership flag set to true.
    return new SWIGTYPE_p_GBTTolerancePrecision(graphicsJNI.BTGLDimension_precision_get(swigCPtr, this), true);
  }

  public void setToleranceType(SWIGTYPE_p_GBTToleranceType value) {
    graphicsJNI.BTGLDimension_toleranceType_set(swigCPtr, this, SWIGTYPE_p_GBTToleranceType.getCPtr(value));
  }

  public SWIGTYPE_p_GBTToleranceType getToleranceType() {
    return new SWIGTYPE_p_GBTToleranceType(graphicsJNI.BTGLDimension_toleranceType_get(swigCPtr, this), true);
  }

  public void setLowerTolerance(double value) {
    graphicsJNI.BTGLDimension_lowerTolerance_set(swigCPtr, this, value);
  }

  public double getLowerTolerance() {
    return graphicsJNI.BTGLDimension_lowerTolerance_get(swigCPtr, this);
  }

  public void setUpperTolerance(double value) {
    graphicsJNI.BTGLDimension_upperTolerance_set(swigCPtr, this, value);
  }

  public double getUpperTolerance() {
    return graphicsJNI.BTGLDimension_upperTolerance_get(swigCPtr, this);
  }

  public void setIsAnnotationDimension(boolean value) {
    graphicsJNI.BTGLDimension_isAnnotationDimension_set(swigCPtr, this, value);
  }

  public boolean getIsAnnotationDimension() {
    return graphicsJNI.BTGLDimension_isAnnotationDimension_get(swigCPtr, this);
  }

  public void setFitClass(String value) {
    graphicsJNI.BTGLDimension_fitClass_set(swigCPtr, this, value);
  }

  public String getFitClass() {
    return graphicsJNI.BTGLDimension_fitClass_get(swigCPtr, this);
  }

  public void setDisplayText(String value) {
    graphicsJNI.BTGLDimension_displayText_set(swigCPtr, this, value);
  }

  public String getDisplayText() {
    return graphicsJNI.BTGLDimension_displayText_get(swigCPtr, this);
  }

  public void setHighlights(SWIGTYPE_p_BTGLHighlightSet value) {
    graphicsJNI.BTGLDimension_highlights_set(swigCPtr, this, SWIGTYPE_p_BTGLHighlightSet.getCPtr(value));
  }

  public SWIGTYPE_p_BTGLHighlightSet getHighlights() {
    // Like getPrecision and getToleranceType, each call creates a new wrapper with the ownership
    // flag set to true.
    return new SWIGTYPE_p_BTGLHighlightSet(graphicsJNI.BTGLDimension_highlights_get(swigCPtr, this), true);
  }

  public BTGLDimension() {
    // Allocates a fresh native record that this wrapper owns and frees on delete.
    this(graphicsJNI.new_BTGLDimension__SWIG_0(), true);
  }

  public BTGLDimension(SWIGTYPE_p_std__shared_ptrT_BTDimensionDisplayData_t bTDimensionDisplayData) {
    // Builds the native record from a shared-pointer handle to display data; the new record is
    // owned by this wrapper.
    this(graphicsJNI.new_BTGLDimension__SWIG_1(SWIGTYPE_p_std__shared_ptrT_BTDimensionDisplayData_t.getCPtr(bTDimensionDisplayData)), true);
  }

  public String dimensionId() {
    return graphicsJNI.BTGLDimension_dimensionId(swigCPtr, this);
  }

  public BTGLVector2f dimensionToSketchPoint(BTGLVector2f pt) {
    // Each conversion returns a new vector wrapper with ownership true, separate from this
    // dimension's own fields.
    return new BTGLVector2f(graphicsJNI.BTGLDimension_dimensionToSketchPoint(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector2f dimensionToSketchDirection(BTGLVector2f pt) {
    return new BTGLVector2f(graphicsJNI.BTGLDimension_dimensionToSketchDirection(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector3f sketchToWorldPoint(BTGLVector2f pt) {
    // The sketch-to-world and dimension-to-world methods turn a 2D input into a 3D result.
    return new BTGLVector3f(graphicsJNI.BTGLDimension_sketchToWorldPoint(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector3f sketchToWorldDirection(BTGLVector2f pt) {
    return new BTGLVector3f(graphicsJNI.BTGLDimension_sketchToWorldDirection(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector3f dimensionToWorldPoint(BTGLVector2f pt) {
    return new BTGLVector3f(graphicsJNI.BTGLDimension_dimensionToWorldPoint(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector3f dimensionToWorldDirection(BTGLVector2f pt) {
    return new BTGLVector3f(graphicsJNI.BTGLDimension_dimensionToWorldDirection(swigCPtr, this, BTGLVector2f.getCPtr(pt), pt), true);
  }

  public BTGLVector2f rayToDimensionPoint(BTGLVector3f origin, BTGLVector3f direction) {
    // Runs the opposite way from the world conversions: a 3D ray given by origin and direction in,
    // a 2D point out.
    return new BTGLVector2f(graphicsJNI.BTGLDimension_rayToDimensionPoint(swigCPtr, this, BTGLVector3f.getCPtr(origin), origin, BTGLVector3f.getCPtr(direction), direction), true);
  }

  public void setPosition(BTGLVector3f position, BTGLVector3f dir) {
    // An overload distinct from the 2D field setter above: it takes a 3D position plus a
    // direction, so the compiler picks the method by argument types.
    graphicsJNI.BTGLDimension_setPosition(swigCPtr, this, BTGLVector3f.getCPtr(position), position, BTGLVector3f.getCPtr(dir), dir);
  }

  public boolean isPolar() {
    return graphicsJNI.BTGLDimension_isPolar(swigCPtr, this);
  }

}
