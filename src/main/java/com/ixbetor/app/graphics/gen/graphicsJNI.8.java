package com.ixbetor.app.graphics.gen;

/** SWIG-generated JNI bridge: native entry points for the vector, set and iterator wrappers,
    and for the constructors and destructors of the BTGL types. */
public class graphicsJNI {

	  /**
	   * Each method here is bound by JNI to a native symbol built from the package, class and
	   * method name. Renaming any of them, or moving the class, leaves the call unresolved, and it
	   * fails with UnsatisfiedLinkError. The same error comes from calling any method before the
	   * native library that holds these symbols is loaded. A long argument or result is a raw
	   * native address; the Java side only carries it and never reads through it.
	   */
	  public final static native long new_DoubleVector__SWIG_0();
	  /**
	   * When a proxy object follows its address, as jarg1_ does here, it is passed so that the
	   * proxy stays reachable for the whole native call. Without it, the garbage collector could
	   * collect the proxy and run a cleanup that deletes the native object while the call is still
	   * using it. Pass the proxy that owns the address.
	   */
	  public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);
	  /**
	   * The count comes first, then the single element value.
	   */
	  public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);
	  public final static native int DoubleVector_doSize(long jarg1, DoubleVector jarg1_);
	  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
	  /**
	   * Nothing on this side checks the index against DoubleVector_doSize before the native call.
	   */
	  public final static native double DoubleVector_doGet(long jarg1, DoubleVector jarg1_, int jarg2);
	  public final static native double DoubleVector_doSet(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
	  public final static native double DoubleVector_doRemove(long jarg1, DoubleVector jarg1_, int jarg2);
	  public final static native int DoubleVector_doCapacity(long jarg1, DoubleVector jarg1_);
	  public final static native void DoubleVector_doReserve(long jarg1, DoubleVector jarg1_, int jarg2);
	  /**
	   * Two indices follow the address; nothing on this side orders or bounds them.
	   */
	  public final static native void DoubleVector_doRemoveRange(long jarg1, DoubleVector jarg1_, int jarg2, int jarg3);
	  /**
	   * This takes the address alone, with no proxy. Call it exactly once for each address the
	   * Java side owns. After it returns, the address is dangling, and any later call with it,
	   * including a second delete, reaches freed memory.
	   */
	  public final static native void delete_DoubleVector(long jarg1);
	  public final static native long new_FloatVector__SWIG_0();
	  public final static native long new_FloatVector__SWIG_1(long jarg1, FloatVector jarg1_);
	  public final static native long new_FloatVector__SWIG_2(int jarg1, float jarg2);
	  public final static native int FloatVector_doSize(long jarg1, FloatVector jarg1_);
	  public final static native boolean FloatVector_isEmpty(long jarg1, FloatVector jarg1_);
	  public final static native float FloatVector_doGet(long jarg1, FloatVector jarg1_, int jarg2);
	  public final static native float FloatVector_doSet(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
	  public final static native void FloatVector_clear(long jarg1, FloatVector jarg1_);
	  /**
	   * This form takes only the element. The __SWIG_1 form below takes the index before the
	   * element.
	   */
	  public final static native void FloatVector_doAdd__SWIG_0(long jarg1, FloatVector jarg1_, float jarg2);
	  public final static native void FloatVector_doAdd__SWIG_1(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
	  public final static native float FloatVector_doRemove(long jarg1, FloatVector jarg1_, int jarg2);
	  public final static native int FloatVector_doCapacity(long jarg1, FloatVector jarg1_);
	  public final static native void FloatVector_doReserve(long jarg1, FloatVector jarg1_, int jarg2);
	  public final static native void FloatVector_doRemoveRange(long jarg1, FloatVector jarg1_, int jarg2, int jarg3);
	  public final static native void delete_FloatVector(long jarg1);
	  public final static native long new_IntVector__SWIG_0();
	  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);
	  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);
	  public final static native int IntVector_doSize(long jarg1, IntVector jarg1_);
	  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
	  public final static native int IntVector_doGet(long jarg1, IntVector jarg1_, int jarg2);
	  public final static native int IntVector_doSet(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
	  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
	  public final static native void IntVector_doAdd__SWIG_0(long jarg1, IntVector jarg1_, int jarg2);
	  public final static native void IntVector_doAdd__SWIG_1(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
	  public final static native int IntVector_doRemove(long jarg1, IntVector jarg1_, int jarg2);
	  public final static native int IntVector_doCapacity(long jarg1, IntVector jarg1_);
	  public final static native void IntVector_doReserve(long jarg1, IntVector jarg1_, int jarg2);
	  public final static native void IntVector_doRemoveRange(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
	  public final static native void delete_IntVector(long jarg1);

	  public final static native long new_StringSet__SWIG_0();
	  public final static native long new_StringSet__SWIG_1(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_containsImpl(long jarg1, StringSet jarg1_, String jarg2);
	  public final static native boolean StringSet_removeImpl(long jarg1, StringSet jarg1_, String jarg2);
	  public final static native int StringSet_sizeImpl(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_add(long jarg1, StringSet jarg1_, String jarg2);
	  public final static native void StringSet_clear(long jarg1, StringSet jarg1_);
	  /**
	   * begin and end each return an iterator address that the caller then holds. Release it with
	   * delete_StringSet_Iterator, not with delete_StringSet.
	   */
	  public final static native long StringSet_begin(long jarg1, StringSet jarg1_);
	  public final static native long StringSet_end(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_isEmpty(long jarg1, StringSet jarg1_);
	  public final static native void delete_StringSet(long jarg1);
	  /**
	   * Dereferencing or incrementing an iterator is only meaningful while it differs from the end
	   * iterator. Call this only after StringSet_Iterator_isNot against StringSet_end, or
	   * StringSet_hasNextImpl, has returned true.
	   */
	  public final static native String StringSet_Iterator_derefUnchecked(long jarg1, StringSet.Iterator jarg1_);
	  public final static native void StringSet_Iterator_incrementUnchecked(long jarg1, StringSet.Iterator jarg1_);
	  /**
	   * Both iterators must come from the same set for the comparison to mean anything.
	   */
	  public final static native boolean StringSet_Iterator_isNot(long jarg1, StringSet.Iterator jarg1_, long jarg2, StringSet.Iterator jarg2_);
	  public final static native boolean StringSet_hasNextImpl(long jarg1, StringSet jarg1_, long jarg2, StringSet.Iterator jarg2_);
	  public final static native void delete_StringSet_Iterator(long jarg1);
	  public final static native long new_StringVector__SWIG_0();
	  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);
	  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg2);
	  public final static native int StringVector_doSize(long jarg1, StringVector jarg1_);
	  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
	  public final static native String StringVector_doGet(long jarg1, StringVector jarg1_, int jarg2);
	  public final static native String StringVector_doSet(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
	  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
	  public final static native void StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg1_, String jarg2);
	  public final static native void StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
	  public final static native String StringVector_doRemove(long jarg1, StringVector jarg1_, int jarg2);
	  public final static native int StringVector_doCapacity(long jarg1, StringVector jarg1_);
	  public final static native void StringVector_doReserve(long jarg1, StringVector jarg1_, int jarg2);
	  public final static native void StringVector_doRemoveRange(long jarg1, StringVector jarg1_, int jarg2, int jarg3);
	  public final static native void delete_StringVector(long jarg1);

	  /**
	   * Each _get accessor returns the address of native enum data, and the matching Size_get
	   * returns its count as a long. FromString maps a name to the int used for that enum.
	   */
	  public static final native long GBTPartVisibilityData_get();
	  public static final native int GBTPartVisibilityFromString(String jarg1);
	  public static final native long GBTPartVisibilitySize_get();
	  public static final native long GBTMeshStateData_get();
	  public static final native int GBTMeshStateFromString(String jarg1);
	  public static final native long GBTMeshStateSize_get();

	  public static final native void delete_BTGLCamera_NamedViewData(long jarg1);
	  public static final native void delete_BTGLCamera(long jarg1);
	  public static final native void delete_BTGLCamera_FollowViewData(long jarg1);
	  public static final native void delete_BTGLBoxSelectDisplay(long jarg1);
	  public static final native void delete_BTGLManipulatorData(long jarg1);
	  public static final native void delete_BTGLInference(long jarg1);
	  public static final native void delete_BTGLInferenceSnap(long jarg1);
	  public static final native void delete_BTGLUiElement(long jarg1);
	  public static final native void delete_BTGLHighlight(long jarg1);
	  public static final native void delete_BTGLMatrix4f(long jarg1);
	  public static final native void delete_BTGLMatrix3f(long jarg1);
	  public static final native void delete_BTGLMatrix4d(long jarg1);
	  public static final native void delete_BTGLExplodeStepComputedData(long jarg1);
	  public static final native void delete_BTGLVector3f(long jarg1);
	  public static final native void delete_BTGLElementId(long jarg1);
	  public static final native void delete_BTGLDimension(long jarg1);
	  public static final native void delete_BTGLVector3d(long jarg1);
	  public static final native void delete_BTGLVector2f(long jarg1);
	  public static final native void delete_BTGLVector2d(long jarg1);
	  public static final native void delete_BTGLPartProperties(long jarg1);
	  public static final native void delete_BTGLRequestedTexture(long jarg1);
	  public static final native void delete_BTGLServerMessageSummary(long jarg1);
	  public static final native void delete_BTGLMeasurement(long jarg1);
	  public static final native void delete_BTGLSectionViewSettings(long jarg1);
	  public static final native void delete_BTGLSettings(long jarg1);
	  public static final native void delete_BTGLMateConnector(long jarg1);
	  public static final native void delete_BTGLInContextInformation(long jarg1);
	  public static final native void delete_BTGLAllowedSelection(long jarg1);
	  public static final native void delete_BTGLSketchEntity(long jarg1);
	  public static final native void delete_BTGLSketchShapeProperties(long jarg1);
	  public static final native void delete_BTGLSketcher(long jarg1);
	  public static final native void delete_BTGLJCoordinateSystem(long jarg1);
	  public static final native void delete_BTGLJOccurrence(long jarg1);
	  public static final native void delete_BTGLJWindow(long jarg1);
	  public static final native void delete_BTGLUtils(long jarg1);
	  public static final native void delete_BTGLAppearance(long jarg1);
	  public static final native void delete_BTGLWindow(long jarg1);
	  public static final native void delete_BTGLOccurrence(long jarg1);
	  public static final native void delete_BTGLEntity(long jarg1);
	  public static final native void delete_BTGLPick(long jarg1);
	  public static final native void delete_BTEnumData(long jarg1);
	  /**
	   * The five BTGLPick overloads drop one trailing argument at a time, down to none, leaving
	   * the omitted values to the native side. The first long has no proxy after it, so nothing
	   * here keeps any Java owner of that value reachable during the call.
	   */
	  public static final native long new_BTGLPick__SWIG_0(long jarg1, long jarg2, BTGLVector2f jarg2_, float jarg3, float jarg4);
	  public static final native long new_BTGLPick__SWIG_1(long jarg1, long jarg2, BTGLVector2f jarg2_, float jarg3);
	  public static final native long new_BTGLPick__SWIG_2(long jarg1, long jarg2, BTGLVector2f jarg2_);
	  public static final native long new_BTGLPick__SWIG_3(long jarg1);
	  public static final native long new_BTGLPick__SWIG_4();
	  public static final native long new_BTGLOccurrence__SWIG_0();
	  public static final native long new_BTGLOccurrence__SWIG_1(long jarg1);
	  /**
	   * This takes an existing entity as an address plus its proxy, then a boolean; the __SWIG_1
	   * form takes only an int.
	   */
	  public static final native long new_BTGLEntity__SWIG_0(long jarg1, BTGLEntity jarg1_, boolean jarg2);
	  public static final native long new_BTGLEntity__SWIG_1(int jarg1);
	  public static final native long new_BTGLWindow();
	  public static final native long new_BTGLAppearance();
	  public static final native long new_BTGLJWindow();
	  public static final native long new_BTGLJOccurrence();
	  public static final native long new_BTGLJCoordinateSystem();
	  public static final native long new_BTGLSketcher(long jarg1, BTGLMatrix4f jarg1_, long jarg2, BTGLMatrix4f jarg2_);
	  public static final native long new_BTGLSketchEntity();
	  public static final native long new_BTGLSketchShapeProperties();
	  public static final native long new_BTGLAllowedSelection__SWIG_0(boolean jarg1);
	  public static final native long new_BTGLAllowedSelection__SWIG_1();
	  public static final native long new_BTGLInferenceSnap();
	  public static final native long new_BTGLInference();
	  public static final native long new_BTGLManipulatorData();
	  /**
	   * Each of the three BTGLVector2f arguments arrives as an address followed by its proxy. JNI
	   * matches this method by name and descriptor only, so swapping two parameters of the same
	   * type still links and compiles; the order must match the native side exactly.
	   */
	  public static final native long new_BTGLBoxSelectDisplay(String jarg1, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, int jarg4, boolean jarg5, long jarg6, BTGLVector2f jarg6_);
	  public static final native long new_BTGLUiElement(String jarg1);
	  public static final native long new_BTGLInContextInformation();
	  public static final native long new_BTGLMateConnector__SWIG_0();
	  /**
	   * The long after the String has no proxy following it. If it is an address, the caller must
	   * keep its owner reachable until the call returns.
	   */
	  public static final native long new_BTGLMateConnector__SWIG_1(String jarg1, long jarg2);
	  public static final native long new_BTGLMateConnector__SWIG_2(long jarg1);
	  public static final native long new_BTGLSettings();
	  public static final native long new_BTGLSectionViewSettings();
	  public static final native long new_BTGLMeasurement();
	  public static final native long new_BTGLServerMessageSummary();
	  public static final native long new_BTGLRequestedTexture__SWIG_0();
	  public static final native long new_BTGLRequestedTexture__SWIG_1(int jarg1, String jarg2);
	  public static final native long new_BTGLRequestedTexture__SWIG_2(long jarg1, BTGLRequestedTexture jarg1_);
	  public static final native long new_BTGLPartProperties();
	  /**
	   * Here the proxies are named transform and parts. The trailing String named out goes in like
	   * any other String argument, because Java cannot hand a reassigned String reference back to
	   * the caller.
	   */
	  public static final native long new_BTGLExplodeStepComputedData(long jarg1, BTGLMatrix4d transform, long jarg2, StringVector parts, String out);
	  public static final native long new_BTGLMatrix4d();
	  public static final native long new_BTGLMatrix3f();
	  public static final native long new_BTGLMatrix4f();
	  public static final native long new_BTGLHighlight(int jarg1, int jarg2, String jarg3);
	  public static final native long new_BTGLElementId__SWIG_0();
	  public static final native long new_BTGLElementId__SWIG_1(String jarg1, long jarg2);
	  public static final native long new_BTGLElementId__SWIG_2(String jarg1, String jarg2);
	  public static final native long new_BTGLElementId__SWIG_3(String jarg1, byte[] jarg2, long jarg3);
	  public static final native long new_BTGLDimension__SWIG_0();
	  public static final native long new_BTGLDimension__SWIG_1(long jarg1);
	  public static final native long new_BTGLCamera_FollowViewData();
	  public static final native long new_BTGLCamera_NamedViewData();

	  public static final native long new_BTGLVector2fVectorVector__SWIG_0();
	  public static final native long new_BTGLVector2fVectorVector__SWIG_1(long jarg1, BTGLVector2fVectorVector jarg1_);
	  /**
	   * A count, then one inner vector given as its address plus its proxy.
	   */
	  public static final native long new_BTGLVector2fVectorVector__SWIG_2(int jarg1, long jarg2, BTGLVector2fVector jarg2_);

	  public static final native long new_BTGLVector2fVector__SWIG_0();
	  public static final native long new_BTGLVector2fVector__SWIG_1(long jarg1, BTGLVector2fVector jarg1_);
	  public static final native long new_BTGLVector2fVector__SWIG_2(int jarg1, long jarg2, BTGLVector2f jarg2_);

	  public static final native long new_BTGLVector3fVectorVector__SWIG_0();
	  public static final native long new_BTGLVector3fVectorVector__SWIG_1(long jarg1, BTGLVector3fVectorVector jarg1_);
	  public static final native long new_BTGLVector3fVectorVector__SWIG_2(int jarg1, long jarg2, BTGLVector3fVector jarg2_);

	  public static final native long new_BTGLVector2dVector__SWIG_0();
	  public static final native long new_BTGLVector2dVector__SWIG_1(long jarg1, BTGLVector2dVector jarg1_);
	  public static final native long new_BTGLVector2dVector__SWIG_2(int jarg1, long jarg2, BTGLVector2d jarg2_);

	  public static final native long new_BTGLVector3dVector__SWIG_0();
	  public static final native long new_BTGLVector3dVector__SWIG_1(long jarg1, BTGLVector3dVector jarg1_);
	  public static final native long new_BTGLVector3dVector__SWIG_2(int jarg1, long jarg2, BTGLVector3d jarg2_);

	  public static final native long new_BTGLVector3fVector__SWIG_0();
	  public static final native long new_BTGLVector3fVector__SWIG_1(long jarg1, BTGLVector3fVector jarg1_);
	  public static final native long new_BTGLVector3fVector__SWIG_2( int jarg1, long jarg2, BTGLVector3f jarg2_);

	  public static final native long new_BTGLVector3fPair__SWIG_0();
	  public static final native long new_BTGLVector3fPair__SWIG_1(long jarg1, BTGLVector3f jarg1_, long jarg2, BTGLVector3f jarg2_);
	  public static final native long new_BTGLVector3fPair__SWIG_2(long jarg1, BTGLVector3fPair jarg1_);

	  public static final native void delete_BTGLVector3fVectorVector(long jarg1);
	  public static final native void delete_BTGLVector3fVector(long jarg1);
	  public static final native void delete_BTGLVector3fPair(long jarg1);
	  public static final native void delete_BTGLVector3dVector(long jarg1);
	  public static final native void delete_BTGLVector2fVector(long jarg1);
	  public static final native void delete_BTGLVector2fVectorVector(long jarg1);
	  public static final native void delete_BTGLVector2dVector(long jarg1);
	  public static final native long new_BTGLSketchShapeVector__SWIG_0();
	  public static final native long new_BTGLSketchShapeVector__SWIG_1(long jarg1, BTGLSketchShapeVector jarg1_);
	  public static final native long new_BTGLSketchShapeVector__SWIG_2(int jarg1, int jarg2);
	  public static final native void delete_BTGLSketchShapeVector(long jarg1);
	  public static final native long new_uint8_tVector__SWIG_0();
	  public static final native long new_uint8_tVector__SWIG_1(long jarg1, uint8_tVector jarg1_);
	  /**
	   * uint8_t elements travel as Java long, so every value from 0 to 255 fits without the sign
	   * trouble a Java byte would bring. Nothing on this side rejects a long outside that range.
	   */
	  public static final native long new_uint8_tVector__SWIG_2(int jarg1, long jarg2);
	  public static final native void delete_uint8_tVector(long jarg1);
	  public static final native int uint8_tVector_doSize(long jarg1, uint8_tVector jarg1_);
	  public static final native boolean uint8_tVector_isEmpty(long jarg1, uint8_tVector jarg1_);
	  public static final native long uint8_tVector_doGet(long jarg1, uint8_tVector jarg1_, int jarg2);
	  public static final native long uint8_tVector_doSet(long jarg1, uint8_tVector jarg1_, int jarg2, long jarg3);
	  public static final native void uint8_tVector_clear(long jarg1, uint8_tVector jarg1_);
	  public static final native void uint8_tVector_doAdd__SWIG_0(long jarg1, uint8_tVector jarg1_, long jarg2);
	  public static final native void uint8_tVector_doAdd__SWIG_1(long jarg1, uint8_tVector jarg1_, int jarg2, long jarg3);
	  public static final native long uint8_tVector_doRemove(long jarg1, uint8_tVector jarg1_, int jarg2);
	  public static final native int uint8_tVector_doCapacity(long jarg1, uint8_tVector jarg1_);
	  public static final native void uint8_tVector_doReserve(long jarg1, uint8_tVector jarg1_, int jarg2);
	  public static final native void uint8_tVector_doRemoveRange(long jarg1, uint8_tVector jarg1_, int jarg2, int jarg3);

	  public static final native long new_BTGLExplodeStepComputedDataVector__SWIG_0();
	  public static final native long new_BTGLExplodeStepComputedDataVector__SWIG_1(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);
	  public static final native long new_BTGLExplodeStepComputedDataVector__SWIG_2(int jarg1, long jarg2, BTGLExplodeStepComputedData jarg2_);
	  public static final native void delete_BTGLExplodeStepComputedDataVector(long jarg1);
	  public static final native long new_BTGLMeasurementVector__SWIG_0();
	  public static final native long new_BTGLMeasurementVector__SWIG_1(long jarg1, BTGLMeasurementVector jarg1_);
	  public static final native long new_BTGLMeasurementVector__SWIG_2(int jarg1, long jarg2, BTGLMeasurement jarg2_);
	  public static final native void delete_BTGLMeasurementVector(long jarg1);
	  public static final native long new_BTGLRequestedTextureVector__SWIG_0();
	  public static final native long new_BTGLRequestedTextureVector__SWIG_1(long jarg1, BTGLRequestedTextureVector jarg1_);
	  public static final native long new_BTGLRequestedTextureVector__SWIG_2(int jarg1, long jarg2, BTGLRequestedTexture jarg2_);
	  public static final native void delete_BTGLRequestedTextureVector(long jarg1);
	  public static final native long new_BTGLPartPropertiesPtrVector__SWIG_0();
	  public static final native long new_BTGLPartPropertiesPtrVector__SWIG_1(long jarg1, BTGLPartPropertiesPtrVector jarg1_);
	  public static final native long new_BTGLPartPropertiesPtrVector__SWIG_2(int jarg1, long jarg2, BTGLPartProperties jarg2_);
	  public static final native void delete_BTGLPartPropertiesPtrVector(long jarg1);

	  public static final native long new_BTGLStringMapBTGLExplodeStepComputedDataVector__SWIG_0();
	  public static final native long new_BTGLStringMapBTGLExplodeStepComputedDataVector__SWIG_1(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector jarg1_);
	  public static final native void delete_BTGLStringMapBTGLExplodeStepComputedDataVector(long jarg1);
	  public static final native void delete_BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapBTGLMatrix4d__SWIG_0();
	  public static final native long new_BTGLStringMapBTGLMatrix4d__SWIG_1(long jarg1, BTGLStringMapBTGLMatrix4d jarg1_);
	  public static final native void delete_BTGLStringMapBTGLMatrix4d(long jarg1);
	  public static final native void delete_BTGLStringMapBTGLMatrix4d_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapFloat__SWIG_0();
	  public static final native long new_BTGLStringMapFloat__SWIG_1(long jarg1, BTGLStringMapFloat jarg1_);
	  public static final native void delete_BTGLStringMapFloat(long jarg1);
	  public static final native void delete_BTGLStringMapFloat_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapPairStringBTGLVector3dVector__SWIG_0();
	  public static final native long new_BTGLStringMapPairStringBTGLVector3dVector__SWIG_1(long jarg1, BTGLStringMapPairStringBTGLVector3dVector jarg1_);
	  public static final native void delete_BTGLStringMapPairStringBTGLVector3dVector(long jarg1);
	  public static final native void delete_BTGLStringMapPairStringBTGLVector3dVector_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapString__SWIG_0();
	  public static final native long new_BTGLStringMapString__SWIG_1(long jarg1, BTGLStringMapString jarg1_);
	  public static final native void delete_BTGLStringMapString(long jarg1);
	  public static final native void delete_BTGLStringMapString_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapStringList__SWIG_0();
	  public static final native long new_BTGLStringMapStringList__SWIG_1(long jarg1, BTGLStringMapStringList jarg1_);
	  public static final native void delete_BTGLStringMapStringList(long jarg1);
	  public static final native void delete_BTGLStringMapStringList_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapStringSet__SWIG_0();
	  public static final native long new_BTGLStringMapStringSet__SWIG_1(long jarg1, BTGLStringMapStringSet jarg1_);
	  public static final native void delete_BTGLStringMapStringSet(long jarg1);
	  public static final native void delete_BTGLStringMapStringSet_Iterator(long jarg1);
	  public static final native long new_BTGLStringMapVectorPairStringVectorBTGLVector3d__SWIG_0();
	  public static final native long new_BTGLStringMapVectorPairStringVectorBTGLVector3d__SWIG_1(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg1_);
	  public static final native void delete_BTGLStringMapVectorPairStringVectorBTGLVector3d(long jarg1);
	  public static final native void delete_BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator(long jarg1);

	  /**
	   * These take plain components and no proxy, because no existing native object is read.
	   */
	  public static final native long new_BTGLVector2f(float jarg1, float jarg2);
	  public static final native long new_BTGLVector2d(double jarg1, double jarg2);
	  public static final native long new_BTGLVector3f(float jarg1, float jarg2, float jarg3);
	  public static final native long new_BTGLVector3d(double jarg1, double jarg2, double jarg3);

	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_0();
	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_1(long jarg1, StringVector jarg1_, long jarg2, BTGLVector3d jarg2_);
	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_2(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
	  /**
	   * The parameter is named jarg rather than jarg1. The JNI symbol depends only on the method
	   * name and descriptor, so parameter names have no effect on binding.
	   */
	  public static final native void delete_BTGLPairStringVectorBTGLVector3d(long jarg);

	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_0();
	  /**
	   * The BTGLVector3dVector arrives as the address jarg2 plus its proxy, named vec, after the
	   * String.
	   */
	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_1(String jarg1, long jarg2, BTGLVector3dVector vec);
	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_2(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
	  public static final native void delete_BTGLPairStringBTGLVector3dVector(long jarg1);

	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_0();
	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_1(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_2(int jarg1, long jarg2, BTGLPairStringVectorBTGLVector3d jarg2_);
	  public static final native void delete_BTGLVectorPairStringVectorBTGLVector3d(long jarg);

	  /**
	   * The two getEnumData overloads, and the two getEnumString overloads, both take a Java int
	   * and differ only by suffix. The suffix alone decides which native overload runs, so check
	   * it when calling, since the compiler cannot catch a mix-up.
	   */
	  public static final native long getEnumData__SWIG_0(int jarg1);
	  public static final native String getEnumString__SWIG_0(int jarg1);
	  public static final native long getEnumData__SWIG_1(int jarg1);
	  public static final native String getEnumString__SWIG_1(int jarg1);
	  public static final native long new_BTEnumData(String jarg1, int jarg2, long jarg3);

}
