package com.ixbetor.app.graphics.gen;

/**
 * Every method here is a native entry point that the JVM binds by name to a symbol in the loaded
 * native library. Renaming the class, its package or any method breaks that binding and raises
 * UnsatisfiedLinkError at the first call. For example, BTGLUtils_removeSuffix binds to
 * Java_com_ixbetor_app_graphics_gen_graphicsJNI_BTGLUtils_1removeSuffix, because each
 * underscore in a Java name is written as _1 in the symbol. The library must be loaded before any
 * method here is first called.
 */
public class graphicsJNI {

  /**
   * The __SWIG_0 to __SWIG_6 variants are one overload set, given distinct names so each keeps a
   * unique short JNI symbol. Each higher suffix drops one more trailing parameter, leaving the
   * omitted arguments to the native side's defaults. For example, __SWIG_6 passes only the float.
   */
  public final static native String BTGLUtils_numberToString__SWIG_0(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5, long jarg6, boolean jarg7);
  public final static native String BTGLUtils_numberToString__SWIG_1(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5, long jarg6);
  public final static native String BTGLUtils_numberToString__SWIG_2(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5);
  public final static native String BTGLUtils_numberToString__SWIG_3(float jarg1, int jarg2, int jarg3, boolean jarg4);
  public final static native String BTGLUtils_numberToString__SWIG_4(float jarg1, int jarg2, int jarg3);
  public final static native String BTGLUtils_numberToString__SWIG_5(float jarg1, int jarg2);
  public final static native String BTGLUtils_numberToString__SWIG_6(float jarg1);
  /**
   * In a long paired with an object, as in jarg1 and jarg1_, the long is the native address and
   * the object is the proxy that owns it. The proxy is passed alongside so it stays reachable, and
   * is not finalized and freed, while the native call runs. A long returned in place of an object
   * is likewise a native address for the caller to wrap in a proxy, never a value to compute with.
   */
  public final static native long BTGLUtils_orientText(long jarg1, BTGLVector3f jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLCamera jarg3_);
  public final static native String BTGLUtils_partStudioOccurrenceName();
  /**
   * A Java char is one 16-bit UTF-16 unit, so the separator can only be a single code unit, not a
   * whole supplementary character.
   */
  public final static native String BTGLUtils_removeSuffix(String jarg1, char jarg2);
  /**
   * The long result is a native address of the split pieces, not a count, and has to be wrapped
   * before use.
   */
  public final static native long BTGLUtils_splitString(String jarg1, char jarg2);
  public final static native boolean BTGLUtils_stringBeginsWith(String jarg1, String jarg2);
  public final static native boolean BTGLUtils_stringContains(String jarg1, String jarg2);
  public final static native boolean BTGLUtils_stringEndsWith(String jarg1, String jarg2);
  /**
   * The int and the char are passed unchanged. What a negative or too-large part index yields is
   * decided on the native side.
   */
  public final static native String BTGLUtils_stringPart(String jarg1, int jarg2, char jarg3);
  public final static native String BTGLUtils_stringReplace(String jarg1, String jarg2, String jarg3);
  public final static native boolean BTGLUtils_supportsBackFaceSilhouettes();
  public final static native boolean BTGLUtils_supportsExtension(String jarg1);
  public final static native boolean BTGLUtils_supportsFloatTextures();
  public final static native boolean BTGLUtils_supportsHighpShaders();
  public final static native boolean BTGLUtils_supportsOrderIndependentTransparency();
  public final static native boolean BTGLUtils_supportsSectionPlane();
  public final static native boolean BTGLUtils_supportsSingleChannelTextures();
  /**
   * This block and the matching blocks for the other vector types give list access to a native
   * array. Indexes and sizes cross as Java int, so a native size beyond Integer.MAX_VALUE cannot
   * be reported correctly.
   */
  public final static native void BTGLVector2dVector_clear(long jarg1, BTGLVector2dVector jarg1_);
  public final static native void BTGLVector2dVector_doAdd__SWIG_0(long jarg1, BTGLVector2dVector jarg1_, long jarg2, BTGLVector2d jarg2_);
  /**
   * This variant inserts at the given index, shifting later elements up by one. The __SWIG_0
   * variant appends at the end.
   */
  public final static native void BTGLVector2dVector_doAdd__SWIG_1(long jarg1, BTGLVector2dVector jarg1_, int jarg2, long jarg3, BTGLVector2d jarg3_);
  /**
   * Capacity is storage already reserved, not the element count. doSize gives the count, and
   * capacity is always at least the size.
   */
  public final static native int BTGLVector2dVector_doCapacity(long jarg1, BTGLVector2dVector jarg1_);
  public final static native long BTGLVector2dVector_doGet(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  /**
   * Removes one element and shifts the later ones down. The long returned is the address of the
   * removed element, to be wrapped like any other returned object.
   */
  public final static native long BTGLVector2dVector_doRemove(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  /**
   * The range runs from the first index inclusive to the second exclusive, as in
   * AbstractList.removeRange. For example, removing 1 to 3 from five elements takes out indexes 1
   * and 2 and leaves three.
   */
  public final static native void BTGLVector2dVector_doRemoveRange(long jarg1, BTGLVector2dVector jarg1_, int jarg2, int jarg3);
  /**
   * Reserving changes only capacity. The size, and therefore what doGet can reach, stays the same.
   */
  public final static native void BTGLVector2dVector_doReserve(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  /**
   * Replaces the element at the index without changing the size. The long returned is the address
   * of the element that was there before.
   */
  public final static native long BTGLVector2dVector_doSet(long jarg1, BTGLVector2dVector jarg1_, int jarg2, long jarg3, BTGLVector2d jarg3_);
  public final static native int BTGLVector2dVector_doSize(long jarg1, BTGLVector2dVector jarg1_);
  public final static native boolean BTGLVector2dVector_isEmpty(long jarg1, BTGLVector2dVector jarg1_);
  /**
   * The vector's coordinates are read one axis per call, each call being a separate crossing into
   * native code.
   */
  public final static native float BTGLVector2d_getX(long jarg1, BTGLVector2d jarg1_);
  public final static native float BTGLVector2d_getY(long jarg1, BTGLVector2d jarg1_);
  public final static native void BTGLVector2fVectorVector_clear(long jarg1, BTGLVector2fVectorVector jarg1_);
  public final static native void BTGLVector2fVectorVector_doAdd__SWIG_0(long jarg1, BTGLVector2fVectorVector jarg1_, long jarg2, BTGLVector2fVector jarg2_);
  public final static native void BTGLVector2fVectorVector_doAdd__SWIG_1(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2, long jarg3, BTGLVector2fVector jarg3_);
  public final static native int BTGLVector2fVectorVector_doCapacity(long jarg1, BTGLVector2fVectorVector jarg1_);
  public final static native long BTGLVector2fVectorVector_doGet(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2);
  public final static native long BTGLVector2fVectorVector_doRemove(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2);
  public final static native void BTGLVector2fVectorVector_doRemoveRange(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector2fVectorVector_doReserve(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2);
  public final static native long BTGLVector2fVectorVector_doSet(long jarg1, BTGLVector2fVectorVector jarg1_, int jarg2, long jarg3, BTGLVector2fVector jarg3_);
  public final static native int BTGLVector2fVectorVector_doSize(long jarg1, BTGLVector2fVectorVector jarg1_);
  public final static native boolean BTGLVector2fVectorVector_isEmpty(long jarg1, BTGLVector2fVectorVector jarg1_);
  public final static native void BTGLVector2fVector_clear(long jarg1, BTGLVector2fVector jarg1_);
  public final static native void BTGLVector2fVector_doAdd__SWIG_0(long jarg1, BTGLVector2fVector jarg1_, long jarg2, BTGLVector2f jarg2_);
  public final static native void BTGLVector2fVector_doAdd__SWIG_1(long jarg1, BTGLVector2fVector jarg1_, int jarg2, long jarg3, BTGLVector2f jarg3_);
  public final static native int BTGLVector2fVector_doCapacity(long jarg1, BTGLVector2fVector jarg1_);
  public final static native long BTGLVector2fVector_doGet(long jarg1, BTGLVector2fVector jarg1_, int jarg2);
  public final static native long BTGLVector2fVector_doRemove(long jarg1, BTGLVector2fVector jarg1_, int jarg2);
  public final static native void BTGLVector2fVector_doRemoveRange(long jarg1, BTGLVector2fVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector2fVector_doReserve(long jarg1, BTGLVector2fVector jarg1_, int jarg2);
  public final static native long BTGLVector2fVector_doSet(long jarg1, BTGLVector2fVector jarg1_, int jarg2, long jarg3, BTGLVector2f jarg3_);
  public final static native int BTGLVector2fVector_doSize(long jarg1, BTGLVector2fVector jarg1_);
  public final static native boolean BTGLVector2fVector_isEmpty(long jarg1, BTGLVector2fVector jarg1_);
  public final static native float BTGLVector2f_getX(long jarg1, BTGLVector2f jarg1_);
  public final static native float BTGLVector2f_getY(long jarg1, BTGLVector2f jarg1_);
  public final static native void BTGLVector3dVector_clear(long jarg1, BTGLVector3dVector jarg1_);
  public final static native void BTGLVector3dVector_doAdd__SWIG_0(long jarg1, BTGLVector3dVector jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native void BTGLVector3dVector_doAdd__SWIG_1(long jarg1, BTGLVector3dVector jarg1_, int jarg2, long jarg3, BTGLVector3d jarg3_);
  public final static native int BTGLVector3dVector_doCapacity(long jarg1, BTGLVector3dVector jarg1_);
  public final static native long BTGLVector3dVector_doGet(long jarg1, BTGLVector3dVector jarg1_, int jarg2);
  public final static native long BTGLVector3dVector_doRemove(long jarg1, BTGLVector3dVector jarg1_, int jarg2);
  public final static native void BTGLVector3dVector_doRemoveRange(long jarg1, BTGLVector3dVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector3dVector_doReserve(long jarg1, BTGLVector3dVector jarg1_, int jarg2);
  public final static native long BTGLVector3dVector_doSet(long jarg1, BTGLVector3dVector jarg1_, int jarg2, long jarg3, BTGLVector3d jarg3_);
  public final static native int BTGLVector3dVector_doSize(long jarg1, BTGLVector3dVector jarg1_);
  public final static native boolean BTGLVector3dVector_isEmpty(long jarg1, BTGLVector3dVector jarg1_);
  public final static native float BTGLVector3d_getX(long jarg1, BTGLVector3d jarg1_);
  public final static native float BTGLVector3d_getY(long jarg1, BTGLVector3d jarg1_);
  public final static native float BTGLVector3d_getZ(long jarg1, BTGLVector3d jarg1_);
  /**
   * The pair's members are exposed as separate get and set calls. A get returns an address inside
   * the pair, so the wrapped result depends on the pair staying alive.
   */
  public final static native long BTGLVector3fPair_first_get(long jarg1, BTGLVector3fPair jarg1_);
  public final static native void BTGLVector3fPair_first_set(long jarg1, BTGLVector3fPair jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLVector3fPair_second_get(long jarg1, BTGLVector3fPair jarg1_);
  public final static native void BTGLVector3fPair_second_set(long jarg1, BTGLVector3fPair jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLVector3fVectorVector_clear(long jarg1, BTGLVector3fVectorVector jarg1_);
  public final static native void BTGLVector3fVectorVector_doAdd__SWIG_0(long jarg1, BTGLVector3fVectorVector jarg1_, long jarg2, BTGLVector3fVector jarg2_);
  public final static native void BTGLVector3fVectorVector_doAdd__SWIG_1(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2, long jarg3, BTGLVector3fVector jarg3_);
  public final static native int BTGLVector3fVectorVector_doCapacity(long jarg1, BTGLVector3fVectorVector jarg1_);
  public final static native long BTGLVector3fVectorVector_doGet(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2);
  public final static native long BTGLVector3fVectorVector_doRemove(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2);
  public final static native void BTGLVector3fVectorVector_doRemoveRange(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector3fVectorVector_doReserve(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2);
  public final static native long BTGLVector3fVectorVector_doSet(long jarg1, BTGLVector3fVectorVector jarg1_, int jarg2, long jarg3, BTGLVector3fVector jarg3_);
  public final static native int BTGLVector3fVectorVector_doSize(long jarg1, BTGLVector3fVectorVector jarg1_);
  public final static native boolean BTGLVector3fVectorVector_isEmpty(long jarg1, BTGLVector3fVectorVector jarg1_);
  public final static native void BTGLVector3fVector_clear(long jarg1, BTGLVector3fVector jarg1_);
  public final static native void BTGLVector3fVector_doAdd__SWIG_0(long jarg1, BTGLVector3fVector jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLVector3fVector_doAdd__SWIG_1(long jarg1, BTGLVector3fVector jarg1_, int jarg2, long jarg3, BTGLVector3f jarg3_);
  public final static native int BTGLVector3fVector_doCapacity(long jarg1, BTGLVector3fVector jarg1_);
  public final static native long BTGLVector3fVector_doGet(long jarg1, BTGLVector3fVector jarg1_, int jarg2);
  public final static native long BTGLVector3fVector_doRemove(long jarg1, BTGLVector3fVector jarg1_, int jarg2);
  public final static native void BTGLVector3fVector_doRemoveRange(long jarg1, BTGLVector3fVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector3fVector_doReserve(long jarg1, BTGLVector3fVector jarg1_, int jarg2);
  public final static native long BTGLVector3fVector_doSet(long jarg1, BTGLVector3fVector jarg1_, int jarg2, long jarg3, BTGLVector3f jarg3_);
  public final static native int BTGLVector3fVector_doSize(long jarg1, BTGLVector3fVector jarg1_);
  public final static native boolean BTGLVector3fVector_isEmpty(long jarg1, BTGLVector3fVector jarg1_);
  public final static native float BTGLVector3f_getX(long jarg1, BTGLVector3f jarg1_);
  public final static native float BTGLVector3f_getY(long jarg1, BTGLVector3f jarg1_);
  public final static native float BTGLVector3f_getZ(long jarg1, BTGLVector3f jarg1_);
  public final static native void BTGLVectorPairStringVectorBTGLVector3d_clear(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLVectorPairStringVectorBTGLVector3d_doAdd__SWIG_0(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, long jarg2, BTGLPairStringVectorBTGLVector3d jarg2_);
  public final static native void BTGLVectorPairStringVectorBTGLVector3d_doAdd__SWIG_1(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2, long jarg3, BTGLPairStringVectorBTGLVector3d jarg3_);
  public final static native int BTGLVectorPairStringVectorBTGLVector3d_doCapacity(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native long BTGLVectorPairStringVectorBTGLVector3d_doGet(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2);
  public final static native long BTGLVectorPairStringVectorBTGLVector3d_doRemove(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2);
  public final static native void BTGLVectorPairStringVectorBTGLVector3d_doRemoveRange(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVectorPairStringVectorBTGLVector3d_doReserve(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2);
  public final static native long BTGLVectorPairStringVectorBTGLVector3d_doSet(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_, int jarg2, long jarg3, BTGLPairStringVectorBTGLVector3d jarg3_);
  public final static native int BTGLVectorPairStringVectorBTGLVector3d_doSize(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
  public final static native boolean BTGLVectorPairStringVectorBTGLVector3d_isEmpty(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
  /**
   * The value is fetched from native code on each call rather than held as a Java constant, so it
   * always matches the value in the loaded library.
   */
  public final static native long BTGLWindow_UNINITIALIZED_FRAME_ID();
  /**
   * The argument order must match the native signature exactly. Several parameters share types, so
   * swapping two strings or two maps still compiles but passes the wrong data.
   */
  public final static native void BTGLWindow_activateExplodeViewWithInitalTransforms(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLStringMapBTGLMatrix4d jarg3_, String jarg4, long jarg5, BTGLStringMapBTGLExplodeStepComputedDataVector jarg5_, long jarg6, StringVector jarg6_, long jarg7, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg7_, long jarg8, BTGLStringMapPairStringBTGLVector3dVector jarg8_, boolean jarg9);
  public final static native void BTGLWindow_addAngularManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, long jarg5, BTGLVector3f jarg5_, float jarg6, float jarg7, float jarg8, boolean jarg9);
  /**
   * The byte array is passed to native code together with a separate long, which the native side
   * reads alongside it.
   */
  public final static native void BTGLWindow_addDebugEntity(long jarg1, BTGLWindow jarg1_, byte[] jarg2, long jarg3);
  public final static native void BTGLWindow_addExtendPreview(long jarg1, BTGLWindow jarg1_, int jarg2, long jarg3, BTGLVector2fVector jarg3_, long jarg4, BTGLVector2f jarg4_);
  public final static native void BTGLWindow_addFlipManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, boolean jarg5, boolean jarg6);
  public final static native void BTGLWindow_addInference(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLInference jarg2_, String jarg3);
  public final static native void BTGLWindow_addLinear1DManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, float jarg5, boolean jarg6, boolean jarg7);
  public final static native void BTGLWindow_addLinear2DManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, long jarg5, BTGLVector3f jarg5_, float jarg6, float jarg7);
  public final static native void BTGLWindow_addMateConnector(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLMateConnector jarg2_);
  public final static native void BTGLWindow_addPointsManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3fVector jarg3_, int jarg4);
  public final static native void BTGLWindow_addRigidManipulator2D(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLMatrix4d jarg3_);
  /**
   * The three variants are separate native overloads that differ in their parameters, not only in
   * trailing defaults. __SWIG_1 drops the BTGLVector2f, and __SWIG_2 takes a third string in its
   * place.
   */
  public final static native void BTGLWindow_addRigidManipulator__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, long jarg4, BTGLVector2f jarg4_);
  public final static native void BTGLWindow_addRigidManipulator__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_addRigidManipulator__SWIG_2(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void BTGLWindow_addSilhouettePreview(long jarg1, BTGLWindow jarg1_, long jarg2, StringVector jarg2_, long jarg3, BTGLVector3fVectorVector jarg3_, long jarg4, BTGLVector2fVectorVector jarg4_, long jarg5, BTGLSketchShapeVector jarg5_);
  public final static native void BTGLWindow_addSimpleAngularManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, long jarg5, BTGLVector3f jarg5_, float jarg6, float jarg7, float jarg8);
  public final static native void BTGLWindow_addSplineTangentDisplay(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_);
  public final static native void BTGLWindow_addTogglePointsManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3fVector jarg3_, long jarg4, IntVector jarg4_, long jarg5, IntVector jarg5_);
  /**
   * Only the __SWIG_1 and __SWIG_2 variants return a boolean. The __SWIG_0 variant returns
   * nothing, so its callers get no success result to check.
   */
  public final static native void BTGLWindow_addTriadManipulator__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_);
  public final static native boolean BTGLWindow_addTriadManipulator__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_);
  public final static native boolean BTGLWindow_addTriadManipulator__SWIG_2(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_addTrimPreview(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2fVector jarg4_);
  public final static native void BTGLWindow_addUiElement(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3);
  public final static native void BTGLWindow_addUnpickableOccurrences(long jarg1, BTGLWindow jarg1_, long jarg2, StringVector jarg2_);
  public final static native void BTGLWindow_addXrUiElement(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3);
  public final static native void BTGLWindow_addXrView(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_assemblyBoundingBox(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_beginDraggingManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_);
  /**
   * The two BTGLVector2f addresses are the corners of the selection box. The long result is a
   * native address, not a hit count.
   */
  public final static native long BTGLWindow_boxSelect(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, int jarg4, long jarg5, BTGLAllowedSelection jarg5_);
  public final static native long BTGLWindow_boxSelectApproximateCount(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, long jarg4);
  public final static native void BTGLWindow_clearActiveElement(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_clearManipulators(long jarg1, BTGLWindow jarg1_, long jarg2, StringSet jarg2_);
  public final static native void BTGLWindow_clearShape(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_clearShapes(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_clearUnpickableOccurrences(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_commitDeterministicIdMapping(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_deactiveExplode(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_dragManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_);
  /**
   * The __SWIG_1 variant omits the boolean and leaves it to the native default.
   */
  public final static native void BTGLWindow_draw__SWIG_0(long jarg1, BTGLWindow jarg1_, boolean jarg2);
  public final static native void BTGLWindow_draw__SWIG_1(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_endDraggingManipulator(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_endSketch(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_entityDataForMeshId(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLElementId jarg3_);
  public final static native long BTGLWindow_entityScreenLocation(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native boolean BTGLWindow_featureSupportsShowHide(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_formStudioId(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getActiveElementId(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getActiveInContextInformation(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getAllInContextsInformation(long jarg1, BTGLWindow jarg1_);
  /**
   * Variants __SWIG_1 and __SWIG_2 drop the trailing booleans one at a time, in the same way as
   * the numberToString set.
   */
  public final static native long BTGLWindow_getAllPartProperties__SWIG_0(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_, boolean jarg3, boolean jarg4);
  public final static native long BTGLWindow_getAllPartProperties__SWIG_1(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_, boolean jarg3);
  public final static native long BTGLWindow_getAllPartProperties__SWIG_2(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native long BTGLWindow_getAppearanceColor(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLElementId jarg3_);
  public final static native float BTGLWindow_getAppearanceOpacity(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLElementId jarg3_);
  public final static native long BTGLWindow_getAssemblyBodiesToRequestTessellationFor(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getAssemblyBodiesToUnload(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getAtomicInferences(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  /**
   * The state comes back as a Java byte array, which lives on the Java heap, so it stays valid
   * after the native side changes or releases its own copy.
   */
  public final static native byte[] BTGLWindow_getBTUiDocumentClientCacheState(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getBaseManipulatorData(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_getCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getCameraRay(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native long BTGLWindow_getCameraViewBounds(long jarg1, BTGLWindow jarg1_);
  public final static native String BTGLWindow_getContextElementName(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native String BTGLWindow_getContextName(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_);

}
