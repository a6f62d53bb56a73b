/*
 * Exposes native graphics helpers to Java as static methods, and each one passes its arguments to
 * a matching graphicsJNI entry point and returns the result unchanged. No logic runs on the Java
 * side. The calls cover native string and numeric constants, label and id strings, compound long
 * ids, string utilities, number formatting, GL capability queries and image-mapping transforms.
 * When a result is a native object, it comes back in a wrapper whose ownership flag decides
 * whether delete() or garbage collection frees the native memory. Instances hold a native pointer
 * and follow the same ownership and delete lifecycle.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLUtils {
  /**
   * True while this wrapper is responsible for freeing the native object; swigRelease and delete
   * clear it, so this wrapper frees the object at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the wrapped native object; 0 means there is none, which is what delete() leaves
   * behind and what getCPtr reports for a null wrapper.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer; with cMemoryOwn true this wrapper frees it on delete() or
   * finalization, and with false the native side keeps that duty.
   */
  protected BTGLUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other classes in the package hand this object to native calls; a null argument becomes
   * pointer 0 instead of failing in Java.
   */
  protected static long getCPtr(BTGLUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership of the native object to the caller: the raw pointer is returned and the
   * wrapper is emptied without being freed. A null wrapper yields 0, and a non-owning wrapper
   * throws because it has nothing to hand over.
   */
  protected static long swigRelease(BTGLUtils obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag before delete() makes delete() only zero the pointer rather than free
      // the object the caller now owns.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Runs delete() when the wrapper is garbage collected, so an owning wrapper that was never
   * deleted explicitly still frees its native object; the annotation silences the warning about
   * overriding the deprecated finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: after the first call swigCPtr is 0, so later calls, including the one from
   * finalize, do nothing; a non-owning wrapper just forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a repeated call cannot free the same
        // object twice.
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every constant getter makes a native call each time it is invoked, and nothing is cached on
   * the Java side.
   */
  public static long getENTITY_BIT_COUNT() {
	    return graphicsJNI.BTGLUtils_ENTITY_BIT_COUNT_get();
	  }

  public static long getOCCURRENCE_BIT_COUNT() {
	    return graphicsJNI.BTGLUtils_OCCURRENCE_BIT_COUNT_get();
	  }

  public static long getINVALID_ID() {
	    return graphicsJNI.BTGLUtils_INVALID_ID_get();
	  }

  public static String getASSEMBLY_ORIGIN_ID() {
	    return graphicsJNI.BTGLUtils_ASSEMBLY_ORIGIN_ID_get();
	  }

  public static String getSEPARATOR() {
	    return graphicsJNI.BTGLUtils_SEPARATOR_get();
	  }

  public static String getSUB_SEPARATOR() {
	    return graphicsJNI.BTGLUtils_SUB_SEPARATOR_get();
	  }

  public static String getTHIRD_SEPARATOR() {
	    return graphicsJNI.BTGLUtils_THIRD_SEPARATOR_get();
	  }

  public static String getMODEL_LABEL() {
	    return graphicsJNI.BTGLUtils_MODEL_LABEL_get();
	  }

  public static String getUI_LABEL() {
	    return graphicsJNI.BTGLUtils_UI_LABEL_get();
	  }

  public static String getPREVIEW_LABEL() {
	    return graphicsJNI.BTGLUtils_PREVIEW_LABEL_get();
	  }

  public static String getVIEW_MANIPULATOR_LABEL() {
	    return graphicsJNI.BTGLUtils_VIEW_MANIPULATOR_LABEL_get();
	  }

  public static String getPLANE_LABEL() {
	    return graphicsJNI.BTGLUtils_PLANE_LABEL_get();
	  }

  public static String getDIMENSION_LABEL() {
	    return graphicsJNI.BTGLUtils_DIMENSION_LABEL_get();
	  }

  public static String getINFERENCE_LABEL() {
	    return graphicsJNI.BTGLUtils_INFERENCE_LABEL_get();
	  }

  public static String getMEASUREMENT_LABEL() {
	    return graphicsJNI.BTGLUtils_MEASUREMENT_LABEL_get();
	  }

  public static String getMATE_CONNECTOR_LABEL() {
	    return graphicsJNI.BTGLUtils_MATE_CONNECTOR_LABEL_get();
	  }

  public static String getMATE_LABEL() {
	    return graphicsJNI.BTGLUtils_MATE_LABEL_get();
	  }

  public static String getMANIPULATOR_LABEL() {
	    return graphicsJNI.BTGLUtils_MANIPULATOR_LABEL_get();
	  }

  public static String getPOINTER_LABEL() {
	    return graphicsJNI.BTGLUtils_POINTER_LABEL_get();
	  }

  public static String getCENTER_OF_MASS_LABEL() {
	    return graphicsJNI.BTGLUtils_CENTER_OF_MASS_LABEL_get();
	  }

  public static String getROTATION_LABEL() {
	    return graphicsJNI.BTGLUtils_ROTATION_LABEL_get();
	  }

  public static String getASSEMBLY_ORIGIN_LABEL() {
	    return graphicsJNI.BTGLUtils_ASSEMBLY_ORIGIN_LABEL_get();
	  }

  public static String getSECTION_PLANE_LABEL() {
	    return graphicsJNI.BTGLUtils_SECTION_PLANE_LABEL_get();
	  }

  public static String getSILHOUETTE_LABEL() {
	    return graphicsJNI.BTGLUtils_SILHOUETTE_LABEL_get();
	  }

  public static String getBOX_SELECT_LABEL() {
	    return graphicsJNI.BTGLUtils_BOX_SELECT_LABEL_get();
	  }

  public static String getSKETCH_IMAGE_LABEL() {
	    return graphicsJNI.BTGLUtils_SKETCH_IMAGE_LABEL_get();
	  }

  public static String getDEBUG_GEOMETRY_LABEL() {
	    return graphicsJNI.BTGLUtils_DEBUG_GEOMETRY_LABEL_get();
	  }

  public static String getPLANE_TEXT() {
	    return graphicsJNI.BTGLUtils_PLANE_TEXT_get();
	  }

  public static String getPLANE_EDGE() {
	    return graphicsJNI.BTGLUtils_PLANE_EDGE_get();
	  }

  public static String getGROUND_INDICATOR() {
	    return graphicsJNI.BTGLUtils_GROUND_INDICATOR_get();
	  }

  /**
   * Both overloads call separate native entry points; the two-argument form takes no suffix, and
   * the native side decides how the label is built without it.
   */
  public static String makeCompoundLabel(String id, String suffix, String occurrencePath) {
    return graphicsJNI.BTGLUtils_makeCompoundLabel__SWIG_0(id, suffix, occurrencePath);
  }

  public static String makeCompoundLabel(String id, String occurrencePath) {
    return graphicsJNI.BTGLUtils_makeCompoundLabel__SWIG_1(id, occurrencePath);
  }

  public static String extractTypeLabel(String id) {
    return graphicsJNI.BTGLUtils_extractTypeLabel(id);
  }

  public static String extractGroupLabel(String id) {
    return graphicsJNI.BTGLUtils_extractGroupLabel(id);
  }

  public static String extractIndividualLabel(String id) {
    return graphicsJNI.BTGLUtils_extractIndividualLabel(id);
  }

  public static String makeAssemblyFeatureId(String occurrencePath, String featureId) {
    return graphicsJNI.BTGLUtils_makeAssemblyFeatureId__SWIG_0(occurrencePath, featureId);
  }

  public static String makeAssemblyFeatureId(String instanceId) {
    return graphicsJNI.BTGLUtils_makeAssemblyFeatureId__SWIG_1(instanceId);
  }

  public static String getOccurrencePath(String assemblyFeatureId) {
    return graphicsJNI.BTGLUtils_getOccurrencePath(assemblyFeatureId);
  }

  public static String getFeatureId(String assemblyFeatureId) {
    return graphicsJNI.BTGLUtils_getFeatureId(assemblyFeatureId);
  }

  /**
   * Passes the vector both as its pointer and as the Java object, which keeps the wrapper
   * reachable, and so not finalized, while the native side reads it; a null vector sends pointer
   * 0.
   */
  public static String flattenOccurrencePath(StringVector occurrencePath) {
    return graphicsJNI.BTGLUtils_flattenOccurrencePath(StringVector.getCPtr(occurrencePath), occurrencePath);
  }

  /**
   * The wrapper is created non-owning, so deleting or collecting it never frees the manager; each
   * call returns a new wrapper around the pointer the native side returns.
   */
  public static SWIGTYPE_p_BTGLNamedIdManager getTheOccurrenceIdManager() {
    return new SWIGTYPE_p_BTGLNamedIdManager(graphicsJNI.BTGLUtils_getTheOccurrenceIdManager(), false);
  }

  public static String partStudioOccurrenceName() {
    return graphicsJNI.BTGLUtils_partStudioOccurrenceName();
  }

  /**
   * The ids are combined and split in native code; getEntityId and getOccurrenceId take a long
   * such as the one combineIds returns, and Java only passes the values through.
   */
  public static long combineIds(long entityId, long occurrenceId) {
    return graphicsJNI.BTGLUtils_combineIds(entityId, occurrenceId);
  }

  public static long getEntityId(long compoundId) {
    return graphicsJNI.BTGLUtils_getEntityId(compoundId);
  }

  public static long getOccurrenceId(long compoundId) {
    return graphicsJNI.BTGLUtils_getOccurrenceId(compoundId);
  }

  public static String assemblyFeatureStatusLabel(SWIGTYPE_p_GBTAssemblyFeatureDisplayStatus status) {
    return graphicsJNI.BTGLUtils_assemblyFeatureStatusLabel(SWIGTYPE_p_GBTAssemblyFeatureDisplayStatus.getCPtr(status));
  }

  /**
   * The StringVector comes back owning, so the caller's wrapper frees the native vector on
   * delete() or collection.
   */
  public static StringVector splitString(String str, char ch) {
    return new StringVector(graphicsJNI.BTGLUtils_splitString(str, ch), true);
  }

  public static String stringPart(String str, int index, char ch) {
    return graphicsJNI.BTGLUtils_stringPart(str, index, ch);
  }

  public static String removeSuffix(String str, char ch) {
    return graphicsJNI.BTGLUtils_removeSuffix(str, ch);
  }

  public static boolean stringEndsWith(String str, String subStr) {
    return graphicsJNI.BTGLUtils_stringEndsWith(str, subStr);
  }

  public static boolean stringBeginsWith(String str, String subStr) {
    return graphicsJNI.BTGLUtils_stringBeginsWith(str, subStr);
  }

  public static boolean stringContains(String str, String subStr) {
    return graphicsJNI.BTGLUtils_stringContains(str, subStr);
  }

  public static String stringReplace(String str, String sub, String replacementStr) {
    return graphicsJNI.BTGLUtils_stringReplace(str, sub, replacementStr);
  }

  /**
   * The vectors and the camera each travel with their Java wrapper so they stay reachable during
   * the call; the returned pair wrapper owns the native result.
   */
  public static SWIGTYPE_p_std__pairT_bool_bool_t orientText(BTGLVector3f perpendicular, BTGLVector3f direction, BTGLCamera camera) {
    return new SWIGTYPE_p_std__pairT_bool_bool_t(graphicsJNI.BTGLUtils_orientText(BTGLVector3f.getCPtr(perpendicular), perpendicular, BTGLVector3f.getCPtr(direction), direction, BTGLCamera.getCPtr(camera), camera), true);
  }

  /**
   * Each of the seven overloads calls its own native entry point; every shorter form drops one
   * more trailing parameter, down to the number alone, and the native side chooses what to use
   * instead.
   */
  public static String numberToString(float number, int integerDigits, int decimalDigits, boolean showTrailingZero, boolean showLeadingZero, SWIGTYPE_p_GBTToleranceType eToleranceType, boolean safe) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_0(number, integerDigits, decimalDigits, showTrailingZero, showLeadingZero, SWIGTYPE_p_GBTToleranceType.getCPtr(eToleranceType), safe);
  }

  public static String numberToString(float number, int integerDigits, int decimalDigits, boolean showTrailingZero, boolean showLeadingZero, SWIGTYPE_p_GBTToleranceType eToleranceType) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_1(number, integerDigits, decimalDigits, showTrailingZero, showLeadingZero, SWIGTYPE_p_GBTToleranceType.getCPtr(eToleranceType));
  }

  public static String numberToString(float number, int integerDigits, int decimalDigits, boolean showTrailingZero, boolean showLeadingZero) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_2(number, integerDigits, decimalDigits, showTrailingZero, showLeadingZero);
  }

  public static String numberToString(float number, int integerDigits, int decimalDigits, boolean showTrailingZero) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_3(number, integerDigits, decimalDigits, showTrailingZero);
  }

  public static String numberToString(float number, int integerDigits, int decimalDigits) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_4(number, integerDigits, decimalDigits);
  }

  public static String numberToString(float number, int integerDigits) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_5(number, integerDigits);
  }

  public static String numberToString(float number) {
    return graphicsJNI.BTGLUtils_numberToString__SWIG_6(number);
  }

  /**
   * The three overloads first drop message and then flush; the boolean comes straight from native
   * code.
   */
  public static boolean checkGlErrors(boolean flush, String message) {
    return graphicsJNI.BTGLUtils_checkGlErrors__SWIG_0(flush, message);
  }

  public static boolean checkGlErrors(boolean flush) {
    return graphicsJNI.BTGLUtils_checkGlErrors__SWIG_1(flush);
  }

  public static boolean checkGlErrors() {
    return graphicsJNI.BTGLUtils_checkGlErrors__SWIG_2();
  }

  public static boolean supportsExtension(String extension) {
    return graphicsJNI.BTGLUtils_supportsExtension(extension);
  }

  public static boolean supportsFloatTextures() {
    return graphicsJNI.BTGLUtils_supportsFloatTextures();
  }

  public static boolean supportsSingleChannelTextures() {
    return graphicsJNI.BTGLUtils_supportsSingleChannelTextures();
  }

  /**
   * Results returned by value are wrapped as owning objects, so each call creates a native object
   * that its wrapper frees on delete() or collection.
   */
  public static SWIGTYPE_p_GLint maxTextureSize() {
    return new SWIGTYPE_p_GLint(graphicsJNI.BTGLUtils_maxTextureSize(), true);
  }

  public static SWIGTYPE_p_GLenum getDepthBufferFormat() {
    return new SWIGTYPE_p_GLenum(graphicsJNI.BTGLUtils_getDepthBufferFormat(), true);
  }

  public static SWIGTYPE_p_GLenum getDepthWithStencilBufferFormat() {
    return new SWIGTYPE_p_GLenum(graphicsJNI.BTGLUtils_getDepthWithStencilBufferFormat(), true);
  }

  public static SWIGTYPE_p_GLenum getStencilBufferFormat() {
    return new SWIGTYPE_p_GLenum(graphicsJNI.BTGLUtils_getStencilBufferFormat(), true);
  }

  public static SWIGTYPE_p_GLenum getFrameBufferFloatingPointTexturePrecision() {
    return new SWIGTYPE_p_GLenum(graphicsJNI.BTGLUtils_getFrameBufferFloatingPointTexturePrecision(), true);
  }

  public static boolean supportsOrderIndependentTransparency() {
    return graphicsJNI.BTGLUtils_supportsOrderIndependentTransparency();
  }

  public static boolean supportsSectionPlane() {
    return graphicsJNI.BTGLUtils_supportsSectionPlane();
  }

  public static boolean supportsBackFaceSilhouettes() {
    return graphicsJNI.BTGLUtils_supportsBackFaceSilhouettes();
  }

  public static boolean supportsHighpShaders() {
    return graphicsJNI.BTGLUtils_supportsHighpShaders();
  }

  /**
   * The message is passed as a pointer only; the byte array comes back owned by the returned
   * wrapper.
   */
  public static SWIGTYPE_p_BTByteArray getMessageBytes(SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t message) {
    return new SWIGTYPE_p_BTByteArray(graphicsJNI.BTGLUtils_getMessageBytes(SWIGTYPE_p_std__shared_ptrT_BTSerializableMessage_const_t.getCPtr(message)), true);
  }

  public static String imageUriFromSourceId(String sourceId) {
    return graphicsJNI.BTGLUtils_imageUriFromSourceId(sourceId);
  }
  
  /**
   * Both image-mapping transforms return owning matrix wrappers, so each call's native matrix is
   * freed together with its wrapper.
   */
  public static BTGLMatrix4f getProjectionMatrixFromImageMapping(SWIGTYPE_p_std__shared_ptrT_BTImageMapping_t imageMapping) {
	  return new BTGLMatrix4f(graphicsJNI.BTGLUtils_getProjectionMatrixFromImageMapping(SWIGTYPE_p_std__shared_ptrT_BTImageMapping_t.getCPtr(imageMapping)), true);
  }
  
  public static BTGLMatrix3f getUvTransformFromImageMapping(SWIGTYPE_p_std__shared_ptrT_BTImageMapping_t imageMapping) {
	  return new BTGLMatrix3f(graphicsJNI.BTGLUtils_getUvTransformFromImageMapping(SWIGTYPE_p_std__shared_ptrT_BTImageMapping_t.getCPtr(imageMapping)), true);
  }
}
