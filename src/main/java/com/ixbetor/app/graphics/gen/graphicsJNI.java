/*
 * Declares the static native entry points through which this package's wrapper classes reach
 * objects that live in native memory. No state is kept on the Java side, so every read and every
 * write crosses into the native library. An instance operation passes the object's native address
 * as a long together with its Java wrapper, and an object-typed result comes back as a bare long
 * for a wrapper to adopt. The entry points repeat in families: _get and _set pairs for fields,
 * doAdd, doGet, doSet and related calls for each vector type, begin, end, find and iterator steps
 * for the string-keyed maps and StringSet, parameterless calls for class-wide constants and
 * helpers, and new_ and delete_ calls named per type. Each native type's name prefixes all of its
 * entry points, so searching for the prefix finds every function that type offers.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Native bindings for enum data, allowed selection, appearance, camera and dimension members
 * of the graphics library.
 *
 * Every method here is a native entry point, so each name must keep matching its symbol in the
 * native library. Renaming the package, the class or a method changes the symbol the JVM looks
 * for, and the call then fails with UnsatisfiedLinkError. Every call also throws
 * UnsatisfiedLinkError until the library that defines these methods has been loaded.
 *
 * Native JNI bindings for the graphics library.
 *
 * Native entry points of the graphics library, among them those for the
 * string-keyed map wrappers and their iterators, the UI element wrapper,
 * and the static BTGLUtils helpers.
 *
 * Every method here is a native entry point that the JVM binds by name to a symbol in the loaded
 * native library. Renaming the class, its package or any method breaks that binding and raises
 * UnsatisfiedLinkError at the first call. For example, BTGLUtils_removeSuffix binds to
 * Java_com_ixbetor_app_graphics_gen_graphicsJNI_BTGLUtils_1removeSuffix, because each
 * underscore in a Java name is written as _1 in the symbol. The library must be loaded before any
 * method here is first called.
 *
 * Static native method declarations that bridge calls to BTGLWindow and related vector types.
 *
 * SWIG-generated JNI bridge: native entry points for the vector, set and iterator wrappers,
 * and for the constructors and destructors of the BTGL types.
 */
public class graphicsJNI {
  /**
   * Every instance entry point takes the object's native address in jarg1 and the Java wrapper
   * that holds it in jarg1_. JNI keeps each argument of a native call alive as a local reference
   * until the call returns, so the wrapper cannot be collected while native code is still working
   * on the address. A bare long would not give that guarantee. The int argument and the int result
   * cross as 32-bit signed jint values on both sides.
   */
  public final static native int BTEnumData_clamp(long jarg1, BTEnumData jarg1_, int jarg2);
  /**
   * The result is a java.lang.String, so the text arrives in Java's own UTF-16 form. Nothing shown
   * makes two calls return the same String object, so compare results with equals and not with ==.
   */
  public final static native String BTEnumData_getClassName(long jarg1, BTEnumData jarg1_);
  /**
   * getOrdinal and getOrdinalWithDefault below have identical parameter lists (address, wrapper,
   * String) and both return int. The compiler therefore cannot catch a call to the wrong one; only
   * the method name decides which native function runs.
   */
  public final static native int BTEnumData_getOrdinal(long jarg1, BTEnumData jarg1_, String jarg2);
  public final static native int BTEnumData_getOrdinalWithDefault(long jarg1, BTEnumData jarg1_, String jarg2);
  /**
   * On the type level this runs opposite to the two lookups above: an int goes in and a String
   * comes out. clamp and isInRange also take a plain int, so all three int-taking calls of this
   * type accept the same kind of value that the lookups return.
   */
  public final static native String BTEnumData_getString(long jarg1, BTEnumData jarg1_, int jarg2);
  public final static native boolean BTEnumData_isInRange(long jarg1, BTEnumData jarg1_, int jarg2);
  /**
   * BTGLAllowedSelection exposes seven boolean fields, each through a _get that returns the
   * current value and a _set that takes the new value in jarg2. Java keeps no copy, so a read made
   * right after a write on the same address fetches the value from native memory again.
   * new_BTGLAllowedSelection__SWIG_0 takes one boolean and __SWIG_1 takes none; these are the two
   * ways shown to obtain an address for these accessors.
   */
  public final static native boolean BTGLAllowedSelection_allowsConstructionPlanes_get(long jarg1, BTGLAllowedSelection jarg1_);
  /**
   * Setters return void, so nothing here reports whether the native field kept the value. A caller
   * that needs to confirm the value must read it back with the matching _get, which costs a second
   * native call.
   */
  public final static native void BTGLAllowedSelection_allowsConstructionPlanes_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsEdges_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsEdges_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsFaces_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsFaces_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsMateConnectors_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsMateConnectors_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsNonModifiableGeometry_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsNonModifiableGeometry_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsSketchElements_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsSketchElements_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  public final static native boolean BTGLAllowedSelection_allowsVertices_get(long jarg1, BTGLAllowedSelection jarg1_);
  public final static native void BTGLAllowedSelection_allowsVertices_set(long jarg1, BTGLAllowedSelection jarg1_, boolean jarg2);
  /**
   * BTGLAppearance entry points take no address and no wrapper, so none of them is tied to an
   * instance. Where an instance call would pass an object, the JVM passes the graphicsJNI class
   * itself. A float result comes back by value and needs no wrapper. By the convention this class
   * follows for object parameters, a long result is a native address for a wrapper to take.
   */
  public final static native float BTGLAppearance_angularManipulatorRadius();
  public final static native float BTGLAppearance_angularManipulatorSize();
  /**
   * The colour getters from here down take nothing and return one bare long each. Every call is a
   * separate JNI transition, so code that reads one colour inside a loop over 10,000 entities
   * makes 10,000 native calls. Keeping one result outside the loop avoids this only if that
   * address stays valid between calls, and the declaration does not say whether it does.
   */
  public final static native long BTGLAppearance_colorAxisX();
  public final static native long BTGLAppearance_colorAxisY();
  public final static native long BTGLAppearance_colorAxisZ();
  public final static native long BTGLAppearance_colorBlack();
  public final static native long BTGLAppearance_colorBlue();
  public final static native long BTGLAppearance_colorClearDepth();
  public final static native long BTGLAppearance_colorClearDraw();
  public final static native long BTGLAppearance_colorClearHighlight();
  public final static native long BTGLAppearance_colorClearOnes();
  public final static native long BTGLAppearance_colorClearPick();
  public final static native long BTGLAppearance_colorClearZeros();
  public final static native long BTGLAppearance_colorConstrained();
  public final static native long BTGLAppearance_colorCurve();
  public final static native long BTGLAppearance_colorCyan();
  public final static native long BTGLAppearance_colorDefault();
  public final static native long BTGLAppearance_colorGray();
  public final static native long BTGLAppearance_colorGreen();
  public final static native long BTGLAppearance_colorHiddenEdge();
  public final static native long BTGLAppearance_colorInference();
  public final static native long BTGLAppearance_colorInvalid();
  public final static native long BTGLAppearance_colorMagenta();
  public final static native long BTGLAppearance_colorOnshapeAluminum();
  public final static native long BTGLAppearance_colorOnshapeCloud();
  public final static native long BTGLAppearance_colorOnshapeGold();
  public final static native long BTGLAppearance_colorOnshapeNavy();
  public final static native long BTGLAppearance_colorOnshapePink();
  public final static native long BTGLAppearance_colorOnshapePrimary();
  public final static native long BTGLAppearance_colorOnshapeRed();
  public final static native long BTGLAppearance_colorOnshapeSteel();
  public final static native long BTGLAppearance_colorOnshapeTitanium();
  public final static native long BTGLAppearance_colorOnshapeWhite();
  public final static native long BTGLAppearance_colorOrigin();
  public final static native long BTGLAppearance_colorOverconstrained();
  public final static native long BTGLAppearance_colorPlaneFace();
  public final static native long BTGLAppearance_colorPreviewCore();
  public final static native long BTGLAppearance_colorPreviewHint();
  public final static native long BTGLAppearance_colorRed();
  public final static native long BTGLAppearance_colorReferenceGeometry();
  public final static native long BTGLAppearance_colorSketch();
  public final static native long BTGLAppearance_colorSketchFace();
  public final static native long BTGLAppearance_colorSplineHandle();
  public final static native long BTGLAppearance_colorUnderconstrained();
  public final static native long BTGLAppearance_colorWhite();
  public final static native long BTGLAppearance_colorYellow();
  /**
   * Screen-size values come back as Java float, which has the same 32-bit IEEE 754 format as a C
   * float. No rounding happens in the crossing, and widening the result to double afterwards is
   * exact as well.
   */
  public final static native float BTGLAppearance_dimensionArrowScreenLength();
  public final static native float BTGLAppearance_dimensionArrowScreenWidth();
  public final static native float BTGLAppearance_dimensionHighlightCornerScreenRadius();
  public final static native float BTGLAppearance_dimensionMarginScreenSize();
  /**
   * The edge, face, point and overlay style getters share the shape of the colour getters: no
   * arguments and one bare long back. Style results and colour results therefore have the same
   * Java type, so the compiler does not stop a style address from being passed where a colour
   * address is expected.
   */
  public final static native long BTGLAppearance_edgeBigDash();
  public final static native long BTGLAppearance_edgeDash();
  public final static native long BTGLAppearance_edgeDashDot();
  public final static native long BTGLAppearance_edgeDashable();
  public final static native long BTGLAppearance_edgeDot();
  public final static native long BTGLAppearance_edgeSolid();
  public final static native long BTGLAppearance_explodeLine();
  public final static native long BTGLAppearance_faceHidden();
  public final static native long BTGLAppearance_faceLitOneSided();
  public final static native long BTGLAppearance_faceLitTwoSided();
  public final static native long BTGLAppearance_faceUnlitOneSided();
  public final static native long BTGLAppearance_faceUnlitTwoSided();
  public final static native float BTGLAppearance_flipManipulatorBaseLength();
  /**
   * The font name crosses as a String and the size as an int. They are two separate calls with no
   * shared Java state, so reading both costs two native transitions.
   */
  public final static native String BTGLAppearance_fontName();
  public final static native int BTGLAppearance_fontSize();
  /**
   * Takes a String and a bare long that has no wrapper next to it. If that long is the address of
   * an object, nothing in this call keeps that object's wrapper reachable. The caller must then
   * hold a reference to the wrapper until the call returns.
   */
  public final static native long BTGLAppearance_getColorForHash(String jarg1, long jarg2);
  public final static native long BTGLAppearance_getDefaultPartColor();
  /**
   * Highlight queries take a BTGLHighlight as an address plus a wrapper. The declared Java type of
   * jarg1_ only states which wrapper is expected; native code receives it as a plain jobject.
   */
  public final static native long BTGLAppearance_getHighlightColor(long jarg1, BTGLHighlight jarg1_);
  /**
   * The parameter after the wrapper is named jarg3, and there is no jarg2. Parameter names play no
   * part in JNI binding, so renaming them changes nothing. Reordering or retyping them does
   * matter, because the native function reads its arguments by position and as its own C types.
   */
  public final static native float BTGLAppearance_getHighlightOpacity(long jarg1, BTGLHighlight jarg1_, int jarg3);
  /**
   * The JVM binds a method that is not overloaded by its short name alone, and that name does not
   * encode the parameter list. If the Java parameters change without the same change in native
   * code, linking still succeeds. The mismatch then shows up only as wrong values or a crash at
   * the call.
   */
  public final static native float BTGLAppearance_getHighlightPrimitiveSize(float jarg1, int jarg2);
  public final static native float BTGLAppearance_getHighlightType(long jarg1, BTGLHighlight jarg1_, int jarg3);
  /**
   * Takes a plain int. BTGLEntity_solveStatus_get and BTGLSketchShapeProperties_solveStatus_get
   * both return int, so their results fit this parameter's type without conversion.
   */
  public final static native long BTGLAppearance_getSolveStatusColor(int jarg1);
  public final static native float BTGLAppearance_highlightTick();
  public final static native long BTGLAppearance_inferenceLineIndicatorEdge();
  public final static native long BTGLAppearance_inferencePointIndicatorEdge();
  public final static native float BTGLAppearance_inferencePointIndicatorScreenSize();
  public final static native float BTGLAppearance_isolateContextEdgeOpacity();
  public final static native float BTGLAppearance_isolateContextFaceOpacity();
  public final static native float BTGLAppearance_linear1dManipulatorBaseLength();
  public final static native float BTGLAppearance_linear1dManipulatorHeadHeight();
  public final static native float BTGLAppearance_linear1dManipulatorHeadWidth();
  public final static native float BTGLAppearance_linear2dManipulatorSize();
  public final static native float BTGLAppearance_linear3dManipulatorSize();
  /**
   * luminance is one of the few appearance calls that takes an object: a BTGLVector3f passed as an
   * address plus a wrapper. It returns a float by value, so no wrapper is needed for the result.
   */
  public final static native float BTGLAppearance_luminance(long jarg1, BTGLVector3f jarg1_);
  public final static native float BTGLAppearance_manipulatorFadeAngle0();
  public final static native float BTGLAppearance_manipulatorFadeAngle1();
  public final static native float BTGLAppearance_mateConnectorScreenSize();
  public final static native long BTGLAppearance_nonModifiableEdge();
  public final static native long BTGLAppearance_nonModifiableFace();
  public final static native long BTGLAppearance_nonModifiablePoint();
  public final static native float BTGLAppearance_opacityReferenceGeometry();
  public final static native float BTGLAppearance_opacityTranslucentMode();
  public final static native float BTGLAppearance_opacityUnpickableGeometry();
  public final static native long BTGLAppearance_originPoint();
  public final static native long BTGLAppearance_overlayDefault();
  public final static native long BTGLAppearance_overlaySectionPlane();
  public final static native long BTGLAppearance_planeFace();
  public final static native long BTGLAppearance_pointAsterisk();
  public final static native long BTGLAppearance_pointCircle();
  public final static native long BTGLAppearance_pointMinus();
  public final static native long BTGLAppearance_pointPeace();
  public final static native long BTGLAppearance_pointPipe();
  public final static native long BTGLAppearance_pointPlus();
  public final static native long BTGLAppearance_pointReticle();
  public final static native long BTGLAppearance_pointRhcp();
  public final static native long BTGLAppearance_pointRing();
  public final static native long BTGLAppearance_pointSquare();
  public final static native long BTGLAppearance_pointStar();
  public final static native long BTGLAppearance_pointTarget();
  public final static native long BTGLAppearance_pointThinRing();
  public final static native long BTGLAppearance_pointTriad();
  public final static native long BTGLAppearance_pointX();
  public final static native long BTGLAppearance_pointY();
  public final static native float BTGLAppearance_primitiveFilterWidth();
  public final static native float BTGLAppearance_revolveManipulatorBaseLength();
  public final static native float BTGLAppearance_revolveManipulatorExtension();
  public final static native float BTGLAppearance_revolveManipulatorHeadHeight();
  public final static native float BTGLAppearance_revolveManipulatorHeadWidth();
  public final static native long BTGLAppearance_sheetEdge();
  public final static native long BTGLAppearance_sheetFace();
  public final static native long BTGLAppearance_sheetPoint();
  public final static native long BTGLAppearance_sheetSilhouette();
  /**
   * showThroughColor takes a BTGLVector3f pair and returns a bare long. That is the shape used
   * here for calls that hand back another native object instead of a number.
   */
  public final static native long BTGLAppearance_showThroughColor(long jarg1, BTGLVector3f jarg1_);
  public final static native float BTGLAppearance_sketchActiveEdgeWidth();
  public final static native float BTGLAppearance_sketchActivePointSize();
  public final static native float BTGLAppearance_sketchActiveUserPointSize();
  public final static native long BTGLAppearance_sketchConstructionEdgeStipple();
  public final static native long BTGLAppearance_sketchEdge();
  public final static native long BTGLAppearance_sketchFace();
  /**
   * The boolean constants cross through jboolean, an unsigned 8-bit type in JNI, and arrive as
   * ordinary Java boolean values.
   */
  public final static native boolean BTGLAppearance_sketchNonUserPointIsBoundable();
  public final static native long BTGLAppearance_sketchPoint();
  public final static native long BTGLAppearance_sketchSplineHandle();
  public final static native float BTGLAppearance_sketchSplineHandleSize();
  public final static native long BTGLAppearance_sketchSplineHandleStyle();
  public final static native float BTGLAppearance_sketchSplineHandleThickness();
  public final static native boolean BTGLAppearance_sketchTextEdgeIsPickable();
  public final static native float BTGLAppearance_sketchUserPointSize();
  public final static native long BTGLAppearance_sketchUserPointStyle();
  public final static native int BTGLAppearance_smallFontSize();
  public final static native long BTGLAppearance_solidEdge();
  public final static native long BTGLAppearance_solidFace();
  public final static native long BTGLAppearance_solidPoint();
  public final static native long BTGLAppearance_solidSilhouette();
  public final static native long BTGLAppearance_styleDefault();
  public final static native float BTGLAppearance_textMargin();
  public final static native float BTGLAppearance_viewManipulatorRightMargin();
  public final static native float BTGLAppearance_viewManipulatorScreenSize();
  public final static native float BTGLAppearance_viewManipulatorTopMargin();
  /**
   * The z getters from here through zSolidFace take nothing and return float. There are 29 of
   * them, so reading the whole set costs 29 native transitions.
   */
  public final static native float BTGLAppearance_zActiveSketchEdge();
  public final static native float BTGLAppearance_zActiveSketchFace();
  public final static native float BTGLAppearance_zActiveSketchPoint();
  public final static native float BTGLAppearance_zBodyPoint();
  public final static native float BTGLAppearance_zBodySilhouette();
  public final static native float BTGLAppearance_zDimensionEdge();
  public final static native float BTGLAppearance_zDimensionFace();
  public final static native float BTGLAppearance_zDimensionLabel();
  public final static native float BTGLAppearance_zHudEdge();
  public final static native float BTGLAppearance_zHudFace();
  public final static native float BTGLAppearance_zManipulatorEdge();
  public final static native float BTGLAppearance_zManipulatorFace();
  public final static native float BTGLAppearance_zMateFeature();
  public final static native float BTGLAppearance_zMax();
  public final static native float BTGLAppearance_zMeasurement();
  public final static native float BTGLAppearance_zNonModifiableSheetFace();
  public final static native float BTGLAppearance_zOrigin();
  public final static native float BTGLAppearance_zPlaneEdge();
  public final static native float BTGLAppearance_zPlaneFace();
  public final static native float BTGLAppearance_zPlaneLabel();
  public final static native float BTGLAppearance_zSheetEdge();
  public final static native float BTGLAppearance_zSheetFace();
  public final static native float BTGLAppearance_zSketchEdge();
  public final static native float BTGLAppearance_zSketchFace();
  public final static native float BTGLAppearance_zSketchPlaneEdge();
  public final static native float BTGLAppearance_zSketchPlaneLabel();
  public final static native float BTGLAppearance_zSketchPoint();
  public final static native float BTGLAppearance_zSolidEdge();
  public final static native float BTGLAppearance_zSolidFace();
  /**
   * Box-select names are read through _get calls that return String. Each call may hand back a
   * distinct String object, so match these names with equals and not with ==.
   */
  public final static native String BTGLBoxSelectDisplay_CORNER_NAME_get();
  public final static native String BTGLBoxSelectDisplay_FACE_NAME_get();
  public final static native String BTGLBoxSelectDisplay_OUTLINE_NAME_get();
  /**
   * FollowViewData is a nested type, so its wrapper appears as BTGLCamera.FollowViewData in Java.
   * The method name instead uses BTGLCamera_FollowViewData with an underscore, because the symbol
   * comes from the method name and not from the parameter types. This getter therefore binds to
   * Java_com_ixbetor_app_graphics_gen_graphicsJNI_BTGLCamera_1FollowViewData_1bottom_1get.
   */
  public final static native float BTGLCamera_FollowViewData_bottom_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_bottom_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native long BTGLCamera_FollowViewData_cameraFrame_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  /**
   * cameraFrame_set takes two address-and-wrapper pairs: the FollowViewData being written, then
   * the BTGLMatrix4f that supplies the value. Both wrappers stay reachable for the call. The
   * scalar fields around it take their new value as a single float instead.
   */
  public final static native void BTGLCamera_FollowViewData_cameraFrame_set(long jarg1, BTGLCamera.FollowViewData jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  public final static native float BTGLCamera_FollowViewData_far_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_far_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_height_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_height_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_left_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_left_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_near_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_near_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_right_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_right_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_top_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_top_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_verticalFieldOfView_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_verticalFieldOfView_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native float BTGLCamera_FollowViewData_width_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_width_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  /**
   * NamedViewData stores angle as a double, unlike the float fields of FollowViewData. A value
   * read here keeps its 53-bit significand in Java.
   */
  public final static native double BTGLCamera_NamedViewData_angle_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_angle_set(long jarg1, BTGLCamera.NamedViewData jarg1_, double jarg2);
  public final static native long BTGLCamera_NamedViewData_cameraViewport_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  /**
   * cameraViewport_set takes its value as a bare long with no wrapper, while viewMatrix_set below
   * passes a BTGLMatrix4f wrapper as well. In the bare form, only the caller keeps whatever backs
   * that address alive through the call.
   */
  public final static native void BTGLCamera_NamedViewData_cameraViewport_set(long jarg1, BTGLCamera.NamedViewData jarg1_, long jarg2);
  public final static native boolean BTGLCamera_NamedViewData_isPerspective_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_isPerspective_set(long jarg1, BTGLCamera.NamedViewData jarg1_, boolean jarg2);
  public final static native long BTGLCamera_NamedViewData_viewMatrix_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_viewMatrix_set(long jarg1, BTGLCamera.NamedViewData jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  /**
   * BTGLCamera calls start with the usual address and wrapper. The align calls add one or two
   * BTGLVector3f pairs, and alignXY ends with a boolean after its two vectors.
   */
  public final static native void BTGLCamera_alignHorizontal(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLCamera_alignVertical(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLCamera_alignXY(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_, boolean jarg4);
  /**
   * clone returns a bare long. The declaration does not say which code must later pass that
   * address to delete_BTGLCamera. A wrapper that adopts the result therefore has to know whether
   * it owns it.
   */
  public final static native long BTGLCamera_clone(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getCenter(long jarg1, BTGLCamera jarg1_);
  public final static native int BTGLCamera_getClosestDefaultView(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getFollowViewData(long jarg1, BTGLCamera jarg1_);
  /**
   * getHeight and getWidth return long, not int or float. A caller that needs int arithmetic must
   * narrow the value with an explicit cast, which drops the upper 32 bits.
   */
  public final static native long BTGLCamera_getHeight(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getNamedViewData(long jarg1, BTGLCamera jarg1_);
  public final static native float BTGLCamera_getNearPlaneDistance(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getOrigin(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getOrthographicCamera(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getPerspectiveCamera(long jarg1, BTGLCamera jarg1_);
  /**
   * getPickMatrix and getPickportGl take one extra bare long after the camera. That value has no
   * wrapper, so its meaning and its lifetime are defined entirely on the native side.
   */
  public final static native long BTGLCamera_getPickMatrix(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native long BTGLCamera_getPickportGl(long jarg1, BTGLCamera jarg1_, long jarg2);
  /**
   * getPixel and getPixelSize take the same input, a BTGLVector3f pair. getPixel hands back a bare
   * long, while getPixelSize returns a float directly.
   */
  public final static native long BTGLCamera_getPixel(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native float BTGLCamera_getPixelSize(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLCamera_getProjectionInverseMatrix(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getProjectionMatrix(long jarg1, BTGLCamera jarg1_);
  /**
   * The ray calls take a BTGLVector2f input. Building that input takes one new_BTGLVector2f call,
   * so a single ray query costs at least two native calls, plus any call that later releases the
   * input.
   */
  public final static native long BTGLCamera_getRayDirection(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_);
  public final static native long BTGLCamera_getRayOrigin(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_);
  public final static native long BTGLCamera_getRightDirection(long jarg1, BTGLCamera jarg1_);
  public final static native float BTGLCamera_getUnitSize(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLCamera_getUpDirection(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getViewDirection(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getViewInverseMatrix(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getViewMatrix(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getViewport(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getWidth(long jarg1, BTGLCamera jarg1_);
  /**
   * getWorldPoint has two overloads, and only the __SWIG_n suffix tells them apart: __SWIG_0 takes
   * a 2D point and a float, __SWIG_1 takes a 3D point. Because each overload has its own Java
   * name, the JVM can bind it by short name. __SWIG_1 binds to
   * Java_com_ixbetor_app_graphics_gen_graphicsJNI_BTGLCamera_1getWorldPoint_1_1SWIG_11: each
   * underscore becomes _1, and the final 1 is the digit itself.
   */
  public final static native long BTGLCamera_getWorldPoint__SWIG_0(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, float jarg3);
  public final static native long BTGLCamera_getWorldPoint__SWIG_1(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  /**
   * interpolate takes a second camera, with its address in jarg2 and its wrapper in the parameter
   * named jarg3, then a float and a BTGLVector3f pair. Binding ignores the names. What matters is
   * that the second camera's address and wrapper sit next to each other in that order.
   */
  public final static native void BTGLCamera_interpolate(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLCamera jarg3, float jarg4, long jarg5, BTGLVector3f jarg5_);
  public final static native boolean BTGLCamera_isOrthographic(long jarg1, BTGLCamera jarg1_);
  public final static native boolean BTGLCamera_isPerspective(long jarg1, BTGLCamera jarg1_);
  /**
   * orbit passes jarg2 as a bare long between the camera and the BTGLVector3f pair. No wrapper
   * argument stands behind that value.
   */
  public final static native void BTGLCamera_orbit(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLVector3f jarg3_);
  public final static native long BTGLCamera_pointOnImagePlane(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_);
  /**
   * Each bounds setter takes one bare long after the camera pair, and setImageSize takes two. Two
   * long arguments can be swapped with no compile error, so argument order has to be checked by
   * reading.
   */
  public final static native void BTGLCamera_setClippingBounds(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native void BTGLCamera_setFittingBounds(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native void BTGLCamera_setImageSize(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3);
  /**
   * setOverrides and setParameters have the same parameter list: the camera, one bare long, then
   * two BTGLMatrix4f pairs. Calling one in place of the other compiles without warning. Swapping
   * the two matrix pairs compiles without warning too.
   */
  public final static native void BTGLCamera_setOverrides(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLMatrix4f jarg3_, long jarg4, BTGLMatrix4f jarg4_);
  public final static native void BTGLCamera_setParameters(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLMatrix4f jarg3_, long jarg4, BTGLMatrix4f jarg4_);
  public final static native void BTGLCamera_setView(long jarg1, BTGLCamera jarg1_, int jarg2);
  /**
   * slide__SWIG_0 takes four BTGLVector2f pairs. __SWIG_1 takes the same four in the same order
   * and adds two floats at the end.
   */
  public final static native void BTGLCamera_slide__SWIG_0(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_, long jarg5, BTGLVector2f jarg5_);
  public final static native void BTGLCamera_slide__SWIG_1(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_, long jarg5, BTGLVector2f jarg5_, float jarg6, float jarg7);
  public final static native void BTGLCamera_transform(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  public final static native void BTGLCamera_translate(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_);
  /**
   * zoom takes its float first and its BTGLVector2f pair second. This is the reverse of
   * slide__SWIG_1, where the vectors come before the floats.
   */
  public final static native void BTGLCamera_zoom(long jarg1, BTGLCamera jarg1_, float jarg2, long jarg3, BTGLVector2f jarg3_);
  /**
   * Modifier order changes below from final static to static final. Java gives the two orders the
   * same meaning, so these declarations bind exactly like the ones above.
   */
  public final static native String BTGLDimension_constraintId_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_constraintId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  /**
   * coordinateSystem_get returns a bare long, while coordinateSystem_set takes a BTGLMatrix3f
   * pair. The setter expects a wrapper of that type, and the getter's result needs such a wrapper
   * made for it.
   */
  public static final native long BTGLDimension_coordinateSystem_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_coordinateSystem_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLMatrix3f jarg2_);

  /**
   * dimensionId is a method, not a field accessor: it has no _get suffix and no _set partner.
   */
  public static final native String BTGLDimension_dimensionId(long jarg1, BTGLDimension jarg1_);

  /**
   * The four dimensionTo calls and the two sketchTo calls further down all take one BTGLVector2f
   * pair and return a bare long. Since the signatures are identical, only the name chooses the
   * conversion, and the compiler cannot catch a wrong choice.
   */
  public static final native long BTGLDimension_dimensionToSketchDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToSketchPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToWorldDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_dimensionToWorldPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native String BTGLDimension_displayText_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_displayText_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  /**
   * endpoint1 and endpoint2 are separate BTGLVector2f fields, each with its own get and set.
   * Updating both takes two native calls.
   */
  public static final native long BTGLDimension_endpoint1_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_endpoint1_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_endpoint2_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_endpoint2_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native String BTGLDimension_featureId_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_featureId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native String BTGLDimension_fitClass_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_fitClass_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  /**
   * highlights_get and highlights_set move a bare long and name no wrapper type. The Java side
   * therefore cannot check what kind of object the address refers to.
   */
  public static final native long BTGLDimension_highlights_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_highlights_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  /**
   * The is-prefixed fields of BTGLDimension are separate boolean pairs. These declarations show no
   * link between them, so each flag must be set with its own call.
   */
  public static final native boolean BTGLDimension_isAnnotationDimension_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isAnnotationDimension_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isDiametral_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isDiametral_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isDriven_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isDriven_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  public static final native boolean BTGLDimension_isOverDefined_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isOverDefined_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  /**
   * isPolar has no _set partner, unlike the is-prefixed fields around it. It can only be queried.
   */
  public static final native boolean BTGLDimension_isPolar(long jarg1, BTGLDimension jarg1_);

  public static final native boolean BTGLDimension_isPreview_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_isPreview_set(long jarg1, BTGLDimension jarg1_, boolean jarg2);

  /**
   * The two tolerances are doubles, while value further down is a float. A number stored here
   * keeps full double precision; one stored through value keeps only float precision.
   */
  public static final native double BTGLDimension_lowerTolerance_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_lowerTolerance_set(long jarg1, BTGLDimension jarg1_, double jarg2);

  public static final native String BTGLDimension_parameterId_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_parameterId_set(long jarg1, BTGLDimension jarg1_, String jarg2);

  public static final native long BTGLDimension_planeTransform_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_planeTransform_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLMatrix4f jarg2_);

  public static final native long BTGLDimension_position_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_position_set(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  /**
   * precision and toleranceType cross as long, not int. Their Java range is therefore that of a
   * signed 64-bit long.
   */
  public static final native long BTGLDimension_precision_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_precision_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  /**
   * rayToDimensionPoint takes two BTGLVector3f pairs and returns a bare long. setPosition takes
   * the same two pairs in the same order and returns nothing.
   */
  public static final native long BTGLDimension_rayToDimensionPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_);

  public static final native void BTGLDimension_setPosition(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_);

  public static final native long BTGLDimension_sketchToWorldDirection(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_sketchToWorldPoint(long jarg1, BTGLDimension jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLDimension_toleranceType_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_toleranceType_set(long jarg1, BTGLDimension jarg1_, long jarg2);

  /**
   * type is an int field. Its allowed values are not stated here. The GBT lookups near the end of
   * this class also return int.
   */
  public static final native int BTGLDimension_type_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_type_set(long jarg1, BTGLDimension jarg1_, int jarg2);

  public static final native double BTGLDimension_upperTolerance_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_upperTolerance_set(long jarg1, BTGLDimension jarg1_, double jarg2);

  /**
   * value is a float. A number such as 0.1 stored here comes back as 0.10000000149011612 once
   * widened to double in Java.
   */
  public static final native float BTGLDimension_value_get(long jarg1, BTGLDimension jarg1_);

  public static final native void BTGLDimension_value_set(long jarg1, BTGLDimension jarg1_, float jarg2);

  /**
   * checkCachedMicroversionId takes only a String and no address, so it reads no BTGLElementId
   * instance.
   */
  public static final native boolean BTGLElementId_checkCachedMicroversionId(String jarg1);

  public static final native String BTGLElementId_elementId(long jarg1, BTGLElementId jarg1_);

  /**
   * BTGLElementId_equals is a static native method that takes two address-and-wrapper pairs. It
   * has no link to java.lang.Object.equals beyond the name. Both wrappers stay reachable during
   * the comparison.
   */
  public static final native boolean BTGLElementId_equals(long jarg1, BTGLElementId jarg1_, long jarg2, BTGLElementId jarg2_);

  public static final native boolean BTGLElementId_isValid(long jarg1, BTGLElementId jarg1_);

  /**
   * microversionAndConfiguration returns a bare long, unlike elementId and microversionId, which
   * return String directly.
   */
  public static final native long BTGLElementId_microversionAndConfiguration(long jarg1, BTGLElementId jarg1_);

  public static final native String BTGLElementId_microversionId(long jarg1, BTGLElementId jarg1_);

  /**
   * toString here is a plain static entry point that returns a String. It is separate from
   * Object.toString.
   */
  public static final native String BTGLElementId_toString(long jarg1, BTGLElementId jarg1_);

  /**
   * BTGLEntity has the largest set of field pairs in this class: String ids, int fields, vector
   * fields and many boolean flags, each reached through its own get and set.
   */
  public static final native String BTGLEntity_appearanceOverrideId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_appearanceOverrideId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native String BTGLEntity_childFeatureId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_childFeatureId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  /**
   * containsFeatureId takes a single String and returns a boolean. No StringVector has to be built
   * for this check.
   */
  public static final native boolean BTGLEntity_containsFeatureId(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native int BTGLEntity_currentTessellation_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_currentTessellation_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  /**
   * emptyEntity takes no arguments and returns a bare long. Along with new_BTGLEntity__SWIG_1,
   * which takes an int, it is one of the ways shown to obtain an entity address without already
   * having one.
   */
  public static final native long BTGLEntity_emptyEntity();

  public static final native String BTGLEntity_entityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_entityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native long BTGLEntity_featureIds_get(long jarg1, BTGLEntity jarg1_);

  /**
   * featureIds_set takes a whole StringVector pair. No entry point here adds a single id to an
   * entity, so changing the ids from Java means preparing a StringVector and passing all of it.
   */
  public static final native void BTGLEntity_featureIds_set(long jarg1, BTGLEntity jarg1_, long jarg2, StringVector jarg2_);

  /**
   * getSilhouetteEntity returns a bare long. producesSilhouettes further down is a boolean query
   * on the same type.
   */
  public static final native long BTGLEntity_getSilhouetteEntity(long jarg1, BTGLEntity jarg1_);

  public static final native boolean BTGLEntity_hasAppearanceOverride(long jarg1, BTGLEntity jarg1_);

  public static final native long BTGLEntity_indices_get(long jarg1, BTGLEntity jarg1_);

  /**
   * indices_set takes an IntVector. To pass an int[] from Java, the values must first go into an
   * IntVector one doAdd call at a time: 300 indices cost 300 native calls plus the creation call.
   */
  public static final native void BTGLEntity_indices_set(long jarg1, BTGLEntity jarg1_, long jarg2, IntVector jarg2_);

  /**
   * From here through isWireBody, the boolean flags come in get and set pairs: 35 flags and so 70
   * entry points. Reading every flag of one entity costs 35 native calls, because no call returns
   * them together.
   */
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

  /**
   * meshState is an int field. GBTMeshStateFromString near the end also returns int, so its result
   * fits meshState_set directly.
   */
  public static final native int BTGLEntity_meshState_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_meshState_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  public static final native long BTGLEntity_normals_get(long jarg1, BTGLEntity jarg1_);

  /**
   * normals_set and vertices_set each take a BTGLVector3fVector pair. Both wrappers must be of
   * that exact vector type, not a BTGLVector3f.
   */
  public static final native void BTGLEntity_normals_set(long jarg1, BTGLEntity jarg1_, long jarg2, BTGLVector3fVector jarg2_);

  public static final native String BTGLEntity_partId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_partId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  /**
   * producesSilhouettes and supportsFeatureShowHide are methods with no setters. Their answers
   * come only from the native side.
   */
  public static final native boolean BTGLEntity_producesSilhouettes(long jarg1, BTGLEntity jarg1_);

  public static final native String BTGLEntity_sketchEntityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_sketchEntityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  /**
   * solveStatus is an int field. getSolveStatusColor near the top takes an int as well.
   */
  public static final native int BTGLEntity_solveStatus_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_solveStatus_set(long jarg1, BTGLEntity jarg1_, int jarg2);

  public static final native boolean BTGLEntity_supportsFeatureShowHide(long jarg1, BTGLEntity jarg1_);

  public static final native String BTGLEntity_unflattenedEntityId_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_unflattenedEntityId_set(long jarg1, BTGLEntity jarg1_, String jarg2);

  public static final native long BTGLEntity_vertices_get(long jarg1, BTGLEntity jarg1_);

  public static final native void BTGLEntity_vertices_set(long jarg1, BTGLEntity jarg1_, long jarg2, BTGLVector3fVector jarg2_);

  /**
   * Every vector type in this class has the same eleven entry points: clear, two doAdd overloads,
   * doCapacity, doGet, doRemove, doRemoveRange, doReserve, doSet, doSize and isEmpty. Indices and
   * sizes cross as int, so on the Java side positions run from 0 to at most 2,147,483,647,
   * whatever size type the native side uses.
   */
  public static final native void BTGLExplodeStepComputedDataVector_clear(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * doAdd__SWIG_0 takes only the element pair. doAdd__SWIG_1 puts an int before it, so the two
   * overloads differ by that one leading int.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doAdd__SWIG_0(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, long jarg2, BTGLExplodeStepComputedData jarg2_);

  public static final native void BTGLExplodeStepComputedDataVector_doAdd__SWIG_1(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, long jarg3, BTGLExplodeStepComputedData jarg3_);

  public static final native int BTGLExplodeStepComputedDataVector_doCapacity(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * For this element type, doGet and doRemove return a bare long. doSet takes an int and a new
   * element pair and also returns a long.
   */
  public static final native long BTGLExplodeStepComputedDataVector_doGet(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  public static final native long BTGLExplodeStepComputedDataVector_doRemove(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  /**
   * doRemoveRange takes two int values and returns nothing, so it cannot report how many elements
   * it removed. doSize called afterwards gives the new count.
   */
  public static final native void BTGLExplodeStepComputedDataVector_doRemoveRange(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, int jarg3);

  public static final native void BTGLExplodeStepComputedDataVector_doReserve(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2);

  public static final native long BTGLExplodeStepComputedDataVector_doSet(long jarg1, BTGLExplodeStepComputedDataVector jarg1_, int jarg2, long jarg3, BTGLExplodeStepComputedData jarg3_);

  public static final native int BTGLExplodeStepComputedDataVector_doSize(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  public static final native boolean BTGLExplodeStepComputedDataVector_isEmpty(long jarg1, BTGLExplodeStepComputedDataVector jarg1_);

  /**
   * The symbol spells this name exactly as the Java method does. Any change to the method name,
   * even a single letter, must be made in native code at the same time.
   */
  public static final native String BTGLExplodeStepComputedData_getBaseOccurrenePath(long jarg1, BTGLExplodeStepComputedData jarg1_);

  public static final native long BTGLExplodeStepComputedData_getOccurrences(long jarg1, BTGLExplodeStepComputedData jarg1_);

  public static final native long BTGLExplodeStepComputedData_getTransform(long jarg1, BTGLExplodeStepComputedData jarg1_);

  /**
   * All seven BTGLHighlight entry points are reads; none takes a value to store. In this class,
   * values go into a highlight only through new_BTGLHighlight, which takes two ints and a String.
   */
  public static final native long BTGLHighlight_getColorEncoding(long jarg1, BTGLHighlight jarg1_);

  public static final native float BTGLHighlight_getOpacityEncoding(long jarg1, BTGLHighlight jarg1_, int jarg2);

  public static final native long BTGLHighlight_highlightId(long jarg1, BTGLHighlight jarg1_);

  public static final native boolean BTGLHighlight_isNone(long jarg1, BTGLHighlight jarg1_);

  public static final native int BTGLHighlight_level(long jarg1, BTGLHighlight jarg1_);

  public static final native String BTGLHighlight_sourceId(long jarg1, BTGLHighlight jarg1_);

  public static final native int BTGLHighlight_type(long jarg1, BTGLHighlight jarg1_);

  /**
   * isValid here is a stored field with _get and _set. This differs from BTGLElementId_isValid,
   * which is a method with no setter.
   */
  public static final native boolean BTGLInContextInformation_isValid_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_isValid_set(long jarg1, BTGLInContextInformation jarg1_, boolean jarg2);

  public static final native String BTGLInContextInformation_name_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_name_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  public static final native String BTGLInContextInformation_referenceName_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_referenceName_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  public static final native String BTGLInContextInformation_referenceNodeId_get(long jarg1, BTGLInContextInformation jarg1_);

  public static final native void BTGLInContextInformation_referenceNodeId_set(long jarg1, BTGLInContextInformation jarg1_, String jarg2);

  /**
   * screenLocation is a BTGLVector2f field and sketchLocation is a BTGLVector2d field. Their
   * setters therefore need wrappers of different types, even though both hold 2D points.
   */
  public static final native String BTGLInferenceSnap_inferenceId_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_inferenceId_set(long jarg1, BTGLInferenceSnap jarg1_, String jarg2);

  public static final native String BTGLInferenceSnap_inferenceSetId_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_inferenceSetId_set(long jarg1, BTGLInferenceSnap jarg1_, String jarg2);

  public static final native long BTGLInferenceSnap_screenLocation_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_screenLocation_set(long jarg1, BTGLInferenceSnap jarg1_, long jarg2, BTGLVector2f jarg2_);

  public static final native long BTGLInferenceSnap_sketchLocation_get(long jarg1, BTGLInferenceSnap jarg1_);

  public static final native void BTGLInferenceSnap_sketchLocation_set(long jarg1, BTGLInferenceSnap jarg1_, long jarg2, BTGLVector2d jarg2_);

  /**
   * closestPoint takes a BTGLVector2d pair and returns a bare long. The point types of an
   * inference are the double-based vectors, not the float-based ones.
   */
  public static final native long BTGLInference_closestPoint(long jarg1, BTGLInference jarg1_, long jarg2, BTGLVector2d jarg2_);

  public static final native int BTGLInference_constraintType_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_constraintType_set(long jarg1, BTGLInference jarg1_, int jarg2);

  public static final native long BTGLInference_controlPoints_get(long jarg1, BTGLInference jarg1_);

  /**
   * controlPoints, proxyPoints and selfElementsLocations all take BTGLVector2dVector pairs.
   * Building one takes a doAdd call for each point.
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

  /**
   * subInferences holds a StringVector, so related inferences are referenced by string id, not by
   * address.
   */
  public static final native long BTGLInference_subInferences_get(long jarg1, BTGLInference jarg1_);

  public static final native void BTGLInference_subInferences_set(long jarg1, BTGLInference jarg1_, long jarg2, StringVector jarg2_);

  public static final native String BTGLInference_targetEntity_get(long jarg1, BTGLInference jarg1_);
  public final static native void BTGLInference_targetEntity_set(long jarg1, BTGLInference jarg1_, String jarg2);
  /**
   * type is an int field. The same type also has the int field constraintType, and the two share
   * one Java type, so one can be passed where the other was meant without a compile error.
   */
  public final static native int BTGLInference_type_get(long jarg1, BTGLInference jarg1_);
  public final static native void BTGLInference_type_set(long jarg1, BTGLInference jarg1_, int jarg2);
  /**
   * origin and the three axes are four separate BTGLVector3d fields. Writing a whole frame takes
   * four setter calls. If the object is shared across threads, a reader between those calls can
   * see some old and some new values.
   */
  public final static native long BTGLJCoordinateSystem_origin_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_origin_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_xAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_xAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_yAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_yAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native long BTGLJCoordinateSystem_zAxis_get(long jarg1, BTGLJCoordinateSystem jarg1_);
  public final static native void BTGLJCoordinateSystem_zAxis_set(long jarg1, BTGLJCoordinateSystem jarg1_, long jarg2, BTGLVector3d jarg2_);
  /**
   * Takes one bare long and returns one, with no wrapper in either direction. With C++ inheritance
   * a base part can sit at a different address from the derived object, so the returned long, and
   * not the input, is the address that fits where the base type is expected.
   */
  public final static native long BTGLJOccurrence_SWIGSmartPtrUpcast(long jarg1);
  public final static native void BTGLJOccurrence_insertPartId(long jarg1, BTGLJOccurrence jarg1_, String jarg2);
  /**
   * Like the occurrence upcast above, this takes and returns only bare longs. No wrapper keeps the
   * window reachable during the call.
   */
  public final static native long BTGLJWindow_SWIGUpcast(long jarg1);
  /**
   * BTGLJWindow_clearManipulators takes a StringVector, while BTGLWindow_clearManipulators further
   * down takes a StringSet. Their names differ in the type prefix, so each binds to its own
   * symbol.
   */
  public final static native void BTGLJWindow_clearManipulators(long jarg1, BTGLJWindow jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLJWindow_getMateConnectorFrameJ(long jarg1, BTGLJWindow jarg1_, String jarg2);
  /**
   * getRequestedTextures returns a bare long. BTGLRequestedTextureVector is the vector type in
   * this class whose elements are BTGLRequestedTexture, the int-and-String pair type.
   */
  public final static native long BTGLJWindow_getRequestedTextures(long jarg1, BTGLJWindow jarg1_);
  /**
   * setTexture takes an int, a String, two bare longs and a Java byte[]. The array crosses as a
   * jbyteArray reference, not as an address. Java bytes are signed, so a byte value of 200 sits in
   * the array as -56.
   */
  public final static native void BTGLJWindow_setTexture(long jarg1, BTGLJWindow jarg1_, int jarg2, String jarg3, long jarg4, long jarg5, byte[] jarg6);
  /**
   * BTGLManipulatorData carries an id String, an int type and a DoubleVector value. Setting the
   * value means passing a whole DoubleVector pair.
   */
  public final static native String BTGLManipulatorData_manipulatorId_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_manipulatorId_set(long jarg1, BTGLManipulatorData jarg1_, String jarg2);
  public final static native int BTGLManipulatorData_type_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_type_set(long jarg1, BTGLManipulatorData jarg1_, int jarg2);
  public final static native long BTGLManipulatorData_value_get(long jarg1, BTGLManipulatorData jarg1_);
  public final static native void BTGLManipulatorData_value_set(long jarg1, BTGLManipulatorData jarg1_, long jarg2, DoubleVector jarg2_);
  /**
   * BTGLMateConnector mixes stored fields, which have get and set pairs, with the methods
   * connectorId, toOccurrence and transform, which have no setters.
   */
  public final static native String BTGLMateConnector_bodyId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_bodyId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native String BTGLMateConnector_connectorId(long jarg1, BTGLMateConnector jarg1_);
  public final static native String BTGLMateConnector_entityId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_entityId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  /**
   * entityIds and featureIds are StringVector fields, while entityId is a single String. Changing
   * one of them leaves the others as they were, as far as these declarations show.
   */
  public final static native long BTGLMateConnector_entityIds_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_entityIds_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLMateConnector_featureIds_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_featureIds_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, StringVector jarg2_);
  /**
   * highlights_set takes a bare long with no wrapper type, as on BTGLDimension.
   */
  public final static native long BTGLMateConnector_highlights_get(long jarg1, BTGLMateConnector jarg1_);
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
  /**
   * origin and the three axes are BTGLVector3d fields, laid out the same way as in
   * BTGLJCoordinateSystem. A whole frame again takes four setter calls.
   */
  public final static native long BTGLMateConnector_origin_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_origin_set(long jarg1, BTGLMateConnector jarg1_, long jarg2, BTGLVector3d jarg2_);
  public final static native String BTGLMateConnector_ownerOccurrencePath_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_ownerOccurrencePath_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  public final static native String BTGLMateConnector_partId_get(long jarg1, BTGLMateConnector jarg1_);
  public final static native void BTGLMateConnector_partId_set(long jarg1, BTGLMateConnector jarg1_, String jarg2);
  /**
   * toOccurrence takes a BTGLOccurrence pair after the connector and returns a bare long. Both
   * wrappers stay reachable for the call.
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
   * BTGLMatrix3f_set writes all nine entries in one call. Filling the matrix entry by entry would
   * need nine separate calls.
   */
  public final static native void BTGLMatrix3f_set(long jarg1, BTGLMatrix3f jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10);
  /**
   * Reading a whole 4x4 matrix through these getters takes 16 native calls, one per entry from
   * getM00 to getM33. In each getter name, both the first and the second digit run from 0 to 3.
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
   * set takes its 16 doubles as jarg2 to jarg17. The declaration does not say which entry each
   * position fills.
   */
  public final static native void BTGLMatrix4d_set(long jarg1, BTGLMatrix4d jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12, double jarg13, double jarg14, double jarg15, double jarg16, double jarg17);
  /**
   * The BTGLMatrix4f getters mirror the BTGLMatrix4d ones, with float in place of double. Copying
   * a BTGLMatrix4d into a BTGLMatrix4f in Java rounds each entry to float.
   */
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
  public final static native void BTGLMeasurementVector_clear(long jarg1, BTGLMeasurementVector jarg1_);
  public final static native void BTGLMeasurementVector_doAdd__SWIG_0(long jarg1, BTGLMeasurementVector jarg1_, long jarg2, BTGLMeasurement jarg2_);
  public final static native void BTGLMeasurementVector_doAdd__SWIG_1(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, long jarg3, BTGLMeasurement jarg3_);
  public final static native int BTGLMeasurementVector_doCapacity(long jarg1, BTGLMeasurementVector jarg1_);
  public final static native long BTGLMeasurementVector_doGet(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  public final static native long BTGLMeasurementVector_doRemove(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  public final static native void BTGLMeasurementVector_doRemoveRange(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLMeasurementVector_doReserve(long jarg1, BTGLMeasurementVector jarg1_, int jarg2);
  public final static native long BTGLMeasurementVector_doSet(long jarg1, BTGLMeasurementVector jarg1_, int jarg2, long jarg3, BTGLMeasurement jarg3_);
  public final static native int BTGLMeasurementVector_doSize(long jarg1, BTGLMeasurementVector jarg1_);
  public final static native boolean BTGLMeasurementVector_isEmpty(long jarg1, BTGLMeasurementVector jarg1_);
  /**
   * BTGLMeasurement keeps its points and lines as BTGLVector3f fields, its angle as a float and
   * its type as an int. Each field has its own pair of calls.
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
  /**
   * containsBody takes a String and returns a boolean. isLeafOccurrence, occurrenceName and
   * occurrencePath further down are also methods without setters.
   */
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
  /**
   * partIds is a StringSet while path is a StringVector. The set type offers containsImpl and add,
   * and the vector offers indexed doGet, so lookups by id and walks in order use different entry
   * points.
   */
  public final static native void BTGLOccurrence_partIds_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, StringSet jarg2_);
  public final static native long BTGLOccurrence_path_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_path_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, StringVector jarg2_);
  /**
   * setTransformForExplode takes a BTGLMatrix4f, while the transform field below holds a
   * BTGLMatrix4d. The two need wrappers of different types.
   */
  public final static native void BTGLOccurrence_setTransformForExplode(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  public final static native String BTGLOccurrence_sketchFeatureId_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_sketchFeatureId_set(long jarg1, BTGLOccurrence jarg1_, String jarg2);
  public final static native long BTGLOccurrence_studioId_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_studioId_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native long BTGLOccurrence_transform_get(long jarg1, BTGLOccurrence jarg1_);
  public final static native void BTGLOccurrence_transform_set(long jarg1, BTGLOccurrence jarg1_, long jarg2, BTGLMatrix4d jarg2_);
  /**
   * BTGLPairStringBTGLVector3dVector has a String first and a BTGLVector3dVector second. Each half
   * has its own get and set.
   */
  public final static native String BTGLPairStringBTGLVector3dVector_first_get(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLPairStringBTGLVector3dVector_first_set(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_, String jarg2);
  public final static native long BTGLPairStringBTGLVector3dVector_second_get(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
  public final static native void BTGLPairStringBTGLVector3dVector_second_set(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_, long jarg2, BTGLVector3dVector jarg2_);
  /**
   * BTGLPairStringVectorBTGLVector3d reverses that layout: a StringVector first and a single
   * BTGLVector3d second.
   */
  public final static native long BTGLPairStringVectorBTGLVector3d_first_get(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLPairStringVectorBTGLVector3d_first_set(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_, long jarg2, StringVector jarg2_);
  public final static native long BTGLPairStringVectorBTGLVector3d_second_get(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
  public final static native void BTGLPairStringVectorBTGLVector3d_second_set(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_, long jarg2, BTGLVector3d jarg2_);
  /**
   * BTGLPartPropertiesPtrVector has the standard vector entry points. Its elements cross as
   * BTGLPartProperties pairs going in and as bare longs coming out.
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
   * Default takes no arguments and returns a bare long, so it needs no existing
   * BTGLPartProperties.
   */
  public final static native long BTGLPartProperties_Default();
  public final static native void BTGLPartProperties_addReferencingOpenCompositeId(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  /**
   * appearanceDiffers has two overloads. __SWIG_0 compares against another BTGLPartProperties
   * pair, and __SWIG_1 takes a bare long in its place.
   */
  public final static native boolean BTGLPartProperties_appearanceDiffers__SWIG_0(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLPartProperties jarg2_);
  public final static native boolean BTGLPartProperties_appearanceDiffers__SWIG_1(long jarg1, BTGLPartProperties jarg1_, long jarg2);
  public final static native boolean BTGLPartProperties_applyOverride_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_applyOverride_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  public final static native long BTGLPartProperties_bestAvailableTessellationSettingIndex_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_bestAvailableTessellationSettingIndex_set(long jarg1, BTGLPartProperties jarg1_, long jarg2);
  public final static native boolean BTGLPartProperties_bodyTypeDiffers(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLPartProperties jarg2_);
  public final static native boolean BTGLPartProperties_canBeLoadedIncrementally(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_clearReferencingOpenCompositeIds(long jarg1, BTGLPartProperties jarg1_);
  /**
   * This field's name ends in an underscore, so its accessors have two underscores before get and
   * set. The getter binds to
   * Java_com_ixbetor_app_graphics_gen_graphicsJNI_BTGLPartProperties_1coarsePlanarFaceTriangleCount_1_1get.
   */
  public final static native int BTGLPartProperties_coarsePlanarFaceTriangleCount__get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_coarsePlanarFaceTriangleCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
  public final static native int BTGLPartProperties_coarseTriangleCount__get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_coarseTriangleCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
  /**
   * color and opacity are methods without setters. originalColor, overrideColor, originalOpacity
   * and overrideOpacity are stored fields with setters.
   */
  public final static native long BTGLPartProperties_color(long jarg1, BTGLPartProperties jarg1_);
  public final static native String BTGLPartProperties_colorHash_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_colorHash_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native long BTGLPartProperties_constituentBodyIds_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_constituentBodyIds_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, StringVector jarg2_);
  public final static native String BTGLPartProperties_consumingClosedCompositeId_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_consumingClosedCompositeId_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native long BTGLPartProperties_customPartProperties_get(long jarg1, BTGLPartProperties jarg1_);
  /**
   * customPartProperties_set takes a BTGLStringMapString pair, so the whole map is passed in one
   * call.
   */
  public final static native void BTGLPartProperties_customPartProperties_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLStringMapString jarg2_);
  public final static native String BTGLPartProperties_deterministicId_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_deterministicId_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
  public final static native boolean BTGLPartProperties_hasFaults_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_hasFaults_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  public final static native boolean BTGLPartProperties_isActiveSheetMetal_get(long jarg1, BTGLPartProperties jarg1_);
  public final static native void BTGLPartProperties_isActiveSheetMetal_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
  public final static native boolean BTGLPartProperties_isBendCenterLineBody_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isBendCenterLineBody_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isClosedCompositeConstituent(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isClosedComposite_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isClosedComposite_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isComposite_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isComposite_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isFlattenedSheetMetalBody_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isFlattenedSheetMetalBody_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isModifiable_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isModifiable_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isOpenCompositePart(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isSheet_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isSheet_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLPartProperties_isShownInPartList(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isSolid(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isUnloaded(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isValid(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isVisible(long jarg1, BTGLPartProperties jarg1_);
	public final static native boolean BTGLPartProperties_isWire_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_isWire_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	public final static native int BTGLPartProperties_meshState_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_meshState_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	public final static native String BTGLPartProperties_name_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_name_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	public final static native float BTGLPartProperties_opacity(long jarg1, BTGLPartProperties jarg1_);
	public final static native int BTGLPartProperties_ordinal_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_ordinal_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	public final static native long BTGLPartProperties_originalColor_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_originalColor_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native float BTGLPartProperties_originalOpacity_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_originalOpacity_set(long jarg1, BTGLPartProperties jarg1_, float jarg2);
	public final static native long BTGLPartProperties_overrideColor_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_overrideColor_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native float BTGLPartProperties_overrideOpacity_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_overrideOpacity_set(long jarg1, BTGLPartProperties jarg1_, float jarg2);
	public final static native long BTGLPartProperties_partMaterialBytes_get(long jarg1, BTGLPartProperties jarg1_);
	/**
	 * partMaterialBytes is a uint8_tVector. Its elements cross as long, so values 0 to 255 arrive
	 * without the sign problems of Java byte.
	 */
	public final static native void BTGLPartProperties_partMaterialBytes_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, uint8_tVector jarg2_);
	public final static native String BTGLPartProperties_partNumber_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_partNumber_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	public final static native long BTGLPartProperties_referencingOpenCompositeIds_get(long jarg1, BTGLPartProperties jarg1_);
	/**
	 * referencingOpenCompositeIds is a StringSet. addReferencingOpenCompositeId and
	 * clearReferencingOpenCompositeIds near the top of this type reach the same data one id at a
	 * time or all at once.
	 */
	public final static native void BTGLPartProperties_referencingOpenCompositeIds_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, StringSet jarg2_);
	public final static native String BTGLPartProperties_revision_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_revision_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	public final static native long BTGLPartProperties_tessellationSettings_get(long jarg1, BTGLPartProperties jarg1_);
	/**
	 * tessellationSettings is an IntVector field. bestAvailableTessellationSettingIndex is a
	 * separate long field.
	 */
	public final static native void BTGLPartProperties_tessellationSettings_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, IntVector jarg2_);
	public final static native int BTGLPartProperties_totalEntityCount__get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_totalEntityCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	/**
	 * update takes a String, four bare longs and a boolean. Four longs in a row can be swapped
	 * with no compile error, so argument order has to be checked by reading.
	 */
	public final static native void BTGLPartProperties_update(long jarg1, BTGLPartProperties jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, long jarg6, boolean jarg7);
	public final static native void BTGLPartProperties_updateAppearanceAndVisibility(long jarg1, BTGLPartProperties jarg1_, long jarg2, long jarg3);
	/**
	 * visibility is an int field. GBTPartVisibilityFromString near the end returns int as well.
	 */
	public final static native int BTGLPartProperties_visibility_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_visibility_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	/**
	 * BTGLPick exposes only reads apart from setPosition. alternatePick, pickId and position
	 * return bare longs, while coverage and distance return float.
	 */
	public final static native long BTGLPick_alternatePick(long jarg1, BTGLPick jarg1_);
	public final static native float BTGLPick_coverage(long jarg1, BTGLPick jarg1_);
	public final static native float BTGLPick_distance(long jarg1, BTGLPick jarg1_);
	/**
	 * isGroup and isType each take a String. isModel, isUi and isValid take nothing beyond the
	 * pick itself.
	 */
	public final static native boolean BTGLPick_isGroup(long jarg1, BTGLPick jarg1_, String jarg2);
	public final static native boolean BTGLPick_isModel(long jarg1, BTGLPick jarg1_);
	public final static native boolean BTGLPick_isType(long jarg1, BTGLPick jarg1_, String jarg2);
	public final static native boolean BTGLPick_isUi(long jarg1, BTGLPick jarg1_);
	public final static native boolean BTGLPick_isValid(long jarg1, BTGLPick jarg1_);
	public final static native String BTGLPick_occurrenceName(long jarg1, BTGLPick jarg1_);
	public final static native long BTGLPick_pickId(long jarg1, BTGLPick jarg1_);
	public final static native long BTGLPick_position(long jarg1, BTGLPick jarg1_);
	public final static native void BTGLPick_setPosition(long jarg1, BTGLPick jarg1_, long jarg2, BTGLVector2f jarg2_);
	/**
	 * BTGLRequestedTextureVector has the standard vector entry points for BTGLRequestedTexture
	 * elements.
	 */
	public final static native void BTGLRequestedTextureVector_clear(long jarg1, BTGLRequestedTextureVector jarg1_);
	public final static native void BTGLRequestedTextureVector_doAdd__SWIG_0(long jarg1, BTGLRequestedTextureVector jarg1_, long jarg2, BTGLRequestedTexture jarg2_);
	public final static native void BTGLRequestedTextureVector_doAdd__SWIG_1(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, long jarg3, BTGLRequestedTexture jarg3_);
	public final static native int BTGLRequestedTextureVector_doCapacity(long jarg1, BTGLRequestedTextureVector jarg1_);
	public final static native long BTGLRequestedTextureVector_doGet(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native long BTGLRequestedTextureVector_doRemove(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native void BTGLRequestedTextureVector_doRemoveRange(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, int jarg3);
	public final static native void BTGLRequestedTextureVector_doReserve(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native long BTGLRequestedTextureVector_doSet(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, long jarg3, BTGLRequestedTexture jarg3_);
	public final static native int BTGLRequestedTextureVector_doSize(long jarg1, BTGLRequestedTextureVector jarg1_);
	public final static native boolean BTGLRequestedTextureVector_isEmpty(long jarg1, BTGLRequestedTextureVector jarg1_);
	/**
	 * BTGLRequestedTexture holds an int first and a String second.
	 * new_BTGLRequestedTexture__SWIG_1 takes the same two values in the same order.
	 */
	public final static native int BTGLRequestedTexture_first_get(long jarg1, BTGLRequestedTexture jarg1_);
	public final static native void BTGLRequestedTexture_first_set(long jarg1, BTGLRequestedTexture jarg1_, int jarg2);
	public final static native String BTGLRequestedTexture_second_get(long jarg1, BTGLRequestedTexture jarg1_);
	public final static native void BTGLRequestedTexture_second_set(long jarg1, BTGLRequestedTexture jarg1_, String jarg2);
	/**
	 * BTGLSectionViewSettings stores one boolean, three BTGLVector3f fields and one int. The whole
	 * object can be written into BTGLSettings through sectionViewSettings_set.
	 */
	public final static native boolean BTGLSectionViewSettings_sectionPlaneActive_get(long jarg1, BTGLSectionViewSettings jarg1_);
	public final static native void BTGLSectionViewSettings_sectionPlaneActive_set(long jarg1, BTGLSectionViewSettings jarg1_, boolean jarg2);
	public final static native long BTGLSectionViewSettings_sectionPlaneCenter_get(long jarg1, BTGLSectionViewSettings jarg1_);
	public final static native void BTGLSectionViewSettings_sectionPlaneCenter_set(long jarg1, BTGLSectionViewSettings jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native int BTGLSectionViewSettings_sectionPlaneEndcapStyle_get(long jarg1, BTGLSectionViewSettings jarg1_);
	public final static native void BTGLSectionViewSettings_sectionPlaneEndcapStyle_set(long jarg1, BTGLSectionViewSettings jarg1_, int jarg2);
	public final static native long BTGLSectionViewSettings_sectionPlaneNormal_get(long jarg1, BTGLSectionViewSettings jarg1_);
	public final static native void BTGLSectionViewSettings_sectionPlaneNormal_set(long jarg1, BTGLSectionViewSettings jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native long BTGLSectionViewSettings_sectionPlaneTangent_get(long jarg1, BTGLSectionViewSettings jarg1_);
	public final static native void BTGLSectionViewSettings_sectionPlaneTangent_set(long jarg1, BTGLSectionViewSettings jarg1_, long jarg2, BTGLVector3f jarg2_);
	/**
	 * isValid has no setter, while elementId, messageType and microversionId are stored String
	 * fields.
	 */
	public final static native String BTGLServerMessageSummary_elementId_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_elementId_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	public final static native boolean BTGLServerMessageSummary_isValid(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native String BTGLServerMessageSummary_messageType_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_messageType_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	public final static native String BTGLServerMessageSummary_microversionId_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_microversionId_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	/**
	 * BTGLSettings fields come in get and set pairs, mostly int, float and boolean, and unitType
	 * is a String.
	 */
	public final static native int BTGLSettings_angleUnits_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_angleUnits_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native int BTGLSettings_arMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_arMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	/**
	 * backgroundColor_set takes a bare long, while followColor_set further down takes a
	 * BTGLVector3f pair. The two colour fields therefore need different argument shapes.
	 */
	public final static native long BTGLSettings_backgroundColor_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_backgroundColor_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native long BTGLSettings_blitElementDepthBuffer_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_blitElementDepthBuffer_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native boolean BTGLSettings_boundSectionedGeometryForTightFit_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_boundSectionedGeometryForTightFit_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native float BTGLSettings_crossSize_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_crossSize_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native float BTGLSettings_defaultRotationThreshold_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_defaultRotationThreshold_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	/**
	 * The double underscore before get and set follows from the field name ending in an
	 * underscore. BTGLWindow_setEnvironmentLightIntensity further down is a separate entry point
	 * on the window.
	 */
	public final static native float BTGLSettings_environmentLightIntensity__get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_environmentLightIntensity__set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native long BTGLSettings_followColor_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_followColor_set(long jarg1, BTGLSettings jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native boolean BTGLSettings_followModeActive_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_followModeActive_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native long BTGLSettings_getMtkView(long jarg1, BTGLSettings jarg1_);
	/**
	 * getTheMutableSettings, getTheSettings and resetTheSettings take no address, so they act
	 * without any settings instance from Java. The two getters return bare longs.
	 */
	public final static native long BTGLSettings_getTheMutableSettings();
	public final static native long BTGLSettings_getTheSettings();
	public final static native int BTGLSettings_highlightMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_highlightMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native float BTGLSettings_lengthUnitScale_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_lengthUnitScale_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native float BTGLSettings_maxRadiiPerScreen_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_maxRadiiPerScreen_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	/**
	 * maxTotalSilhouetteEdges crosses as a long, unlike the float and int fields around it.
	 */
	public final static native long BTGLSettings_maxTotalSilhouetteEdges_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_maxTotalSilhouetteEdges_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native float BTGLSettings_normalRotationThreshold_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_normalRotationThreshold_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native boolean BTGLSettings_processFlatEntities_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_processFlatEntities_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native float BTGLSettings_radiiPerScreen_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_radiiPerScreen_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	/**
	 * The renderMode queries are methods without setters. renderMode itself is an int field with a
	 * get and set pair.
	 */
	public final static native boolean BTGLSettings_renderModeIsLineRendering(long jarg1, BTGLSettings jarg1_);
	public final static native boolean BTGLSettings_renderModeNeedsTranslucentBodyDepth(long jarg1, BTGLSettings jarg1_);
	public final static native boolean BTGLSettings_renderModeShowsBodyEdges(long jarg1, BTGLSettings jarg1_);
	public final static native boolean BTGLSettings_renderModeShowsBodyFaces(long jarg1, BTGLSettings jarg1_);
	public final static native boolean BTGLSettings_renderModeShowsHiddenBodyEdges(long jarg1, BTGLSettings jarg1_);
	public final static native int BTGLSettings_renderMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_renderMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native boolean BTGLSettings_renderSilhouetteEdges(long jarg1, BTGLSettings jarg1_);
	public final static native boolean BTGLSettings_renderUsingIncrementalTessellation_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_renderUsingIncrementalTessellation_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native boolean BTGLSettings_renderUsingMetal_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_renderUsingMetal_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native void BTGLSettings_resetTheSettings();
	public final static native float BTGLSettings_reticleSize_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_reticleSize_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native long BTGLSettings_sectionViewSettings_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_sectionViewSettings_set(long jarg1, BTGLSettings jarg1_, long jarg2, BTGLSectionViewSettings jarg2_);
	public final static native void BTGLSettings_setMtkView(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native boolean BTGLSettings_showInContextReferences_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_showInContextReferences_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native boolean BTGLSettings_showMateIndicators_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_showMateIndicators_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native boolean BTGLSettings_showWireBodiesAsFeatures_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_showWireBodiesAsFeatures_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native int BTGLSettings_silhouetteMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_silhouetteMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	/**
	 * The symbol spells this field name exactly as the Java method does. Any change to the name
	 * must be made in native code at the same time.
	 */
	public final static native boolean BTGLSettings_tolerantQuanityEnabled_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_tolerantQuanityEnabled_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native int BTGLSettings_transparencyMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_transparencyMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native String BTGLSettings_unitType_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_unitType_set(long jarg1, BTGLSettings jarg1_, String jarg2);
	/**
	 * unitsDisplayDecimalPlaces crosses as a long.
	 */
	public final static native long BTGLSettings_unitsDisplayDecimalPlaces_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_unitsDisplayDecimalPlaces_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	/**
	 * controlPoints is a BTGLVector2fVector field. The three increment fields are bare longs.
	 */
	public final static native long BTGLSketchEntity_controlPoints_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_controlPoints_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2, BTGLVector2fVector jarg2_);
	public final static native long BTGLSketchEntity_edgeIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_edgeIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	public final static native long BTGLSketchEntity_faceIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_faceIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	public final static native long BTGLSketchEntity_pointIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_pointIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	/**
	 * BTGLSketchShapeProperties holds three booleans and an int solveStatus. The sketcher and
	 * window preview calls take it as a pair.
	 */
	public final static native boolean BTGLSketchShapeProperties_isConstruction_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isConstruction_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLSketchShapeProperties_isSplineHandle_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isSplineHandle_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLSketchShapeProperties_isUserPoint_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isUserPoint_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native int BTGLSketchShapeProperties_solveStatus_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_solveStatus_set(long jarg1, BTGLSketchShapeProperties jarg1_, int jarg2);
	/**
	 * BTGLSketchShapeVector stores int elements. doGet, doRemove and doSet return int, not long.
	 * doAdd__SWIG_1 takes two ints, so swapped arguments compile without warning.
	 */
	public final static native void BTGLSketchShapeVector_clear(long jarg1, BTGLSketchShapeVector jarg1_);
	public final static native void BTGLSketchShapeVector_doAdd__SWIG_0(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2);
	public final static native void BTGLSketchShapeVector_doAdd__SWIG_1(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2, int jarg3);
	public final static native int BTGLSketchShapeVector_doCapacity(long jarg1, BTGLSketchShapeVector jarg1_);
	public final static native int BTGLSketchShapeVector_doGet(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2);
	public final static native int BTGLSketchShapeVector_doRemove(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2);
	public final static native void BTGLSketchShapeVector_doRemoveRange(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2, int jarg3);
	public final static native void BTGLSketchShapeVector_doReserve(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2);
	public final static native int BTGLSketchShapeVector_doSet(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2, int jarg3);
	public final static native int BTGLSketchShapeVector_doSize(long jarg1, BTGLSketchShapeVector jarg1_);
	public final static native boolean BTGLSketchShapeVector_isEmpty(long jarg1, BTGLSketchShapeVector jarg1_);
	/**
	 * getShape takes an int and a BTGLVector2fVector pair and returns a bare long.
	 */
	public final static native long BTGLSketcher_getShape(long jarg1, BTGLSketcher jarg1_, int jarg2, long jarg3, BTGLVector2fVector jarg3_);
	/**
	 * getSketchPoint__SWIG_0 takes a 2D point and a BTGLCamera pair. __SWIG_1 takes only a 3D
	 * point.
	 */
	public final static native long BTGLSketcher_getSketchPoint__SWIG_0(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLCamera jarg3_);
	public final static native long BTGLSketcher_getSketchPoint__SWIG_1(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native long BTGLSketcher_getTransform(long jarg1, BTGLSketcher jarg1_);
	public final static native long BTGLSketcher_getWorldDirection(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_);
	public final static native long BTGLSketcher_getWorldPoint(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_);
	/**
	 * previewEdgeNode and previewPointNode take a bare long, then a BTGLSketchShapeProperties
	 * pair. The point version adds a trailing boolean.
	 */
	public final static native long BTGLSketcher_previewEdgeNode(long jarg1, BTGLSketcher jarg1_, long jarg2, long jarg3, BTGLSketchShapeProperties jarg3_);
	public final static native long BTGLSketcher_previewPointNode(long jarg1, BTGLSketcher jarg1_, long jarg2, long jarg3, BTGLSketchShapeProperties jarg3_, boolean jarg4);
	/**
	 * This resetPolygonSideCount takes no address. BTGLWindow_resetPolygonSideCount further down
	 * takes a window. They are separate symbols.
	 */
	public final static native void BTGLSketcher_resetPolygonSideCount();
	/**
	 * This iterator getKey sits away from the rest of its map's entry points. Declaration order in
	 * a class has no effect on binding.
	 */
	public final static native String BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getKey(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_);
  /**
   * BTGLUiElement entry points all take the element pair. getPickedEntityId adds a bare long, and
   * onViewEvent adds a BTGLCamera pair.
   */
  public final static native boolean BTGLUiElement_canBeDeleted(long jarg1, BTGLUiElement jarg1_);
  public final static native String BTGLUiElement_getPickedEntityId(long jarg1, BTGLUiElement jarg1_, long jarg2);
  public final static native void BTGLUiElement_hide(long jarg1, BTGLUiElement jarg1_);
  public final static native String BTGLUiElement_id(long jarg1, BTGLUiElement jarg1_);
  public final static native long BTGLUiElement_node(long jarg1, BTGLUiElement jarg1_);
  public final static native void BTGLUiElement_onViewEvent(long jarg1, BTGLUiElement jarg1_, long jarg2, BTGLCamera jarg2_);
  public final static native void BTGLUiElement_show(long jarg1, BTGLUiElement jarg1_);
  /**
   * The BTGLUtils constants from here on are read through parameterless _get calls. Most return
   * String, but the bit counts and INVALID_ID return long.
   */
  public final static native String BTGLUtils_ASSEMBLY_ORIGIN_ID_get();
  public final static native String BTGLUtils_ASSEMBLY_ORIGIN_LABEL_get();
  public final static native String BTGLUtils_BOX_SELECT_LABEL_get();
  public final static native String BTGLUtils_CENTER_OF_MASS_LABEL_get();
  public final static native String BTGLUtils_DEBUG_GEOMETRY_LABEL_get();
  public final static native String BTGLUtils_DIMENSION_LABEL_get();
  /**
   * ENTITY_BIT_COUNT and OCCURRENCE_BIT_COUNT are long. If any id they describe uses all 64 bits,
   * values with the top bit set read as negative in Java, and shifts on them then need >>> instead
   * of >>.
   */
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
   * checkGlErrors has three overloads. __SWIG_0 takes a boolean and a String, __SWIG_1 only the
   * boolean, and __SWIG_2 nothing.
   */
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_0(boolean jarg1, String jarg2);
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_1(boolean jarg1);
  public final static native boolean BTGLUtils_checkGlErrors__SWIG_2();
  /**
   * combineIds takes two longs and returns one. getEntityId and getOccurrenceId below each take
   * one long and return one.
   */
  public final static native long BTGLUtils_combineIds(long jarg1, long jarg2);
  /**
   * The three extract calls each take one String and return one, so they can be chained without
   * any native object.
   */
  public final static native String BTGLUtils_extractGroupLabel(String jarg1);
  public final static native String BTGLUtils_extractIndividualLabel(String jarg1);
  public final static native String BTGLUtils_extractTypeLabel(String jarg1);
  /**
   * flattenOccurrencePath is static but takes a StringVector pair as its only argument.
   */
  public final static native String BTGLUtils_flattenOccurrencePath(long jarg1, StringVector jarg1_);
  /**
   * The buffer-format getters and maxTextureSize return long and take nothing.
   */
  public final static native long BTGLUtils_getDepthBufferFormat();
  public final static native long BTGLUtils_getDepthWithStencilBufferFormat();
  public final static native long BTGLUtils_getEntityId(long jarg1);
  public final static native String BTGLUtils_getFeatureId(String jarg1);
  public final static native long BTGLUtils_getFrameBufferFloatingPointTexturePrecision();
  /**
   * getMessageBytes takes a bare long and returns one. Nothing here shows a byte[] crossing in
   * either direction.
   */
  public final static native long BTGLUtils_getMessageBytes(long jarg1);
  public final static native long BTGLUtils_getOccurrenceId(long jarg1);
  public final static native String BTGLUtils_getOccurrencePath(String jarg1);
  public final static native long BTGLUtils_getProjectionMatrixFromImageMapping(long jarg1);
  public final static native long BTGLUtils_getStencilBufferFormat();
  public final static native long BTGLUtils_getTheOccurrenceIdManager();
  public final static native long BTGLUtils_getUvTransformFromImageMapping(long jarg1);
  public final static native String BTGLUtils_imageUriFromSourceId(String jarg1);
  /**
   * makeAssemblyFeatureId __SWIG_0 takes two Strings and __SWIG_1 one. makeCompoundLabel __SWIG_0
   * takes three and __SWIG_1 two.
   */
  public final static native String BTGLUtils_makeAssemblyFeatureId__SWIG_0(String jarg1, String jarg2);
  public final static native String BTGLUtils_makeAssemblyFeatureId__SWIG_1(String jarg1);
  public final static native String BTGLUtils_makeCompoundLabel__SWIG_0(String jarg1, String jarg2, String jarg3);
  public final static native String BTGLUtils_makeCompoundLabel__SWIG_1(String jarg1, String jarg2);
  public final static native long BTGLUtils_maxTextureSize();
  /**
   * Each string-keyed map in this class has the same set of entry points: begin, end and find
   * return bare longs, and its Iterator type has getKey, getValue, setValue, isNot and
   * getNextUnchecked. isNot compares two iterator pairs. getNextUnchecked returns a new long,
   * whereas StringSet's incrementUnchecked further down returns nothing.
   */
  public final static native long BTGLStringMapString_Iterator_getNextUnchecked(long jarg1, BTGLStringMapString.Iterator jarg1_);
  public final static native void BTGLStringMapString_Iterator_setValue(long jarg1, BTGLStringMapString.Iterator jarg1_, String jarg2);
  /**
   * begin and end take only the map pair. Their results are bare longs that need an Iterator
   * wrapper before they can be passed to the Iterator entry points.
   */
  public final static native long BTGLStringMapString_begin(long jarg1, BTGLStringMapString jarg1_);
  public final static native void BTGLStringMapString_clear(long jarg1, BTGLStringMapString jarg1_);
  /**
   * containsImpl takes a String key and returns a boolean, so a presence check needs no iterator.
   */
  public final static native boolean BTGLStringMapString_containsImpl(long jarg1, BTGLStringMapString jarg1_, String jarg2);
  public final static native long BTGLStringMapString_end(long jarg1, BTGLStringMapString jarg1_);
  /**
   * find takes a String key and returns a bare long, the same kind of result that begin and end
   * give.
   */
  public final static native long BTGLStringMapString_find(long jarg1, BTGLStringMapString jarg1_, String jarg2);
  public final static native boolean BTGLStringMapString_isEmpty(long jarg1, BTGLStringMapString jarg1_);
  /**
   * putUnchecked takes the key and the value as two Strings. For this map, nothing else needs
   * building first.
   */
  public final static native void BTGLStringMapString_putUnchecked(long jarg1, BTGLStringMapString jarg1_, String jarg2, String jarg3);
  /**
   * removeUnchecked takes an Iterator pair, not a key. Removing by key therefore means calling
   * find first.
   */
  public final static native void BTGLStringMapString_removeUnchecked(long jarg1, BTGLStringMapString jarg1_, long jarg2, BTGLStringMapString.Iterator jarg2_);
  /**
   * sizeImpl returns int, so a map larger than 2,147,483,647 entries cannot report its size here.
   */
  public final static native int BTGLStringMapString_sizeImpl(long jarg1, BTGLStringMapString jarg1_);
  public final static native String BTGLStringMapString_Iterator_getKey(long jarg1, BTGLStringMapString.Iterator jarg1_);
  public final static native String BTGLStringMapString_Iterator_getValue(long jarg1, BTGLStringMapString.Iterator jarg1_);
  public final static native boolean BTGLStringMapString_Iterator_isNot(long jarg1, BTGLStringMapString.Iterator jarg1_, long jarg2, BTGLStringMapString.Iterator jarg2_);
  /**
   * The map with BTGLExplodeStepComputedDataVector values has the same entry points. setValue and
   * putUnchecked take a vector pair instead of a String value.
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
  public final static native long BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getValue(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_);
  public final static native boolean BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_isNot(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_, long jarg2, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg2_);
  /**
   * The BTGLMatrix4d map passes values as BTGLMatrix4d pairs going in and as bare longs coming out
   * through getValue.
   */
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
  /**
   * The map with BTGLVectorPairStringVectorBTGLVector3d values follows the same shape. Its values
   * are vectors of pairs, so each value is itself a native container.
   */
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
  /**
   * Here getKey comes after getValue. Declaration order has no effect on binding.
   */
  public final static native String BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_getKey(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_);
  public final static native boolean BTGLStringMapVectorPairStringVectorBTGLVector3d_Iterator_isNot(long jarg1, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg1_, long jarg2, BTGLStringMapVectorPairStringVectorBTGLVector3d.Iterator jarg2_);
  /**
   * BTGLStringMapStringSet values are StringSet objects, passed as StringSet pairs and returned as
   * bare longs.
   */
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
  /**
   * BTGLStringMapPairStringBTGLVector3dVector values are pair objects that hold a String and a
   * BTGLVector3dVector.
   */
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
  /**
   * BTGLStringMapStringList carries StringVector values, passed as StringVector pairs.
   */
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
  /**
   * BTGLStringMapFloat is the one map here whose value crosses by value: setValue and putUnchecked
   * take a float and getValue returns one.
   */
  public final static native long BTGLStringMapFloat_Iterator_getNextUnchecked(long jarg1, BTGLStringMapFloat.Iterator jarg1_);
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

  /**
   * numberToString has seven overloads. __SWIG_n takes 7 minus n parameters: __SWIG_0 takes all
   * seven, __SWIG_6 only the float, and each step down drops the last parameter of the one before.
   */
  public final static native String BTGLUtils_numberToString__SWIG_0(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5, long jarg6, boolean jarg7);
  public final static native String BTGLUtils_numberToString__SWIG_1(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5, long jarg6);
  public final static native String BTGLUtils_numberToString__SWIG_2(float jarg1, int jarg2, int jarg3, boolean jarg4, boolean jarg5);
  public final static native String BTGLUtils_numberToString__SWIG_3(float jarg1, int jarg2, int jarg3, boolean jarg4);
  public final static native String BTGLUtils_numberToString__SWIG_4(float jarg1, int jarg2, int jarg3);
  public final static native String BTGLUtils_numberToString__SWIG_5(float jarg1, int jarg2);
  public final static native String BTGLUtils_numberToString__SWIG_6(float jarg1);
  /**
   * orientText takes two BTGLVector3f pairs and a BTGLCamera pair and returns a bare long.
   */
  public final static native long BTGLUtils_orientText(long jarg1, BTGLVector3f jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLCamera jarg3_);
  public final static native String BTGLUtils_partStudioOccurrenceName();
  /**
   * The char argument crosses as a jchar, a 16-bit UTF-16 code unit. A character outside the Basic
   * Multilingual Plane cannot be passed as one char.
   */
  public final static native String BTGLUtils_removeSuffix(String jarg1, char jarg2);
  /**
   * splitString returns a bare long, not a Java array. Its result is a native object that needs a
   * wrapper.
   */
  public final static native long BTGLUtils_splitString(String jarg1, char jarg2);
  /**
   * stringBeginsWith, stringContains and stringEndsWith each take two Strings and return a
   * boolean. Which String plays which role is set by position only.
   */
  public final static native boolean BTGLUtils_stringBeginsWith(String jarg1, String jarg2);
  public final static native boolean BTGLUtils_stringContains(String jarg1, String jarg2);
  public final static native boolean BTGLUtils_stringEndsWith(String jarg1, String jarg2);
  /**
   * stringPart takes a String, an int and a char separator, in that order.
   */
  public final static native String BTGLUtils_stringPart(String jarg1, int jarg2, char jarg3);
  /**
   * stringReplace takes three Strings, which can be passed in the wrong order with no compile
   * error.
   */
  public final static native String BTGLUtils_stringReplace(String jarg1, String jarg2, String jarg3);
  /**
   * The supports queries take nothing, except supportsExtension, which takes one String. Each
   * returns a boolean.
   */
  public final static native boolean BTGLUtils_supportsBackFaceSilhouettes();
  public final static native boolean BTGLUtils_supportsExtension(String jarg1);
  public final static native boolean BTGLUtils_supportsFloatTextures();
  public final static native boolean BTGLUtils_supportsHighpShaders();
  public final static native boolean BTGLUtils_supportsOrderIndependentTransparency();
  public final static native boolean BTGLUtils_supportsSectionPlane();
  public final static native boolean BTGLUtils_supportsSingleChannelTextures();
  /**
   * BTGLVector2dVector has the standard vector entry points for BTGLVector2d elements.
   */
  public final static native void BTGLVector2dVector_clear(long jarg1, BTGLVector2dVector jarg1_);
  public final static native void BTGLVector2dVector_doAdd__SWIG_0(long jarg1, BTGLVector2dVector jarg1_, long jarg2, BTGLVector2d jarg2_);
  public final static native void BTGLVector2dVector_doAdd__SWIG_1(long jarg1, BTGLVector2dVector jarg1_, int jarg2, long jarg3, BTGLVector2d jarg3_);
  public final static native int BTGLVector2dVector_doCapacity(long jarg1, BTGLVector2dVector jarg1_);
  public final static native long BTGLVector2dVector_doGet(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  public final static native long BTGLVector2dVector_doRemove(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  public final static native void BTGLVector2dVector_doRemoveRange(long jarg1, BTGLVector2dVector jarg1_, int jarg2, int jarg3);
  public final static native void BTGLVector2dVector_doReserve(long jarg1, BTGLVector2dVector jarg1_, int jarg2);
  public final static native long BTGLVector2dVector_doSet(long jarg1, BTGLVector2dVector jarg1_, int jarg2, long jarg3, BTGLVector2d jarg3_);
  public final static native int BTGLVector2dVector_doSize(long jarg1, BTGLVector2dVector jarg1_);
  public final static native boolean BTGLVector2dVector_isEmpty(long jarg1, BTGLVector2dVector jarg1_);
  public final static native float BTGLVector2d_getX(long jarg1, BTGLVector2d jarg1_);
  public final static native float BTGLVector2d_getY(long jarg1, BTGLVector2d jarg1_);
  /**
   * BTGLVector2fVectorVector holds vectors as elements. doGet returns the bare long of an inner
   * BTGLVector2fVector, so reaching one point takes two doGet calls.
   */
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
  /**
   * Reading both coordinates of a BTGLVector2f takes two native calls.
   */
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
   * BTGLVector3fPair stores two BTGLVector3f fields, first and second, each with its own get and
   * set.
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
  /**
   * Reading all three coordinates of a BTGLVector3f takes three native calls. For a vector of
   * 1,000 points that is 3,000 calls plus 1,000 doGet calls.
   */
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
   * UNINITIALIZED_FRAME_ID takes no arguments and returns a long.
   */
  public final static native long BTGLWindow_UNINITIALIZED_FRAME_ID();
  /**
   * activateExplodeViewWithInitalTransforms takes the window, two Strings, a StringVector, a
   * boolean and four maps of different types as pairs. The symbol spells the name exactly as
   * written here.
   */
  public final static native void BTGLWindow_activateExplodeViewWithInitalTransforms(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLStringMapBTGLMatrix4d jarg3_, String jarg4, long jarg5, BTGLStringMapBTGLExplodeStepComputedDataVector jarg5_, long jarg6, StringVector jarg6_, long jarg7, BTGLStringMapVectorPairStringVectorBTGLVector3d jarg7_, long jarg8, BTGLStringMapPairStringBTGLVector3dVector jarg8_, boolean jarg9);
  /**
   * The add-manipulator calls share a leading String id after the window. After that, their
   * vectors, floats and booleans differ per call.
   */
  public final static native void BTGLWindow_addAngularManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, long jarg5, BTGLVector3f jarg5_, float jarg6, float jarg7, float jarg8, boolean jarg9);
  /**
   * addDebugEntity takes a Java byte[] and a long. The array crosses as a jbyteArray reference.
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
   * addRigidManipulator has three overloads. __SWIG_0 takes two Strings and a BTGLVector2f,
   * __SWIG_1 two Strings, and __SWIG_2 three Strings.
   */
  public final static native void BTGLWindow_addRigidManipulator__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, long jarg4, BTGLVector2f jarg4_);
  public final static native void BTGLWindow_addRigidManipulator__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_addRigidManipulator__SWIG_2(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void BTGLWindow_addSilhouettePreview(long jarg1, BTGLWindow jarg1_, long jarg2, StringVector jarg2_, long jarg3, BTGLVector3fVectorVector jarg3_, long jarg4, BTGLVector2fVectorVector jarg4_, long jarg5, BTGLSketchShapeVector jarg5_);
  public final static native void BTGLWindow_addSimpleAngularManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3f jarg3_, long jarg4, BTGLVector3f jarg4_, long jarg5, BTGLVector3f jarg5_, float jarg6, float jarg7, float jarg8);
  public final static native void BTGLWindow_addSplineTangentDisplay(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_);
  public final static native void BTGLWindow_addTogglePointsManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector3fVector jarg3_, long jarg4, IntVector jarg4_, long jarg5, IntVector jarg5_);
  /**
   * addTriadManipulator__SWIG_0 returns void, while __SWIG_1 and __SWIG_2 return boolean.
   * Switching between overloads changes whether there is a result to check.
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
  /**
   * beginDraggingManipulator, dragManipulator and endDraggingManipulator all take the manipulator
   * id String. The first two also take a BTGLVector2f pair.
   */
  public final static native void BTGLWindow_beginDraggingManipulator(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLVector2f jarg3_);
  /**
   * boxSelect takes two BTGLVector2f pairs, an int and a BTGLAllowedSelection pair and returns a
   * bare long.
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
   * draw__SWIG_0 takes a boolean and draw__SWIG_1 takes nothing.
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
   * getAllPartProperties has three overloads, each dropping the last boolean of the one before.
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
   * getBTUiDocumentClientCacheState returns a byte[] directly, not a long.
   */
  public final static native byte[] BTGLWindow_getBTUiDocumentClientCacheState(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getBaseManipulatorData(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_getCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getCameraRay(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native long BTGLWindow_getCameraViewBounds(long jarg1, BTGLWindow jarg1_);
  public final static native String BTGLWindow_getContextElementName(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native String BTGLWindow_getContextName(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg2_);
  public final static native long BTGLWindow_getMutableNavigator(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getNavigator(long jarg1, BTGLWindow jarg1_);
  /**
   * sketchUnproject, sketchProject and sketchTransform share one signature. Their parameter named
   * arg2 binds exactly as jarg2_ would, because names play no part.
   */
  public final static native long BTGLWindow_sketchUnproject(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native long BTGLWindow_sketchProject(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native long BTGLWindow_sketchTransform(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native void BTGLWindow_hidePointer(long jarg1, BTGLWindow jarg1_);
  /**
   * showPointer takes a BTGLVector2f pair and an int. hidePointer takes only the window.
   */
  public final static native void BTGLWindow_showPointer(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2, int jarg3);
  public final static native void BTGLWindow_hideBoxSelect(long jarg1, BTGLWindow jarg1_);
  /**
   * showBoxSelect takes three BTGLVector2f pairs with an int and a boolean between them. This is
   * the same order that new_BTGLBoxSelectDisplay uses after its String.
   */
  public final static native void BTGLWindow_showBoxSelect(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2, long jarg3, BTGLVector2f arg3, int jarg4, boolean jarg5, long jarg6, BTGLVector2f arg6);
  public final static native void BTGLWindow_hideMateConnector(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_showMateConnector(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_hideAllMateConnectors(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showAllMateConnectors(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getMateConnectorFrame(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getMateConnectorByEntityId(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_hideAssemblyOrigin(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showAssemblyOrigin(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_hideInferenceIndicators(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_showInferenceIndicators(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, long jarg4, BTGLVector2f arg4);
  /**
   * getEntity has three overloads. __SWIG_0 takes two Strings, __SWIG_1 one String, and __SWIG_2 a
   * long.
   */
  public final static native long BTGLWindow_getEntity__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getEntity__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getEntity__SWIG_2(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_getEntitiesForFeature(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getEntitiesForPart__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getEntitiesForPart__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getEntityCentroid(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getMate(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getMateConnectivityMap(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getVisibleOccurrences(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLAllowedSelection arg2);
  public final static native long BTGLWindow_getVisibleEntities(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLAllowedSelection arg2);
  /**
   * getUpdatedDeterministicId__SWIG_0 takes three Strings and __SWIG_1 two.
   */
  public final static native String BTGLWindow_getUpdatedDeterministicId__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native String BTGLWindow_getUpdatedDeterministicId__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  /**
   * setIsolatedOccurrences and setIsolatedParts each take a StringSet pair.
   */
  public final static native void BTGLWindow_setIsolatedOccurrences(long jarg1, BTGLWindow jarg1_, long jarg2, StringSet arg2);
  public final static native void BTGLWindow_setIsolatedParts(long jarg1, BTGLWindow jarg1_, long jarg2, StringSet arg2);
  public final static native boolean BTGLWindow_isSimpleMate(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native boolean BTGLWindow_isMateGroup(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getOccurrencePixelMap(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLAllowedSelection arg2);
  public final static native long BTGLWindow_getEntityPixelMap(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLAllowedSelection arg2, long jarg3, StringVector arg3);
  public final static native long BTGLWindow_getInference(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_showInference(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, long jarg4, BTGLVector2f arg4);
  public final static native void BTGLWindow_hideInference(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_removeInference(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native void BTGLWindow_removeInferenceSet(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_hideAllInferences(long jarg1, BTGLWindow jarg1_);
  /**
   * processInferenceHighlight takes an int and two Strings.
   */
  public final static native void BTGLWindow_processInferenceHighlight(long jarg1, BTGLWindow jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * getMutableCamera and getCamera both return a bare long for the same window. The mutable and
   * video-camera variants are separate symbols.
   */
  public final static native long BTGLWindow_getMutableCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getMutableVideoCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getVideoCamera(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_storeView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_restoreView(long jarg1, BTGLWindow jarg1_);
  public final static native float BTGLWindow_getDisplayScale(long jarg1, BTGLWindow jarg1_);
  /**
   * rotate, startRotation, translate and startTranslation each take two ints.
   */
  public final static native void BTGLWindow_rotate(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native void BTGLWindow_startRotation(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native void BTGLWindow_translate(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native void BTGLWindow_startTranslation(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3);
  public final static native void BTGLWindow_interpolateView(long jarg1, BTGLWindow jarg1_, float jarg2);
  public final static native void BTGLWindow_setOrthographicView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setPerspectiveView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setTornDown(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_releaseGl(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_initializeGl(long jarg1, BTGLWindow jarg1_);
  /**
   * orbit takes four floats, which can be misordered with no compile error.
   */
  public final static native void BTGLWindow_orbit(long jarg1, BTGLWindow jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * processServerMessage__SWIG_0 takes a byte[] and a long. __SWIG_1 and __SWIG_2 each take only a
   * long, so the two cannot be told apart by their argument types.
   */
  public final static native long BTGLWindow_processServerMessage__SWIG_0(long jarg1, BTGLWindow jarg1_, byte[] jarg2, long jarg3);
  public final static native long BTGLWindow_processServerMessage__SWIG_1(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_processServerMessage__SWIG_2(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native void BTGLWindow_setEnvironmentLightIntensity(long jarg1, BTGLWindow jarg1_, float jarg2);
  public final static native void BTGLWindow_removeExtendPreview(long jarg1, BTGLWindow jarg1_);
  /**
   * rotateDirection takes a BTGLVector3f pair, a float and two more BTGLVector3f pairs, and
   * returns a bare long.
   */
  public final static native long BTGLWindow_rotateDirection(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2, float jarg3, long jarg4, BTGLVector3f arg4, long jarg5, BTGLVector3f arg5);
  /**
   * slide and startSlide take four ints each.
   */
  public final static native void BTGLWindow_slide(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void BTGLWindow_startSlide(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void BTGLWindow_removeXrView(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getXrViews(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showCenterOfMass(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2);
  public final static native void BTGLWindow_hideCenterOfMass(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeUiElement(long jarg1, BTGLWindow jarg1_, String jarg2);
  /**
   * setBodyIdToChildFeatureId takes a BTGLStringMapString pair.
   */
  public final static native void BTGLWindow_setBodyIdToChildFeatureId(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLStringMapString arg2);
  public final static native long BTGLWindow_getSketchEntity__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getSketchEntity__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_viewEntity(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  /**
   * startSketch takes two Strings and a BTGLMatrix4f pair. endSketch takes only a String.
   */
  public final static native void BTGLWindow_startSketch(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, long jarg4, BTGLMatrix4f arg4);
  public final static native long BTGLWindow_getPreviewStudioId(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_removeTemporaryMateConnectors(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeDebugEntities(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeSplineTangentDisplays(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getOccurrenceTransform(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getManipulatorAbsoluteTransform(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getManipulatorData(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native void BTGLWindow_updateViewDependentGeometry(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_viewVerticalTo(long jarg1, BTGLWindow jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void BTGLWindow_viewHorizontalTo(long jarg1, BTGLWindow jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void BTGLWindow_viewNormalTo(long jarg1, BTGLWindow jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7);
  /**
   * setPartPropertiesOverride takes a BTGLVector3f pair, a float, a String and a BTGLElementId
   * pair. removePartPropertiesOverride takes a boolean, a String and a BTGLElementId pair.
   */
  public final static native void BTGLWindow_setPartPropertiesOverride(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2, float jarg3, String jarg4, long jarg5, BTGLElementId arg5);
  public final static native void BTGLWindow_removePartPropertiesOverride(long jarg1, BTGLWindow jarg1_, boolean jarg2, String jarg3, long jarg4, BTGLElementId arg4);
  public final static native long BTGLWindow_getPartProperties__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLElementId arg3);
  public final static native long BTGLWindow_getPartProperties__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getModelBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getXrBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getSceneBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_rotateCameraForFpsTest(long jarg1, BTGLWindow jarg1_, int jarg2);
  /**
   * startInterpolatingView takes two BTGLCamera pairs, with wrappers named jarg2_ and arg3. The
   * names do not matter for binding.
   */
  public final static native void BTGLWindow_startInterpolatingView(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLCamera jarg2_, long jarg3, BTGLCamera arg3);
  public final static native boolean BTGLWindow_isAssemblyView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_zoom(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native boolean BTGLWindow_isPartStudioView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setDimension(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLDimension arg2);
  /**
   * setView has eight overloads. Their Java parameter names (viewId, cameraData, flip,
   * namedViewData, scenePose, zoom, namedView) do not matter for binding, so only the number and
   * types of the arguments tell the overloads apart.
   */
  public final static native void BTGLWindow_setView__SWIG_0(long jarg1, BTGLWindow jarg1_, int viewId);
  public final static native void BTGLWindow_setView__SWIG_1(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setView__SWIG_2(long jarg1, BTGLWindow jarg1_, long cameraData, boolean flip);
  public final static native void BTGLWindow_setView__SWIG_3(long jarg1, BTGLWindow jarg1_, long namedViewData);
  /**
   * setView__SWIG_4 takes a BTGLMatrix4f pair and a float zoom, while __SWIG_5 takes a
   * FollowViewData pair.
   */
  public final static native void BTGLWindow_setView__SWIG_4(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLMatrix4f jarg2, float zoom);
  public final static native void BTGLWindow_setView__SWIG_5(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLCamera.FollowViewData jarg2);
  public final static native void BTGLWindow_setView__SWIG_6(long jarg1, BTGLWindow jarg1_, String namedView, long scenePose, BTGLMatrix4f jarg2);
  public final static native void BTGLWindow_setView__SWIG_7(long jarg1, BTGLWindow jarg1_, long namedView, BTGLCamera.NamedViewData jarg2);
  public final static native void BTGLWindow_setPreviewOpacity(long jarg1, BTGLWindow jarg1_, float opacity);
  public final static native void BTGLWindow_viewSketch(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getManipulatorValue(long jarg1, BTGLWindow jarg1_, String manipulatorId);
  /**
   * snapManipulator__SWIG_0 returns a boolean, while __SWIG_1 returns nothing.
   */
  public final static native boolean BTGLWindow_snapManipulator__SWIG_0(long jarg1, BTGLWindow jarg1_, String manipulatorId, long rayData, BTGLVector2f jarg2);
  public final static native void BTGLWindow_snapManipulator__SWIG_1(long jarg1, BTGLWindow jarg1_, String manipulatorId, String snapValue);
  public final static native void BTGLWindow_tapManipulator(long jarg1, BTGLWindow jarg1_, String id, long rayData, BTGLVector2f jarg2);
  /**
   * processHighlight takes three ints and a String.
   */
  public final static native void BTGLWindow_processHighlight(long jarg1, BTGLWindow jarg1_, int highlightOption, int x, int y, String instanceId);
  public final static native long BTGLWindow_getEntityAppearanceOverrides(long jarg1, BTGLWindow jarg1_);
  /**
   * getPickAt takes a BTGLVector2f pair, a float, a boolean and a BTGLAllowedSelection pair, and
   * returns a bare long.
   */
  public final static native long BTGLWindow_getPickAt(long jarg1, BTGLWindow jarg1_, long picks, BTGLVector2f jarg2, float x, boolean multiSelect, long policy, BTGLAllowedSelection jarg3);
  public final static native long BTGLWindow_getFullScreenPicks(long jarg1, BTGLWindow jarg1_, long picks, BTGLAllowedSelection jarg2);
  public final static native long BTGLWindow_getInferenceAt(long jarg1, BTGLWindow jarg1_, long input, BTGLVector2f jarg2, float x, String inferenceType);
  public final static native long BTGLWindow_getDistanceFromParts(long jarg1, BTGLWindow jarg1_, long distancesInput, StringSet jarg2);
  public final static native long BTGLWindow_getDistanceFromOccurrences(long jarg1, BTGLWindow jarg1_, long distancesInput, StringSet jarg2);
  /**
   * getFaceDecalInformation returns void. Whatever it produces is not carried back by a return
   * value.
   */
  public final static native void BTGLWindow_getFaceDecalInformation(long jarg1, BTGLWindow jarg1_, String partStudioId, long pickIdentifier, BTGLElementId jarg2, long outputFaceInformation);
  public final static native long BTGLWindow_getInContextAssemblyId(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showOccurrence(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_hideOccurrence(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_showPart__SWIG_0(long jarg1, BTGLWindow jarg1_, String occurrence, boolean forStudioOrigin);
  public final static native void BTGLWindow_showPart__SWIG_1(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_hidePart(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_setDimensionPosition(long jarg1, BTGLWindow jarg1_, String dimensionId, long position, BTGLVector2f jarg2);
  public final static native void BTGLWindow_showDimensionsForSketch(long jarg1, BTGLWindow jarg1_, String sketchId);
  public final static native long BTGLWindow_getHeight(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getWidth(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getMateOccurrenceIds(long jarg1, BTGLWindow jarg1_, String matedEntityId);
  public final static native long BTGLWindow_getOccurrence__SWIG_0(long jarg1, BTGLWindow jarg1_, String occurrenceId);
  public final static native long BTGLWindow_getOccurrence__SWIG_1(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_getOccurrences(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_hideElement(long jarg1, BTGLWindow jarg1_);
  public final static native boolean BTGLWindow_getMeshIsTwoSided(long jarg1, BTGLWindow jarg1_, String part, long partElementId, BTGLElementId jarg2);
  /**
   * getMeshesForPart also returns void, so any result it produces does not come through a return
   * value.
   */
  public final static native void BTGLWindow_getMeshesForPart(long jarg1, BTGLWindow jarg1_, long meshes, String partStudioId, long partElementId, BTGLElementId jarg2);
  public final static native boolean BTGLWindow_isPickInContext(long jarg1, BTGLWindow jarg1_, long id);
  public final static native long BTGLWindow_getInContextOccurrencesToExclude(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setScenePose(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLMatrix4f jarg2);
  public final static native void BTGLWindow_showFeature(long jarg1, BTGLWindow jarg1_, String featureId);
  public final static native void BTGLWindow_hideFeature(long jarg1, BTGLWindow jarg1_, String featureId);
  public final static native long BTGLWindow_getDeterministicIdToAssociatedFeatureIds(long jarg1, BTGLWindow jarg1_);
  /**
   * In previewSketchCircularPattern the Java parameter names do not line up with the types beside
   * them. Native code reads by position and type, so the order of the types is what has to match.
   */
  public final static native void BTGLWindow_previewSketchCircularPattern(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long directionDimension, StringVector jarg2, long totalAngle, BTGLVector2f jarg3, float angleSpacing, long isSymmetric);
  /**
   * previewSketchLinearPattern takes many pairs and bare longs whose names do not match their
   * types. Only the positions and types are checked against the native side.
   */
  public final static native void BTGLWindow_previewSketchLinearPattern(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long xDimension, StringVector xDirection, long yDimension, BTGLVector2f yDirection, long xDirectionLabel, long yDirectionLabel, BTGLVector2f originPosition, long direction);
  public final static native void BTGLWindow_previewSketchImage(long jarg1, BTGLWindow jarg1_, long image, String uuid);
  public final static native void BTGLWindow_previewSketchTransform(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long translationDimension, StringVector jarg2, long rotationDimension, BTGLMatrix4f jarg3);
  /**
   * showMeasurements names its vector wrapper jarg1__. The name does not matter for binding.
   */
  public final static native void BTGLWindow_showMeasurements(long jarg1, BTGLWindow jarg1_, long partElementId, BTGLMeasurementVector jarg1__);
  public final static native void BTGLWindow_setDisplayScale(long jarg1, BTGLWindow jarg1_, float scale);
  public final static native void BTGLWindow_showGroundIndicator(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeGroundIndicator(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_partBoundingBox__SWIG_0(long jarg1, BTGLWindow jarg1_, String studioId, String deterministicId);
  public final static native long BTGLWindow_partBoundingBox__SWIG_1(long jarg1, BTGLWindow jarg1_, String deterministicId, long partElementId, BTGLElementId jarg2);
  /**
   * setDisplaySize takes width and height as two longs. Swapping them compiles without warning.
   */
  public final static native void BTGLWindow_setDisplaySize(long jarg1, BTGLWindow jarg1_, long width, long height);
  public final static native long BTGLWindow_getPartStudioBodiesToUnload(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeSilhouettes(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getPartStudioBodiesToRequestTessellationFor(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getDimensionIdsForConstraint(long jarg1, BTGLWindow jarg1_, String constraintId);
  public final static native long BTGLWindow_getPartStudioMateConnectorIds(long jarg1, BTGLWindow jarg1_, long pid, BTGLElementId jarg2);
  public final static native long BTGLWindow_getIsolatedOccurrences(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getIsolatedParts(long jarg1, BTGLWindow jarg1_);
  /**
   * removeUnusedStudios takes one bare long.
   */
  public final static native void BTGLWindow_removeUnusedStudios(long jarg1, BTGLWindow jarg1_, long partStudionDocumentMicroversions);
  /**
   * setArGesturePose takes a double, then a BTGLVector3f pair.
   */
  public final static native void BTGLWindow_setArGesturePose(long jarg1, BTGLWindow jarg1_, double x, long scenePose, BTGLVector3f jarg2);
  public final static native void BTGLWindow_showViewCube(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_hideViewCube(long jarg1, BTGLWindow jarg1_);
  /**
   * previewSketchShape__SWIG_0 takes a trailing BTGLVector2fVector pair after the boolean.
   * __SWIG_1 stops at the boolean.
   */
  public final static native long BTGLWindow_previewSketchShape__SWIG_0(long jarg1, BTGLWindow jarg1_, String entityId, int sketchShape, long endPoint, BTGLVector2fVector jarg2, long previewShapeRadius, BTGLSketchShapeProperties jarg3, boolean isPeriodic, long periodicEndPoint, BTGLVector2fVector jarg4);
  public final static native long BTGLWindow_previewSketchShape__SWIG_1(long jarg1, BTGLWindow jarg1_, String entityId, int sketchShape, long endPoint, BTGLVector2fVector jarg2, long previewShapeRadius, BTGLSketchShapeProperties jarg3, boolean isPeriodic);
  public final static native long BTGLWindow_getPick(long jarg1, BTGLWindow jarg1_, long sketchPick);
  public final static native boolean BTGLWindow_isPreview(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLElementId jarg3);
  public final static native void BTGLWindow_hidePreview(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native boolean BTGLWindow_isDisplayingAssembly(long jarg1, BTGLWindow jarg1_);
  public final static native boolean BTGLWindow_isDisplayingPreview(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getPartColor(long jarg1, BTGLWindow jarg1_, String part, long partElementIdArg, BTGLElementId jarg2);
  public final static native float BTGLWindow_getPartOpacity(long jarg1, BTGLWindow jarg1_, String part, long partElementIdArg, BTGLElementId jarg2);
  public final static native String BTGLWindow_getPartName(long jarg1, BTGLWindow jarg1_, String part, long partElementIdArg, BTGLElementId jarg2);
  public final static native void BTGLWindow_setFeatureName(long jarg1, BTGLWindow jarg1_, String part, String partName);
  public final static native void BTGLWindow_setActiveElement(long jarg1, BTGLWindow jarg1_, long wvmid, BTGLElementId jarg2);
  public final static native void BTGLWindow_setXrPose(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLMatrix4f jarg2);
  /**
   * getMateConnector__SWIG_0 takes a long and __SWIG_1 takes a String.
   */
  public final static native long BTGLWindow_getMateConnector__SWIG_0(long jarg1, BTGLWindow jarg1_, long entityIdToFilterOut);
  public final static native long BTGLWindow_getMateConnector__SWIG_1(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_resetPolygonSideCount(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getScreenPixel(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLVector3f jarg2);
  public final static native void BTGLWindow_setViewManipulatorParameters(long jarg1, BTGLWindow jarg1_, float manipulatorPrimaryAxisDistance, float manipulatorSideLength, float radialHandleWidth);
  public final static native void BTGLWindow_updateScene(long jarg1, BTGLWindow jarg1_);
  /**
   * getDimension__SWIG_0 takes a long and __SWIG_1 takes a String id.
   */
  public final static native long BTGLWindow_getDimension__SWIG_0(long jarg1, BTGLWindow jarg1_, long queryOutput);
  public final static native long BTGLWindow_getDimension__SWIG_1(long jarg1, BTGLWindow jarg1_, String dimensionId);

  /**
   * DoubleVector, FloatVector and IntVector carry primitive elements. doGet, doSet and doRemove
   * pass values directly, with no address.
   */
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_doAdd__SWIG_0(long jarg1, DoubleVector jarg1_, double jarg2);
  public final static native void DoubleVector_doAdd__SWIG_1(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);

	  /**
	   * new_DoubleVector has three overloads: one with no arguments, one that takes a DoubleVector
	   * pair, and one that takes an int and a double.
	   */
	  public final static native long new_DoubleVector__SWIG_0();
	  public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);
	  public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);
	  public final static native int DoubleVector_doSize(long jarg1, DoubleVector jarg1_);
	  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
	  public final static native double DoubleVector_doGet(long jarg1, DoubleVector jarg1_, int jarg2);
	  public final static native double DoubleVector_doSet(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
	  public final static native double DoubleVector_doRemove(long jarg1, DoubleVector jarg1_, int jarg2);
	  public final static native int DoubleVector_doCapacity(long jarg1, DoubleVector jarg1_);
	  public final static native void DoubleVector_doReserve(long jarg1, DoubleVector jarg1_, int jarg2);
	  public final static native void DoubleVector_doRemoveRange(long jarg1, DoubleVector jarg1_, int jarg2, int jarg3);
	  /**
	   * delete_ calls take only the address and no wrapper. After this call the address should be
	   * treated as spent and passed to no other entry point.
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

	  /**
	   * StringSet creation takes either nothing or another StringSet pair.
	   */
	  public final static native long new_StringSet__SWIG_0();
	  public final static native long new_StringSet__SWIG_1(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_containsImpl(long jarg1, StringSet jarg1_, String jarg2);
	  /**
	   * removeImpl and add return boolean, so a caller learns the outcome without a second
	   * containsImpl call.
	   */
	  public final static native boolean StringSet_removeImpl(long jarg1, StringSet jarg1_, String jarg2);
	  public final static native int StringSet_sizeImpl(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_add(long jarg1, StringSet jarg1_, String jarg2);
	  public final static native void StringSet_clear(long jarg1, StringSet jarg1_);
	  /**
	   * begin and end return bare longs. derefUnchecked, incrementUnchecked and isNot act on
	   * StringSet.Iterator pairs.
	   */
	  public final static native long StringSet_begin(long jarg1, StringSet jarg1_);
	  public final static native long StringSet_end(long jarg1, StringSet jarg1_);
	  public final static native boolean StringSet_isEmpty(long jarg1, StringSet jarg1_);
	  public final static native void delete_StringSet(long jarg1);
	  public final static native String StringSet_Iterator_derefUnchecked(long jarg1, StringSet.Iterator jarg1_);
	  public final static native void StringSet_Iterator_incrementUnchecked(long jarg1, StringSet.Iterator jarg1_);
	  public final static native boolean StringSet_Iterator_isNot(long jarg1, StringSet.Iterator jarg1_, long jarg2, StringSet.Iterator jarg2_);
	  /**
	   * hasNextImpl takes both the set and an iterator pair.
	   */
	  public final static native boolean StringSet_hasNextImpl(long jarg1, StringSet jarg1_, long jarg2, StringSet.Iterator jarg2_);
	  /**
	   * Iterators have their own delete entry point, separate from delete_StringSet.
	   */
	  public final static native void delete_StringSet_Iterator(long jarg1);
	  /**
	   * StringVector elements cross as Java Strings. doGet, doSet and doRemove return a String
	   * directly.
	   */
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
	   * The GBT calls come in two groups of three: a _get returning long, a FromString returning
	   * int, and a Size_get returning long.
	   */
	  public static final native long GBTPartVisibilityData_get();
	  public static final native int GBTPartVisibilityFromString(String jarg1);
	  public static final native long GBTPartVisibilitySize_get();
	  public static final native long GBTMeshStateData_get();
	  public static final native int GBTMeshStateFromString(String jarg1);
	  public static final native long GBTMeshStateSize_get();

	  /**
	   * Each delete_ call takes one bare long. Most native types in this class have one, including
	   * several types whose instances these declarations never create.
	   */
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
	   * new_BTGLPick has five overloads, each dropping trailing arguments. __SWIG_0 takes a long,
	   * a BTGLVector2f pair and two floats; __SWIG_4 takes nothing.
	   */
	  public static final native long new_BTGLPick__SWIG_0(long jarg1, long jarg2, BTGLVector2f jarg2_, float jarg3, float jarg4);
	  public static final native long new_BTGLPick__SWIG_1(long jarg1, long jarg2, BTGLVector2f jarg2_, float jarg3);
	  public static final native long new_BTGLPick__SWIG_2(long jarg1, long jarg2, BTGLVector2f jarg2_);
	  public static final native long new_BTGLPick__SWIG_3(long jarg1);
	  public static final native long new_BTGLPick__SWIG_4();
	  public static final native long new_BTGLOccurrence__SWIG_0();
	  public static final native long new_BTGLOccurrence__SWIG_1(long jarg1);
	  /**
	   * new_BTGLEntity__SWIG_0 takes an existing entity pair and a boolean. __SWIG_1 takes an int.
	   */
	  public static final native long new_BTGLEntity__SWIG_0(long jarg1, BTGLEntity jarg1_, boolean jarg2);
	  public static final native long new_BTGLEntity__SWIG_1(int jarg1);
	  public static final native long new_BTGLWindow();
	  public static final native long new_BTGLAppearance();
	  public static final native long new_BTGLJWindow();
	  public static final native long new_BTGLJOccurrence();
	  public static final native long new_BTGLJCoordinateSystem();
	  /**
	   * new_BTGLSketcher takes two BTGLMatrix4f pairs. They can be swapped with no compile error.
	   */
	  public static final native long new_BTGLSketcher(long jarg1, BTGLMatrix4f jarg1_, long jarg2, BTGLMatrix4f jarg2_);
	  public static final native long new_BTGLSketchEntity();
	  public static final native long new_BTGLSketchShapeProperties();
	  public static final native long new_BTGLAllowedSelection__SWIG_0(boolean jarg1);
	  public static final native long new_BTGLAllowedSelection__SWIG_1();
	  public static final native long new_BTGLInferenceSnap();
	  public static final native long new_BTGLInference();
	  public static final native long new_BTGLManipulatorData();
	  /**
	   * new_BTGLBoxSelectDisplay takes a String first, then the same argument order that
	   * showBoxSelect uses.
	   */
	  public static final native long new_BTGLBoxSelectDisplay(String jarg1, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, int jarg4, boolean jarg5, long jarg6, BTGLVector2f jarg6_);
	  public static final native long new_BTGLUiElement(String jarg1);
	  public static final native long new_BTGLInContextInformation();
	  public static final native long new_BTGLMateConnector__SWIG_0();
	  /**
	   * new_BTGLMateConnector__SWIG_1 takes a String and a long, and __SWIG_2 takes only a long.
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
	   * The parameter names transform, parts and out sit on the wrapper positions here. Binding
	   * ignores them.
	   */
	  public static final native long new_BTGLExplodeStepComputedData(long jarg1, BTGLMatrix4d transform, long jarg2, StringVector parts, String out);
	  public static final native long new_BTGLMatrix4d();
	  public static final native long new_BTGLMatrix3f();
	  public static final native long new_BTGLMatrix4f();
	  public static final native long new_BTGLHighlight(int jarg1, int jarg2, String jarg3);
	  /**
	   * new_BTGLElementId has four overloads. __SWIG_3 takes a String, a byte[] and a long.
	   */
	  public static final native long new_BTGLElementId__SWIG_0();
	  public static final native long new_BTGLElementId__SWIG_1(String jarg1, long jarg2);
	  public static final native long new_BTGLElementId__SWIG_2(String jarg1, String jarg2);
	  public static final native long new_BTGLElementId__SWIG_3(String jarg1, byte[] jarg2, long jarg3);
	  /**
	   * new_BTGLDimension__SWIG_1 takes a bare long.
	   */
	  public static final native long new_BTGLDimension__SWIG_0();
	  public static final native long new_BTGLDimension__SWIG_1(long jarg1);
	  public static final native long new_BTGLCamera_FollowViewData();
	  public static final native long new_BTGLCamera_NamedViewData();

	  /**
	   * The vector constructors come in threes: one with no arguments, one that takes a vector of
	   * the same type, and one that takes an int and one element pair.
	   */
	  public static final native long new_BTGLVector2fVectorVector__SWIG_0();
	  public static final native long new_BTGLVector2fVectorVector__SWIG_1(long jarg1, BTGLVector2fVectorVector jarg1_);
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

	  /**
	   * These delete_ calls release vector objects through one bare long each.
	   */
	  public static final native void delete_BTGLVector3fVectorVector(long jarg1);
	  public static final native void delete_BTGLVector3fVector(long jarg1);
	  public static final native void delete_BTGLVector3fPair(long jarg1);
	  public static final native void delete_BTGLVector3dVector(long jarg1);
	  public static final native void delete_BTGLVector2fVector(long jarg1);
	  public static final native void delete_BTGLVector2fVectorVector(long jarg1);
	  public static final native void delete_BTGLVector2dVector(long jarg1);
	  /**
	   * new_BTGLSketchShapeVector__SWIG_2 takes two ints, because its element type is int.
	   */
	  public static final native long new_BTGLSketchShapeVector__SWIG_0();
	  public static final native long new_BTGLSketchShapeVector__SWIG_1(long jarg1, BTGLSketchShapeVector jarg1_);
	  public static final native long new_BTGLSketchShapeVector__SWIG_2(int jarg1, int jarg2);
	  public static final native void delete_BTGLSketchShapeVector(long jarg1);
	  /**
	   * new_uint8_tVector__SWIG_2 takes an int and a long. Elements are long throughout this type.
	   */
	  public static final native long new_uint8_tVector__SWIG_0();
	  public static final native long new_uint8_tVector__SWIG_1(long jarg1, uint8_tVector jarg1_);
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

	  /**
	   * The object-vector constructors follow the same three-way pattern, each paired with its own
	   * delete_.
	   */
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

	  /**
	   * Each string-keyed map has two constructors and two delete_ calls, one for the map and one
	   * for its Iterator.
	   */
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
	   * new_BTGLVector2f and new_BTGLVector3f take floats, while new_BTGLVector2d and
	   * new_BTGLVector3d take doubles.
	   */
	  public static final native long new_BTGLVector2f(float jarg1, float jarg2);
	  public static final native long new_BTGLVector2d(double jarg1, double jarg2);
	  public static final native long new_BTGLVector3f(float jarg1, float jarg2, float jarg3);
	  public static final native long new_BTGLVector3d(double jarg1, double jarg2, double jarg3);

	  /**
	   * new_BTGLPairStringVectorBTGLVector3d__SWIG_1 takes a StringVector pair and a BTGLVector3d
	   * pair.
	   */
	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_0();
	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_1(long jarg1, StringVector jarg1_, long jarg2, BTGLVector3d jarg2_);
	  public static final native long new_BTGLPairStringVectorBTGLVector3d__SWIG_2(long jarg1, BTGLPairStringVectorBTGLVector3d jarg1_);
	  /**
	   * The delete_ parameter here is named jarg. The name does not matter for binding.
	   */
	  public static final native void delete_BTGLPairStringVectorBTGLVector3d(long jarg);

	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_0();
	  /**
	   * new_BTGLPairStringBTGLVector3dVector__SWIG_1 takes a String and a BTGLVector3dVector pair.
	   */
	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_1(String jarg1, long jarg2, BTGLVector3dVector vec);
	  public static final native long new_BTGLPairStringBTGLVector3dVector__SWIG_2(long jarg1, BTGLPairStringBTGLVector3dVector jarg1_);
	  public static final native void delete_BTGLPairStringBTGLVector3dVector(long jarg1);

	  /**
	   * The BTGLVectorPairStringVectorBTGLVector3d constructors follow the three-way vector
	   * pattern.
	   */
	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_0();
	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_1(long jarg1, BTGLVectorPairStringVectorBTGLVector3d jarg1_);
	  public static final native long new_BTGLVectorPairStringVectorBTGLVector3d__SWIG_2(int jarg1, long jarg2, BTGLPairStringVectorBTGLVector3d jarg2_);
	  public static final native void delete_BTGLVectorPairStringVectorBTGLVector3d(long jarg);

	  /**
	   * getEnumData__SWIG_0 and __SWIG_1 both take one int. Only the suffix tells them apart, so
	   * picking the wrong one compiles without warning.
	   */
	  public static final native long getEnumData__SWIG_0(int jarg1);
	  public static final native String getEnumString__SWIG_0(int jarg1);
	  public static final native long getEnumData__SWIG_1(int jarg1);
	  public static final native String getEnumString__SWIG_1(int jarg1);
	  /**
	   * new_BTEnumData takes a String, an int and a bare long.
	   */
	  public static final native long new_BTEnumData(String jarg1, int jarg2, long jarg3);
}
