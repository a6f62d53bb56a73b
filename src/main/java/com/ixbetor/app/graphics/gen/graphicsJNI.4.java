package com.ixbetor.app.graphics.gen;

/**
 * Native JNI bindings for the graphics library.
 */
public class graphicsJNI {
	/**
	 * Each entry binds by name to an exported native symbol built from the package, this class
	 * name and the method name. Each underscore in the Java name becomes "_1" in that symbol.
	 * Renaming a method, this class or its package without rebuilding the native side makes a call
	 * throw UnsatisfiedLinkError when it is first invoked, not when the class loads. Calls also
	 * fail that way until the library defining them has been loaded. Instance entries take the
	 * native address as a long, followed by its Java proxy. The proxy is passed so that the object
	 * stays reachable, and is not collected, while native code is still using that address.
	 */
	public final static native void BTGLPartProperties_isBendCenterLineBody_set(long jarg1, BTGLPartProperties jarg1_, boolean jarg2);
	/**
	 * Names without a _get or _set suffix call native member functions instead of reading a stored
	 * field. No setter exists for them here, so their results can only change through the fields
	 * or calls that feed them.
	 */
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
	/**
	 * Enum-like fields such as meshState, visibility, renderMode, highlightMode and
	 * transparencyMode cross as plain int. The numbers must match the native numbering exactly.
	 * Reordering values on either side silently changes meaning, and nothing here rejects an
	 * out-of-range int.
	 */
	public final static native int BTGLPartProperties_meshState_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_meshState_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	/**
	 * Each string getter hands back a Java String converted from native text, so compare results
	 * with equals, not ==. Setting a string copies its characters across the boundary, and later
	 * changes on either side are not shared.
	 */
	public final static native String BTGLPartProperties_name_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_name_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	public final static native float BTGLPartProperties_opacity(long jarg1, BTGLPartProperties jarg1_);
	public final static native int BTGLPartProperties_ordinal_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_ordinal_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	/**
	 * Some fields have a setter that takes a long plus a BTGLVector3f proxy. For those, the
	 * getter's long is a native address that must be wrapped as that type before use. It is not
	 * the color value itself.
	 */
	public final static native long BTGLPartProperties_originalColor_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_originalColor_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native float BTGLPartProperties_originalOpacity_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_originalOpacity_set(long jarg1, BTGLPartProperties jarg1_, float jarg2);
	public final static native long BTGLPartProperties_overrideColor_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_overrideColor_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native float BTGLPartProperties_overrideOpacity_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_overrideOpacity_set(long jarg1, BTGLPartProperties jarg1_, float jarg2);
	/**
	 * The material bytes move as a handle to a native uint8_tVector, not as a Java byte array.
	 * Reading them means going through that vector's own accessors.
	 */
	public final static native long BTGLPartProperties_partMaterialBytes_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_partMaterialBytes_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, uint8_tVector jarg2_);
	public final static native String BTGLPartProperties_partNumber_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_partNumber_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	/**
	 * The referencing ids move as a handle to a native StringSet. They are not a Java collection,
	 * so Java set operations do not apply until the contents are read out.
	 */
	public final static native long BTGLPartProperties_referencingOpenCompositeIds_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_referencingOpenCompositeIds_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, StringSet jarg2_);
	public final static native String BTGLPartProperties_revision_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_revision_set(long jarg1, BTGLPartProperties jarg1_, String jarg2);
	public final static native long BTGLPartProperties_tessellationSettings_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_tessellationSettings_set(long jarg1, BTGLPartProperties jarg1_, long jarg2, IntVector jarg2_);
	public final static native int BTGLPartProperties_totalEntityCount__get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_totalEntityCount__set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	public final static native void BTGLPartProperties_update(long jarg1, BTGLPartProperties jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, long jarg6, boolean jarg7);
	public final static native void BTGLPartProperties_updateAppearanceAndVisibility(long jarg1, BTGLPartProperties jarg1_, long jarg2, long jarg3);
	public final static native int BTGLPartProperties_visibility_get(long jarg1, BTGLPartProperties jarg1_);
	public final static native void BTGLPartProperties_visibility_set(long jarg1, BTGLPartProperties jarg1_, int jarg2);
	public final static native long BTGLPick_alternatePick(long jarg1, BTGLPick jarg1_);
	public final static native float BTGLPick_coverage(long jarg1, BTGLPick jarg1_);
	public final static native float BTGLPick_distance(long jarg1, BTGLPick jarg1_);
	public final static native boolean BTGLPick_isGroup(long jarg1, BTGLPick jarg1_, String jarg2);
	public final static native boolean BTGLPick_isModel(long jarg1, BTGLPick jarg1_);
	public final static native boolean BTGLPick_isType(long jarg1, BTGLPick jarg1_, String jarg2);
	public final static native boolean BTGLPick_isUi(long jarg1, BTGLPick jarg1_);
	public final static native boolean BTGLPick_isValid(long jarg1, BTGLPick jarg1_);
	public final static native String BTGLPick_occurrenceName(long jarg1, BTGLPick jarg1_);
	public final static native long BTGLPick_pickId(long jarg1, BTGLPick jarg1_);
	public final static native long BTGLPick_position(long jarg1, BTGLPick jarg1_);
	public final static native void BTGLPick_setPosition(long jarg1, BTGLPick jarg1_, long jarg2, BTGLVector2f jarg2_);
	public final static native void BTGLRequestedTextureVector_clear(long jarg1, BTGLRequestedTextureVector jarg1_);
	/**
	 * The __SWIG_0 and __SWIG_1 suffixes tell apart two overloads of one native add. The first
	 * takes only the element, and the second also takes an int position before it. Callers must
	 * pick the suffix that matches the arguments they mean to pass.
	 */
	public final static native void BTGLRequestedTextureVector_doAdd__SWIG_0(long jarg1, BTGLRequestedTextureVector jarg1_, long jarg2, BTGLRequestedTexture jarg2_);
	public final static native void BTGLRequestedTextureVector_doAdd__SWIG_1(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, long jarg3, BTGLRequestedTexture jarg3_);
	/**
	 * Sizes, capacities and indices cross as int, so counts on the Java side cannot exceed
	 * Integer.MAX_VALUE even if the native container could.
	 */
	public final static native int BTGLRequestedTextureVector_doCapacity(long jarg1, BTGLRequestedTextureVector jarg1_);
	/**
	 * Elements of this vector are BTGLRequestedTexture objects, so get, set and remove deal in
	 * native addresses. The set and add calls also pass the element's proxy to keep it reachable
	 * during the call.
	 */
	public final static native long BTGLRequestedTextureVector_doGet(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native long BTGLRequestedTextureVector_doRemove(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native void BTGLRequestedTextureVector_doRemoveRange(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, int jarg3);
	public final static native void BTGLRequestedTextureVector_doReserve(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2);
	public final static native long BTGLRequestedTextureVector_doSet(long jarg1, BTGLRequestedTextureVector jarg1_, int jarg2, long jarg3, BTGLRequestedTexture jarg3_);
	public final static native int BTGLRequestedTextureVector_doSize(long jarg1, BTGLRequestedTextureVector jarg1_);
	public final static native boolean BTGLRequestedTextureVector_isEmpty(long jarg1, BTGLRequestedTextureVector jarg1_);
	/**
	 * The pair is exposed as first and second: first is an int, and second is a String.
	 */
	public final static native int BTGLRequestedTexture_first_get(long jarg1, BTGLRequestedTexture jarg1_);
	public final static native void BTGLRequestedTexture_first_set(long jarg1, BTGLRequestedTexture jarg1_, int jarg2);
	public final static native String BTGLRequestedTexture_second_get(long jarg1, BTGLRequestedTexture jarg1_);
	public final static native void BTGLRequestedTexture_second_set(long jarg1, BTGLRequestedTexture jarg1_, String jarg2);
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
	public final static native String BTGLServerMessageSummary_elementId_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_elementId_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	public final static native boolean BTGLServerMessageSummary_isValid(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native String BTGLServerMessageSummary_messageType_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_messageType_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	public final static native String BTGLServerMessageSummary_microversionId_get(long jarg1, BTGLServerMessageSummary jarg1_);
	public final static native void BTGLServerMessageSummary_microversionId_set(long jarg1, BTGLServerMessageSummary jarg1_, String jarg2);
	public final static native int BTGLSettings_angleUnits_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_angleUnits_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native int BTGLSettings_arMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_arMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	/**
	 * The background color is set from a bare long with no proxy. followColor, by contrast, takes
	 * the address of a BTGLVector3f, so the two colors are carried in different forms and cannot
	 * be passed interchangeably.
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
	public final static native float BTGLSettings_environmentLightIntensity__get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_environmentLightIntensity__set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native long BTGLSettings_followColor_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_followColor_set(long jarg1, BTGLSettings jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native boolean BTGLSettings_followModeActive_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_followModeActive_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native long BTGLSettings_getMtkView(long jarg1, BTGLSettings jarg1_);
	/**
	 * These static entries take no handle. They reach settings through native state rather than
	 * through a passed object, so their results are not tied to any one Java proxy.
	 */
	public final static native long BTGLSettings_getTheMutableSettings();
	public final static native long BTGLSettings_getTheSettings();
	public final static native int BTGLSettings_highlightMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_highlightMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native float BTGLSettings_lengthUnitScale_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_lengthUnitScale_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native float BTGLSettings_maxRadiiPerScreen_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_maxRadiiPerScreen_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native long BTGLSettings_maxTotalSilhouetteEdges_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_maxTotalSilhouetteEdges_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native float BTGLSettings_normalRotationThreshold_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_normalRotationThreshold_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	public final static native boolean BTGLSettings_processFlatEntities_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_processFlatEntities_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native float BTGLSettings_radiiPerScreen_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_radiiPerScreen_set(long jarg1, BTGLSettings jarg1_, float jarg2);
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
	/**
	 * Resetting also takes no handle and acts on that same native state rather than on a passed
	 * settings object.
	 */
	public final static native void BTGLSettings_resetTheSettings();
	public final static native float BTGLSettings_reticleSize_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_reticleSize_set(long jarg1, BTGLSettings jarg1_, float jarg2);
	/**
	 * Section view settings are read and written as a whole BTGLSectionViewSettings through its
	 * native address. Individual plane values are changed through that object's own accessors.
	 */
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
	public final static native boolean BTGLSettings_tolerantQuanityEnabled_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_tolerantQuanityEnabled_set(long jarg1, BTGLSettings jarg1_, boolean jarg2);
	public final static native int BTGLSettings_transparencyMode_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_transparencyMode_set(long jarg1, BTGLSettings jarg1_, int jarg2);
	public final static native String BTGLSettings_unitType_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_unitType_set(long jarg1, BTGLSettings jarg1_, String jarg2);
	public final static native long BTGLSettings_unitsDisplayDecimalPlaces_get(long jarg1, BTGLSettings jarg1_);
	public final static native void BTGLSettings_unitsDisplayDecimalPlaces_set(long jarg1, BTGLSettings jarg1_, long jarg2);
	public final static native long BTGLSketchEntity_controlPoints_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_controlPoints_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2, BTGLVector2fVector jarg2_);
	public final static native long BTGLSketchEntity_edgeIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_edgeIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	public final static native long BTGLSketchEntity_faceIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_faceIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	public final static native long BTGLSketchEntity_pointIncrement_get(long jarg1, BTGLSketchEntity jarg1_);
	public final static native void BTGLSketchEntity_pointIncrement_set(long jarg1, BTGLSketchEntity jarg1_, long jarg2);
	public final static native boolean BTGLSketchShapeProperties_isConstruction_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isConstruction_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLSketchShapeProperties_isSplineHandle_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isSplineHandle_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native boolean BTGLSketchShapeProperties_isUserPoint_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_isUserPoint_set(long jarg1, BTGLSketchShapeProperties jarg1_, boolean jarg2);
	public final static native int BTGLSketchShapeProperties_solveStatus_get(long jarg1, BTGLSketchShapeProperties jarg1_);
	public final static native void BTGLSketchShapeProperties_solveStatus_set(long jarg1, BTGLSketchShapeProperties jarg1_, int jarg2);
	public final static native void BTGLSketchShapeVector_clear(long jarg1, BTGLSketchShapeVector jarg1_);
	/**
	 * Shape vector elements cross as plain int values, unlike the texture vector, whose elements
	 * are objects. Adding or setting copies the number, so there is no element object to keep
	 * alive.
	 */
	public final static native void BTGLSketchShapeVector_doAdd__SWIG_0(long jarg1, BTGLSketchShapeVector jarg1_, int jarg2);
	/**
	 * As with the texture vector, __SWIG_0 takes only the value and __SWIG_1 takes an int position
	 * first.
	 */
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
	 * The shape is built from an int and the address of a BTGLVector2fVector. The vector's proxy
	 * is passed alongside so it stays reachable while native code reads it.
	 */
	public final static native long BTGLSketcher_getShape(long jarg1, BTGLSketcher jarg1_, int jarg2, long jarg3, BTGLVector2fVector jarg3_);
	/**
	 * There are two overloads of getSketchPoint. __SWIG_0 maps a 2D point through a BTGLCamera,
	 * and __SWIG_1 takes a 3D point with no camera.
	 */
	public final static native long BTGLSketcher_getSketchPoint__SWIG_0(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_, long jarg3, BTGLCamera jarg3_);
	public final static native long BTGLSketcher_getSketchPoint__SWIG_1(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector3f jarg2_);
	public final static native long BTGLSketcher_getTransform(long jarg1, BTGLSketcher jarg1_);
	public final static native long BTGLSketcher_getWorldDirection(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_);
	public final static native long BTGLSketcher_getWorldPoint(long jarg1, BTGLSketcher jarg1_, long jarg2, BTGLVector2f jarg2_);
	/**
	 * The preview calls take a BTGLSketchShapeProperties proxy with its address. The point preview
	 * also takes a boolean, which the edge preview does not.
	 */
	public final static native long BTGLSketcher_previewEdgeNode(long jarg1, BTGLSketcher jarg1_, long jarg2, long jarg3, BTGLSketchShapeProperties jarg3_);
	public final static native long BTGLSketcher_previewPointNode(long jarg1, BTGLSketcher jarg1_, long jarg2, long jarg3, BTGLSketchShapeProperties jarg3_, boolean jarg4);
	/**
	 * This static call takes no sketcher handle, so it acts on native state rather than on any
	 * single BTGLSketcher instance.
	 */
	public final static native void BTGLSketcher_resetPolygonSideCount();
	/**
	 * The iterator belongs to the nested Iterator type of the map proxy, and its key comes back as
	 * a Java String.
	 */
	public final static native String BTGLStringMapBTGLExplodeStepComputedDataVector_Iterator_getKey(long jarg1, BTGLStringMapBTGLExplodeStepComputedDataVector.Iterator jarg1_);
}
