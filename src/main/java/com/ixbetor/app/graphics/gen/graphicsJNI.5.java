package com.ixbetor.app.graphics.gen;

/**
 * Native entry points of the graphics library, among them those for the
 * string-keyed map wrappers and their iterators, the UI element wrapper,
 * and the static BTGLUtils helpers.
 */
public class graphicsJNI {
  /**
   * Every method here is static native, so the graphics library must be loaded into the JVM before
   * the first call, or that call fails with UnsatisfiedLinkError. Where a long parameter is
   * followed by a wrapper object, the long is the native address the call acts on and the object
   * is the Java wrapper for that same address. Passing the wrapper keeps it reachable until the
   * native call returns, so the collector cannot reclaim it while the address is still in use. The
   * two must always describe the same object.
   */
  public final static native boolean BTGLUiElement_canBeDeleted(long jarg1, BTGLUiElement jarg1_);
  public final static native String BTGLUiElement_getPickedEntityId(long jarg1, BTGLUiElement jarg1_, long jarg2);
  public final static native void BTGLUiElement_hide(long jarg1, BTGLUiElement jarg1_);
  public final static native String BTGLUiElement_id(long jarg1, BTGLUiElement jarg1_);
  /**
   * node yields a raw native address, not a Java object, and the caller is responsible for
   * wrapping it.
   */
  public final static native long BTGLUiElement_node(long jarg1, BTGLUiElement jarg1_);
  /**
   * The camera is handed over as an address plus its wrapper, the same pairing used for the
   * element itself.
   */
  public final static native void BTGLUiElement_onViewEvent(long jarg1, BTGLUiElement jarg1_, long jarg2, BTGLCamera jarg2_);
  public final static native void BTGLUiElement_show(long jarg1, BTGLUiElement jarg1_);
  /**
   * Native constants are reached through getter calls rather than Java static finals, so every
   * read crosses into native code. Callers that read one in a loop can keep it in a local.
   */
  public final static native String BTGLUtils_ASSEMBLY_ORIGIN_ID_get();
  public final static native String BTGLUtils_ASSEMBLY_ORIGIN_LABEL_get();
  public final static native String BTGLUtils_BOX_SELECT_LABEL_get();
  public final static native String BTGLUtils_CENTER_OF_MASS_LABEL_get();
  public final static native String BTGLUtils_DEBUG_GEOMETRY_LABEL_get();
  public final static native String BTGLUtils_DIMENSION_LABEL_get();
  public final static native long BTGLUtils_ENTITY_BIT_COUNT_get();
  public final static native String BTGLUtils_GROUND_INDICATOR_get();
  public final static native String BTGLUtils_INFERENCE_LABEL_get();
  public final static native long BTGLUtils_INVALID_ID_get();
  public final static native String BTGLUtils_MANIPULATOR_LABEL_get();
  public final static native String BTGLUtils_MATE_CONNECTOR_LABEL_get();
  public final static native String BTGLUtils_MATE_LABEL_get();
  public final static native String BTGLUtils_MEASUREMENT_LABEL_get();
  public final static native String BTGLUtils_MODEL_LABEL_get();
  public final static native long BTGLUtils_OCCURRENCE_BIT_COUNT_get();
  public final static native String BTGLUtils_PLANE_EDGE_get();
  public final static native String BTGLUtils_PLANE_LABEL_get();
  public final static native String BTGLUtils_PLANE_TEXT_get();
  public final static native String BTGLUtils_POINTER_LABEL_get();
  public final static native String BTGLUtils_PREVIEW_LABEL_get();
  public final static native String BTGLUtils_ROTATION_LABEL_get();
  public final static native String BTGLUtils_SECTION_PLANE_LABEL_get();
  public final static native String BTGLUtils_SEPARATOR_get();
  public final static native String BTGLUtils_SILHOUETTE_LABEL_get();
  public final static native String BTGLUtils_SKETCH_IMAGE_LABEL_get();
  public final static native String BTGLUtils_SUB_SEPARATOR_get();
  public final static native String BTGLUtils_THIRD_SEPARATOR_get();
  public final static native String BTGLUtils_UI_LABEL_get();
  public final static native String BTGLUtils_VIEW_MANIPULATOR_LABEL_get();
  public final static native String BTGLUtils_assemblyFeatureStatusLabel(long jarg1);
  /**
   * Each group of methods with a numbered suffix is one overloaded native function. Each suffix
   * marks a variant that leaves out more of the trailing arguments. The three checkGlErrors
   * entries take a boolean and a String, then only the boolean, then nothing.
   * makeAssemblyFeatureId and makeCompoundLabel below are split the same way.
   */
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_0(boolean jarg1, String jarg2);
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_1(boolean jarg1);
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_2();
  public final static native long BTGLUtils_combineIds(long jarg1, long jarg2);
  public final static native String BTGLUtils_extractGroupLabel(String jarg1);
  public final static native String BTGLUtils_extractIndividualLabel(String jarg1);
  public final static native String BTGLUtils_extractTypeLabel(String jarg1);
  /**
   * The occurrence path arrives as a StringVector address plus its wrapper. The result is a single
   * Java String.
   */
  public final static native String BTGLUtils_flattenOccurrencePath(long jarg1, StringVector jarg1_);
  public final static native long BTGLUtils_getDepthBufferFormat();
  public final static native long BTGLUtils_getDepthWithStencilBufferFormat();
  public final static native long BTGLUtils_getEntityId(long jarg1);
  public final static native String BTGLUtils_getFeatureId(String jarg1);
  public final static native long BTGLUtils_getFrameBufferFloatingPointTexturePrecision();
  public final static native long BTGLUtils_getMessageBytes(long jarg1);
  public final static native long BTGLUtils_getOccurrenceId(long jarg1);
  public final static native String BTGLUtils_getOccurrencePath(String jarg1);
  public final static native long BTGLUtils_getProjectionMatrixFromImageMapping(long jarg1);
  public final static native long BTGLUtils_getStencilBufferFormat();
  /**
   * Only an address comes back here, and no Java wrapper is created by this call.
   */
  public final static native long BTGLUtils_getTheOccurrenceIdManager();
  public final static native long BTGLUtils_getUvTransformFromImageMapping(long jarg1);
  public final static native String BTGLUtils_imageUriFromSourceId(String jarg1);
  public final static native String BTGLUtils_makeAssemblyFeatureId__SWIG_0(String jarg1, String jarg2);
  public final static native String BTGLUtils_makeAssemblyFeatureId__SWIG_1(String jarg1);
  public final static native String BTGLUtils_makeCompoundLabel__SWIG_0(String jarg1, String jarg2, String jarg3);
  public final static native String BTGLUtils_makeCompoundLabel__SWIG_1(String jarg1, String jarg2);
  public final static native long BTGLUtils_maxTextureSize();
  /**
   * The string-keyed maps below all share one shape. begin and end give iterator addresses, isNot
   * compares two iterators, getNextUnchecked advances one, and getKey and getValue read the entry
   * under it. A walk starts at begin and continues while isNot(current, end) holds. Calls named
   * Unchecked should only be given an iterator that isNot end, since nothing in these declarations
   * guards that.
   */
  public final static native long BTGLStringMapString_Iterator_getNextUnchecked(long jarg1, BTGLStringMapString.Iterator jarg1_);
  /**
   * setValue replaces the value at the iterator's position and takes no key, so the entry keeps
   * its key.
   */
  public final static native void BTGLStringMapString_Iterator_setValue(long jarg1, BTGLStringMapString.Iterator jarg1_, String jarg2);
  public final static native long BTGLStringMapString_begin(long jarg1, BTGLStringMapString jarg1_);
  public final static native void BTGLStringMapString_clear(long jarg1, BTGLStringMapString jarg1_);
  public final static native boolean BTGLStringMapString_containsImpl(long jarg1, BTGLStringMapString jarg1_, String jarg2);
  public final static native long BTGLStringMapString_end(long jarg1, BTGLStringMapString jarg1_);
  /**
   * find hands back a new iterator address rather than a boolean. containsImpl answers presence
   * alone, without producing an iterator.
   */
  public final static native long BTGLStringMapString_find(long jarg1, BTGLStringMapString jarg1_, String jarg2);
  public final static native boolean BTGLStringMapString_isEmpty(long jarg1, BTGLStringMapString jarg1_);
  public final static native void BTGLStringMapString_putUnchecked(long jarg1, BTGLStringMapString jarg1_, String jarg2, String jarg3);
  /**
   * Removal goes by iterator, not by key, so a key has to be located with find first. The iterator
   * passed in must come from this same map.
   */
  public final static native void BTGLStringMapString_removeUnchecked(long jarg1, BTGLStringMapString jarg1_, long jarg2, BTGLStringMapString.Iterator jarg2_);
  /**
   * sizeImpl returns a Java int, so a count above Integer.MAX_VALUE cannot be represented through
   * this call.
   */
  public final static native int BTGLStringMapString_sizeImpl(long jarg1, BTGLStringMapString jarg1_);
  public final static native String BTGLStringMapString_Iterator_getKey(long jarg1, BTGLStringMapString.Iterator jarg1_);
  public final static native String BTGLStringMapString_Iterator_getValue(long jarg1, BTGLStringMapString.Iterator jarg1_);
  /**
   * isNot is the loop test. It is true while the two iterators sit at different positions, and
   * that is how a walk knows it has reached end.
   */
  public final static native boolean BTGLStringMapString_Iterator_isNot(long jarg1, BTGLStringMapString.Iterator jarg1_, long jarg2, BTGLStringMapString.Iterator jarg2_);
  /**
   * This map follows the same shape with explode-step data vectors as values. Its value arguments
   * arrive as an address plus a wrapper, like the map itself.
   */
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getNextUnchecked(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_);
  public final static native void BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_setValue(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_, long jarg2, BTGLExplodeStepComputedDataVector jarg2_);
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_begin(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
  public final static native void BTGLStringMapBTGLExplodeStepComputedDataVector_clear(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
  public final static native boolean BTGLStringMapBTGLExplodeStepComputedDataVector_containsImpl(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_, String jarg2);
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_end(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_find(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_, String jarg2);
  public final static native boolean BTGLStringMapBTGLExplodeStepComputedDataVector_isEmpty(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
  public final static native void BTGLStringMapBTGLExplodeStepComputedDataVector_putUnchecked(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_, String jarg2, long jarg3, BTGLExplodeStepComputedDataVector jarg3_);
  public final static native void BTGLStringMapBTGLExplodeStepComputedDataVector_removeUnchecked(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_, long jarg2, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg2_);
  public final static native int BTGLStringMapBTGLExplodeStepComputedDataVector_sizeImpl(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
  /**
   * For maps with object values, getValue returns an address that the caller has to wrap before
   * use. The float map instead returns the float itself.
   */
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getValue(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_);
  public final static native boolean BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_isNot(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_, long jarg2, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg2_);
  public final static native long BTGLStringMapBTGLMatrix4d_Iterator_getNextUnchecked(long jarg1, BTGLStringMapBTGLMatrix4d.Iterator jarg1_);
  public final static native void BTGLStringMapBTGLMatrix4d_Iterator_setValue(long jarg1, BTGLStringMapBTGLMatrix4d.Iterator jarg1_, long jarg2, BTGLMatrix4d jarg2_);
  public final static native long BTGLStringMapBTGLMatrix4d_begin(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
  public final static native void BTGLStringMapBTGLMatrix4d_clear(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
  public final static native boolean BTGLStringMapBTGLMatrix4d_containsImpl(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_, String jarg2);
  public final static native long BTGLStringMapBTGLMatrix4d_end(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
  public final static native long BTGLStringMapBTGLMatrix4d_find(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_, String jarg2);
  public final static native boolean BTGLStringMapBTGLMatrix4d_isEmpty(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
  public final static native void BTGLStringMapBTGLMatrix4d_putUnchecked(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_, String jarg2, long jarg3, BTGLMatrix4d jarg3_);
  public final static native void BTGLStringMapBTGLMatrix4d_removeUnchecked(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_, long jarg2, BTGLStringMapBTGLMatrix4d.Iterator jarg2_);
  public final static native int BTGLStringMapBTGLMatrix4d_sizeImpl(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
  public final static native String BTGLStringMapBTGLMatrix4d_Iterator_getKey(long jarg1, BTGLStringMapBTGLMatrix4d.Iterator jarg1_);
  public final static native long BTGLStringMapBTGLMatrix4d_Iterator_getValue(long jarg1, BTGLStringMapBTGLMatrix4d.Iterator jarg1_);
  public final static native boolean BTGLStringMapBTGLMatrix4d_Iterator_isNot(long jarg1, BTGLStringMapBTGLMatrix4d.Iterator jarg1_, long jarg2, BTGLStringMapBTGLMatrix4d.Iterator jarg2_);
  public final static native long BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getNextUnchecked(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_);
  public final static native void BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_setValue(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_, long jarg2, BTGLVectorPairStringVectorBTGLVector3d jarg2_);
  public final static native long BTGLStringMapVectorPairStringVectorBTGLVector3d_begin(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLStringMapVectorPairStringVectorBTGLVector3d_clear(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native boolean BTGLStringMapVectorPairStringVectorBTGLVector3d_containsImpl(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_, String jarg2);
  public final static native long BTGLStringMapVectorPairStringVectorBTGLVector3d_end(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native long BTGLStringMapVectorPairStringVectorBTGLVector3d_find(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_, String jarg2);
  public final static native boolean BTGLStringMapVectorPairStringVectorBTGLVector3d_isEmpty(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLStringMapVectorPairStringVectorBTGLVector3d_putUnchecked(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_, String jarg2, long jarg3, BTGLVectorPairStringVectorBTGLVector3d jarg3_);
  public final static native void BTGLStringMapVectorPairStringVectorBTGLVector3d_removeUnchecked(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_, long jarg2, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg2_);
  public final static native int BTGLStringMapVectorPairStringVectorBTGLVector3d_sizeImpl(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native long BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getValue(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_);
  public final static native String BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getKey(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_);
  public final static native boolean BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_isNot(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_, long jarg2, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg2_);
  public final static native long BTGLStringMapStringSet_Iterator_getNextUnchecked(long jarg1, BTGLStringMapStringSet.Iterator jarg1_);
  public final static native void BTGLStringMapStringSet_Iterator_setValue(long jarg1, BTGLStringMapStringSet.Iterator jarg1_, long jarg2, StringSet jarg2_);
  public final static native long BTGLStringMapStringSet_begin(long jarg1, BTGLStringMapStringSet jarg1_);
  public final static native void BTGLStringMapStringSet_clear(long jarg1, BTGLStringMapStringSet jarg1_);
  public final static native boolean BTGLStringMapStringSet_containsImpl(long jarg1, BTGLStringMapStringSet jarg1_, String jarg2);
  public final static native long BTGLStringMapStringSet_end(long jarg1, BTGLStringMapStringSet jarg1_);
  public final static native long BTGLStringMapStringSet_find(long jarg1, BTGLStringMapStringSet jarg1_, String jarg2);
  public final static native boolean BTGLStringMapStringSet_isEmpty(long jarg1, BTGLStringMapStringSet jarg1_);
  public final static native void BTGLStringMapStringSet_putUnchecked(long jarg1, BTGLStringMapStringSet jarg1_, String jarg2, long jarg3, StringSet jarg3_);
  public final static native void BTGLStringMapStringSet_removeUnchecked(long jarg1, BTGLStringMapStringSet jarg1_, long jarg2, BTGLStringMapStringSet.Iterator jarg2_);
  public final static native int BTGLStringMapStringSet_sizeImpl(long jarg1, BTGLStringMapStringSet jarg1_);
  public final static native long BTGLStringMapStringSet_Iterator_getValue(long jarg1, BTGLStringMapStringSet.Iterator jarg1_);
  public final static native String BTGLStringMapStringSet_Iterator_getKey(long jarg1, BTGLStringMapStringSet.Iterator jarg1_);
  public final static native boolean BTGLStringMapStringSet_Iterator_isNot(long jarg1, BTGLStringMapStringSet.Iterator jarg1_, long jarg2, BTGLStringMapStringSet.Iterator jarg2_);
  public final static native long BTGLStringMapPairStringBTGLVector3dVector_Iterator_getNextUnchecked(long jarg1, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg1_);
  public final static native void BTGLStringMapPairStringBTGLVector3dVector_Iterator_setValue(long jarg1, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg1_, long jarg2, BTGLPairStringBTGLVector3dVector jarg2_);
  public final static native long BTGLStringMapPairStringBTGLVector3dVector_begin(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLStringMapPairStringBTGLVector3dVector_clear(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
  public final static native boolean BTGLStringMapPairStringBTGLVector3dVector_containsImpl(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_, String jarg2);
  public final static native long BTGLStringMapPairStringBTGLVector3dVector_end(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
  public final static native long BTGLStringMapPairStringBTGLVector3dVector_find(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_, String jarg2);
  public final static native boolean BTGLStringMapPairStringBTGLVector3dVector_isEmpty(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLStringMapPairStringBTGLVector3dVector_putUnchecked(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_, String jarg2, long jarg3, BTGLPairStringBTGLVector3dVector jarg3_);
  public final static native void BTGLStringMapPairStringBTGLVector3dVector_removeUnchecked(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_, long jarg2, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg2_);
  public final static native int BTGLStringMapPairStringBTGLVector3dVector_sizeImpl(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
  public final static native String BTGLStringMapPairStringBTGLVector3dVector_Iterator_getKey(long jarg1, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg1_);
  public final static native long BTGLStringMapPairStringBTGLVector3dVector_Iterator_getValue(long jarg1, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg1_);
  public final static native boolean BTGLStringMapPairStringBTGLVector3dVector_Iterator_isNot(long jarg1, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg1_, long jarg2, BTGLStringMapPairStringBTGLVector3dVector.Iterator jarg2_);
  public final static native long BTGLStringMapStringList_Iterator_getNextUnchecked(long jarg1, BTGLStringMapStringList.Iterator jarg1_);
  public final static native void BTGLStringMapStringList_Iterator_setValue(long jarg1, BTGLStringMapStringList.Iterator jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLStringMapStringList_begin(long jarg1, BTGLStringMapStringList jarg1_);
  public final static native void BTGLStringMapStringList_clear(long jarg1, BTGLStringMapStringList jarg1_);
  public final static native boolean BTGLStringMapStringList_containsImpl(long jarg1, BTGLStringMapStringList jarg1_, String jarg2);
  public final static native long BTGLStringMapStringList_end(long jarg1, BTGLStringMapStringList jarg1_);
  public final static native long BTGLStringMapStringList_find(long jarg1, BTGLStringMapStringList jarg1_, String jarg2);
  public final static native boolean BTGLStringMapStringList_isEmpty(long jarg1, BTGLStringMapStringList jarg1_);
  public final static native void BTGLStringMapStringList_putUnchecked(long jarg1, BTGLStringMapStringList jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native void BTGLStringMapStringList_removeUnchecked(long jarg1, BTGLStringMapStringList jarg1_, long jarg2, BTGLStringMapStringList.Iterator jarg2_);
  public final static native int BTGLStringMapStringList_sizeImpl(long jarg1, BTGLStringMapStringList jarg1_);
  public final static native String BTGLStringMapStringList_Iterator_getKey(long jarg1, BTGLStringMapStringList.Iterator jarg1_);
  public final static native long BTGLStringMapStringList_Iterator_getValue(long jarg1, BTGLStringMapStringList.Iterator jarg1_);
  public final static native boolean BTGLStringMapStringList_Iterator_isNot(long jarg1, BTGLStringMapStringList.Iterator jarg1_, long jarg2, BTGLStringMapStringList.Iterator jarg2_);
  public final static native long BTGLStringMapFloat_Iterator_getNextUnchecked(long jarg1, BTGLStringMapFloat.Iterator jarg1_);
  /**
   * Float values cross as a plain Java float in both directions, with no address and no wrapper
   * argument.
   */
  public final static native void BTGLStringMapFloat_Iterator_setValue(long jarg1, BTGLStringMapFloat.Iterator jarg1_, float jarg2);
  public final static native long BTGLStringMapFloat_begin(long jarg1, BTGLStringMapFloat jarg1_);
  public final static native void BTGLStringMapFloat_clear(long jarg1, BTGLStringMapFloat jarg1_);
  public final static native boolean BTGLStringMapFloat_containsImpl(long jarg1, BTGLStringMapFloat jarg1_, String jarg2);
  public final static native long BTGLStringMapFloat_end(long jarg1, BTGLStringMapFloat jarg1_);
  public final static native long BTGLStringMapFloat_find(long jarg1, BTGLStringMapFloat jarg1_, String jarg2);
  public final static native boolean BTGLStringMapFloat_isEmpty(long jarg1, BTGLStringMapFloat jarg1_);
  public final static native void BTGLStringMapFloat_putUnchecked(long jarg1, BTGLStringMapFloat jarg1_, String jarg2, float jarg3);
  public final static native void BTGLStringMapFloat_removeUnchecked(long jarg1, BTGLStringMapFloat jarg1_, long jarg2, BTGLStringMapFloat.Iterator jarg2_);
  public final static native int BTGLStringMapFloat_sizeImpl(long jarg1, BTGLStringMapFloat jarg1_);
  public final static native String BTGLStringMapFloat_Iterator_getKey(long jarg1, BTGLStringMapFloat.Iterator jarg1_);
  public final static native float BTGLStringMapFloat_Iterator_getValue(long jarg1, BTGLStringMapFloat.Iterator jarg1_);
  public final static native boolean BTGLStringMapFloat_Iterator_isNot(long jarg1, BTGLStringMapFloat.Iterator jarg1_, long jarg2, BTGLStringMapFloat.Iterator jarg2_);
}
