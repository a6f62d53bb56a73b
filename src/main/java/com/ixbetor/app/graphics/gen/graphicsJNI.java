package com.ixbetor.app.graphics.gen;

/**
 * Native bindings for enum data, allowed selection, appearance, camera and dimension members
 * of the graphics library.
 */
public class graphicsJNI {
  /**
   * Every method is static and native, so the native library must be loaded before the first call,
   * or the JVM throws UnsatisfiedLinkError. JNI binds each method by package, class and method
   * name, so renaming one or moving the class breaks linking even though Java still compiles.
   * Instance calls pass a long address and the Java wrapper for it. The address is what the native
   * side acts on. The wrapper is passed only so it stays reachable, and cannot be collected and
   * free that memory, until the call returns. Both must refer to the same object.
   */
  public final static native int BTEnumData_clamp(long jarg1, BTEnumData jarg1_, int jarg2);
  public final static native String BTEnumData_getClassName(long jarg1, BTEnumData jarg1_);
  /**
   * getOrdinal and getOrdinalWithDefault take the same arguments, so swapping one for the other
   * still compiles; only the native side tells them apart.
   */
  public final static native int BTEnumData_getOrdinal(long jarg1, BTEnumData jarg1_, String jarg2);
  public final static native int BTEnumData_getOrdinalWithDefault(long jarg1, BTEnumData jarg1_, String jarg2);
  public final static native String BTEnumData_getString(long jarg1, BTEnumData jarg1_, int jarg2);
  public final static native boolean BTEnumData_isInRange(long jarg1, BTEnumData jarg1_, int jarg2);
  /**
   * Each get/set pair reads or writes one field of the native object in place. A setter changes
   * that object for every wrapper holding the same address, not only the caller's copy.
   */
  public final static native boolean BTGLAllowedSelection_allowsConstructionPlanes_get(long jarg1, BTGLAllowedSelection jarg1_);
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
   * Appearance methods take no address, so each returns one library-wide value, the same for every
   * caller. Results typed long come back raw, and the calling wrapper decides how to read them.
   */
  public final static native float BTGLAppearance_angularManipulatorRadius();
  public final static native float BTGLAppearance_angularManipulatorSize();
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
  public final static native float BTGLAppearance_dimensionArrowScreenLength();
  public final static native float BTGLAppearance_dimensionArrowScreenWidth();
  public final static native float BTGLAppearance_dimensionHighlightCornerScreenRadius();
  public final static native float BTGLAppearance_dimensionMarginScreenSize();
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
  public final static native String BTGLAppearance_fontName();
  public final static native int BTGLAppearance_fontSize();
  /**
   * The long argument has no wrapper beside it, so nothing here keeps its owner reachable. The
   * caller must hold whatever owns that native value until the call returns.
   */
  public final static native long BTGLAppearance_getColorForHash(String jarg1, long jarg2);
  public final static native long BTGLAppearance_getDefaultPartColor();
  /**
   * The highlight is passed as an address plus its wrapper, like an instance call. The int that
   * follows in the next two methods is named jarg3 because jarg1_ takes the second slot; only its
   * position decides what it binds to.
   */
  public final static native long BTGLAppearance_getHighlightColor(long jarg1, BTGLHighlight jarg1_);
  public final static native float BTGLAppearance_getHighlightOpacity(long jarg1, BTGLHighlight jarg1_, int jarg3);
  public final static native float BTGLAppearance_getHighlightPrimitiveSize(float jarg1, int jarg2);
  public final static native float BTGLAppearance_getHighlightType(long jarg1, BTGLHighlight jarg1_, int jarg3);
  /**
   * This takes a plain int rather than an address, so the native side alone decides what happens
   * outside the range it expects.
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
  public final static native long BTGLAppearance_showThroughColor(long jarg1, BTGLVector3f jarg1_);
  public final static native float BTGLAppearance_sketchActiveEdgeWidth();
  public final static native float BTGLAppearance_sketchActivePointSize();
  public final static native float BTGLAppearance_sketchActiveUserPointSize();
  public final static native long BTGLAppearance_sketchConstructionEdgeStipple();
  public final static native long BTGLAppearance_sketchEdge();
  public final static native long BTGLAppearance_sketchFace();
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
   * These three take no arguments and return fixed names shared by every caller.
   */
  public final static native String BTGLBoxSelectDisplay_CORNER_NAME_get();
  public final static native String BTGLBoxSelectDisplay_FACE_NAME_get();
  public final static native String BTGLBoxSelectDisplay_OUTLINE_NAME_get();
  /**
   * Each FollowViewData field is read and written one at a time. Setting several fields is several
   * separate native calls, so another thread can read the struct between them.
   */
  public final static native float BTGLCamera_FollowViewData_bottom_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  public final static native void BTGLCamera_FollowViewData_bottom_set(long jarg1, BTGLCamera.FollowViewData jarg1_, float jarg2);
  public final static native long BTGLCamera_FollowViewData_cameraFrame_get(long jarg1, BTGLCamera.FollowViewData jarg1_);
  /**
   * The matrix is passed as an address plus its wrapper, so the matrix's owner stays reachable
   * while the native side reads it.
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
  public final static native double BTGLCamera_NamedViewData_angle_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_angle_set(long jarg1, BTGLCamera.NamedViewData jarg1_, double jarg2);
  public final static native long BTGLCamera_NamedViewData_cameraViewport_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  /**
   * The viewport is passed as a bare long with no wrapper, so the caller must keep its native
   * owner alive across this call.
   */
  public final static native void BTGLCamera_NamedViewData_cameraViewport_set(long jarg1, BTGLCamera.NamedViewData jarg1_, long jarg2);
  public final static native boolean BTGLCamera_NamedViewData_isPerspective_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_isPerspective_set(long jarg1, BTGLCamera.NamedViewData jarg1_, boolean jarg2);
  public final static native long BTGLCamera_NamedViewData_viewMatrix_get(long jarg1, BTGLCamera.NamedViewData jarg1_);
  public final static native void BTGLCamera_NamedViewData_viewMatrix_set(long jarg1, BTGLCamera.NamedViewData jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  /**
   * The vector argument is passed by address. A vector freed before this call returns leaves the
   * native side reading released memory.
   */
  public final static native void BTGLCamera_alignHorizontal(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLCamera_alignVertical(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native void BTGLCamera_alignXY(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_, long jarg3, BTGLVector3f jarg3_, boolean jarg4);
  public final static native long BTGLCamera_clone(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getCenter(long jarg1, BTGLCamera jarg1_);
  public final static native int BTGLCamera_getClosestDefaultView(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getFollowViewData(long jarg1, BTGLCamera jarg1_);
  /**
   * Width and height come back as long, not as a float like the near plane distance. The wrapper
   * decides whether that long is a size or an address.
   */
  public final static native long BTGLCamera_getHeight(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getNamedViewData(long jarg1, BTGLCamera jarg1_);
  public final static native float BTGLCamera_getNearPlaneDistance(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getOrigin(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getOrthographicCamera(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getPerspectiveCamera(long jarg1, BTGLCamera jarg1_);
  /**
   * The long argument of this method and the next has no wrapper, so the caller keeps its owner
   * reachable until the call returns.
   */
  public final static native long BTGLCamera_getPickMatrix(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native long BTGLCamera_getPickportGl(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native long BTGLCamera_getPixel(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native float BTGLCamera_getPixelSize(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  public final static native long BTGLCamera_getProjectionInverseMatrix(long jarg1, BTGLCamera jarg1_);
  public final static native long BTGLCamera_getProjectionMatrix(long jarg1, BTGLCamera jarg1_);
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
   * The suffix separates two native overloads that share one name. _0 takes a 2D point and a
   * float, and _1 takes a 3D point. Using the wrong one is a link or argument-type error, not a
   * quiet fallback.
   */
  public final static native long BTGLCamera_getWorldPoint__SWIG_0(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, float jarg3);
  public final static native long BTGLCamera_getWorldPoint__SWIG_1(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector3f jarg2_);
  /**
   * The second camera's address is jarg2 and its wrapper is jarg3, so the names stop lining up by
   * number after the first pair. Keep each address next to its own wrapper when editing the call
   * site.
   */
  public final static native void BTGLCamera_interpolate(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLCamera jarg3, float jarg4, long jarg5, BTGLVector3f jarg5_);
  public final static native boolean BTGLCamera_isOrthographic(long jarg1, BTGLCamera jarg1_);
  public final static native boolean BTGLCamera_isPerspective(long jarg1, BTGLCamera jarg1_);
  /**
   * The long before the vector has no wrapper of its own. Only the vector's owner is kept
   * reachable by this call.
   */
  public final static native void BTGLCamera_orbit(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLVector3f jarg3_);
  public final static native long BTGLCamera_pointOnImagePlane(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_);
  /**
   * Bounds and image sizes go in as bare longs with no wrappers. Their native owners must outlive
   * each of these three calls.
   */
  public final static native void BTGLCamera_setClippingBounds(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native void BTGLCamera_setFittingBounds(long jarg1, BTGLCamera jarg1_, long jarg2);
  public final static native void BTGLCamera_setImageSize(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3);
  /**
   * setOverrides and setParameters have identical argument lists, so calling one in place of the
   * other compiles and links. Only the native side tells them apart.
   */
  public final static native void BTGLCamera_setOverrides(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLMatrix4f jarg3_, long jarg4, BTGLMatrix4f jarg4_);
  public final static native void BTGLCamera_setParameters(long jarg1, BTGLCamera jarg1_, long jarg2, long jarg3, BTGLMatrix4f jarg3_, long jarg4, BTGLMatrix4f jarg4_);
  /**
   * The view is chosen by a plain int, so a value the native side does not expect is not caught on
   * the Java side.
   */
  public final static native void BTGLCamera_setView(long jarg1, BTGLCamera jarg1_, int jarg2);
  /**
   * _1 takes the same four 2D points as _0 plus two floats. The two must stay separate methods,
   * because JNI resolves each by its exact name.
   */
  public final static native void BTGLCamera_slide__SWIG_0(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_, long jarg5, BTGLVector2f jarg5_);
  public final static native void BTGLCamera_slide__SWIG_1(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_, long jarg4, BTGLVector2f jarg4_, long jarg5, BTGLVector2f jarg5_, float jarg6, float jarg7);
  public final static native void BTGLCamera_transform(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLMatrix4f jarg2_);
  public final static native void BTGLCamera_translate(long jarg1, BTGLCamera jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLVector2f jarg3_);
  /**
   * The zoom factor is a float passed by value, and the centre point is passed by address with its
   * wrapper kept reachable.
   */
  public final static native void BTGLCamera_zoom(long jarg1, BTGLCamera jarg1_, float jarg2, long jarg3, BTGLVector2f jarg3_);
  public final static native String BTGLDimension_constraintId_get(long jarg1, BTGLDimension jarg1_);
}
