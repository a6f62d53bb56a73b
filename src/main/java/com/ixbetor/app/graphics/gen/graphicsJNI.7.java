package com.ixbetor.app.graphics.gen;

// Static native method declarations that bridge calls to BTGLWindow and related vector types.
public class graphicsJNI {
  /**
   * Each method is found in the native library by this class's fully qualified name and its own
   * name, so a rename on either side has to be made on both. The failure shows up as
   * UnsatisfiedLinkError, not as a compile error.
   */
  public final static native long BTGLWindow_getMutableNavigator(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getNavigator(long jarg1, BTGLWindow jarg1_);
  /**
   * Proxy arguments follow the same pattern as the window: a long address immediately followed by
   * the Java object it belongs to. Here jarg2 is the address of arg2. The returned long is a
   * native address for the caller to wrap, not a numeric result.
   */
  public final static native long BTGLWindow_sketchUnproject(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native long BTGLWindow_sketchProject(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native long BTGLWindow_sketchTransform(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2);
  public final static native void BTGLWindow_hidePointer(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showPointer(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector2f arg2, int jarg3);
  public final static native void BTGLWindow_hideBoxSelect(long jarg1, BTGLWindow jarg1_);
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
   * The numeric suffix separates overloads that share one native name. Each number is tied to its
   * own parameter list, e.g. _0 takes two strings and _1 takes one, so callers must pick the
   * suffix that matches the arguments they hold.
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
   * Unlike the handle-returning getters, this one returns a Java String directly, so the caller
   * has no native object to wrap or release.
   */
  public final static native String BTGLWindow_getUpdatedDeterministicId__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native String BTGLWindow_getUpdatedDeterministicId__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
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
  public final static native void BTGLWindow_processInferenceHighlight(long jarg1, BTGLWindow jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long BTGLWindow_getMutableCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getMutableVideoCamera(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getVideoCamera(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_storeView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_restoreView(long jarg1, BTGLWindow jarg1_);
  public final static native float BTGLWindow_getDisplayScale(long jarg1, BTGLWindow jarg1_);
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
  public final static native void BTGLWindow_orbit(long jarg1, BTGLWindow jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * Overload 0 receives a Java byte array by value across the boundary, alongside a plain long.
   * Overloads 1 and 2 take only a bare long address with no companion object.
   */
  public final static native long BTGLWindow_processServerMessage__SWIG_0(long jarg1, BTGLWindow jarg1_, byte[] jarg2, long jarg3);
  public final static native long BTGLWindow_processServerMessage__SWIG_1(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_processServerMessage__SWIG_2(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native void BTGLWindow_setEnvironmentLightIntensity(long jarg1, BTGLWindow jarg1_, float jarg2);
  public final static native void BTGLWindow_removeExtendPreview(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_rotateDirection(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2, float jarg3, long jarg4, BTGLVector3f arg4, long jarg5, BTGLVector3f arg5);
  public final static native void BTGLWindow_slide(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void BTGLWindow_startSlide(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void BTGLWindow_removeXrView(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getXrViews(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_showCenterOfMass(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2);
  public final static native void BTGLWindow_hideCenterOfMass(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeUiElement(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_setBodyIdToChildFeatureId(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLStringMapString arg2);
  public final static native long BTGLWindow_getSketchEntity__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getSketchEntity__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native void BTGLWindow_viewEntity(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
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
  public final static native void BTGLWindow_setPartPropertiesOverride(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLVector3f arg2, float jarg3, String jarg4, long jarg5, BTGLElementId arg5);
  public final static native void BTGLWindow_removePartPropertiesOverride(long jarg1, BTGLWindow jarg1_, boolean jarg2, String jarg3, long jarg4, BTGLElementId arg4);
  public final static native long BTGLWindow_getPartProperties__SWIG_0(long jarg1, BTGLWindow jarg1_, String jarg2, long jarg3, BTGLElementId arg3);
  public final static native long BTGLWindow_getPartProperties__SWIG_1(long jarg1, BTGLWindow jarg1_, String jarg2, String jarg3);
  public final static native long BTGLWindow_getModelBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getXrBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getSceneBoundingBox(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_rotateCameraForFpsTest(long jarg1, BTGLWindow jarg1_, int jarg2);
  /**
   * Both cameras are address/object pairs. The first object is named jarg2_ and the second arg3,
   * but position, not name, decides which address goes with which object.
   */
  public final static native void BTGLWindow_startInterpolatingView(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLCamera jarg2_, long jarg3, BTGLCamera arg3);
  public final static native boolean BTGLWindow_isAssemblyView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_zoom(long jarg1, BTGLWindow jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native boolean BTGLWindow_isPartStudioView(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setDimension(long jarg1, BTGLWindow jarg1_, long jarg2, BTGLDimension arg2);
  public final static native void BTGLWindow_setView__SWIG_0(long jarg1, BTGLWindow jarg1_, int viewId);
  public final static native void BTGLWindow_setView__SWIG_1(long jarg1, BTGLWindow jarg1_);
  /**
   * Some long parameters have no Java object after them, such as cameraData here. Nothing in this
   * call keeps whatever they address alive, so the caller must make sure it outlives the call.
   */
  public final static native void BTGLWindow_setView__SWIG_2(long jarg1, BTGLWindow jarg1_, long cameraData, boolean flip);
  public final static native void BTGLWindow_setView__SWIG_3(long jarg1, BTGLWindow jarg1_, long namedViewData);
  /**
   * Names are not a reliable guide to the pairing. The long named scenePose is the address of the
   * BTGLMatrix4f that follows it, and zoom is passed by value.
   */
  public final static native void BTGLWindow_setView__SWIG_4(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLMatrix4f jarg2, float zoom);
  /**
   * A nested type such as BTGLCamera.FollowViewData crosses the boundary the same way as a
   * top-level proxy: as its address plus its object.
   */
  public final static native void BTGLWindow_setView__SWIG_5(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLCamera.FollowViewData jarg2);
  public final static native void BTGLWindow_setView__SWIG_6(long jarg1, BTGLWindow jarg1_, String namedView, long scenePose, BTGLMatrix4f jarg2);
  public final static native void BTGLWindow_setView__SWIG_7(long jarg1, BTGLWindow jarg1_, long namedView, BTGLCamera.NamedViewData jarg2);
  public final static native void BTGLWindow_setPreviewOpacity(long jarg1, BTGLWindow jarg1_, float opacity);
  public final static native void BTGLWindow_viewSketch(long jarg1, BTGLWindow jarg1_, String jarg2);
  public final static native long BTGLWindow_getManipulatorValue(long jarg1, BTGLWindow jarg1_, String manipulatorId);
  public final static native boolean BTGLWindow_snapManipulator__SWIG_0(long jarg1, BTGLWindow jarg1_, String manipulatorId, long rayData, BTGLVector2f jarg2);
  public final static native void BTGLWindow_snapManipulator__SWIG_1(long jarg1, BTGLWindow jarg1_, String manipulatorId, String snapValue);
  public final static native void BTGLWindow_tapManipulator(long jarg1, BTGLWindow jarg1_, String id, long rayData, BTGLVector2f jarg2);
  public final static native void BTGLWindow_processHighlight(long jarg1, BTGLWindow jarg1_, int highlightOption, int x, int y, String instanceId);
  public final static native long BTGLWindow_getEntityAppearanceOverrides(long jarg1, BTGLWindow jarg1_);
  /**
   * This call takes two address/object pairs: picks with the BTGLVector2f, and policy with the
   * BTGLAllowedSelection. The float and boolean between them are passed by value, so swapping
   * argument positions silently pairs the wrong address with an object.
   */
  public final static native long BTGLWindow_getPickAt(long jarg1, BTGLWindow jarg1_, long picks, BTGLVector2f jarg2, float x, boolean multiSelect, long policy, BTGLAllowedSelection jarg3);
  public final static native long BTGLWindow_getFullScreenPicks(long jarg1, BTGLWindow jarg1_, long picks, BTGLAllowedSelection jarg2);
  public final static native long BTGLWindow_getInferenceAt(long jarg1, BTGLWindow jarg1_, long input, BTGLVector2f jarg2, float x, String inferenceType);
  public final static native long BTGLWindow_getDistanceFromParts(long jarg1, BTGLWindow jarg1_, long distancesInput, StringSet jarg2);
  public final static native long BTGLWindow_getDistanceFromOccurrences(long jarg1, BTGLWindow jarg1_, long distancesInput, StringSet jarg2);
  /**
   * Nothing is returned, so any result has to come back through native memory reached by the
   * trailing long. That long has no companion object, so the caller must keep its target alive
   * until the call returns.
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
  /**
   * Width and height come back as a Java long rather than an int, so callers narrowing them to int
   * must handle values above 2147483647 themselves.
   */
  public final static native long BTGLWindow_getHeight(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getWidth(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getMateOccurrenceIds(long jarg1, BTGLWindow jarg1_, String matedEntityId);
  public final static native long BTGLWindow_getOccurrence__SWIG_0(long jarg1, BTGLWindow jarg1_, String occurrenceId);
  public final static native long BTGLWindow_getOccurrence__SWIG_1(long jarg1, BTGLWindow jarg1_, long jarg2);
  public final static native long BTGLWindow_getOccurrences(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_hideElement(long jarg1, BTGLWindow jarg1_);
  public final static native boolean BTGLWindow_getMeshIsTwoSided(long jarg1, BTGLWindow jarg1_, String part, long partElementId, BTGLElementId jarg2);
  /**
   * Like getFaceDecalInformation, this returns nothing. The meshes long is a bare address that the
   * caller must keep valid for the call.
   */
  public final static native void BTGLWindow_getMeshesForPart(long jarg1, BTGLWindow jarg1_, long meshes, String partStudioId, long partElementId, BTGLElementId jarg2);
  public final static native boolean BTGLWindow_isPickInContext(long jarg1, BTGLWindow jarg1_, long id);
  public final static native long BTGLWindow_getInContextOccurrencesToExclude(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_setScenePose(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLMatrix4f jarg2);
  public final static native void BTGLWindow_showFeature(long jarg1, BTGLWindow jarg1_, String featureId);
  public final static native void BTGLWindow_hideFeature(long jarg1, BTGLWindow jarg1_, String featureId);
  public final static native long BTGLWindow_getDeterministicIdToAssociatedFeatureIds(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_previewSketchCircularPattern(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long directionDimension, StringVector jarg2, long totalAngle, BTGLVector2f jarg3, float angleSpacing, long isSymmetric);
  public final static native void BTGLWindow_previewSketchLinearPattern(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long xDimension, StringVector xDirection, long yDimension, BTGLVector2f yDirection, long xDirectionLabel, long yDirectionLabel, BTGLVector2f originPosition, long direction);
  public final static native void BTGLWindow_previewSketchImage(long jarg1, BTGLWindow jarg1_, long image, String uuid);
  public final static native void BTGLWindow_previewSketchTransform(long jarg1, BTGLWindow jarg1_, String entityDeterministicId, long translationDimension, StringVector jarg2, long rotationDimension, BTGLMatrix4f jarg3);
  public final static native void BTGLWindow_showMeasurements(long jarg1, BTGLWindow jarg1_, long partElementId, BTGLMeasurementVector jarg1__);
  public final static native void BTGLWindow_setDisplayScale(long jarg1, BTGLWindow jarg1_, float scale);
  public final static native void BTGLWindow_showGroundIndicator(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeGroundIndicator(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_partBoundingBox__SWIG_0(long jarg1, BTGLWindow jarg1_, String studioId, String deterministicId);
  public final static native long BTGLWindow_partBoundingBox__SWIG_1(long jarg1, BTGLWindow jarg1_, String deterministicId, long partElementId, BTGLElementId jarg2);
  /**
   * Width and height are passed as Java long here, matching the long returned by getWidth and
   * getHeight.
   */
  public final static native void BTGLWindow_setDisplaySize(long jarg1, BTGLWindow jarg1_, long width, long height);
  public final static native long BTGLWindow_getPartStudioBodiesToUnload(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeSilhouettes(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getPartStudioBodiesToRequestTessellationFor(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getDimensionIdsForConstraint(long jarg1, BTGLWindow jarg1_, String constraintId);
  public final static native long BTGLWindow_getPartStudioMateConnectorIds(long jarg1, BTGLWindow jarg1_, long pid, BTGLElementId jarg2);
  public final static native long BTGLWindow_getIsolatedOccurrences(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getIsolatedParts(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_removeUnusedStudios(long jarg1, BTGLWindow jarg1_, long partStudionDocumentMicroversions);
  /**
   * The first value is a Java double passed by value. Only the BTGLVector3f travels as an
   * address/object pair.
   */
  public final static native void BTGLWindow_setArGesturePose(long jarg1, BTGLWindow jarg1_, double x, long scenePose, BTGLVector3f jarg2);
  public final static native void BTGLWindow_showViewCube(long jarg1, BTGLWindow jarg1_);
  public final static native void BTGLWindow_hideViewCube(long jarg1, BTGLWindow jarg1_);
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
  public final static native long BTGLWindow_getMateConnector__SWIG_0(long jarg1, BTGLWindow jarg1_, long entityIdToFilterOut);
  public final static native long BTGLWindow_getMateConnector__SWIG_1(long jarg1, BTGLWindow jarg1_, String occurrence);
  public final static native void BTGLWindow_resetPolygonSideCount(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getScreenPixel(long jarg1, BTGLWindow jarg1_, long scenePose, BTGLVector3f jarg2);
  public final static native void BTGLWindow_setViewManipulatorParameters(long jarg1, BTGLWindow jarg1_, float manipulatorPrimaryAxisDistance, float manipulatorSideLength, float radialHandleWidth);
  public final static native void BTGLWindow_updateScene(long jarg1, BTGLWindow jarg1_);
  public final static native long BTGLWindow_getDimension__SWIG_0(long jarg1, BTGLWindow jarg1_, long queryOutput);
  public final static native long BTGLWindow_getDimension__SWIG_1(long jarg1, BTGLWindow jarg1_, String dimensionId);

  /**
   * The vector methods take the vector's own address and proxy object in place of a window. The
   * same keep-alive rule applies.
   */
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_doAdd__SWIG_0(long jarg1, DoubleVector jarg1_, double jarg2);
  /**
   * The position is a Java int, so no index above 2147483647 can be expressed through this
   * overload, whatever size type the native side uses.
   */
  public final static native void DoubleVector_doAdd__SWIG_1(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
}
