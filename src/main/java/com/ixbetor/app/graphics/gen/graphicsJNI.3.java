package com.ixbetor.app.graphics.gen;

/**
 * Native JNI bindings for the graphics library.
 */
public class graphicsJNI {
  /**
   * Every binding here takes the native object's address as jarg1 along with its Java proxy as
   * jarg1_. Native code uses the address. The proxy is passed so that it stays reachable, and
   * cannot be finalized and free the native object, while the call runs. Nothing in these
   * declarations checks the address, so a stale or zero value reaches native code unchanged.
   */
  public final static native void BTGLInference_targetEntity_set(long jarg1, BTGLInference jarg1_, String jarg2);
  public final static native int BTGLInference_type_get(long jarg1, BTGLInference jarg1_);
  public final static native void BTGLInference_type_set(long jarg1, BTGLInference jarg1_, int jarg2);
  /**
   * Getters that return long hand back a native address for the caller to wrap in the matching
   * proxy, BTGLVector3d here. These signatures do not show whether that address points into the
   * owning object or at a separate value, so treat the wrapper as possibly tied to the owner's
   * lifetime.
   */
  public final static native long BTGLJCoordinateSystem_origin_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  /**
   * Setters for object-valued fields pass the new value the same way as the receiver, as an
   * address plus its proxy, so both stay reachable for the call.
   */
  public final static native void BTGLJCoordinateSystem_origin_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_xAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_xAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_yAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_yAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_zAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_zAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  /**
   * This takes only an address, with no proxy. It turns a BTGLJOccurrence smart-pointer address
   * into one usable by the base type's proxy. The conversion goes through native code rather than
   * reusing the same long, because the base-type address may differ from the derived one.
   */
  public final static native long BTGLJOccurrence_SWIGSmartPtrUpcast(long jarg1);
  public final static native void BTGLJOccurrence_insertPartId(long jarg1, BTGLJOccurrence jarg1_, String jarg2);
  /**
   * This is the plain-pointer upcast for BTGLJWindow, in contrast to the smart-pointer form used
   * for BTGLJOccurrence.
   */
  public final static native long BTGLJWindow_SWIGUpcast(long jarg1);
  /**
   * The list argument follows the address-plus-proxy pattern, so the StringVector wrapper cannot
   * be collected while native code reads it.
   */
  public final static native void BTGLJWindow_clearManipulators(long jarg1, BTGLJWindow jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLJWindow_getMateConnectorFrameJ(long jarg1, BTGLJWindow jarg1_, String jarg2);
  public final static native long BTGLJWindow_getRequestedTextures(long jarg1, BTGLJWindow jarg1_);
  public final static native void BTGLJWindow_setTexture(long jarg1, BTGLJWindow jarg1_, int jarg2, String jarg3, long jarg4, long jarg5, byte[] jarg6);
  public final static native String BTGLManipulatorData_manipulatorId_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_manipulatorId_set(long jarg1, BTGLManipulatorData jarg1_, String jarg2);
  public final static native int BTGLManipulatorData_type_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_type_set(long jarg1, BTGLManipulatorData jarg1_, int jarg2);
  public final static native long BTGLManipulatorData_value_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_value_set(long jarg1, BTGLManipulatorData jarg1_, long jarg2, DoubleVector jarg2_);
  public final static native String BTGLMateConnector_bodyId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_bodyId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native String BTGLMateConnector_connectorId(long jarg1, BTGLMateConnector jarg1_);
  public final static native String BTGLMateConnector_entityId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_entityId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native long BTGLMateConnector_entityIds_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_entityIds_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLMateConnector_featureIds_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_featureIds_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLMateConnector_highlights_get(long jarg1, BTGLMateConnector jarg1_);
  /**
   * Unlike the vector-valued setters, highlights_set takes a bare long with no proxy. Nothing in
   * this call keeps any Java wrapper reachable, so the caller must keep whatever that long refers
   * to alive itself.
   */
  public final static native void BTGLMateConnector_highlights_set(long jarg1, BTGLMateConnector jarg1_, long jarg2);
  public final static native String BTGLMateConnector_inferenceId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_inferenceId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native int BTGLMateConnector_inferenceType_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_inferenceType_set(long jarg1, BTGLMateConnector jarg1_, int jarg2);
  public final static native boolean BTGLMateConnector_isFromPartStudio_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_isFromPartStudio_set(long jarg1, BTGLMateConnector jarg1_, boolean jarg2);
  public final static native boolean BTGLMateConnector_isHidden_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_isHidden_set(long jarg1, BTGLMateConnector jarg1_, boolean jarg2);
  public final static native boolean BTGLMateConnector_isInPartStudio_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_isInPartStudio_set(long jarg1, BTGLMateConnector jarg1_, boolean jarg2);
  public final static native boolean BTGLMateConnector_isInference_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_isInference_set(long jarg1, BTGLMateConnector jarg1_, boolean jarg2);
  public final static native boolean BTGLMateConnector_isUnpickable_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_isUnpickable_set(long jarg1, BTGLMateConnector jarg1_, boolean jarg2);
  public final static native String BTGLMateConnector_occurrencePath_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_occurrencePath_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native long BTGLMateConnector_origin_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_origin_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native String BTGLMateConnector_ownerOccurrencePath_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_ownerOccurrencePath_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native String BTGLMateConnector_partId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_partId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  /**
   * Both the connector and the target occurrence are passed as address plus proxy. The returned
   * long is a new address that the caller must wrap.
   */
  public final static native long BTGLMateConnector_toOccurrence(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLOccurrence jarg2_);
  public final static native long BTGLMateConnector_transform(long jarg1, BTGLMateConnector jarg1_);
  public final static native long BTGLMateConnector_xAxis_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_xAxis_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLMateConnector_yAxis_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_yAxis_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLMateConnector_zAxis_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_zAxis_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLVector3d jarg2_);
  /**
   * Nine floats fill a 3x3 matrix in one call. Element placement depends entirely on argument
   * order, so this signature and its callers must change together.
   */
  public final static native void BTGLMatrix3f_set(long jarg1, BTGLMatrix3f jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10);
  /**
   * Each of these sixteen getters returns one element of the 4x4 matrix, named by its two-digit
   * index from 00 to 33.
   */
  public final static native double BTGLMatrix4d_getM00(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM01(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM02(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM03(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM10(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM11(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM12(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM13(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM20(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM21(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM22(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM23(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM30(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM31(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM32(long jarg1, BTGLMatrix4d jarg1_);
  public final static native double BTGLMatrix4d_getM33(long jarg1, BTGLMatrix4d jarg1_);
  /**
   * Sixteen doubles fill a 4x4 matrix in one call, and argument order decides placement.
   * BTGLMatrix4f uses floats instead, so copying values from this type into that one narrows their
   * precision.
   */
  public final static native void BTGLMatrix4d_set(long jarg1, BTGLMatrix4d jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12, double jarg13, double jarg14, double jarg15, double jarg16, double jarg17);
  public final static native float BTGLMatrix4f_getM00(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM01(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM02(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM03(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM10(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM11(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM12(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM13(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM20(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM21(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM22(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM23(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM30(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM31(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM32(long jarg1, BTGLMatrix4f jarg1_);
  public final static native float BTGLMatrix4f_getM33(long jarg1, BTGLMatrix4f jarg1_);
  public final static native void BTGLMatrix4f_set(long jarg1, BTGLMatrix4f jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10, float jarg11, float jarg12, float jarg13, float jarg14, float jarg15, float jarg16, float jarg17);
  /**
   * In the vector bindings, sizes, capacities and positions are all Java ints. A native container
   * longer than Integer.MAX_VALUE therefore cannot be sized or indexed through these calls. Any
   * range checks on positions happen in native code, not in these declarations.
   */
  public final static native void BTGLMeasurementVector_clear(long jarg1, BTGLMeasurementVector jarg1_);
  /**
   * The two doAdd overloads carry __SWIG_0 and __SWIG_1 suffixes so that each gets its own native
   * entry point. This form takes only the element.
   */
  public final static native void BTGLMeasurementVector_doAdd__SWIG_0(long jarg1, BTGLMeasurementVector jarg1_, long jarg2, BTGLMeasurement jarg2_);
  /**
   * This doAdd form also takes an int position ahead of the element.
   */
  public final static native void BTGLMeasurementVector_doAdd__SWIG_1(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, long jarg3, BTGLMeasurement jarg3_);
  public final static native int BTGLMeasurementVector_doCapacity(long jarg1, BTGLMeasurementVector jarg1_);
  /**
   * The element comes back as a bare address and must be wrapped in a BTGLMeasurement proxy before
   * use.
   */
  public final static native long BTGLMeasurementVector_doGet(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  /**
   * doRemove returns a long address, like doGet. The caller wraps it and must not assume it stays
   * valid once the vector changes.
   */
  public final static native long BTGLMeasurementVector_doRemove(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  /**
   * The range is given as two int positions, in the same int range as the other vector calls.
   */
  public final static native void BTGLMeasurementVector_doRemoveRange(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLMeasurementVector_doReserve(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  /**
   * doSet takes a position and the new element as address plus proxy, and returns a long address,
   * like doRemove.
   */
  public final static native long BTGLMeasurementVector_doSet(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, long jarg3, BTGLMeasurement jarg3_);
  public final static native int BTGLMeasurementVector_doSize(long jarg1, BTGLMeasurementVector jarg1_);
  public final static native boolean BTGLMeasurementVector_isEmpty(long jarg1, BTGLMeasurementVector jarg1_);
  /**
   * BTGLMeasurement fields use the float vector type BTGLVector3f, whereas coordinate-system and
   * connector fields use BTGLVector3d, so values moved between them change precision.
   */
  public final static native long BTGLMeasurement_angleEndLine_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_angleEndLine_set(long jarg1, BTGLMeasurement jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLMeasurement_angleNormal_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_angleNormal_set(long jarg1, BTGLMeasurement jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLMeasurement_angleStartLine_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_angleStartLine_set(long jarg1, BTGLMeasurement jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native float BTGLMeasurement_angle_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_angle_set(long jarg1, BTGLMeasurement jarg1_, float jarg2);
  public final static native long BTGLMeasurement_endPoint_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_endPoint_set(long jarg1, BTGLMeasurement jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLMeasurement_startPoint_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_startPoint_set(long jarg1, BTGLMeasurement jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native int BTGLMeasurement_type_get(long jarg1, BTGLMeasurement jarg1_);
  public final static native void BTGLMeasurement_type_set(long jarg1, BTGLMeasurement jarg1_, int jarg2);
  public final static native boolean BTGLOccurrence_containsBody(long jarg1, BTGLOccurrence jarg1_, String jarg2);
  public final static native long BTGLOccurrence_getExplodeTransform(long jarg1, BTGLOccurrence jarg1_);
  public final static native boolean BTGLOccurrence_isExplodeViewActive_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_isExplodeViewActive_set(long jarg1, BTGLOccurrence jarg1_, boolean jarg2);
  public final static native boolean BTGLOccurrence_isHidden_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_isHidden_set(long jarg1, BTGLOccurrence jarg1_, boolean jarg2);
  public final static native boolean BTGLOccurrence_isLeafOccurrence(long jarg1, BTGLOccurrence jarg1_);
  public final static native boolean BTGLOccurrence_isUnpickable_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_isUnpickable_set(long jarg1, BTGLOccurrence jarg1_, boolean jarg2);
  public final static native String BTGLOccurrence_occurrenceName(long jarg1, BTGLOccurrence jarg1_);
  public final static native String BTGLOccurrence_occurrencePath(long jarg1, BTGLOccurrence jarg1_);
  public final static native long BTGLOccurrence_partIds_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_partIds_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, StringSet jarg2_);
  public final static native long BTGLOccurrence_path_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_path_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, StringVector jarg2_);
  /**
   * The explode transform is passed as a float BTGLMatrix4f, while transform_set below takes a
   * double BTGLMatrix4d. The two setters are not interchangeable.
   */
  public final static native void BTGLOccurrence_setTransformForExplode(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  public final static native String BTGLOccurrence_sketchFeatureId_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_sketchFeatureId_set(long jarg1, BTGLOccurrence jarg1_, String jarg2);
  public final static native long BTGLOccurrence_studioId_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_studioId_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native long BTGLOccurrence_transform_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_transform_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLMatrix4d jarg2_);
  /**
   * The pair types expose first and second as separate fields. Setting one leaves the other as it
   * was.
   */
  public final static native String BTGLPairStringBTGLVector3dVector_first_get(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLPairStringBTGLVector3dVector_first_set(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_, String jarg2);
  public final static native long BTGLPairStringBTGLVector3dVector_second_get(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLPairStringBTGLVector3dVector_second_set(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_, long jarg2, BTGLVector3dVector jarg2_);
  public final static native long BTGLPairStringVectorBTGLVector3d_first_get(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLPairStringVectorBTGLVector3d_first_set(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLPairStringVectorBTGLVector3d_second_get(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLPairStringVectorBTGLVector3d_second_set(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_, long jarg2, BTGLVector3d jarg2_);
  /**
   * This vector holds pointers to BTGLPartProperties. It has the same add, get, set and remove
   * shape as the measurement vector, with the same int limits on size and position.
   */
  public final static native void BTGLPartPropertiesPtrVector_clear(long jarg1, BTGLPartPropertiesPtrVector jarg1_);
  public final static native void BTGLPartPropertiesPtrVector_doAdd__SWIG_0(long jarg1, BTGLPartPropertiesPtrVector jarg1_, long jarg2, BTGLPartProperties jarg2_);
  public final static native void BTGLPartPropertiesPtrVector_doAdd__SWIG_1(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2, long jarg3, BTGLPartProperties jarg3_);
  public final static native int BTGLPartPropertiesPtrVector_doCapacity(long jarg1, BTGLPartPropertiesPtrVector jarg1_);
  public final static native long BTGLPartPropertiesPtrVector_doGet(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2);
  public final static native long BTGLPartPropertiesPtrVector_doRemove(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2);
  public final static native void BTGLPartPropertiesPtrVector_doRemoveRange(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLPartPropertiesPtrVector_doReserve(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2);
  public final static native long BTGLPartPropertiesPtrVector_doSet(long jarg1, BTGLPartPropertiesPtrVector jarg1_, int jarg2, long jarg3, BTGLPartProperties jarg3_);
  public final static native int BTGLPartPropertiesPtrVector_doSize(long jarg1, BTGLPartPropertiesPtrVector jarg1_);
  public final static native boolean BTGLPartPropertiesPtrVector_isEmpty(long jarg1, BTGLPartPropertiesPtrVector jarg1_);
  /**
   * Default takes no receiver address or proxy. It returns the address of a BTGLPartProperties
   * with no Java wrapper attached yet.
   */
  public final static native long BTGLPartProperties_Default();
  public final static native void BTGLPartProperties_addReferencingOpenCompositeId(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  /**
   * The two appearanceDiffers overloads differ in how the other side is passed. This one takes
   * another BTGLPartProperties as address plus proxy, so both stay reachable.
   */
  public final static native boolean BTGLPartProperties_appearanceDiffers__SWIG_0(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLPartProperties jarg2_);
  /**
   * This overload takes a bare long with no proxy in place of a second BTGLPartProperties.
   */
  public final static native boolean BTGLPartProperties_appearanceDiffers__SWIG_1(long jarg1, BTGLPartProperties jarg1_, long jarg2);
  public final static native boolean BTGLPartProperties_applyOverride_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_applyOverride_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  /**
   * The index travels as a long in both directions, so values read here can be written back
   * unchanged.
   */
  public final static native long BTGLPartProperties_bestAvailableTessellationSettingIndex_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_bestAvailableTessellationSettingIndex_set(long jarg1, BTGLPartProperties jarg1_, long jarg2);
  public final static native boolean BTGLPartProperties_bodyTypeDiffers(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLPartProperties jarg2_);
  public final static native boolean BTGLPartProperties_canBeLoadedIncrementally(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_clearReferencingOpenCompositeIds(long jarg1, BTGLPartProperties jarg1_);
  /**
   * The trailing underscore belongs to the native field name, which is why the accessor ends in a
   * double underscore before get or set.
   */
  public final static native int BTGLPartProperties_coarsePlanarFaceTriangleCount__get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_coarsePlanarFaceTriangleCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
  public final static native int BTGLPartProperties_coarseTriangleCount__get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_coarseTriangleCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
  public final static native long BTGLPartProperties_color(long jarg1, BTGLPartProperties jarg1_);
  public final static native String BTGLPartProperties_colorHash_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_colorHash_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native long BTGLPartProperties_constituentBodyIds_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_constituentBodyIds_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, StringVector jarg2_);
  public final static native String BTGLPartProperties_consumingClosedCompositeId_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_consumingClosedCompositeId_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native long BTGLPartProperties_customPartProperties_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_customPartProperties_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLStringMapString jarg2_);
  public final static native String BTGLPartProperties_deterministicId_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_deterministicId_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native boolean BTGLPartProperties_hasFaults_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_hasFaults_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  public final static native boolean BTGLPartProperties_isActiveSheetMetal_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_isActiveSheetMetal_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  public final static native boolean BTGLPartProperties_isBendCenterLineBody_get(long jarg1, BTGLPartProperties jarg1_);
}
