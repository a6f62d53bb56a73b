package com.ixbetor.app.graphics.gen;

/**
 * Every method here is a native entry point, so each name must keep matching its symbol in the
 * native library. Renaming the package, the class or a method changes the symbol the JVM looks
 * for, and the call then fails with UnsatisfiedLinkError. Every call also throws
 * UnsatisfiedLinkError until the library that defines these methods has been loaded.
 */
public class graphicsJNI {

  /**
   * Each instance call takes the native address as a long, followed by the Java wrapper that holds
   * it. Passing the wrapper keeps it reachable for the whole native call, so it cannot be
   * collected mid-call. Nothing on the Java side checks the address; callers must pass the one
   * their wrapper holds.
   */
  public static final native void BTGLDimension_constraintId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  /**
   * A long result from a getter like this is a native address that a wrapper of the named type
   * must take in. It is not a numeric value of the field.
   */
  public static final native long BTGLDimension_coordinateSystem_get(long jarg1, BTGLDimension jarg1_);

  /**
   * Object arguments come as pairs: the native address of the argument, then its wrapper. The same
   * reachability rule applies to the argument as to the receiver.
   */
  public static final native void BTGLDimension_coordinateSystem_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLMatrix3f jarg2_);

  public static final native String BTGLDimension_dimensionId(long jarg1, BTGLDimension jarg1_);

  /**
   * This conversion and the ones after it take a 2D point or direction and return the address of
   * the resulting vector.
   */
  public static final native long BTGLDimension_dimensionToSketchDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToSketchPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToWorldDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToWorldPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native String BTGLDimension_displayText_get(long jarg1, BTGLDimension jarg1_);

  /**
   * String arguments cross as Java strings, and the native side converts them. Behaviour on null
   * is not set by anything shown here.
   */
  public static final native void BTGLDimension_displayText_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native long BTGLDimension_endpoint1_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_endpoint1_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_endpoint2_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_endpoint2_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native String BTGLDimension_featureId_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_featureId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native String BTGLDimension_fitClass_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_fitClass_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native long BTGLDimension_highlights_get(long jarg1, BTGLDimension jarg1_);

  /**
   * This setter and precision_set and toleranceType_set take a bare long with no wrapper. Those
   * values travel as plain numbers rather than as object addresses.
   */
  public static final native void BTGLDimension_highlights_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  public static final native boolean BTGLDimension_isAnnotationDimension_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isAnnotationDimension_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isDiametral_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isDiametral_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isDriven_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isDriven_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isOverDefined_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isOverDefined_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isPolar(long jarg1, BTGLDimension jarg1_);

  public static final native boolean BTGLDimension_isPreview_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isPreview_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native double BTGLDimension_lowerTolerance_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_lowerTolerance_set(long jarg1, BTGLDimension jarg1_, double jarg2);

  public static final native String BTGLDimension_parameterId_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_parameterId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native long BTGLDimension_planeTransform_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_planeTransform_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLMatrix4f jarg2_);

  public static final native long BTGLDimension_position_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_position_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  /**
   * The getters for precision, toleranceType and highlights return long while other enums like
   * type use int. Keep each width as declared, because the native signature must match exactly.
   */
  public static final native long BTGLDimension_precision_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_precision_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  /**
   * Two 3D vectors go in here and a dimension point comes back as an address. The argument order
   * must stay as declared.
   */
  public static final native long BTGLDimension_rayToDimensionPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_);

  /**
   * The two 3D vectors go in the same order as in rayToDimensionPoint.
   */
  public static final native void BTGLDimension_setPosition(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_);

  public static final native long BTGLDimension_sketchToWorldDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_sketchToWorldPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_toleranceType_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_toleranceType_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  public static final native int BTGLDimension_type_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_type_set(long jarg1, BTGLDimension jarg1_, int jarg2);

  public static final native double BTGLDimension_upperTolerance_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_upperTolerance_set(long jarg1, BTGLDimension jarg1_, double jarg2);

  /**
   * value is a float while the tolerances are doubles. Values crossing here keep those widths, so
   * a double stored through value_set is narrowed to float.
   */
  public static final native float BTGLDimension_value_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_value_set(long jarg1, BTGLDimension jarg1_, float jarg2);

  /**
   * This is the only call here with no receiver. It works on the given string alone.
   */
  public static final native boolean BTGLElementId_checkCachedMicroversionId(String jarg1);

  public static final native String BTGLElementId_elementId(long jarg1, BTGLElementId jarg1_);

  /**
   * Both operands need live wrappers, because both addresses are read during the call.
   */
  public static final native boolean BTGLElementId_equals(long jarg1, BTGLElementId jarg1_, long jarg2, BTGLElementId jarg2_);

  public static final native boolean BTGLElementId_isValid(long jarg1, BTGLElementId jarg1_);

  public static final native long BTGLElementId_microversionAndConfiguration(long jarg1, BTGLElementId jarg1_);

  public static final native String BTGLElementId_microversionId(long jarg1, BTGLElementId jarg1_);

  public static final native String BTGLElementId_toString(long jarg1, BTGLElementId jarg1_);

  public static final native String BTGLEntity_appearanceOverrideId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_appearanceOverrideId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native String BTGLEntity_childFeatureId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_childFeatureId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native boolean BTGLEntity_containsFeatureId(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native int BTGLEntity_currentTessellation_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_currentTessellation_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  /**
   * This takes no arguments and returns the address of an entity for a wrapper to take in.
   */
  public static final native long BTGLEntity_emptyEntity();

  public static final native String BTGLEntity_entityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_entityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native long BTGLEntity_featureIds_get(long jarg1, BTGLEntity jarg1_);

  /**
   * Vector fields are replaced by passing the address of a whole vector wrapper. Elements are not
   * set one by one here.
   */
  public static final native void BTGLEntity_featureIds_set(long jarg1, BTGLEntity jarg1_, long jarg2, StringVector jarg2_);

  /**
   * The result is an entity address. Whether it refers to a new or an existing entity is not
   * visible from this declaration.
   */
  public static final native long BTGLEntity_getSilhouetteEntity(long jarg1, BTGLEntity jarg1_);

  public static final native boolean BTGLEntity_hasAppearanceOverride(long jarg1, BTGLEntity jarg1_);

  public static final native long BTGLEntity_indices_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_indices_set(long jarg1, BTGLEntity jarg1_, long jarg2, IntVector jarg2_);

  public static final native boolean BTGLEntity_isActiveSheetMetal_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isActiveSheetMetal_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isArc_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isArc_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isCircle_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isCircle_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isConic_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isConic_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isConstruction_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isConstruction_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isDefaultPlane_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isDefaultPlane_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isDefinedBySMEdge_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isDefinedBySMEdge_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isDefinedBySMFace_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isDefinedBySMFace_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isDefinedBySMVertex_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isDefinedBySMVertex_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isEdge_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isEdge_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isEllipse_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isEllipse_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isFace_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isFace_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isForFlattenedView_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isForFlattenedView_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isFromBody_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isFromBody_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isFromOrigin_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isFromOrigin_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isFromPlane_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isFromPlane_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isFromSketch_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isFromSketch_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isInternalEdge_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isInternalEdge_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isIntersection_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isIntersection_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isLine_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isLine_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isModifiable_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isModifiable_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isPlanarFace_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isPlanarFace_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isPointBody_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isPointBody_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isPoint_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isPoint_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isPolyLine_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isPolyLine_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSPCurve_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSPCurve_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSheetBody_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSheetBody_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSilhouette_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSilhouette_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSketchImage_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSketchImage_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSketchText_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSketchText_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSplineHandle_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSplineHandle_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isSpline_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isSpline_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isUserPoint_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isUserPoint_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isVisibleInFrustum_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isVisibleInFrustum_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native boolean BTGLEntity_isWireBody_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_isWireBody_set(long jarg1, BTGLEntity jarg1_, boolean jarg2);

  public static final native String BTGLEntity_mainFeatureId(long jarg1, BTGLEntity jarg1_);

  public static final native String BTGLEntity_meshId(long jarg1, BTGLEntity jarg1_);

  public static final native int BTGLEntity_meshState_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_meshState_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  public static final native long BTGLEntity_normals_get(long jarg1, BTGLEntity jarg1_);

  /**
   * Normals and vertices are both 3D-vector lists, set through the same kind of vector wrapper.
   */
  public static final native void BTGLEntity_normals_set(long jarg1, BTGLEntity jarg1_, long jarg2, BTGLVector3fVector jarg2_);

  public static final native String BTGLEntity_partId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_partId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native boolean BTGLEntity_producesSilhouettes(long jarg1, BTGLEntity jarg1_);

  public static final native String BTGLEntity_sketchEntityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_sketchEntityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native int BTGLEntity_solveStatus_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_solveStatus_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  public static final native boolean BTGLEntity_supportsFeatureShowHide(long jarg1, BTGLEntity jarg1_);

  public static final native String BTGLEntity_unflattenedEntityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_unflattenedEntityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native long BTGLEntity_vertices_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_vertices_set(long jarg1, BTGLEntity jarg1_, long jarg2, BTGLVector3fVector jarg2_);

  public static final native void BTGLExplodeStepComputedDataVector_clear(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * This overload appends to the end of the vector.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doAdd__SWIG_0(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, long jarg2, BTGLExplodeStepComputedData jarg2_);

  /**
   * This overload inserts at the given int index before the element. Indices are ints, so element
   * positions are limited to the int range.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doAdd__SWIG_1(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, long jarg3, BTGLExplodeStepComputedData jarg3_);

  /**
   * Capacity is reported as int, so counts beyond Integer.MAX_VALUE cannot be expressed through
   * this call.
   */
  public static final native int BTGLExplodeStepComputedDataVector_doCapacity(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * The result is the address of the element at the index. Range checking, if any, happens on the
   * native side.
   */
  public static final native long BTGLExplodeStepComputedDataVector_doGet(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  /**
   * This removes the element at the index and returns an address for the removed element.
   */
  public static final native long BTGLExplodeStepComputedDataVector_doRemove(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  /**
   * The two ints are the bounds of the range to remove. They are passed through as given.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doRemoveRange(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, int jarg3);

  /**
   * Reserving changes capacity only, not the size reported by doSize.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doReserve(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  /**
   * This replaces the element at the index and returns an address for the element it replaced.
   */
  public static final native long BTGLExplodeStepComputedDataVector_doSet(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, long jarg3, BTGLExplodeStepComputedData jarg3_);

  /**
   * Size is an int, under the same limit as doCapacity.
   */
  public static final native int BTGLExplodeStepComputedDataVector_doSize(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * This is a separate native check, so callers need not fetch the size just to test for
   * emptiness.
   */
  public static final native boolean BTGLExplodeStepComputedDataVector_isEmpty(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  public static final native String BTGLExplodeStepComputedData_getBaseOccurrenePath(long jarg1, BTGLExplodeStepComputedData jarg1_);

  /**
   * Occurrences and the transform come back as addresses for wrappers. They are not plain values.
   */
  public static final native long BTGLExplodeStepComputedData_getOccurrences(long jarg1, BTGLExplodeStepComputedData jarg1_);

  public static final native long BTGLExplodeStepComputedData_getTransform(long jarg1, BTGLExplodeStepComputedData jarg1_);

  public static final native long BTGLHighlight_getColorEncoding(long jarg1, BTGLHighlight jarg1_);

  /**
   * The int argument selects which opacity encoding is returned. The float comes straight back
   * from native code.
   */
  public static final native float BTGLHighlight_getOpacityEncoding(long jarg1, BTGLHighlight jarg1_, int jarg2);

  /**
   * The highlight id is returned as a long handle, not as a string like sourceId.
   */
  public static final native long BTGLHighlight_highlightId(long jarg1, BTGLHighlight jarg1_);

  public static final native boolean BTGLHighlight_isNone(long jarg1, BTGLHighlight jarg1_);

  public static final native int BTGLHighlight_level(long jarg1, BTGLHighlight jarg1_);

  public static final native String BTGLHighlight_sourceId(long jarg1, BTGLHighlight jarg1_);

  /**
   * The type comes back as a raw int and must be mapped to an enum by the caller.
   */
  public static final native int BTGLHighlight_type(long jarg1, BTGLHighlight jarg1_);

  public static final native boolean BTGLInContextInformation_isValid_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_isValid_set(long jarg1, BTGLInContextInformation jarg1_, boolean jarg2);

  public static final native String BTGLInContextInformation_name_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_name_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  public static final native String BTGLInContextInformation_referenceName_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_referenceName_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  public static final native String BTGLInContextInformation_referenceNodeId_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_referenceNodeId_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  public static final native String BTGLInferenceSnap_inferenceId_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_inferenceId_set(long jarg1, BTGLInferenceSnap jarg1_, String jarg2);

  public static final native String BTGLInferenceSnap_inferenceSetId_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_inferenceSetId_set(long jarg1, BTGLInferenceSnap jarg1_, String jarg2);

  public static final native long BTGLInferenceSnap_screenLocation_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_screenLocation_set(long jarg1, BTGLInferenceSnap jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLInferenceSnap_sketchLocation_get(long jarg1, BTGLInferenceSnap jarg1_);

  /**
   * The sketch location uses a double-precision 2D vector, while the screen location uses a float
   * one. Pass the matching wrapper type to each setter.
   */
  public static final native void BTGLInferenceSnap_sketchLocation_set(long jarg1, BTGLInferenceSnap jarg1_, long jarg2, BTGLVector2d jarg2_);

  /**
   * This takes a double-precision 2D point and returns an address for the closest point.
   */
  public static final native long BTGLInference_closestPoint(long jarg1, BTGLInference jarg1_, long jarg2, BTGLVector2d jarg2_);

  public static final native int BTGLInference_constraintType_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_constraintType_set(long jarg1, BTGLInference jarg1_, int jarg2);

  public static final native long BTGLInference_controlPoints_get(long jarg1, BTGLInference jarg1_);

  /**
   * Control points, proxy points and self element locations all use the double-precision 2D vector
   * list.
   */
  public static final native void BTGLInference_controlPoints_set(long jarg1, BTGLInference jarg1_, long jarg2, BTGLVector2dVector jarg2_);

  public static final native String BTGLInference_id_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_id_set(long jarg1, BTGLInference jarg1_, String jarg2);

  public static final native boolean BTGLInference_isToExternalReference_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_isToExternalReference_set(long jarg1, BTGLInference jarg1_, boolean jarg2);

  public static final native long BTGLInference_proxyPoints_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_proxyPoints_set(long jarg1, BTGLInference jarg1_, long jarg2, BTGLVector2dVector jarg2_);

  public static final native long BTGLInference_selfElementsLocations_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_selfElementsLocations_set(long jarg1, BTGLInference jarg1_, long jarg2, BTGLVector2dVector jarg2_);

  public static final native long BTGLInference_subInferences_get(long jarg1, BTGLInference jarg1_);

  /**
   * Sub-inferences are held as a string vector and set as a whole.
   */
  public static final native void BTGLInference_subInferences_set(long jarg1, BTGLInference jarg1_, long jarg2, StringVector jarg2_);

  /**
   * Only a getter is declared for targetEntity in this class.
   */
  public static final native String BTGLInference_targetEntity_get(long jarg1, BTGLInference jarg1_);

}
