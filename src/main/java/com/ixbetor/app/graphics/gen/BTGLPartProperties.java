/*
 * Wraps one native part-properties object, reached through the long handle in swigCPtr, so Java
 * code can read and write its fields and call its queries. Every accessor and query forwards the
 * handle and the wrapper itself to a static graphicsJNI method and returns the result, converting
 * enum codes and native addresses into Java wrapper objects. The ownership flag, set at
 * construction, decides whether delete (called directly or from finalize) frees the native object.
 * After delete the handle is 0, and later calls still pass that 0 to graphicsJNI.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLPartProperties {
  /**
   * Address of the wrapped native object. It is 0 once delete has run, and getCPtr also reports 0
   * for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. Only delete reads it, and it clears the
   * flag before freeing.
   */
  private transient boolean swigCMemOwn;

  /**
   * Takes a raw handle and says whether this wrapper owns it. The public constructor and Default
   * pass true, and so do the element accessors of BTGLPartPropertiesPtrVector.
   */
  protected BTGLPartProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to handle 0, so methods such as bodyTypeDiffers and appearanceDiffers pass a null
   * rhs to the native side as 0 rather than throwing in Java.
   */
  protected static long getCPtr(BTGLPartProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other wrappers in the package take over or hand back the duty to free the object. After
   * delete the flag has no effect, because delete does nothing once the handle is 0.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Runs delete when the garbage collector finalizes an unreachable wrapper. An owning wrapper
   * that was never deleted explicitly therefore still frees its native object, but at a time the
   * program does not control.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalize cannot both pass the nonzero check and free
   * the object twice. Ownership is cleared before the native delete and the handle is zeroed after
   * it, so any later call does nothing. A non-owning wrapper only drops its handle and leaves the
   * native object alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLPartProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Like every accessor here, it passes the handle together with this. The live Java reference
   * keeps the wrapper reachable during the native call, so finalize cannot free the object in the
   * middle of the call.
   */
  public void setOrdinal(int value) {
    graphicsJNI.BTGLPartProperties_ordinal_set(swigCPtr, this, value);
  }

  public int getOrdinal() {
    return graphicsJNI.BTGLPartProperties_ordinal_get(swigCPtr, this);
  }

  public void setDeterministicId(String value) {
    graphicsJNI.BTGLPartProperties_deterministicId_set(swigCPtr, this, value);
  }

  public String getDeterministicId() {
    return graphicsJNI.BTGLPartProperties_deterministicId_get(swigCPtr, this);
  }

  public void setName(String value) {
    graphicsJNI.BTGLPartProperties_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return graphicsJNI.BTGLPartProperties_name_get(swigCPtr, this);
  }

  /**
   * Enum setters send the enum's swigValue() integer. A null value throws NullPointerException in
   * Java before anything reaches the native side.
   */
  public void setVisibility(GBTPartVisibility value) {
    graphicsJNI.BTGLPartProperties_visibility_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Turns the stored integer back into a GBTPartVisibility through swigToEnum. getMeshState
   * follows the same round trip with GBTMeshState.
   */
  public GBTPartVisibility getVisibility() {
    return GBTPartVisibility.swigToEnum(graphicsJNI.BTGLPartProperties_visibility_get(swigCPtr, this));
  }

  public void setIsSheet(boolean value) {
    graphicsJNI.BTGLPartProperties_isSheet_set(swigCPtr, this, value);
  }

  public boolean getIsSheet() {
    return graphicsJNI.BTGLPartProperties_isSheet_get(swigCPtr, this);
  }

  public void setIsWire(boolean value) {
    graphicsJNI.BTGLPartProperties_isWire_set(swigCPtr, this, value);
  }

  public boolean getIsWire() {
    return graphicsJNI.BTGLPartProperties_isWire_get(swigCPtr, this);
  }

  public void setMeshState(GBTMeshState value) {
    graphicsJNI.BTGLPartProperties_meshState_set(swigCPtr, this, value.swigValue());
  }

  public GBTMeshState getMeshState() {
    return GBTMeshState.swigToEnum(graphicsJNI.BTGLPartProperties_meshState_get(swigCPtr, this));
  }

  public void setIsModifiable(boolean value) {
    graphicsJNI.BTGLPartProperties_isModifiable_set(swigCPtr, this, value);
  }

  public boolean getIsModifiable() {
    return graphicsJNI.BTGLPartProperties_isModifiable_get(swigCPtr, this);
  }

  public void setIsActiveSheetMetal(boolean value) {
    graphicsJNI.BTGLPartProperties_isActiveSheetMetal_set(swigCPtr, this, value);
  }

  public boolean getIsActiveSheetMetal() {
    return graphicsJNI.BTGLPartProperties_isActiveSheetMetal_get(swigCPtr, this);
  }

  public void setColorHash(String value) {
    graphicsJNI.BTGLPartProperties_colorHash_set(swigCPtr, this, value);
  }

  public String getColorHash() {
    return graphicsJNI.BTGLPartProperties_colorHash_get(swigCPtr, this);
  }

  /**
   * Object-valued setters pass the argument's handle and the argument itself. A null value arrives
   * on the native side as handle 0.
   */
  public void setOriginalColor(BTGLVector3f value) {
    graphicsJNI.BTGLPartProperties_originalColor_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  /**
   * Object-valued getters wrap the returned address with ownership false, so deleting the returned
   * vector never frees anything. A returned address of 0 becomes null.
   */
  public BTGLVector3f getOriginalColor() {
    long cPtr = graphicsJNI.BTGLPartProperties_originalColor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setOriginalOpacity(float value) {
    graphicsJNI.BTGLPartProperties_originalOpacity_set(swigCPtr, this, value);
  }

  public float getOriginalOpacity() {
    return graphicsJNI.BTGLPartProperties_originalOpacity_get(swigCPtr, this);
  }

  public void setHasFaults(boolean value) {
    graphicsJNI.BTGLPartProperties_hasFaults_set(swigCPtr, this, value);
  }

  public boolean getHasFaults() {
    return graphicsJNI.BTGLPartProperties_hasFaults_get(swigCPtr, this);
  }

  public void setIsFlattenedSheetMetalBody(boolean value) {
    graphicsJNI.BTGLPartProperties_isFlattenedSheetMetalBody_set(swigCPtr, this, value);
  }

  public boolean getIsFlattenedSheetMetalBody() {
    return graphicsJNI.BTGLPartProperties_isFlattenedSheetMetalBody_get(swigCPtr, this);
  }

  public void setIsBendCenterLineBody(boolean value) {
    graphicsJNI.BTGLPartProperties_isBendCenterLineBody_set(swigCPtr, this, value);
  }

  public boolean getIsBendCenterLineBody() {
    return graphicsJNI.BTGLPartProperties_isBendCenterLineBody_get(swigCPtr, this);
  }

  public void setBestAvailableTessellationSettingIndex(SWIGTYPE_p_GBTTessellationSettingEnum value) {
    graphicsJNI.BTGLPartProperties_bestAvailableTessellationSettingIndex_set(swigCPtr, this, SWIGTYPE_p_GBTTessellationSettingEnum.getCPtr(value));
  }

  public SWIGTYPE_p_GBTTessellationSettingEnum getBestAvailableTessellationSettingIndex() {
    // This getter, unlike the other object getters, wraps its result with ownership true. It also
    // has no zero check, so it always returns a new wrapper.
    return new SWIGTYPE_p_GBTTessellationSettingEnum(graphicsJNI.BTGLPartProperties_bestAvailableTessellationSettingIndex_get(swigCPtr, this), true);
  }

  public void setTessellationSettings(IntVector value) {
    graphicsJNI.BTGLPartProperties_tessellationSettings_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }

  public IntVector getTessellationSettings() {
    // Same non-owning view pattern as getOriginalColor. Here it exposes the int list stored for
    // tessellationSettings.
    long cPtr = graphicsJNI.BTGLPartProperties_tessellationSettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public void setCoarseTriangleCount_(int value) {
    graphicsJNI.BTGLPartProperties_coarseTriangleCount__set(swigCPtr, this, value);
  }

  public int getCoarseTriangleCount_() {
    return graphicsJNI.BTGLPartProperties_coarseTriangleCount__get(swigCPtr, this);
  }

  public void setCoarsePlanarFaceTriangleCount_(int value) {
    graphicsJNI.BTGLPartProperties_coarsePlanarFaceTriangleCount__set(swigCPtr, this, value);
  }

  public int getCoarsePlanarFaceTriangleCount_() {
    return graphicsJNI.BTGLPartProperties_coarsePlanarFaceTriangleCount__get(swigCPtr, this);
  }

  public void setTotalEntityCount_(int value) {
    graphicsJNI.BTGLPartProperties_totalEntityCount__set(swigCPtr, this, value);
  }

  public int getTotalEntityCount_() {
    return graphicsJNI.BTGLPartProperties_totalEntityCount__get(swigCPtr, this);
  }

  public void setApplyOverride(boolean value) {
    graphicsJNI.BTGLPartProperties_applyOverride_set(swigCPtr, this, value);
  }

  public boolean getApplyOverride() {
    return graphicsJNI.BTGLPartProperties_applyOverride_get(swigCPtr, this);
  }

  public void setOverrideColor(BTGLVector3f value) {
    graphicsJNI.BTGLPartProperties_overrideColor_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getOverrideColor() {
    long cPtr = graphicsJNI.BTGLPartProperties_overrideColor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setOverrideOpacity(float value) {
    graphicsJNI.BTGLPartProperties_overrideOpacity_set(swigCPtr, this, value);
  }

  public float getOverrideOpacity() {
    return graphicsJNI.BTGLPartProperties_overrideOpacity_get(swigCPtr, this);
  }

  public void setPartNumber(String value) {
    graphicsJNI.BTGLPartProperties_partNumber_set(swigCPtr, this, value);
  }

  public String getPartNumber() {
    return graphicsJNI.BTGLPartProperties_partNumber_get(swigCPtr, this);
  }

  public void setRevision(String value) {
    graphicsJNI.BTGLPartProperties_revision_set(swigCPtr, this, value);
  }

  public String getRevision() {
    return graphicsJNI.BTGLPartProperties_revision_get(swigCPtr, this);
  }

  public void setCustomPartProperties(BTGLStringMapString value) {
    graphicsJNI.BTGLPartProperties_customPartProperties_set(swigCPtr, this, BTGLStringMapString.getCPtr(value), value);
  }

  public BTGLStringMapString getCustomPartProperties() {
    long cPtr = graphicsJNI.BTGLPartProperties_customPartProperties_get(swigCPtr, this);
    // The map wrapper is non-owning and is null only when the native side returns address 0.
    return (cPtr == 0) ? null : new BTGLStringMapString(cPtr, false);
  }

  public void setPartMaterialBytes(uint8_tVector value) {
    graphicsJNI.BTGLPartProperties_partMaterialBytes_set(swigCPtr, this, uint8_tVector.getCPtr(value), value);
  }

  public uint8_tVector getPartMaterialBytes() {
    // The byte vector is read through a non-owning wrapper, the same way as the other
    // container-valued fields.
    long cPtr = graphicsJNI.BTGLPartProperties_partMaterialBytes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new uint8_tVector(cPtr, false);
  }

  public void setIsComposite(boolean value) {
    graphicsJNI.BTGLPartProperties_isComposite_set(swigCPtr, this, value);
  }

  public boolean getIsComposite() {
    return graphicsJNI.BTGLPartProperties_isComposite_get(swigCPtr, this);
  }

  public void setIsClosedComposite(boolean value) {
    graphicsJNI.BTGLPartProperties_isClosedComposite_set(swigCPtr, this, value);
  }

  public boolean getIsClosedComposite() {
    return graphicsJNI.BTGLPartProperties_isClosedComposite_get(swigCPtr, this);
  }

  public void setConstituentBodyIds(StringVector value) {
    graphicsJNI.BTGLPartProperties_constituentBodyIds_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getConstituentBodyIds() {
    long cPtr = graphicsJNI.BTGLPartProperties_constituentBodyIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setConsumingClosedCompositeId(String value) {
    graphicsJNI.BTGLPartProperties_consumingClosedCompositeId_set(swigCPtr, this, value);
  }

  public String getConsumingClosedCompositeId() {
    return graphicsJNI.BTGLPartProperties_consumingClosedCompositeId_get(swigCPtr, this);
  }

  public void setReferencingOpenCompositeIds(StringSet value) {
    graphicsJNI.BTGLPartProperties_referencingOpenCompositeIds_set(swigCPtr, this, StringSet.getCPtr(value), value);
  }

  public StringSet getReferencingOpenCompositeIds() {
    long cPtr = graphicsJNI.BTGLPartProperties_referencingOpenCompositeIds_get(swigCPtr, this);
    // Non-owning view of the set that addReferencingOpenCompositeId and
    // clearReferencingOpenCompositeIds act on through their own native calls.
    return (cPtr == 0) ? null : new StringSet(cPtr, false);
  }

  /**
   * Each call builds a new owning wrapper around the handle returned by
   * BTGLPartProperties_Default, so each result should be deleted or left to finalize on its own.
   */
  public static BTGLPartProperties Default() {
    return new BTGLPartProperties(graphicsJNI.BTGLPartProperties_Default(), true);
  }

  /**
   * Allocates a new native object and owns it, so delete or finalize frees it.
   */
  public BTGLPartProperties() {
    this(graphicsJNI.new_BTGLPartProperties(), true);
  }

  /**
   * Each shared-pointer argument is reduced to its handle with getCPtr, so a null argument reaches
   * the native update as 0. resetOrdinal is passed through unchanged.
   */
  public void update(String partId, SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t partDisplayData, SWIGTYPE_p_std__shared_ptrT_BTPartData_t partData, SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t compositeDisplayData, SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t colorCycle, boolean resetOrdinal) {
    graphicsJNI.BTGLPartProperties_update(swigCPtr, this, partId, SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t.getCPtr(partDisplayData), SWIGTYPE_p_std__shared_ptrT_BTPartData_t.getCPtr(partData), SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t.getCPtr(compositeDisplayData), SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t.getCPtr(colorCycle), resetOrdinal);
  }

  public void updateAppearanceAndVisibility(SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t partDisplayData, SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t colorCycle) {
    graphicsJNI.BTGLPartProperties_updateAppearanceAndVisibility(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTPartDisplayData_t.getCPtr(partDisplayData), SWIGTYPE_p_std__shared_ptrT_BTBasePartColorCycle_const_t.getCPtr(colorCycle));
  }

  public boolean isVisible() {
    return graphicsJNI.BTGLPartProperties_isVisible(swigCPtr, this);
  }

  /**
   * Wraps the returned address with ownership false and with no zero check. Unlike
   * getOriginalColor, it never returns null.
   */
  public BTGLVector3f color() {
    return new BTGLVector3f(graphicsJNI.BTGLPartProperties_color(swigCPtr, this), false);
  }

  public float opacity() {
    return graphicsJNI.BTGLPartProperties_opacity(swigCPtr, this);
  }

  public boolean isValid() {
    return graphicsJNI.BTGLPartProperties_isValid(swigCPtr, this);
  }

  public boolean isShownInPartList() {
    return graphicsJNI.BTGLPartProperties_isShownInPartList(swigCPtr, this);
  }

  /**
   * Passes rhs both as a handle and as a Java reference, which keeps rhs reachable for the call. A
   * null rhs becomes handle 0.
   */
  public boolean bodyTypeDiffers(BTGLPartProperties rhs) {
    return graphicsJNI.BTGLPartProperties_bodyTypeDiffers(swigCPtr, this, BTGLPartProperties.getCPtr(rhs), rhs);
  }

  public boolean isSolid() {
    return graphicsJNI.BTGLPartProperties_isSolid(swigCPtr, this);
  }

  public boolean appearanceDiffers(BTGLPartProperties rhs) {
    return graphicsJNI.BTGLPartProperties_appearanceDiffers__SWIG_0(swigCPtr, this, BTGLPartProperties.getCPtr(rhs), rhs);
  }

  /**
   * This overload passes only the handle of rhs, not the Java reference, so nothing here keeps rhs
   * reachable during the call.
   */
  public boolean appearanceDiffers(SWIGTYPE_p_BTGLNodeProperties rhs) {
    return graphicsJNI.BTGLPartProperties_appearanceDiffers__SWIG_1(swigCPtr, this, SWIGTYPE_p_BTGLNodeProperties.getCPtr(rhs));
  }

  public boolean isOpenCompositePart() {
    return graphicsJNI.BTGLPartProperties_isOpenCompositePart(swigCPtr, this);
  }

  public boolean isClosedCompositeConstituent() {
    return graphicsJNI.BTGLPartProperties_isClosedCompositeConstituent(swigCPtr, this);
  }

  public void addReferencingOpenCompositeId(String compositeId) {
    graphicsJNI.BTGLPartProperties_addReferencingOpenCompositeId(swigCPtr, this, compositeId);
  }

  public void clearReferencingOpenCompositeIds() {
    graphicsJNI.BTGLPartProperties_clearReferencingOpenCompositeIds(swigCPtr, this);
  }

  public boolean isUnloaded() {
    return graphicsJNI.BTGLPartProperties_isUnloaded(swigCPtr, this);
  }

  public boolean canBeLoadedIncrementally() {
    return graphicsJNI.BTGLPartProperties_canBeLoadedIncrementally(swigCPtr, this);
  }

}
