/*
 * Wraps a native entity record behind a long address so that Java code can read and write its
 * fields. Every accessor forwards the stored address and this wrapper to a matching graphicsJNI
 * function, so no field value is cached on the Java side. String ids and boolean flags pass
 * straight through, and the mesh-state and solve-status enums cross as their int codes. The
 * vertex, normal, index and feature-id vectors come back as non-owning wrapper objects. The
 * address and an ownership flag are the only shared state: the constructors and factory methods
 * set them, and delete, whether called directly or from finalize, releases the native object at
 * most once and zeroes the address. The nested Version class supplies the int code that the
 * version constructor sends to native code.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLEntity {
  /**
   * Address of the native entity, where 0 means this wrapper holds nothing, either because it was
   * built that way or because delete already ran. It is transient, so Java serialization skips the
   * raw address.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native entity; delete checks it so that
   * only owning wrappers call the native destructor.
   */
  private transient boolean swigCMemOwn;

  /**
   * @exclude
   */
  protected BTGLEntity(long cPtr, boolean cMemoryOwn) {
    // The caller decides ownership, and every constructor call made inside this class passes true.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * @exclude
   */
  protected static long getCPtr(BTGLEntity obj) {
    // Null maps to address 0, which lets callers pass an absent entity to native code without a
    // separate null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * @exclude
   */
  protected void swigSetCMemOwn(boolean own) {
    // With false, a later delete only zeroes the address and leaves the native object alive; with
    // true, this wrapper takes on freeing it.
    this.swigCMemOwn = own;
  }

  /**
   * Calls delete when the garbage collector finalizes the wrapper, so an owned native entity is
   * freed even if no one called delete. finalize is deprecated, hence the suppressed warning.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call racing with finalize cannot both see a nonzero address
   * and free the native entity twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so a repeated call never reaches the
        // destructor a second time.
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLEntity(swigCPtr);
      }
      // Zeroed even for non-owning wrappers, so a second delete does nothing; accessor calls made
      // after this point pass address 0 to the native side.
      swigCPtr = 0;
    }
  }

  public BTGLEntity(BTGLEntity entity, boolean append) {
    // Builds a new owned native entity from another entity and the append flag. The source wrapper
    // is passed alongside its address, which keeps it reachable for the length of the native call
    // so its finalizer cannot free that address mid-call. A null entity is sent as address 0.
    this(graphicsJNI.new_BTGLEntity__SWIG_0(BTGLEntity.getCPtr(entity), entity, append), true);
  }

  public void setEntityId(String value) {
    graphicsJNI.BTGLEntity_entityId_set(swigCPtr, this, value);
  }

  public String getEntityId() {
    return graphicsJNI.BTGLEntity_entityId_get(swigCPtr, this);
  }

  public void setSketchEntityId(String value) {
    graphicsJNI.BTGLEntity_sketchEntityId_set(swigCPtr, this, value);
  }

  public String getSketchEntityId() {
    return graphicsJNI.BTGLEntity_sketchEntityId_get(swigCPtr, this);
  }

  public void setPartId(String value) {
    graphicsJNI.BTGLEntity_partId_set(swigCPtr, this, value);
  }

  public String getPartId() {
    return graphicsJNI.BTGLEntity_partId_get(swigCPtr, this);
  }

  public void setFeatureIds(StringVector value) {
    // The vector is passed as its address plus its wrapper, and a null vector is sent as address
    // 0.
    graphicsJNI.BTGLEntity_featureIds_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getFeatureIds() {
    long cPtr = graphicsJNI.BTGLEntity_featureIds_get(swigCPtr, this);
    // The returned wrapper is non-owning, so discarding or deleting it never frees the native
    // vector. A 0 address from native code comes back as null.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setAppearanceOverrideId(String value) {
    graphicsJNI.BTGLEntity_appearanceOverrideId_set(swigCPtr, this, value);
  }

  public String getAppearanceOverrideId() {
    return graphicsJNI.BTGLEntity_appearanceOverrideId_get(swigCPtr, this);
  }

  public void setChildFeatureId(String value) {
    graphicsJNI.BTGLEntity_childFeatureId_set(swigCPtr, this, value);
  }

  public String getChildFeatureId() {
    return graphicsJNI.BTGLEntity_childFeatureId_get(swigCPtr, this);
  }

  public void setIsFromSketch(boolean value) {
    graphicsJNI.BTGLEntity_isFromSketch_set(swigCPtr, this, value);
  }

  public boolean getIsFromSketch() {
    return graphicsJNI.BTGLEntity_isFromSketch_get(swigCPtr, this);
  }

  public void setIsFromPlane(boolean value) {
    graphicsJNI.BTGLEntity_isFromPlane_set(swigCPtr, this, value);
  }

  public boolean getIsFromPlane() {
    return graphicsJNI.BTGLEntity_isFromPlane_get(swigCPtr, this);
  }

  public void setIsFromOrigin(boolean value) {
    graphicsJNI.BTGLEntity_isFromOrigin_set(swigCPtr, this, value);
  }

  public boolean getIsFromOrigin() {
    return graphicsJNI.BTGLEntity_isFromOrigin_get(swigCPtr, this);
  }

  public void setIsFromBody(boolean value) {
    graphicsJNI.BTGLEntity_isFromBody_set(swigCPtr, this, value);
  }

  public boolean getIsFromBody() {
    return graphicsJNI.BTGLEntity_isFromBody_get(swigCPtr, this);
  }

  public void setIsPoint(boolean value) {
    graphicsJNI.BTGLEntity_isPoint_set(swigCPtr, this, value);
  }

  public boolean getIsPoint() {
    return graphicsJNI.BTGLEntity_isPoint_get(swigCPtr, this);
  }

  public void setIsEdge(boolean value) {
    graphicsJNI.BTGLEntity_isEdge_set(swigCPtr, this, value);
  }

  public boolean getIsEdge() {
    return graphicsJNI.BTGLEntity_isEdge_get(swigCPtr, this);
  }

  public void setIsFace(boolean value) {
    graphicsJNI.BTGLEntity_isFace_set(swigCPtr, this, value);
  }

  public boolean getIsFace() {
    return graphicsJNI.BTGLEntity_isFace_get(swigCPtr, this);
  }

  public void setIsSilhouette(boolean value) {
    graphicsJNI.BTGLEntity_isSilhouette_set(swigCPtr, this, value);
  }

  public boolean getIsSilhouette() {
    return graphicsJNI.BTGLEntity_isSilhouette_get(swigCPtr, this);
  }

  public void setIsConstruction(boolean value) {
    graphicsJNI.BTGLEntity_isConstruction_set(swigCPtr, this, value);
  }

  public boolean getIsConstruction() {
    return graphicsJNI.BTGLEntity_isConstruction_get(swigCPtr, this);
  }

  public void setIsUserPoint(boolean value) {
    graphicsJNI.BTGLEntity_isUserPoint_set(swigCPtr, this, value);
  }

  public boolean getIsUserPoint() {
    return graphicsJNI.BTGLEntity_isUserPoint_get(swigCPtr, this);
  }

  public void setIsSplineHandle(boolean value) {
    graphicsJNI.BTGLEntity_isSplineHandle_set(swigCPtr, this, value);
  }

  public boolean getIsSplineHandle() {
    return graphicsJNI.BTGLEntity_isSplineHandle_get(swigCPtr, this);
  }

  public void setIsSheetBody(boolean value) {
    graphicsJNI.BTGLEntity_isSheetBody_set(swigCPtr, this, value);
  }

  public boolean getIsSheetBody() {
    return graphicsJNI.BTGLEntity_isSheetBody_get(swigCPtr, this);
  }

  public void setIsWireBody(boolean value) {
    graphicsJNI.BTGLEntity_isWireBody_set(swigCPtr, this, value);
  }

  public boolean getIsWireBody() {
    return graphicsJNI.BTGLEntity_isWireBody_get(swigCPtr, this);
  }

  public void setMeshState(GBTMeshState value) {
    // The int code is read before any native call, so a null value throws NullPointerException
    // here.
    graphicsJNI.BTGLEntity_meshState_set(swigCPtr, this, value.swigValue());
  }

  public GBTMeshState getMeshState() {
    return GBTMeshState.swigToEnum(graphicsJNI.BTGLEntity_meshState_get(swigCPtr, this));
  }

  public void setIsPointBody(boolean value) {
    graphicsJNI.BTGLEntity_isPointBody_set(swigCPtr, this, value);
  }

  public boolean getIsPointBody() {
    return graphicsJNI.BTGLEntity_isPointBody_get(swigCPtr, this);
  }

  public void setIsPlanarFace(boolean value) {
    graphicsJNI.BTGLEntity_isPlanarFace_set(swigCPtr, this, value);
  }

  public boolean getIsPlanarFace() {
    return graphicsJNI.BTGLEntity_isPlanarFace_get(swigCPtr, this);
  }

  public void setIsDefaultPlane(boolean value) {
    graphicsJNI.BTGLEntity_isDefaultPlane_set(swigCPtr, this, value);
  }

  public boolean getIsDefaultPlane() {
    return graphicsJNI.BTGLEntity_isDefaultPlane_get(swigCPtr, this);
  }

  public void setIsLine(boolean value) {
    graphicsJNI.BTGLEntity_isLine_set(swigCPtr, this, value);
  }

  public boolean getIsLine() {
    return graphicsJNI.BTGLEntity_isLine_get(swigCPtr, this);
  }

  public void setIsInternalEdge(boolean value) {
    graphicsJNI.BTGLEntity_isInternalEdge_set(swigCPtr, this, value);
  }

  public boolean getIsInternalEdge() {
    return graphicsJNI.BTGLEntity_isInternalEdge_get(swigCPtr, this);
  }

  public void setIsSpline(boolean value) {
    graphicsJNI.BTGLEntity_isSpline_set(swigCPtr, this, value);
  }

  public boolean getIsSpline() {
    return graphicsJNI.BTGLEntity_isSpline_get(swigCPtr, this);
  }

  public void setIsCircle(boolean value) {
    graphicsJNI.BTGLEntity_isCircle_set(swigCPtr, this, value);
  }

  public boolean getIsCircle() {
    return graphicsJNI.BTGLEntity_isCircle_get(swigCPtr, this);
  }

  public void setIsEllipse(boolean value) {
    graphicsJNI.BTGLEntity_isEllipse_set(swigCPtr, this, value);
  }

  public boolean getIsEllipse() {
    return graphicsJNI.BTGLEntity_isEllipse_get(swigCPtr, this);
  }

  public void setIsIntersection(boolean value) {
    graphicsJNI.BTGLEntity_isIntersection_set(swigCPtr, this, value);
  }

  public boolean getIsIntersection() {
    return graphicsJNI.BTGLEntity_isIntersection_get(swigCPtr, this);
  }

  public void setIsSPCurve(boolean value) {
    graphicsJNI.BTGLEntity_isSPCurve_set(swigCPtr, this, value);
  }

  public boolean getIsSPCurve() {
    return graphicsJNI.BTGLEntity_isSPCurve_get(swigCPtr, this);
  }

  public void setIsPolyLine(boolean value) {
    graphicsJNI.BTGLEntity_isPolyLine_set(swigCPtr, this, value);
  }

  public boolean getIsPolyLine() {
    return graphicsJNI.BTGLEntity_isPolyLine_get(swigCPtr, this);
  }

  public void setIsConic(boolean value) {
    graphicsJNI.BTGLEntity_isConic_set(swigCPtr, this, value);
  }

  public boolean getIsConic() {
    return graphicsJNI.BTGLEntity_isConic_get(swigCPtr, this);
  }

  public void setIsArc(boolean value) {
    graphicsJNI.BTGLEntity_isArc_set(swigCPtr, this, value);
  }

  public boolean getIsArc() {
    return graphicsJNI.BTGLEntity_isArc_get(swigCPtr, this);
  }

  public void setIsSketchText(boolean value) {
    graphicsJNI.BTGLEntity_isSketchText_set(swigCPtr, this, value);
  }

  public boolean getIsSketchText() {
    return graphicsJNI.BTGLEntity_isSketchText_get(swigCPtr, this);
  }

  public void setIsSketchImage(boolean value) {
    graphicsJNI.BTGLEntity_isSketchImage_set(swigCPtr, this, value);
  }

  public boolean getIsSketchImage() {
    return graphicsJNI.BTGLEntity_isSketchImage_get(swigCPtr, this);
  }

  public void setIsModifiable(boolean value) {
    graphicsJNI.BTGLEntity_isModifiable_set(swigCPtr, this, value);
  }

  public boolean getIsModifiable() {
    return graphicsJNI.BTGLEntity_isModifiable_get(swigCPtr, this);
  }

  public void setIsActiveSheetMetal(boolean value) {
    graphicsJNI.BTGLEntity_isActiveSheetMetal_set(swigCPtr, this, value);
  }

  public boolean getIsActiveSheetMetal() {
    return graphicsJNI.BTGLEntity_isActiveSheetMetal_get(swigCPtr, this);
  }

  public void setIsDefinedBySMVertex(boolean value) {
    graphicsJNI.BTGLEntity_isDefinedBySMVertex_set(swigCPtr, this, value);
  }

  public boolean getIsDefinedBySMVertex() {
    return graphicsJNI.BTGLEntity_isDefinedBySMVertex_get(swigCPtr, this);
  }

  public void setIsDefinedBySMEdge(boolean value) {
    graphicsJNI.BTGLEntity_isDefinedBySMEdge_set(swigCPtr, this, value);
  }

  public boolean getIsDefinedBySMEdge() {
    return graphicsJNI.BTGLEntity_isDefinedBySMEdge_get(swigCPtr, this);
  }

  public void setIsDefinedBySMFace(boolean value) {
    graphicsJNI.BTGLEntity_isDefinedBySMFace_set(swigCPtr, this, value);
  }

  public boolean getIsDefinedBySMFace() {
    return graphicsJNI.BTGLEntity_isDefinedBySMFace_get(swigCPtr, this);
  }

  public void setIsForFlattenedView(boolean value) {
    graphicsJNI.BTGLEntity_isForFlattenedView_set(swigCPtr, this, value);
  }

  public boolean getIsForFlattenedView() {
    return graphicsJNI.BTGLEntity_isForFlattenedView_get(swigCPtr, this);
  }

  public void setUnflattenedEntityId(String value) {
    graphicsJNI.BTGLEntity_unflattenedEntityId_set(swigCPtr, this, value);
  }

  public String getUnflattenedEntityId() {
    return graphicsJNI.BTGLEntity_unflattenedEntityId_get(swigCPtr, this);
  }

  public void setSolveStatus(BTGLEntitySolveStatus value) {
    graphicsJNI.BTGLEntity_solveStatus_set(swigCPtr, this, value.swigValue());
  }

  public BTGLEntitySolveStatus getSolveStatus() {
    // A native code outside 0 to 7 makes swigToEnum throw IllegalArgumentException rather than
    // return null.
    return BTGLEntitySolveStatus.swigToEnum(graphicsJNI.BTGLEntity_solveStatus_get(swigCPtr, this));
  }

  public void setVertices(BTGLVector3fVector value) {
    graphicsJNI.BTGLEntity_vertices_set(swigCPtr, this, BTGLVector3fVector.getCPtr(value), value);
  }

  public BTGLVector3fVector getVertices() {
    // Same non-owning view as getFeatureIds; setVertices, setNormals and setIndices likewise map a
    // null vector to address 0.
    long cPtr = graphicsJNI.BTGLEntity_vertices_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3fVector(cPtr, false);
  }

  public void setNormals(BTGLVector3fVector value) {
    graphicsJNI.BTGLEntity_normals_set(swigCPtr, this, BTGLVector3fVector.getCPtr(value), value);
  }

  public BTGLVector3fVector getNormals() {
    long cPtr = graphicsJNI.BTGLEntity_normals_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3fVector(cPtr, false);
  }

  public void setIndices(IntVector value) {
    graphicsJNI.BTGLEntity_indices_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }

  public IntVector getIndices() {
    long cPtr = graphicsJNI.BTGLEntity_indices_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public void setCurrentTessellation(int value) {
    graphicsJNI.BTGLEntity_currentTessellation_set(swigCPtr, this, value);
  }

  public int getCurrentTessellation() {
    return graphicsJNI.BTGLEntity_currentTessellation_get(swigCPtr, this);
  }

  public void setIsVisibleInFrustum(boolean value) {
    graphicsJNI.BTGLEntity_isVisibleInFrustum_set(swigCPtr, this, value);
  }

  public boolean getIsVisibleInFrustum() {
    return graphicsJNI.BTGLEntity_isVisibleInFrustum_get(swigCPtr, this);
  }

  public BTGLEntity(Version version) {
    // Builds an owned native entity from the version code, and with only V14 defined that code is
    // 0. A null version throws NullPointerException before the native call.
    this(graphicsJNI.new_BTGLEntity__SWIG_1(version.swigValue()), true);
  }

  public String meshId() {
    return graphicsJNI.BTGLEntity_meshId(swigCPtr, this);
  }

  public String mainFeatureId() {
    return graphicsJNI.BTGLEntity_mainFeatureId(swigCPtr, this);
  }

  public boolean containsFeatureId(String id) {
    return graphicsJNI.BTGLEntity_containsFeatureId(swigCPtr, this, id);
  }

  public boolean producesSilhouettes() {
    return graphicsJNI.BTGLEntity_producesSilhouettes(swigCPtr, this);
  }

  public BTGLEntity getSilhouetteEntity() {
    long cPtr = graphicsJNI.BTGLEntity_getSilhouetteEntity(swigCPtr, this);
    // Unlike the vector getters, this wraps the result as owning, so the returned wrapper frees
    // the native object on delete or finalization; a 0 address yields null.
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  public static BTGLEntity emptyEntity() {
    long cPtr = graphicsJNI.BTGLEntity_emptyEntity();
    // Uses the same owning wrap as getSilhouetteEntity, and is static because it needs no existing
    // entity address.
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  public boolean supportsFeatureShowHide() {
    return graphicsJNI.BTGLEntity_supportsFeatureShowHide(swigCPtr, this);
  }

  public boolean hasAppearanceOverride() {
    return graphicsJNI.BTGLEntity_hasAppearanceOverride(swigCPtr, this);
  }

  /**
   * A final class with one constant per version, where each constant carries a name for toString
   * and an int code for native calls.
   */
  public final static class Version {
    /**
     * V14 receives code 0. It is constructed while swigNext still holds its default 0, and the
     * later field initializer then sets swigNext back to 0, replacing the 1 left by the increment.
     */
    public final static Version V14 = new Version("V14");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Version swigToEnum(int swigValue) {
      // Fast path: when codes run 0, 1, 2 in array order, the code is also the index, so 0 returns
      // V14 at once. The equality check guards against tables where a code and its position
      // differ.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan for codes that are not their own index. Any code other than 0, say 5, finds
      // nothing here and reaches the throw.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Version.class + " with value " + swigValue);
    }

    private Version(String swigName) {
      this.swigName = swigName;
      // Implicit codes continue from the last one assigned, through the shared counter.
      this.swigValue = swigNext++;
    }

    private Version(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // An explicit code moves the counter, so later implicit constants continue after it.
      swigNext = swigValue+1;
    }

    private Version(String swigName, Version swigEnum) {
      this.swigName = swigName;
      // Shares another constant's code and resumes counting after it.
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Lookup table in declaration order; swigToEnum only finds constants listed here.
     */
    private static Version[] swigValues = { V14 };
    /**
     * Declared after the constants, so this reset runs once they have all taken their codes and
     * leaves those codes unchanged.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
