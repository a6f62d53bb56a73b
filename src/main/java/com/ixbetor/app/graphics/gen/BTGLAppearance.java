/*
 * Gives Java code access to a native table of drawing constants and helpers through the
 * graphicsJNI bridge. Nearly every member is a static method that makes one native call and
 * returns a primitive, a String or a pointer wrapper. The fixed entries are wrapped with the
 * ownership flag false. The results of getSolveStatusColor, the highlight and part color getters,
 * getColorForHash and showThroughColor are wrapped with it true. Instances carry a raw native
 * address plus an ownership flag, which the constructor, delete, finalize and swigRelease keep
 * consistent. The nested HighlightType class is an int-backed enumeration with a lookup from int
 * back to its constant.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Instances hold only the native address and the ownership flag; apart from getCPtr and
 * swigRelease, which take an instance argument, no static member reads either field, so the
 * statics work without any instance.
 */
public class BTGLAppearance {
  /**
   * Address of the native object, or 0 once delete or swigRelease has run; transient keeps it out
   * of default Java serialization, since an address means nothing in another process.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; delete and swigRelease
   * clear it before anything else, so this wrapper frees the object at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores both values without checks; a cPtr of 0 gives a wrapper that delete treats as already
   * released, and cMemoryOwn false makes delete leave the native object alone.
   */
  protected BTGLAppearance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null-tolerant accessor for passing a wrapper into native calls: null maps to address 0, where
   * reading obj.swigCPtr directly would throw NullPointerException.
   */
  protected static long getCPtr(BTGLAppearance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership of the native object to the caller: it returns the address and detaches this
   * wrapper so that neither delete nor finalize frees the object afterwards. A null argument
   * returns 0 without error, and a non-owning wrapper throws because it has no ownership to pass
   * on.
   */
  protected static long swigRelease(BTGLAppearance obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The address is read before delete zeroes the field; swapping these steps would return 0.
      ptr = obj.swigCPtr;
      // Clearing the flag first makes delete take only its non-owning path, zeroing swigCPtr
      // without calling delete_BTGLAppearance, so the native object stays alive for the caller.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * When the collector finalizes an unreferenced wrapper, this frees its native object if it is
   * still owned; the annotation silences warnings about the deprecated finalize mechanism.
   */
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent release: the first call frees an owned native object and zeroes the address, and
   * later calls, including the one from finalize, find 0 and do nothing. synchronized stops an
   * explicit call and the finalizer thread from both freeing the same object.
   */
  public synchronized void delete() {
    // A zero address means the wrapper was already deleted, released or built empty, so there is
    // nothing to do.
    if (swigCPtr != 0) {
      // A non-owning wrapper only forgets the address; the native object stays with whoever owns
      // it.
      if (swigCMemOwn) {
        // The flag is cleared before the native free call, so even if that call throws, a later
        // delete finds swigCMemOwn false and does not free again.
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLAppearance(swigCPtr);
      }
      // Zeroed in both branches, so getCPtr on a deleted wrapper yields 0.
      swigCPtr = 0;
    }
  }

  /**
   * Each fixed color accessor from here through colorSplineHandle wraps the address returned by
   * native code with the ownership flag false, so the BTGLVector3f does not free it. A new wrapper
   * is built on every call, so repeated calls give distinct Java objects around whatever address
   * the native side returns.
   */
  public static BTGLVector3f colorInvalid() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorInvalid(), false);
  }

  public static BTGLVector3f colorBlack() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorBlack(), false);
  }

  public static BTGLVector3f colorRed() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorRed(), false);
  }

  public static BTGLVector3f colorGreen() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorGreen(), false);
  }

  public static BTGLVector3f colorBlue() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorBlue(), false);
  }

  public static BTGLVector3f colorYellow() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorYellow(), false);
  }

  public static BTGLVector3f colorMagenta() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorMagenta(), false);
  }

  public static BTGLVector3f colorCyan() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorCyan(), false);
  }

  public static BTGLVector3f colorWhite() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorWhite(), false);
  }

  public static BTGLVector3f colorGray() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorGray(), false);
  }

  /**
   * This group of named palette colors follows the same non-owning wrapper pattern as the basic
   * colors above.
   */
  public static BTGLVector3f colorOnshapePrimary() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapePrimary(), false);
  }

  public static BTGLVector3f colorOnshapeCloud() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeCloud(), false);
  }

  public static BTGLVector3f colorOnshapeGold() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeGold(), false);
  }

  public static BTGLVector3f colorOnshapeWhite() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeWhite(), false);
  }

  public static BTGLVector3f colorOnshapeNavy() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeNavy(), false);
  }

  public static BTGLVector3f colorOnshapeRed() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeRed(), false);
  }

  public static BTGLVector3f colorOnshapeSteel() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeSteel(), false);
  }

  public static BTGLVector3f colorOnshapeAluminum() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeAluminum(), false);
  }

  public static BTGLVector3f colorOnshapeTitanium() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapeTitanium(), false);
  }

  public static BTGLVector3f colorOnshapePink() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOnshapePink(), false);
  }

  /**
   * Default and role colors are fetched from native code on every call; nothing on the Java side
   * caches them.
   */
  public static BTGLVector3f colorDefault() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorDefault(), false);
  }

  public static BTGLVector3f colorOrigin() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOrigin(), false);
  }

  public static BTGLVector3f colorCurve() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorCurve(), false);
  }

  public static BTGLVector3f colorPlaneFace() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorPlaneFace(), false);
  }

  public static BTGLVector3f colorSketch() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorSketch(), false);
  }

  public static BTGLVector3f colorSketchFace() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorSketchFace(), false);
  }

  public static BTGLVector3f colorPreviewCore() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorPreviewCore(), false);
  }

  public static BTGLVector3f colorPreviewHint() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorPreviewHint(), false);
  }

  public static BTGLVector3f colorUnderconstrained() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorUnderconstrained(), false);
  }

  public static BTGLVector3f colorConstrained() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorConstrained(), false);
  }

  public static BTGLVector3f colorOverconstrained() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorOverconstrained(), false);
  }

  public static BTGLVector3f colorInference() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorInference(), false);
  }

  public static BTGLVector3f colorAxisX() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorAxisX(), false);
  }

  public static BTGLVector3f colorAxisY() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorAxisY(), false);
  }

  public static BTGLVector3f colorAxisZ() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorAxisZ(), false);
  }

  public static BTGLVector3f colorHiddenEdge() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorHiddenEdge(), false);
  }

  public static BTGLVector3f colorReferenceGeometry() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorReferenceGeometry(), false);
  }

  public static BTGLVector3f colorSplineHandle() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_colorSplineHandle(), false);
  }

  /**
   * The opacity getters return plain floats by value, so unlike the color accessors there is no
   * wrapper or ownership to manage.
   */
  public static float opacityTranslucentMode() {
    return graphicsJNI.BTGLAppearance_opacityTranslucentMode();
  }

  public static float opacityUnpickableGeometry() {
    return graphicsJNI.BTGLAppearance_opacityUnpickableGeometry();
  }

  public static float opacityReferenceGeometry() {
    return graphicsJNI.BTGLAppearance_opacityReferenceGeometry();
  }

  /**
   * From here on, four-component values come back as SWIGTYPE_p_BTGLVector4f pointer wrappers,
   * again with ownership false, so the Java side holds only their native address.
   */
  public static SWIGTYPE_p_BTGLVector4f colorClearZeros() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearZeros(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f colorClearOnes() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearOnes(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f colorClearDraw() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearDraw(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f colorClearHighlight() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearHighlight(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f colorClearPick() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearPick(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f colorClearDepth() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_colorClearDepth(), false);
  }

  /**
   * Style and point-shape entries share the same four-component pointer type as the clear colors,
   * so the Java types do not prevent one from being passed where the other is expected.
   */
  public static SWIGTYPE_p_BTGLVector4f styleDefault() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_styleDefault(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointSquare() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointSquare(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointCircle() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointCircle(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointRing() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointRing(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointThinRing() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointThinRing(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointTarget() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointTarget(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointMinus() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointMinus(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointPipe() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointPipe(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointTriad() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointTriad(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointY() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointY(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointPlus() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointPlus(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointX() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointX(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointStar() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointStar(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointAsterisk() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointAsterisk(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointRhcp() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointRhcp(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointPeace() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointPeace(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f pointReticle() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_pointReticle(), false);
  }

  /**
   * Edge, face and explode entries use the same non-owning four-component wrapper as the point
   * shapes.
   */
  public static SWIGTYPE_p_BTGLVector4f edgeSolid() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeSolid(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f edgeDashable() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeDashable(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f edgeDash() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeDash(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f edgeBigDash() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeBigDash(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f edgeDot() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeDot(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f edgeDashDot() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_edgeDashDot(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f faceUnlitOneSided() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_faceUnlitOneSided(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f faceUnlitTwoSided() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_faceUnlitTwoSided(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f faceLitOneSided() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_faceLitOneSided(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f faceLitTwoSided() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_faceLitTwoSided(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f faceHidden() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_faceHidden(), false);
  }

  public static SWIGTYPE_p_BTGLVector4f explodeLine() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_explodeLine(), false);
  }

  /**
   * The font name crosses JNI as a Java String, while the two sizes come back as ints and the
   * margin as a float.
   */
  public static String fontName() {
    return graphicsJNI.BTGLAppearance_fontName();
  }

  public static int fontSize() {
    return graphicsJNI.BTGLAppearance_fontSize();
  }

  public static int smallFontSize() {
    return graphicsJNI.BTGLAppearance_smallFontSize();
  }

  public static float textMargin() {
    return graphicsJNI.BTGLAppearance_textMargin();
  }

  /**
   * The z-prefixed getters through zMax each return one float per native call. Nothing on the Java
   * side fixes their relative order, so code that depends on one being above another relies on the
   * native values.
   */
  public static float zPlaneLabel() {
    return graphicsJNI.BTGLAppearance_zPlaneLabel();
  }

  public static float zBodyPoint() {
    return graphicsJNI.BTGLAppearance_zBodyPoint();
  }

  public static float zBodySilhouette() {
    return graphicsJNI.BTGLAppearance_zBodySilhouette();
  }

  public static float zPlaneEdge() {
    return graphicsJNI.BTGLAppearance_zPlaneEdge();
  }

  public static float zSheetEdge() {
    return graphicsJNI.BTGLAppearance_zSheetEdge();
  }

  public static float zSolidEdge() {
    return graphicsJNI.BTGLAppearance_zSolidEdge();
  }

  public static float zPlaneFace() {
    return graphicsJNI.BTGLAppearance_zPlaneFace();
  }

  public static float zNonModifiableSheetFace() {
    return graphicsJNI.BTGLAppearance_zNonModifiableSheetFace();
  }

  public static float zSheetFace() {
    return graphicsJNI.BTGLAppearance_zSheetFace();
  }

  public static float zSolidFace() {
    return graphicsJNI.BTGLAppearance_zSolidFace();
  }

  public static float zActiveSketchPoint() {
    return graphicsJNI.BTGLAppearance_zActiveSketchPoint();
  }

  public static float zActiveSketchEdge() {
    return graphicsJNI.BTGLAppearance_zActiveSketchEdge();
  }

  public static float zActiveSketchFace() {
    return graphicsJNI.BTGLAppearance_zActiveSketchFace();
  }

  public static float zOrigin() {
    return graphicsJNI.BTGLAppearance_zOrigin();
  }

  public static float zSketchPoint() {
    return graphicsJNI.BTGLAppearance_zSketchPoint();
  }

  public static float zSketchEdge() {
    return graphicsJNI.BTGLAppearance_zSketchEdge();
  }

  public static float zSketchFace() {
    return graphicsJNI.BTGLAppearance_zSketchFace();
  }

  public static float zMeasurement() {
    return graphicsJNI.BTGLAppearance_zMeasurement();
  }

  public static float zManipulatorEdge() {
    return graphicsJNI.BTGLAppearance_zManipulatorEdge();
  }

  public static float zManipulatorFace() {
    return graphicsJNI.BTGLAppearance_zManipulatorFace();
  }

  public static float zMateFeature() {
    return graphicsJNI.BTGLAppearance_zMateFeature();
  }

  public static float zDimensionEdge() {
    return graphicsJNI.BTGLAppearance_zDimensionEdge();
  }

  public static float zDimensionLabel() {
    return graphicsJNI.BTGLAppearance_zDimensionLabel();
  }

  public static float zDimensionFace() {
    return graphicsJNI.BTGLAppearance_zDimensionFace();
  }

  public static float zSketchPlaneLabel() {
    return graphicsJNI.BTGLAppearance_zSketchPlaneLabel();
  }

  public static float zSketchPlaneEdge() {
    return graphicsJNI.BTGLAppearance_zSketchPlaneEdge();
  }

  public static float zHudEdge() {
    return graphicsJNI.BTGLAppearance_zHudEdge();
  }

  public static float zHudFace() {
    return graphicsJNI.BTGLAppearance_zHudFace();
  }

  public static float zMax() {
    return graphicsJNI.BTGLAppearance_zMax();
  }

  /**
   * Passed straight through as a float, like the z values.
   */
  public static float primitiveFilterWidth() {
    return graphicsJNI.BTGLAppearance_primitiveFilterWidth();
  }

  /**
   * Node property sets are returned as non-owning SWIGTYPE_p_BTGLNodeProperties wrappers around
   * native addresses, just as the four-component styles are.
   */
  public static SWIGTYPE_p_BTGLNodeProperties solidPoint() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_solidPoint(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties solidEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_solidEdge(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties solidFace() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_solidFace(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties solidSilhouette() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_solidSilhouette(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sheetPoint() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sheetPoint(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sheetEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sheetEdge(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sheetFace() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sheetFace(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sheetSilhouette() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sheetSilhouette(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties nonModifiablePoint() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_nonModifiablePoint(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties nonModifiableEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_nonModifiableEdge(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties nonModifiableFace() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_nonModifiableFace(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties originPoint() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_originPoint(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties planeFace() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_planeFace(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sketchPoint() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sketchPoint(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sketchEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sketchEdge(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sketchFace() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sketchFace(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties sketchSplineHandle() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_sketchSplineHandle(), false);
  }

  /**
   * The two boolean flags are read from native code on each call and are not cached here.
   */
  public static boolean sketchTextEdgeIsPickable() {
    return graphicsJNI.BTGLAppearance_sketchTextEdgeIsPickable();
  }

  public static boolean sketchNonUserPointIsBoundable() {
    return graphicsJNI.BTGLAppearance_sketchNonUserPointIsBoundable();
  }

  /**
   * Sketch sizes and thicknesses come back as floats by value, while the matching styles and the
   * construction stipple come back as non-owning four-component wrappers.
   */
  public static float sketchUserPointSize() {
    return graphicsJNI.BTGLAppearance_sketchUserPointSize();
  }

  public static SWIGTYPE_p_BTGLVector4f sketchUserPointStyle() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_sketchUserPointStyle(), false);
  }

  public static float sketchSplineHandleSize() {
    return graphicsJNI.BTGLAppearance_sketchSplineHandleSize();
  }

  public static SWIGTYPE_p_BTGLVector4f sketchSplineHandleStyle() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_sketchSplineHandleStyle(), false);
  }

  public static float sketchActivePointSize() {
    return graphicsJNI.BTGLAppearance_sketchActivePointSize();
  }

  public static float sketchActiveUserPointSize() {
    return graphicsJNI.BTGLAppearance_sketchActiveUserPointSize();
  }

  public static float sketchActiveEdgeWidth() {
    return graphicsJNI.BTGLAppearance_sketchActiveEdgeWidth();
  }

  public static float sketchSplineHandleThickness() {
    return graphicsJNI.BTGLAppearance_sketchSplineHandleThickness();
  }

  public static SWIGTYPE_p_BTGLVector4f sketchConstructionEdgeStipple() {
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLAppearance_sketchConstructionEdgeStipple(), false);
  }

  /**
   * Inference indicators reuse the node-properties wrapper, again without ownership.
   */
  public static SWIGTYPE_p_BTGLNodeProperties inferencePointIndicatorEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_inferencePointIndicatorEdge(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties inferenceLineIndicatorEdge() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_inferenceLineIndicatorEdge(), false);
  }

  /**
   * This size, like the dimension, manipulator, margin and isolate-opacity getters below, returns
   * a float by value with no ownership to manage.
   */
  public static float inferencePointIndicatorScreenSize() {
    return graphicsJNI.BTGLAppearance_inferencePointIndicatorScreenSize();
  }

  public static float dimensionArrowScreenLength() {
    return graphicsJNI.BTGLAppearance_dimensionArrowScreenLength();
  }

  public static float dimensionArrowScreenWidth() {
    return graphicsJNI.BTGLAppearance_dimensionArrowScreenWidth();
  }

  public static float dimensionMarginScreenSize() {
    return graphicsJNI.BTGLAppearance_dimensionMarginScreenSize();
  }

  public static float dimensionHighlightCornerScreenRadius() {
    return graphicsJNI.BTGLAppearance_dimensionHighlightCornerScreenRadius();
  }

  public static float mateConnectorScreenSize() {
    return graphicsJNI.BTGLAppearance_mateConnectorScreenSize();
  }

  public static float highlightTick() {
    return graphicsJNI.BTGLAppearance_highlightTick();
  }

  /**
   * Overlay node properties follow the non-owning wrapper pattern of the solid and sketch entries.
   */
  public static SWIGTYPE_p_BTGLNodeProperties overlayDefault() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_overlayDefault(), false);
  }

  public static SWIGTYPE_p_BTGLNodeProperties overlaySectionPlane() {
    return new SWIGTYPE_p_BTGLNodeProperties(graphicsJNI.BTGLAppearance_overlaySectionPlane(), false);
  }

  public static float linear1dManipulatorBaseLength() {
    return graphicsJNI.BTGLAppearance_linear1dManipulatorBaseLength();
  }

  public static float linear1dManipulatorHeadWidth() {
    return graphicsJNI.BTGLAppearance_linear1dManipulatorHeadWidth();
  }

  public static float linear1dManipulatorHeadHeight() {
    return graphicsJNI.BTGLAppearance_linear1dManipulatorHeadHeight();
  }

  public static float flipManipulatorBaseLength() {
    return graphicsJNI.BTGLAppearance_flipManipulatorBaseLength();
  }

  public static float revolveManipulatorBaseLength() {
    return graphicsJNI.BTGLAppearance_revolveManipulatorBaseLength();
  }

  public static float revolveManipulatorHeadWidth() {
    return graphicsJNI.BTGLAppearance_revolveManipulatorHeadWidth();
  }

  public static float revolveManipulatorHeadHeight() {
    return graphicsJNI.BTGLAppearance_revolveManipulatorHeadHeight();
  }

  public static float revolveManipulatorExtension() {
    return graphicsJNI.BTGLAppearance_revolveManipulatorExtension();
  }

  public static float angularManipulatorRadius() {
    return graphicsJNI.BTGLAppearance_angularManipulatorRadius();
  }

  public static float angularManipulatorSize() {
    return graphicsJNI.BTGLAppearance_angularManipulatorSize();
  }

  public static float linear2dManipulatorSize() {
    return graphicsJNI.BTGLAppearance_linear2dManipulatorSize();
  }

  public static float linear3dManipulatorSize() {
    return graphicsJNI.BTGLAppearance_linear3dManipulatorSize();
  }

  /**
   * The two fade angles are separate native values; this class does not check how they relate.
   */
  public static float manipulatorFadeAngle0() {
    return graphicsJNI.BTGLAppearance_manipulatorFadeAngle0();
  }

  public static float manipulatorFadeAngle1() {
    return graphicsJNI.BTGLAppearance_manipulatorFadeAngle1();
  }

  public static float viewManipulatorScreenSize() {
    return graphicsJNI.BTGLAppearance_viewManipulatorScreenSize();
  }

  public static float viewManipulatorTopMargin() {
    return graphicsJNI.BTGLAppearance_viewManipulatorTopMargin();
  }

  public static float viewManipulatorRightMargin() {
    return graphicsJNI.BTGLAppearance_viewManipulatorRightMargin();
  }

  /**
   * Face and edge context opacities are fetched separately, so either can differ from the other.
   */
  public static float isolateContextFaceOpacity() {
    return graphicsJNI.BTGLAppearance_isolateContextFaceOpacity();
  }

  public static float isolateContextEdgeOpacity() {
    return graphicsJNI.BTGLAppearance_isolateContextEdgeOpacity();
  }

  /**
   * The returned vector is wrapped with ownership true, the value that in this class's own
   * constructor marks an owned native object, unlike the fixed colors. A null solveStatus throws
   * NullPointerException in Java before the native call, because swigValue() is evaluated first.
   */
  public static BTGLVector3f getSolveStatusColor(BTGLEntitySolveStatus solveStatus) {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_getSolveStatusColor(solveStatus.swigValue()), true);
  }

  /**
   * highlightedType is sent as its int value, and the highlight is sent both as its address (0 for
   * null, via getCPtr) and as the wrapper itself. Passing the object keeps it reachable for the
   * duration of the native call.
   */
  public static float getHighlightType(BTGLHighlight highlight, BTGLEntityType highlightedType) {
    return graphicsJNI.BTGLAppearance_getHighlightType(BTGLHighlight.getCPtr(highlight), highlight, highlightedType.swigValue());
  }

  /**
   * Returns an ownership-true vector like getSolveStatusColor; the highlight is passed as both
   * address and object, as in getHighlightType.
   */
  public static BTGLVector3f getHighlightColor(BTGLHighlight highlight) {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_getHighlightColor(BTGLHighlight.getCPtr(highlight), highlight), true);
  }

  /**
   * Uses the same argument passing as getHighlightType; only the meaning of the float result
   * differs.
   */
  public static float getHighlightOpacity(BTGLHighlight highlight, BTGLEntityType highlightedType) {
    return graphicsJNI.BTGLAppearance_getHighlightOpacity(BTGLHighlight.getCPtr(highlight), highlight, highlightedType.swigValue());
  }

  /**
   * defaultSize goes through unchanged as a float alongside the entity type's int value, and how
   * the two combine is decided natively.
   */
  public static float getHighlightPrimitiveSize(float defaultSize, BTGLEntityType highlightedType) {
    return graphicsJNI.BTGLAppearance_getHighlightPrimitiveSize(defaultSize, highlightedType.swigValue());
  }

  /**
   * Wrapped with ownership true, unlike the fixed color accessors, so each call yields a vector
   * whose wrapper is marked owning.
   */
  public static BTGLVector3f getDefaultPartColor() {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_getDefaultPartColor(), true);
  }

  /**
   * The hash String is passed as-is, and the color cycle only as its native address taken through
   * that wrapper type's getCPtr; the result is wrapped with ownership true.
   */
  public static BTGLVector3f getColorForHash(String hash, SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t cycle) {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_getColorForHash(hash, SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t.getCPtr(cycle)), true);
  }

  /**
   * Passes the color's address together with the wrapper object so the object stays reachable
   * while native code reads it; getCPtr maps null to address 0.
   */
  public static float luminance(BTGLVector3f color) {
    return graphicsJNI.BTGLAppearance_luminance(BTGLVector3f.getCPtr(color), color);
  }

  /**
   * The input color is passed the same way as in luminance, and the result is wrapped with
   * ownership true.
   */
  public static BTGLVector3f showThroughColor(BTGLVector3f color) {
    return new BTGLVector3f(graphicsJNI.BTGLAppearance_showThroughColor(BTGLVector3f.getCPtr(color), color), true);
  }

  /**
   * Allocates a fresh native object and marks it owned, so delete or finalization releases it.
   */
  public BTGLAppearance() {
    this(graphicsJNI.new_BTGLAppearance(), true);
  }

  /**
   * Int-backed enumeration in class form: each constant has a name and an int value, and
   * swigToEnum maps an int back to the constant. Constants compare by identity because the
   * constructors are private and equals is not overridden.
   */
  public static final class HighlightType {
    /**
     * Sets the numbering explicitly: this constructor stores 0 and sets swigNext to 1 for the next
     * constant.
     */
    public final static HighlightType EMPTY = new HighlightType("EMPTY", 0);
    /**
     * Each later constant takes swigNext and then increments it, so values follow declaration
     * order: SELECT_GROUP is 1, SELECT_FACE is 3 and COMMENT is 15. Inserting or reordering
     * constants shifts every value after the change.
     */
    public final static HighlightType SELECT_GROUP = new HighlightType("SELECT_GROUP");
    public final static HighlightType SELECT_MATE_COMPONENT = new HighlightType("SELECT_MATE_COMPONENT");
    public final static HighlightType SELECT_FACE = new HighlightType("SELECT_FACE");
    public final static HighlightType SUB_SELECT_FACE = new HighlightType("SUB_SELECT_FACE");
    public final static HighlightType PRE_SELECT_FACE = new HighlightType("PRE_SELECT_FACE");
    public final static HighlightType SELECT_EDGE = new HighlightType("SELECT_EDGE");
    public final static HighlightType SELECT_POINT = new HighlightType("SELECT_POINT");
    public final static HighlightType SUB_SELECT_EDGE = new HighlightType("SUB_SELECT_EDGE");
    public final static HighlightType SUB_SELECT_POINT = new HighlightType("SUB_SELECT_POINT");
    public final static HighlightType PRE_SELECT_EDGE = new HighlightType("PRE_SELECT_EDGE");
    public final static HighlightType PRE_SELECT_POINT = new HighlightType("PRE_SELECT_POINT");
    public final static HighlightType INCONTEXT_POINT = new HighlightType("INCONTEXT_POINT");
    public final static HighlightType INCONTEXT_EDGE = new HighlightType("INCONTEXT_EDGE");
    public final static HighlightType INCONTEXT_FACE = new HighlightType("INCONTEXT_FACE");
    public final static HighlightType COMMENT = new HighlightType("COMMENT");

    /**
     * The int that swigToEnum maps back to this constant.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Returns the constant's name, for example "SELECT_EDGE" for SELECT_EDGE.
     */
    public String toString() {
      return swigName;
    }

    /**
     * Uses a fast path when the int equals its own index in swigValues, which holds for every
     * constant here because the array lists them in value order 0 to 15. Otherwise it falls back
     * to a linear scan, and an int matching no constant throws.
     */
    public static HighlightType swigToEnum(int swigValue) {
      // The bounds checks come before the array access, so negative or too-large ints fall through
      // to the scan instead of throwing ArrayIndexOutOfBoundsException; for example, swigToEnum(3)
      // returns swigValues[3], which is SELECT_FACE.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Reached only when the index shortcut misses; because values equal indices here, this scan
      // finds nothing for ints outside 0 to 15.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // For example, swigToEnum(16) or swigToEnum(-1) ends here with IllegalArgumentException.
      throw new IllegalArgumentException("No enum " + HighlightType.class + " with value " + swigValue);
    }

    /**
     * Takes the next automatic value, so the result depends on which constants were constructed
     * before this one.
     */
    private HighlightType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Fixes an explicit value and restarts automatic numbering right after it.
     */
    private HighlightType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Copies another constant's value and continues numbering after it, so two names can share one
     * int; swigToEnum then returns whichever of them comes first in swigValues.
     */
    private HighlightType(String swigName, HighlightType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must list the constants in value order for the index shortcut in swigToEnum. Because it is
     * initialized after all the constants above, none of its elements is null.
     */
    private static HighlightType[] swigValues = { EMPTY, SELECT_GROUP, SELECT_MATE_COMPONENT, SELECT_FACE, SUB_SELECT_FACE, PRE_SELECT_FACE, SELECT_EDGE, SELECT_POINT, SUB_SELECT_EDGE, SUB_SELECT_POINT, PRE_SELECT_EDGE, PRE_SELECT_POINT, INCONTEXT_POINT, INCONTEXT_EDGE, INCONTEXT_FACE, COMMENT };
    /**
     * Static initializers run in textual order, so this line runs only after every constant has
     * been built. The constructors therefore saw the default 0 and EMPTY's update, and resetting
     * to 0 here changes no constant's value.
     */
    private static int swigNext = 0;
    /**
     * Set once by the constructor and read by swigValue and the lookup in swigToEnum.
     */
    private final int swigValue;
    /**
     * Returned by toString; unused by the lookup, which matches on values only.
     */
    private final String swigName;
  }

}
