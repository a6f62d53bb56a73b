/*
 * Wraps a settings object that lives outside the Java heap behind a long handle. Each setting is a
 * get/set pair that forwards the handle and this wrapper to graphicsJNI. The handle and an
 * ownership flag decide whether delete, which finalize also calls, releases the object through
 * delete_BTGLSettings. Instances come from the public constructor or from the static
 * getTheSettings and getTheMutableSettings calls. Enumerated settings cross as ints: setters send
 * swigValue() and getters map the returned int back with the nested classes' swigToEnum.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLSettings {
  /**
   * Handle to the wrapped object; 0 means none, and delete sets it to 0 so that the release can
   * run at most once per wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must release the handle; delete clears it before calling
   * delete_BTGLSettings, so the release is never attempted twice.
   */
  private transient boolean swigCMemOwn;

  /**
   * Stores the handle and ownership flag as given, with no check for a 0 handle.
   */
  protected BTGLSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives other wrappers the raw handle to pass along; a null wrapper maps to 0 instead of
   * throwing.
   */
  protected static long getCPtr(BTGLSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After swigSetCMemOwn(false), delete only zeroes swigCPtr and skips delete_BTGLSettings,
   * leaving the release to whoever now owns the handle.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two calls (or a call racing finalize) cannot both see a nonzero owned handle.
   * The first call on an owned wrapper releases the handle and zeroes it; any later call finds 0
   * and does nothing. On a wrapper that does not own its handle, it only zeroes swigCPtr.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHighlightMode(BTGLSettings.HighlightMode value) {
    // A null value throws NullPointerException at value.swigValue() before graphicsJNI is reached;
    // the int sent is the constant's code, for example FAST sends 1.
    graphicsJNI.BTGLSettings_highlightMode_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.HighlightMode getHighlightMode() {
    // Maps the int read back through swigToEnum; an int that matches none of FULL, FAST or OFF
    // raises IllegalArgumentException here.
    return BTGLSettings.HighlightMode.swigToEnum(graphicsJNI.BTGLSettings_highlightMode_get(swigCPtr, this));
  }

  public void setTransparencyMode(BTGLSettings.TransparencyMode value) {
    // Sends 0 for FULL and 1 for FAST; null throws NullPointerException.
    graphicsJNI.BTGLSettings_transparencyMode_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.TransparencyMode getTransparencyMode() {
    return BTGLSettings.TransparencyMode.swigToEnum(graphicsJNI.BTGLSettings_transparencyMode_get(swigCPtr, this));
  }

  public void setRenderMode(BTGLSettings.RenderMode value) {
    // Sends the constant's position among the eight render modes, for example TRANSLUCENT sends 6.
    graphicsJNI.BTGLSettings_renderMode_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.RenderMode getRenderMode() {
    // Any int outside 0 to 7 read back makes swigToEnum throw IllegalArgumentException instead of
    // returning null.
    return BTGLSettings.RenderMode.swigToEnum(graphicsJNI.BTGLSettings_renderMode_get(swigCPtr, this));
  }

  public void setArMode(BTGLSettings.ARMode value) {
    // OBJECT_PLACING sends 3 and OFF sends 0.
    graphicsJNI.BTGLSettings_arMode_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.ARMode getArMode() {
    return BTGLSettings.ARMode.swigToEnum(graphicsJNI.BTGLSettings_arMode_get(swigCPtr, this));
  }

  public void setRadiiPerScreen(float value) {
    // The float is passed through unchanged; this wrapper applies no range check to it or to any
    // of the other numeric settings.
    graphicsJNI.BTGLSettings_radiiPerScreen_set(swigCPtr, this, value);
  }

  public float getRadiiPerScreen() {
    return graphicsJNI.BTGLSettings_radiiPerScreen_get(swigCPtr, this);
  }

  public void setMaxRadiiPerScreen(float value) {
    graphicsJNI.BTGLSettings_maxRadiiPerScreen_set(swigCPtr, this, value);
  }

  public float getMaxRadiiPerScreen() {
    return graphicsJNI.BTGLSettings_maxRadiiPerScreen_get(swigCPtr, this);
  }

  public void setDefaultRotationThreshold(float value) {
    graphicsJNI.BTGLSettings_defaultRotationThreshold_set(swigCPtr, this, value);
  }

  public float getDefaultRotationThreshold() {
    return graphicsJNI.BTGLSettings_defaultRotationThreshold_get(swigCPtr, this);
  }

  public void setNormalRotationThreshold(float value) {
    graphicsJNI.BTGLSettings_normalRotationThreshold_set(swigCPtr, this, value);
  }

  public float getNormalRotationThreshold() {
    return graphicsJNI.BTGLSettings_normalRotationThreshold_get(swigCPtr, this);
  }

  public void setCrossSize(float value) {
    graphicsJNI.BTGLSettings_crossSize_set(swigCPtr, this, value);
  }

  public float getCrossSize() {
    return graphicsJNI.BTGLSettings_crossSize_get(swigCPtr, this);
  }

  public void setReticleSize(float value) {
    graphicsJNI.BTGLSettings_reticleSize_set(swigCPtr, this, value);
  }

  public float getReticleSize() {
    return graphicsJNI.BTGLSettings_reticleSize_get(swigCPtr, this);
  }

  public void setBackgroundColor(SWIGTYPE_p_BTGLVector4f value) {
    // Passes only the handle of value, not the wrapper object itself, unlike
    // setSectionViewSettings and setFollowColor, which pass both.
    graphicsJNI.BTGLSettings_backgroundColor_set(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(value));
  }

  public SWIGTYPE_p_BTGLVector4f getBackgroundColor() {
    // Unlike the other object getters, wraps the returned handle with ownership flag true and does
    // not turn 0 into null, so every call yields a new wrapper.
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLSettings_backgroundColor_get(swigCPtr, this), true);
  }

  public void setAngleUnits(BTGLSettings.AngleUnits value) {
    // RADIANS sends 0 and DEGREES sends 1.
    graphicsJNI.BTGLSettings_angleUnits_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.AngleUnits getAngleUnits() {
    return BTGLSettings.AngleUnits.swigToEnum(graphicsJNI.BTGLSettings_angleUnits_get(swigCPtr, this));
  }

  public void setSectionViewSettings(BTGLSectionViewSettings value) {
    // Hands graphicsJNI both the handle from BTGLSectionViewSettings.getCPtr and the wrapper value
    // itself.
    graphicsJNI.BTGLSettings_sectionViewSettings_set(swigCPtr, this, BTGLSectionViewSettings.getCPtr(value), value);
  }

  public BTGLSectionViewSettings getSectionViewSettings() {
    long cPtr = graphicsJNI.BTGLSettings_sectionViewSettings_get(swigCPtr, this);
    // A 0 handle gives null; otherwise a new wrapper with ownership flag false, so two calls
    // return two distinct Java objects around the returned handle.
    return (cPtr == 0) ? null : new BTGLSectionViewSettings(cPtr, false);
  }

  public void setBoundSectionedGeometryForTightFit(boolean value) {
    graphicsJNI.BTGLSettings_boundSectionedGeometryForTightFit_set(swigCPtr, this, value);
  }

  public boolean getBoundSectionedGeometryForTightFit() {
    return graphicsJNI.BTGLSettings_boundSectionedGeometryForTightFit_get(swigCPtr, this);
  }

  public void setSilhouetteMode(BTGLSettings.SilhouetteMode value) {
    graphicsJNI.BTGLSettings_silhouetteMode_set(swigCPtr, this, value.swigValue());
  }

  public BTGLSettings.SilhouetteMode getSilhouetteMode() {
    // Converts through SilhouetteMode.swigToEnum, which accepts only the codes 0, 1 and 2.
    return BTGLSettings.SilhouetteMode.swigToEnum(graphicsJNI.BTGLSettings_silhouetteMode_get(swigCPtr, this));
  }

  public void setMaxTotalSilhouetteEdges(long value) {
    // Takes a long, passed straight through.
    graphicsJNI.BTGLSettings_maxTotalSilhouetteEdges_set(swigCPtr, this, value);
  }

  public long getMaxTotalSilhouetteEdges() {
    return graphicsJNI.BTGLSettings_maxTotalSilhouetteEdges_get(swigCPtr, this);
  }

  public void setFollowModeActive(boolean value) {
    graphicsJNI.BTGLSettings_followModeActive_set(swigCPtr, this, value);
  }

  public boolean getFollowModeActive() {
    return graphicsJNI.BTGLSettings_followModeActive_get(swigCPtr, this);
  }

  public void setFollowColor(BTGLVector3f value) {
    // Like setSectionViewSettings, passes the handle together with the wrapper object.
    graphicsJNI.BTGLSettings_followColor_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getFollowColor() {
    long cPtr = graphicsJNI.BTGLSettings_followColor_get(swigCPtr, this);
    // Returns null for a 0 handle; otherwise a fresh wrapper built with ownership flag false, so
    // == between the results of two calls is false.
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setLengthUnitScale(float value) {
    graphicsJNI.BTGLSettings_lengthUnitScale_set(swigCPtr, this, value);
  }

  public float getLengthUnitScale() {
    return graphicsJNI.BTGLSettings_lengthUnitScale_get(swigCPtr, this);
  }

  public void setShowMateIndicators(boolean value) {
    graphicsJNI.BTGLSettings_showMateIndicators_set(swigCPtr, this, value);
  }

  public boolean getShowMateIndicators() {
    return graphicsJNI.BTGLSettings_showMateIndicators_get(swigCPtr, this);
  }

  public void setShowInContextReferences(boolean value) {
    graphicsJNI.BTGLSettings_showInContextReferences_set(swigCPtr, this, value);
  }

  public boolean getShowInContextReferences() {
    return graphicsJNI.BTGLSettings_showInContextReferences_get(swigCPtr, this);
  }

  public void setShowWireBodiesAsFeatures(boolean value) {
    graphicsJNI.BTGLSettings_showWireBodiesAsFeatures_set(swigCPtr, this, value);
  }

  public boolean getShowWireBodiesAsFeatures() {
    return graphicsJNI.BTGLSettings_showWireBodiesAsFeatures_get(swigCPtr, this);
  }

  public void setProcessFlatEntities(boolean value) {
    graphicsJNI.BTGLSettings_processFlatEntities_set(swigCPtr, this, value);
  }

  public boolean getProcessFlatEntities() {
    return graphicsJNI.BTGLSettings_processFlatEntities_get(swigCPtr, this);
  }

  public void setBlitElementDepthBuffer(SWIGTYPE_p_std__shared_ptrT_BTGLFrameBufferObject_t value) {
    // Only the handle of the wrapper is passed on.
    graphicsJNI.BTGLSettings_blitElementDepthBuffer_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLFrameBufferObject_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__shared_ptrT_BTGLFrameBufferObject_t getBlitElementDepthBuffer() {
    long cPtr = graphicsJNI.BTGLSettings_blitElementDepthBuffer_get(swigCPtr, this);
    // Returns null for a 0 handle, else a new wrapper built with ownership flag false.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_BTGLFrameBufferObject_t(cPtr, false);
  }

  public void setEnvironmentLightIntensity_(float value) {
    graphicsJNI.BTGLSettings_environmentLightIntensity__set(swigCPtr, this, value);
  }

  public float getEnvironmentLightIntensity_() {
    return graphicsJNI.BTGLSettings_environmentLightIntensity__get(swigCPtr, this);
  }

  public void setRenderUsingMetal(boolean value) {
    graphicsJNI.BTGLSettings_renderUsingMetal_set(swigCPtr, this, value);
  }

  public boolean getRenderUsingMetal() {
    return graphicsJNI.BTGLSettings_renderUsingMetal_get(swigCPtr, this);
  }

  public void setRenderUsingIncrementalTessellation(boolean value) {
    graphicsJNI.BTGLSettings_renderUsingIncrementalTessellation_set(swigCPtr, this, value);
  }

  public boolean getRenderUsingIncrementalTessellation() {
    return graphicsJNI.BTGLSettings_renderUsingIncrementalTessellation_get(swigCPtr, this);
  }

  public void setTolerantQuanityEnabled(boolean value) {
    graphicsJNI.BTGLSettings_tolerantQuanityEnabled_set(swigCPtr, this, value);
  }

  public boolean getTolerantQuanityEnabled() {
    return graphicsJNI.BTGLSettings_tolerantQuanityEnabled_get(swigCPtr, this);
  }

  public void setUnitType(String value) {
    // The Java String is passed as-is; any conversion happens inside graphicsJNI.
    graphicsJNI.BTGLSettings_unitType_set(swigCPtr, this, value);
  }

  public String getUnitType() {
    return graphicsJNI.BTGLSettings_unitType_get(swigCPtr, this);
  }

  public void setUnitsDisplayDecimalPlaces(SWIGTYPE_p_std__unordered_mapT_std__string_int_t value) {
    graphicsJNI.BTGLSettings_unitsDisplayDecimalPlaces_set(swigCPtr, this, SWIGTYPE_p_std__unordered_mapT_std__string_int_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__unordered_mapT_std__string_int_t getUnitsDisplayDecimalPlaces() {
    long cPtr = graphicsJNI.BTGLSettings_unitsDisplayDecimalPlaces_get(swigCPtr, this);
    // Returns null for a 0 handle; otherwise the map is reachable only through the opaque wrapper,
    // since this class exposes no per-entry accessors.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_mapT_std__string_int_t(cPtr, false);
  }

  public static BTGLSettings getTheSettings() {
    // Each call builds a new wrapper around the handle from graphicsJNI, with ownership flag true;
    // two calls give two distinct Java objects.
    return new BTGLSettings(graphicsJNI.BTGLSettings_getTheSettings(), true);
  }

  public static BTGLSettings getTheMutableSettings() {
    // Same shape as getTheSettings but through a different graphicsJNI entry point, again with
    // ownership flag true on the new wrapper.
    return new BTGLSettings(graphicsJNI.BTGLSettings_getTheMutableSettings(), true);
  }

  public static void resetTheSettings() {
    // Static and touches no Java field; wrappers obtained earlier keep the handles they already
    // hold.
    graphicsJNI.BTGLSettings_resetTheSettings();
  }

  public BTGLSettings() {
    // Creates a new object through new_BTGLSettings and owns it, so delete or finalize on this
    // wrapper will release it.
    this(graphicsJNI.new_BTGLSettings(), true);
  }

  public boolean renderModeIsLineRendering() {
    // The answer is computed by graphicsJNI from this object each time; nothing is cached on the
    // Java side.
    return graphicsJNI.BTGLSettings_renderModeIsLineRendering(swigCPtr, this);
  }

  public boolean renderModeShowsBodyFaces() {
    return graphicsJNI.BTGLSettings_renderModeShowsBodyFaces(swigCPtr, this);
  }

  public boolean renderModeShowsBodyEdges() {
    return graphicsJNI.BTGLSettings_renderModeShowsBodyEdges(swigCPtr, this);
  }

  public boolean renderModeShowsHiddenBodyEdges() {
    return graphicsJNI.BTGLSettings_renderModeShowsHiddenBodyEdges(swigCPtr, this);
  }

  public boolean renderModeNeedsTranslucentBodyDepth() {
    return graphicsJNI.BTGLSettings_renderModeNeedsTranslucentBodyDepth(swigCPtr, this);
  }

  public boolean renderSilhouetteEdges() {
    // Like the renderMode queries, evaluated by graphicsJNI on every call.
    return graphicsJNI.BTGLSettings_renderSilhouetteEdges(swigCPtr, this);
  }

  public SWIGTYPE_p_void getMtkView() {
    long cPtr = graphicsJNI.BTGLSettings_getMtkView(swigCPtr, this);
    // Returns null when graphicsJNI gives 0; otherwise an opaque wrapper built with ownership flag
    // false.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setMtkView(SWIGTYPE_p_void view) {
    // Passes only the handle taken from view.
    graphicsJNI.BTGLSettings_setMtkView(swigCPtr, this, SWIGTYPE_p_void.getCPtr(view));
  }

  /**
   * Class holding one instance per constant, each with an int code and a name. Codes come from
   * swigNext in declaration order: FULL 0, FAST 1, OFF 2.
   */
  public final static class HighlightMode {
    public final static BTGLSettings.HighlightMode FULL = new BTGLSettings.HighlightMode("FULL");
    public final static BTGLSettings.HighlightMode FAST = new BTGLSettings.HighlightMode("FAST");
    public final static BTGLSettings.HighlightMode OFF = new BTGLSettings.HighlightMode("OFF");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.HighlightMode swigToEnum(int swigValue) {
      // Fast path: when the int is a valid index and the constant there carries that code, it
      // returns that constant at once, as 2 does for OFF. Otherwise it scans every constant; for
      // 3, the bound check fails, the scan finds nothing, and IllegalArgumentException is thrown.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.HighlightMode.class + " with value " + swigValue);
    }

    private HighlightMode(String swigName) {
      // Takes the next free code, then advances the shared counter.
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private HighlightMode(String swigName, int swigValue) {
      // Uses an explicit code; any later constant built with the name-only constructor continues
      // numbering from swigValue + 1.
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private HighlightMode(String swigName, BTGLSettings.HighlightMode swigEnum) {
      // Copies another constant's code, so two constants can share one int; swigToEnum then
      // returns whichever comes first in swigValues.
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Array order must match code order for the fast path in swigToEnum to hit.
     */
    private static BTGLSettings.HighlightMode[] swigValues = { FULL, FAST, OFF };
    /**
     * Static fields initialize in text order, so this line runs after the three constants are
     * built; they number from the field's default 0, and the line then sets the counter to 0
     * again.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Two constants, FULL with code 0 and FAST with code 1.
   */
  public final static class TransparencyMode {
    public final static BTGLSettings.TransparencyMode FULL = new BTGLSettings.TransparencyMode("FULL");
    public final static BTGLSettings.TransparencyMode FAST = new BTGLSettings.TransparencyMode("FAST");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.TransparencyMode swigToEnum(int swigValue) {
      // swigToEnum(1) returns FAST through the index path; swigToEnum(-1) fails the >= 0 test,
      // matches nothing in the scan, and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.TransparencyMode.class + " with value " + swigValue);
    }

    private TransparencyMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TransparencyMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TransparencyMode(String swigName, BTGLSettings.TransparencyMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Holds FULL and FAST at indexes 0 and 1, equal to their codes.
     */
    private static BTGLSettings.TransparencyMode[] swigValues = { FULL, FAST };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Eight constants coded 0 to 7 in order. WIREFRAME_deprecated still takes code 5, which keeps
   * TRANSLUCENT at 6 and CURVATURE_VISUALIZATION at 7; removing or reordering a constant would
   * shift every later code sent through setRenderMode.
   */
  public final static class RenderMode {
    public final static BTGLSettings.RenderMode SHADED_WITH_EDGES = new BTGLSettings.RenderMode("SHADED_WITH_EDGES");
    public final static BTGLSettings.RenderMode SHADED_WITHOUT_EDGES = new BTGLSettings.RenderMode("SHADED_WITHOUT_EDGES");
    public final static BTGLSettings.RenderMode SHADED_WITH_HIDDEN_EDGES = new BTGLSettings.RenderMode("SHADED_WITH_HIDDEN_EDGES");
    public final static BTGLSettings.RenderMode HIDDEN_LINE_REMOVED = new BTGLSettings.RenderMode("HIDDEN_LINE_REMOVED");
    public final static BTGLSettings.RenderMode HIDDEN_LINE_VISIBLE = new BTGLSettings.RenderMode("HIDDEN_LINE_VISIBLE");
    public final static BTGLSettings.RenderMode WIREFRAME_deprecated = new BTGLSettings.RenderMode("WIREFRAME_deprecated");
    public final static BTGLSettings.RenderMode TRANSLUCENT = new BTGLSettings.RenderMode("TRANSLUCENT");
    public final static BTGLSettings.RenderMode CURVATURE_VISUALIZATION = new BTGLSettings.RenderMode("CURVATURE_VISUALIZATION");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.RenderMode swigToEnum(int swigValue) {
      // swigToEnum(7) returns CURVATURE_VISUALIZATION directly; swigToEnum(8) fails the bound
      // check and throws after the scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.RenderMode.class + " with value " + swigValue);
    }

    private RenderMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private RenderMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Explicit codes reset the counter, so a later name-only constant would take swigValue + 1,
      // not its position.
      swigNext = swigValue+1;
    }

    private RenderMode(String swigName, BTGLSettings.RenderMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The fast path in swigToEnum relies on each entry's index equalling its code, which holds
     * while all constants use the name-only constructor.
     */
    private static BTGLSettings.RenderMode[] swigValues = { SHADED_WITH_EDGES, SHADED_WITHOUT_EDGES, SHADED_WITH_HIDDEN_EDGES, HIDDEN_LINE_REMOVED, HIDDEN_LINE_VISIBLE, WIREFRAME_deprecated, TRANSLUCENT, CURVATURE_VISUALIZATION };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Four constants: OFF 0, VIDEO 1, MESH_PREVIEW 2, OBJECT_PLACING 3.
   */
  public final static class ARMode {
    public final static BTGLSettings.ARMode OFF = new BTGLSettings.ARMode("OFF");
    public final static BTGLSettings.ARMode VIDEO = new BTGLSettings.ARMode("VIDEO");
    public final static BTGLSettings.ARMode MESH_PREVIEW = new BTGLSettings.ARMode("MESH_PREVIEW");
    public final static BTGLSettings.ARMode OBJECT_PLACING = new BTGLSettings.ARMode("OBJECT_PLACING");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.ARMode swigToEnum(int swigValue) {
      // swigToEnum(2) returns MESH_PREVIEW through the index path; 4 or any negative int throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.ARMode.class + " with value " + swigValue);
    }

    private ARMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ARMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ARMode(String swigName, BTGLSettings.ARMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static BTGLSettings.ARMode[] swigValues = { OFF, VIDEO, MESH_PREVIEW, OBJECT_PLACING };
    /**
     * Ends at 0 after its initializer runs, although the four constants already used codes 0 to 3.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * RADIANS gets code 0 and DEGREES code 1.
   */
  public final static class AngleUnits {
    public final static BTGLSettings.AngleUnits RADIANS = new BTGLSettings.AngleUnits("RADIANS");
    public final static BTGLSettings.AngleUnits DEGREES = new BTGLSettings.AngleUnits("DEGREES");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.AngleUnits swigToEnum(int swigValue) {
      // Only 0 and 1 resolve; any other int ends in IllegalArgumentException after the linear
      // scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.AngleUnits.class + " with value " + swigValue);
    }

    private AngleUnits(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private AngleUnits(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private AngleUnits(String swigName, BTGLSettings.AngleUnits swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static BTGLSettings.AngleUnits[] swigValues = { RADIANS, DEGREES };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Codes are OFF 0, BACK_FACE_SILHOUETTES 1 and EDGE_SILHOUETTES 2.
   */
  public final static class SilhouetteMode {
    public final static BTGLSettings.SilhouetteMode OFF = new BTGLSettings.SilhouetteMode("OFF");
    public final static BTGLSettings.SilhouetteMode BACK_FACE_SILHOUETTES = new BTGLSettings.SilhouetteMode("BACK_FACE_SILHOUETTES");
    public final static BTGLSettings.SilhouetteMode EDGE_SILHOUETTES = new BTGLSettings.SilhouetteMode("EDGE_SILHOUETTES");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.SilhouetteMode swigToEnum(int swigValue) {
      // swigToEnum(1) returns BACK_FACE_SILHOUETTES directly; swigToEnum(5) falls through the scan
      // and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.SilhouetteMode.class + " with value " + swigValue);
    }

    private SilhouetteMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private SilhouetteMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private SilhouetteMode(String swigName, BTGLSettings.SilhouetteMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      // The aliasing constructor moves the counter past the copied code, so the next name-only
      // constant takes copied code + 1.
      swigNext = this.swigValue+1;
    }

    private static BTGLSettings.SilhouetteMode[] swigValues = { OFF, BACK_FACE_SILHOUETTES, EDGE_SILHOUETTES };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * FULLY_CONTAINED gets code 0 and PARTIALLY_CONTAINED code 1, numbered in the same way as the
   * other nested classes.
   */
  public final static class BoxSelectMode {
    public final static BTGLSettings.BoxSelectMode FULLY_CONTAINED = new BTGLSettings.BoxSelectMode("FULLY_CONTAINED");
    public final static BTGLSettings.BoxSelectMode PARTIALLY_CONTAINED = new BTGLSettings.BoxSelectMode("PARTIALLY_CONTAINED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BTGLSettings.BoxSelectMode swigToEnum(int swigValue) {
      // swigToEnum(0) returns FULLY_CONTAINED through the index path; swigToEnum(2) scans both
      // constants, finds no match and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BTGLSettings.BoxSelectMode.class + " with value " + swigValue);
    }

    private BoxSelectMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private BoxSelectMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private BoxSelectMode(String swigName, BTGLSettings.BoxSelectMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Entry order matches code order, so each valid code resolves on the fast path.
     */
    private static BTGLSettings.BoxSelectMode[] swigValues = { FULLY_CONTAINED, PARTIALLY_CONTAINED };
    /**
     * Reset to 0 by its initializer after both constants have already taken codes 0 and 1.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
