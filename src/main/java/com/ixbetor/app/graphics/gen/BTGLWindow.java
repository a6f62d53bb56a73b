/*
 * Wraps one native window object behind a long address and forwards each call through graphicsJNI,
 * passing that address and the wrapper itself. The calls cover camera and view control, sketch
 * previews and inferences, and lookups of entities, occurrences, mates and parts. They also cover
 * visibility, highlights, manipulators, picking, box selection and drawing. Ownership rests on two
 * fields: swigCPtr holds the address and is zeroed by delete, while swigCMemOwn says whether
 * delete must free the native object. Returned native values are wrapped with a flag: true when
 * the new wrapper must free what it holds, false when it only views memory the window keeps. The
 * Java layer checks no call order, so paired start, continue and end calls rely on the native
 * side.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLWindow {

  /**
   * True while this wrapper is responsible for freeing the native window; delete and swigRelease
   * both clear it, so the native free runs at most once through this wrapper. transient keeps it
   * out of Java serialization.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the window, or 0 once delete or swigRelease has run. Every forwarding method
   * passes it unchanged, and the Java side does no zero check before calling native code.
   */
  private transient long swigCPtr;

  /**
   * Attaches to an existing native address without allocating anything. cMemoryOwn decides whether
   * a later delete or finalize frees that object or only forgets the address.
   */
  protected BTGLWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets callers hand either a wrapper or null to native code the same way: null becomes address
   * 0, otherwise the stored address, which is itself 0 after delete.
   */
  protected static long getCPtr(BTGLWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership of the native object out to the caller and detaches this wrapper. Example: an
   * owning wrapper at address A returns A and ends with swigCPtr 0 and swigCMemOwn false. A null
   * argument returns 0, and a non-owning wrapper throws instead of returning.
   */
  protected static long swigRelease(BTGLWindow obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The address must be read before delete runs, because delete zeroes swigCPtr.
      ptr = obj.swigCPtr;
      // Ownership is cleared first so the delete below skips the native free; the returned address
      // then still points at a live object for its new owner.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Calls delete when the garbage collector reclaims a wrapper nobody deleted, so an owned native
   * window is still freed, at a time the collector chooses. The annotation only silences the
   * deprecation warning on finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native window if this wrapper owns it, and detaches in every case. synchronized
   * keeps two callers, such as user code and the finalizer thread, from both reaching the native
   * delete. Once swigCPtr is 0, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native call, so no later path through this wrapper
        // attempts a second free of the same address.
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLWindow(swigCPtr);
      }
      // Zeroed for non-owning wrappers too, so getCPtr reports 0 afterwards whether or not
      // anything was freed.
      swigCPtr = 0;
    }
  }

  /**
   * Static, so the constant is read from native code without creating or touching a window
   * instance.
   */
  public static long UNINITIALIZED_FRAME_ID() {
    return graphicsJNI.BTGLWindow_UNINITIALIZED_FRAME_ID();
  }

  /**
   * Allocates a fresh native window and marks it owned; delete, or finalize as a fallback, is what
   * frees it.
   */
  public BTGLWindow() {
    this(graphicsJNI.new_BTGLWindow(), true);
  }

  /**
   * Each instance method passes both swigCPtr and this. Passing the wrapper as a JNI argument
   * keeps it reachable until the native call returns, so finalize cannot free the native window in
   * the middle of a call.
   */
  public void releaseGl() {
    graphicsJNI.BTGLWindow_releaseGl(swigCPtr, this);
  }

  /**
   * The Java side enforces no order among initializeGl, releaseGl and setTornDown; any state they
   * change lives only in the native window.
   */
  public void initializeGl() {
    graphicsJNI.BTGLWindow_initializeGl(swigCPtr, this);
  }

  public void setTornDown() {
    graphicsJNI.BTGLWindow_setTornDown(swigCPtr, this);
  }

  /**
   * Width and height come back as long, the type setDisplaySize takes, so values read here can be
   * passed back without conversion.
   */
  public long getWidth() {
    return graphicsJNI.BTGLWindow_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return graphicsJNI.BTGLWindow_getHeight(swigCPtr, this);
  }

  /**
   * Width and height reach native code unchanged, with no range check here, so zero or negative
   * values are passed as given.
   */
  public void setDisplaySize(long width, long height) {
    graphicsJNI.BTGLWindow_setDisplaySize(swigCPtr, this, width, height);
  }

  /**
   * The scale float is forwarded as is; getDisplayScale reads back whatever the native window
   * holds.
   */
  public void setDisplayScale(float scale) {
    graphicsJNI.BTGLWindow_setDisplayScale(swigCPtr, this, scale);
  }

  public float getDisplayScale() {
    return graphicsJNI.BTGLWindow_getDisplayScale(swigCPtr, this);
  }

  /**
   * The projection switch and the geometry update are separate calls, and Java does not chain
   * them; any refresh that has to follow a view change is left to the caller or the native side.
   */
  public void setOrthographicView() {
    graphicsJNI.BTGLWindow_setOrthographicView(swigCPtr, this);
  }

  public void setPerspectiveView() {
    graphicsJNI.BTGLWindow_setPerspectiveView(swigCPtr, this);
  }

  public void updateViewDependentGeometry() {
    graphicsJNI.BTGLWindow_updateViewDependentGeometry(swigCPtr, this);
  }

  /**
   * Both navigator getters wrap with ownership false. The returned wrapper never frees the
   * navigator, and deleting it only drops the address.
   */
  public SWIGTYPE_p_BTGLNavigator getMutableNavigator() {
    return new SWIGTYPE_p_BTGLNavigator(graphicsJNI.BTGLWindow_getMutableNavigator(swigCPtr, this), false);
  }

  public SWIGTYPE_p_BTGLNavigator getNavigator() {
    return new SWIGTYPE_p_BTGLNavigator(graphicsJNI.BTGLWindow_getNavigator(swigCPtr, this), false);
  }

  /**
   * The ray pair is wrapped as owned, so it frees its own native memory on delete or finalize,
   * independently of the window.
   */
  public BTGLVector3fPair getCameraRay(int x, int y) {
    return new BTGLVector3fPair(graphicsJNI.BTGLWindow_getCameraRay(swigCPtr, this, x, y), true);
  }

  /**
   * Rotation, slide and translation each have a start call and a continue call, and both forward
   * screen coordinates straight through. No drag anchor is kept in Java, so whatever a start call
   * records lives in the native window.
   */
  public void startRotation(int x, int y) {
    graphicsJNI.BTGLWindow_startRotation(swigCPtr, this, x, y);
  }

  public void rotate(int x, int y) {
    graphicsJNI.BTGLWindow_rotate(swigCPtr, this, x, y);
  }

  /**
   * Unlike rotation and translation, both slide calls carry the full from and to points, in the
   * order from_x, from_y, to_x, to_y.
   */
  public void startSlide(int from_x, int from_y, int to_x, int to_y) {
    graphicsJNI.BTGLWindow_startSlide(swigCPtr, this, from_x, from_y, to_x, to_y);
  }

  public void slide(int from_x, int from_y, int to_x, int to_y) {
    graphicsJNI.BTGLWindow_slide(swigCPtr, this, from_x, from_y, to_x, to_y);
  }

  public void startTranslation(int x, int y) {
    graphicsJNI.BTGLWindow_startTranslation(swigCPtr, this, x, y);
  }

  public void translate(int x, int y) {
    graphicsJNI.BTGLWindow_translate(swigCPtr, this, x, y);
  }

  /**
   * x, y and scale are forwarded unchanged; the Java layer neither clamps the scale nor rejects
   * zero.
   */
  public void zoom(int x, int y, float scale) {
    graphicsJNI.BTGLWindow_zoom(swigCPtr, this, x, y, scale);
  }

  /**
   * All four parameters are floats in the order heading, pitch, headingRate, pitchRate, so swapped
   * arguments compile without complaint.
   */
  public void orbit(float heading, float pitch, float headingRate, float pitchRate) {
    graphicsJNI.BTGLWindow_orbit(swigCPtr, this, heading, pitch, headingRate, pitchRate);
  }

  /**
   * The enum travels as its swigValue integer, so a null view throws NullPointerException in Java
   * before any native call.
   */
  public void setView(BTGLView view) {
    graphicsJNI.BTGLWindow_setView__SWIG_0(swigCPtr, this, view.swigValue());
  }

  /**
   * Each setView overload maps to its own numbered native entry point. The overloads do not
   * delegate to each other in Java, so what the shorter forms assume is decided natively.
   */
  public void setView() {
    graphicsJNI.BTGLWindow_setView__SWIG_1(swigCPtr, this);
  }

  /**
   * Only the orientation's address is passed, not the wrapper, and a null orientation reaches
   * native code as address 0.
   */
  public void setView(SWIGTYPE_p_BTGLVector4f orientation, boolean quantize) {
    graphicsJNI.BTGLWindow_setView__SWIG_2(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(orientation), quantize);
  }

  public void setView(SWIGTYPE_p_BTGLVector4f orientation) {
    graphicsJNI.BTGLWindow_setView__SWIG_3(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(orientation));
  }

  /**
   * The matrix is sent both as an address and as its wrapper, so the wrapper stays reachable for
   * the call; duration is forwarded unchecked.
   */
  public void setView(BTGLMatrix4f view, float duration) {
    graphicsJNI.BTGLWindow_setView__SWIG_4(swigCPtr, this, BTGLMatrix4f.getCPtr(view), view, duration);
  }

  /**
   * FollowViewData and NamedViewData are nested camera types; each is sent as its address plus the
   * wrapper, with null mapping to address 0.
   */
  public void setView(BTGLCamera.FollowViewData followViewData) {
    graphicsJNI.BTGLWindow_setView__SWIG_5(swigCPtr, this, BTGLCamera.FollowViewData.getCPtr(followViewData), followViewData);
  }

  /**
   * partId and the transform address go to a separate native entry point from the other setView
   * forms.
   */
  public void setView(String partId, BTGLMatrix4f transform) {
    graphicsJNI.BTGLWindow_setView__SWIG_6(swigCPtr, this, partId, BTGLMatrix4f.getCPtr(transform), transform);
  }

  public void setView(BTGLCamera.NamedViewData view) {
    graphicsJNI.BTGLWindow_setView__SWIG_7(swigCPtr, this, BTGLCamera.NamedViewData.getCPtr(view), view);
  }

  /**
   * Both cameras are sent as addresses plus wrappers. interpolateView then takes only a ratio, so
   * it depends on whatever endpoints the native window kept from startInterpolatingView.
   */
  public void startInterpolatingView(BTGLCamera from_camera, BTGLCamera to_camera) {
    graphicsJNI.BTGLWindow_startInterpolatingView(swigCPtr, this, BTGLCamera.getCPtr(from_camera), from_camera, BTGLCamera.getCPtr(to_camera), to_camera);
  }

  /**
   * The ratio is not clamped here; values outside any expected range reach native code as given.
   */
  public void interpolateView(float ratio) {
    graphicsJNI.BTGLWindow_interpolateView(swigCPtr, this, ratio);
  }

  /**
   * Entities are named by id strings; the Java side does not check them, so unknown ids are
   * handled, or not, natively.
   */
  public void viewEntity(String entityId, String sketchId) {
    graphicsJNI.BTGLWindow_viewEntity(swigCPtr, this, entityId, sketchId);
  }

  public void viewSketch(String sketchId) {
    graphicsJNI.BTGLWindow_viewSketch(swigCPtr, this, sketchId);
  }

  /**
   * Six floats in the order normal x, y, z then v x, y, z; because every argument is a float, the
   * compiler cannot catch a reordering.
   */
  public void viewNormalTo(float n_x, float n_y, float n_z, float v_x, float v_y, float v_z) {
    graphicsJNI.BTGLWindow_viewNormalTo(swigCPtr, this, n_x, n_y, n_z, v_x, v_y, v_z);
  }

  public void viewHorizontalTo(float v_x, float v_y, float v_z) {
    graphicsJNI.BTGLWindow_viewHorizontalTo(swigCPtr, this, v_x, v_y, v_z);
  }

  public void viewVerticalTo(float v_x, float v_y, float v_z) {
    graphicsJNI.BTGLWindow_viewVerticalTo(swigCPtr, this, v_x, v_y, v_z);
  }

  /**
   * No view is copied into Java; storeView and restoreView act only on state kept in the native
   * window.
   */
  public void storeView() {
    graphicsJNI.BTGLWindow_storeView(swigCPtr, this);
  }

  public void restoreView() {
    graphicsJNI.BTGLWindow_restoreView(swigCPtr, this);
  }

  /**
   * All four camera getters wrap with ownership true, so each returned BTGLCamera frees its native
   * object on delete or finalize, whichever getter produced it.
   */
  public BTGLCamera getCamera() {
    return new BTGLCamera(graphicsJNI.BTGLWindow_getCamera(swigCPtr, this), true);
  }

  public BTGLCamera getMutableCamera() {
    return new BTGLCamera(graphicsJNI.BTGLWindow_getMutableCamera(swigCPtr, this), true);
  }

  public BTGLCamera getVideoCamera() {
    return new BTGLCamera(graphicsJNI.BTGLWindow_getVideoCamera(swigCPtr, this), true);
  }

  public BTGLCamera getMutableVideoCamera() {
    return new BTGLCamera(graphicsJNI.BTGLWindow_getMutableVideoCamera(swigCPtr, this), true);
  }

  /**
   * sketchId is the key that later sketch calls such as showDimensionsForSketch, previews and
   * endSketch pass again. Java keeps no record of open sketches.
   */
  public void startSketch(String sketchId, String elementId, BTGLMatrix4f sketchToWorld) {
    graphicsJNI.BTGLWindow_startSketch(swigCPtr, this, sketchId, elementId, BTGLMatrix4f.getCPtr(sketchToWorld), sketchToWorld);
  }

  public void showDimensionsForSketch(String sketchId) {
    graphicsJNI.BTGLWindow_showDimensionsForSketch(swigCPtr, this, sketchId);
  }

  /**
   * The project and unproject results are new owned 2D vectors, and the input vector is passed as
   * both address and wrapper.
   */
  public BTGLVector2f sketchProject(BTGLVector2f world_point) {
    return new BTGLVector2f(graphicsJNI.BTGLWindow_sketchProject(swigCPtr, this, BTGLVector2f.getCPtr(world_point), world_point), true);
  }

  public BTGLVector2f sketchUnproject(BTGLVector2f screen_point) {
    return new BTGLVector2f(graphicsJNI.BTGLWindow_sketchUnproject(swigCPtr, this, BTGLVector2f.getCPtr(screen_point), screen_point), true);
  }

  /**
   * Takes a 2D sketch-local point and returns an owned 3D vector, so the returned type differs
   * from the projection calls above.
   */
  public BTGLVector3f sketchTransform(BTGLVector2f local_point) {
    return new BTGLVector3f(graphicsJNI.BTGLWindow_sketchTransform(swigCPtr, this, BTGLVector2f.getCPtr(local_point), local_point), true);
  }

  /**
   * Maps a 3D world point to an owned 2D screen vector.
   */
  public BTGLVector2f getScreenPixel(BTGLVector3f world_point) {
    return new BTGLVector2f(graphicsJNI.BTGLWindow_getScreenPixel(swigCPtr, this, BTGLVector3f.getCPtr(world_point), world_point), true);
  }

  /**
   * All four bounding-box getters return owned wrappers, so each box is freed with its wrapper and
   * holds only the address given back by native code.
   */
  public SWIGTYPE_p_BTGLBoundingBox getSceneBoundingBox() {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_getSceneBoundingBox(swigCPtr, this), true);
  }

  public SWIGTYPE_p_BTGLBoundingBox getXrBoundingBox() {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_getXrBoundingBox(swigCPtr, this), true);
  }

  public SWIGTYPE_p_BTGLBoundingBox getModelBoundingBox() {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_getModelBoundingBox(swigCPtr, this), true);
  }

  public SWIGTYPE_p_BTGLBoundingBox getCameraViewBounds() {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_getCameraViewBounds(swigCPtr, this), true);
  }

  /**
   * Two native entry points differ only in the trailing shared_geometry_params; the shorter
   * overload omits it. shape_type travels as its integer value, so a null shape_type throws before
   * the call.
   */
  public BTGLVector2fVector previewSketchShape(String shape_id, BTGLSketchShape shape_type, BTGLVector2fVector params, BTGLSketchShapeProperties properties, boolean is_solid, BTGLVector2fVector shared_geometry_params) {
    return new BTGLVector2fVector(graphicsJNI.BTGLWindow_previewSketchShape__SWIG_0(swigCPtr, this, shape_id, shape_type.swigValue(), BTGLVector2fVector.getCPtr(params), params, BTGLSketchShapeProperties.getCPtr(properties), properties, is_solid, BTGLVector2fVector.getCPtr(shared_geometry_params), shared_geometry_params), true);
  }

  /**
   * Owned result vector; the native side decides what the shorter form uses in place of shared
   * geometry.
   */
  public BTGLVector2fVector previewSketchShape(String shape_id, BTGLSketchShape shape_type, BTGLVector2fVector params, BTGLSketchShapeProperties properties, boolean is_solid) {
    return new BTGLVector2fVector(graphicsJNI.BTGLWindow_previewSketchShape__SWIG_1(swigCPtr, this, shape_id, shape_type.swigValue(), BTGLVector2fVector.getCPtr(params), params, BTGLSketchShapeProperties.getCPtr(properties), properties, is_solid), true);
  }

  /**
   * Copy counts are long and directions are 2D vectors by address; Java does not check that copies
   * are positive.
   */
  public void previewSketchLinearPattern(String sketchId, StringVector entityIds, BTGLVector2f x_direction, long x_copies, BTGLVector2f y_direction, long y_copies) {
    graphicsJNI.BTGLWindow_previewSketchLinearPattern(swigCPtr, this, sketchId, StringVector.getCPtr(entityIds), entityIds, BTGLVector2f.getCPtr(x_direction), x_direction, x_copies, BTGLVector2f.getCPtr(y_direction), y_direction, y_copies);
  }

  /**
   * center is sent by address, while angle and copies are plain values forwarded unchanged.
   */
  public void previewSketchCircularPattern(String sketchId, StringVector entityIds, BTGLVector2f center, float angle, long copies) {
    graphicsJNI.BTGLWindow_previewSketchCircularPattern(swigCPtr, this, sketchId, StringVector.getCPtr(entityIds), entityIds, BTGLVector2f.getCPtr(center), center, angle, copies);
  }

  /**
   * entityIds is a native string vector passed by address and wrapper; an empty vector is
   * forwarded as is.
   */
  public void previewSketchTransform(String sketchId, StringVector entityIds, BTGLMatrix4f previewOffset) {
    graphicsJNI.BTGLWindow_previewSketchTransform(swigCPtr, this, sketchId, StringVector.getCPtr(entityIds), entityIds, BTGLMatrix4f.getCPtr(previewOffset), previewOffset);
  }

  /**
   * Only the image's address goes across, not its wrapper.
   */
  public void previewSketchImage(SWIGTYPE_p_BTGLSketchImage data, String shape_id) {
    graphicsJNI.BTGLWindow_previewSketchImage(swigCPtr, this, SWIGTYPE_p_BTGLSketchImage.getCPtr(data), shape_id);
  }

  /**
   * clearShape removes one preview by its shape id; clearShapes takes no id and applies to all of
   * them natively.
   */
  public void clearShape(String shape_id) {
    graphicsJNI.BTGLWindow_clearShape(swigCPtr, this, shape_id);
  }

  public void clearShapes() {
    graphicsJNI.BTGLWindow_clearShapes(swigCPtr, this);
  }

  /**
   * src_id, the point and the end points travel together; end_points is passed by address and
   * wrapper.
   */
  public void addTrimPreview(String src_id, BTGLVector2f point, BTGLVector2fVector end_points) {
    graphicsJNI.BTGLWindow_addTrimPreview(swigCPtr, this, src_id, BTGLVector2f.getCPtr(point), point, BTGLVector2fVector.getCPtr(end_points), end_points);
  }

  /**
   * The shape type is an enum converted by swigValue, so a null type throws NullPointerException
   * before the native call.
   */
  public void addExtendPreview(BTGLSketchShape shape_type, BTGLVector2fVector end_points, BTGLVector2f hover_point) {
    graphicsJNI.BTGLWindow_addExtendPreview(swigCPtr, this, shape_type.swigValue(), BTGLVector2fVector.getCPtr(end_points), end_points, BTGLVector2f.getCPtr(hover_point), hover_point);
  }

  public void removeExtendPreview() {
    graphicsJNI.BTGLWindow_removeExtendPreview(swigCPtr, this);
  }

  /**
   * Four containers describe the silhouettes, and Java performs no check that their lengths agree
   * before passing them.
   */
  public void addSilhouettePreview(StringVector ids, BTGLVector3fVectorVector portions, BTGLVector2fVectorVector converted_points, BTGLSketchShapeVector shapes) {
    graphicsJNI.BTGLWindow_addSilhouettePreview(swigCPtr, this, StringVector.getCPtr(ids), ids, BTGLVector3fVectorVector.getCPtr(portions), portions, BTGLVector2fVectorVector.getCPtr(converted_points), converted_points, BTGLSketchShapeVector.getCPtr(shapes), shapes);
  }

  public void removeSilhouettes() {
    graphicsJNI.BTGLWindow_removeSilhouettes(swigCPtr, this);
  }

  public void resetPolygonSideCount() {
    graphicsJNI.BTGLWindow_resetPolygonSideCount(swigCPtr, this);
  }

  /**
   * Tangent displays are added one spline at a time and removed together by
   * removeSplineTangentDisplays, which takes no id.
   */
  public void addSplineTangentDisplay(String spline_id, BTGLVector2f distance, BTGLVector2f direction) {
    graphicsJNI.BTGLWindow_addSplineTangentDisplay(swigCPtr, this, spline_id, BTGLVector2f.getCPtr(distance), distance, BTGLVector2f.getCPtr(direction), direction);
  }

  public void removeSplineTangentDisplays() {
    graphicsJNI.BTGLWindow_removeSplineTangentDisplays(swigCPtr, this);
  }

  public void endSketch(String sketchId) {
    graphicsJNI.BTGLWindow_endSketch(swigCPtr, this, sketchId);
  }

  /**
   * Inferences are keyed by client_sketch_id with an inference id, the same pair that remove, get,
   * show and hide take.
   */
  public void addInference(BTGLInference inference, String client_sketch_id) {
    graphicsJNI.BTGLWindow_addInference(swigCPtr, this, BTGLInference.getCPtr(inference), inference, client_sketch_id);
  }

  public void removeInference(String client_sketch_id, String inference_id) {
    graphicsJNI.BTGLWindow_removeInference(swigCPtr, this, client_sketch_id, inference_id);
  }

  public void removeInferenceSet(String client_sketch_id) {
    graphicsJNI.BTGLWindow_removeInferenceSet(swigCPtr, this, client_sketch_id);
  }

  /**
   * A zero address from native code becomes null, so callers must handle a missing inference; a
   * found one is wrapped as owned.
   */
  public BTGLInference getInference(String client_sketch_id, String inference_id) {
    long cPtr = graphicsJNI.BTGLWindow_getInference(swigCPtr, this, client_sketch_id, inference_id);
    return (cPtr == 0) ? null : new BTGLInference(cPtr, true);
  }

  /**
   * Always returns a wrapper, never null in Java, even when the native address is 0; it is marked
   * owned.
   */
  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLInference_t_t getAtomicInferences(String client_sketch_id, String inference_id) {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLInference_t_t(graphicsJNI.BTGLWindow_getAtomicInferences(swigCPtr, this, client_sketch_id, inference_id), true);
  }

  /**
   * The snap result is always wrapped and owned; unlike getInference there is no null case here.
   */
  public BTGLInferenceSnap getInferenceAt(BTGLVector2f screen_point, float offset, String sketchId) {
    return new BTGLInferenceSnap(graphicsJNI.BTGLWindow_getInferenceAt(swigCPtr, this, BTGLVector2f.getCPtr(screen_point), screen_point, offset, sketchId), true);
  }

  public void showInference(String client_sketch_id, String inference_id, BTGLVector2f screen_point) {
    graphicsJNI.BTGLWindow_showInference(swigCPtr, this, client_sketch_id, inference_id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  public void hideInference(String client_sketch_id, String inference_id) {
    graphicsJNI.BTGLWindow_hideInference(swigCPtr, this, client_sketch_id, inference_id);
  }

  public void hideAllInferences() {
    graphicsJNI.BTGLWindow_hideAllInferences(swigCPtr, this);
  }

  /**
   * Two entry points; the one-argument form leaves out elementId and uses a separate native call.
   */
  public StringVector getEntitiesForPart(String partId, String elementId) {
    return new StringVector(graphicsJNI.BTGLWindow_getEntitiesForPart__SWIG_0(swigCPtr, this, partId, elementId), true);
  }

  public StringVector getEntitiesForPart(String partId) {
    return new StringVector(graphicsJNI.BTGLWindow_getEntitiesForPart__SWIG_1(swigCPtr, this, partId), true);
  }

  public StringVector getEntitiesForFeature(String featureId) {
    return new StringVector(graphicsJNI.BTGLWindow_getEntitiesForFeature(swigCPtr, this, featureId), true);
  }

  /**
   * Entity lookups turn a zero address into null; every found entity is wrapped as owned.
   */
  public BTGLEntity getEntity(String partId, String entityId) {
    long cPtr = graphicsJNI.BTGLWindow_getEntity__SWIG_0(swigCPtr, this, partId, entityId);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  public BTGLEntity getEntity(String entityId) {
    long cPtr = graphicsJNI.BTGLWindow_getEntity__SWIG_1(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  /**
   * Wrapped with ownership false, so the map is never freed through this wrapper; it only views
   * native data.
   */
  public BTGLStringMapStringList getDeterministicIdToAssociatedFeatureIds() {
    return new BTGLStringMapStringList(graphicsJNI.BTGLWindow_getDeterministicIdToAssociatedFeatureIds(swigCPtr, this), false);
  }

  public BTGLEntity getSketchEntity(String sketchId, String entityId) {
    long cPtr = graphicsJNI.BTGLWindow_getSketchEntity__SWIG_0(swigCPtr, this, sketchId, entityId);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  public BTGLEntity getSketchEntity(String entityId) {
    long cPtr = graphicsJNI.BTGLWindow_getSketchEntity__SWIG_1(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  /**
   * Occurrence lookups by string or by numeric id both return null when native code yields address
   * 0.
   */
  public BTGLOccurrence getOccurrence(String id) {
    long cPtr = graphicsJNI.BTGLWindow_getOccurrence__SWIG_0(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLOccurrence(cPtr, true);
  }

  /**
   * Always returns an owned wrapper; unlike getEntity(long), no null check is made on the address.
   */
  public BTGLPick getPick(long id) {
    return new BTGLPick(graphicsJNI.BTGLWindow_getPick(swigCPtr, this, id), true);
  }

  /**
   * getEntity(String) and getEntity(long) are different native calls; an int argument widens to
   * this long overload.
   */
  public BTGLEntity getEntity(long id) {
    long cPtr = graphicsJNI.BTGLWindow_getEntity__SWIG_2(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  public BTGLOccurrence getOccurrence(long id) {
    long cPtr = graphicsJNI.BTGLWindow_getOccurrence__SWIG_1(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLOccurrence(cPtr, true);
  }

  public BTGLDimension getDimension(long id) {
    long cPtr = graphicsJNI.BTGLWindow_getDimension__SWIG_0(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLDimension(cPtr, true);
  }

  /**
   * The numeric id is the same long id form that getPick and getEntity(long) take.
   */
  public boolean isPickInContext(long id) {
    return graphicsJNI.BTGLWindow_isPickInContext(swigCPtr, this, id);
  }

  /**
   * Dimensions can be found by long id or by string id; both paths return null for address 0.
   */
  public BTGLDimension getDimension(String id) {
    long cPtr = graphicsJNI.BTGLWindow_getDimension__SWIG_1(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLDimension(cPtr, true);
  }

  public StringVector getDimensionIdsForConstraint(String constraintId) {
    return new StringVector(graphicsJNI.BTGLWindow_getDimensionIdsForConstraint(swigCPtr, this, constraintId), true);
  }

  /**
   * Manipulator data and base manipulator data come from separate native calls; either may be
   * null.
   */
  public BTGLManipulatorData getManipulatorData(long id) {
    long cPtr = graphicsJNI.BTGLWindow_getManipulatorData(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLManipulatorData(cPtr, true);
  }

  public BTGLManipulatorData getBaseManipulatorData(long id) {
    long cPtr = graphicsJNI.BTGLWindow_getBaseManipulatorData(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BTGLManipulatorData(cPtr, true);
  }

  /**
   * Mate connectors are looked up by long id, string id or entity id, each a separate native call
   * returning null for address 0.
   */
  public BTGLMateConnector getMateConnector(long mateConnectorId) {
    long cPtr = graphicsJNI.BTGLWindow_getMateConnector__SWIG_0(swigCPtr, this, mateConnectorId);
    return (cPtr == 0) ? null : new BTGLMateConnector(cPtr, true);
  }

  public BTGLMateConnector getMateConnector(String mateConnectorId) {
    long cPtr = graphicsJNI.BTGLWindow_getMateConnector__SWIG_1(swigCPtr, this, mateConnectorId);
    return (cPtr == 0) ? null : new BTGLMateConnector(cPtr, true);
  }

  public BTGLMateConnector getMateConnectorByEntityId(String entityId) {
    long cPtr = graphicsJNI.BTGLWindow_getMateConnectorByEntityId(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new BTGLMateConnector(cPtr, true);
  }

  /**
   * The frame is returned as a new owned double-precision matrix, not a view into native state.
   */
  public BTGLMatrix4d getMateConnectorFrame(String mateConnectorId) {
    return new BTGLMatrix4d(graphicsJNI.BTGLWindow_getMateConnectorFrame(swigCPtr, this, mateConnectorId), true);
  }

  public BTGLMatrix4d getOccurrenceTransform(String occurrenceId) {
    return new BTGLMatrix4d(graphicsJNI.BTGLWindow_getOccurrenceTransform(swigCPtr, this, occurrenceId), true);
  }

  public StringVector getPartStudioMateConnectorIds(BTGLElementId elementId) {
    return new StringVector(graphicsJNI.BTGLWindow_getPartStudioMateConnectorIds(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId), true);
  }

  /**
   * The mate is wrapped as owned even though its type is a pointer wrapper, so deleting it
   * releases that native holder.
   */
  public SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr getMate(String mateId) {
    return new SWIGTYPE_p_BTAssemblyFeatureDisplayDataPtr(graphicsJNI.BTGLWindow_getMate(swigCPtr, this, mateId), true);
  }

  public StringVector getMateOccurrenceIds(String mateId) {
    return new StringVector(graphicsJNI.BTGLWindow_getMateOccurrenceIds(swigCPtr, this, mateId), true);
  }

  /**
   * isSimpleMate and isMateGroup are separate native queries; the Java side does not make them
   * mutually exclusive.
   */
  public boolean isSimpleMate(String mateId) {
    return graphicsJNI.BTGLWindow_isSimpleMate(swigCPtr, this, mateId);
  }

  public boolean isMateGroup(String mateId) {
    return graphicsJNI.BTGLWindow_isMateGroup(swigCPtr, this, mateId);
  }

  public void setFeatureName(String deterministicId, String featureName) {
    graphicsJNI.BTGLWindow_setFeatureName(swigCPtr, this, deterministicId, featureName);
  }

  /**
   * The map is passed by address and wrapper; Java neither copies nor keeps it.
   */
  public void setBodyIdToChildFeatureId(BTGLStringMapString map) {
    graphicsJNI.BTGLWindow_setBodyIdToChildFeatureId(swigCPtr, this, BTGLStringMapString.getCPtr(map), map);
  }

  public void showFeature(String id) {
    graphicsJNI.BTGLWindow_showFeature(swigCPtr, this, id);
  }

  public void hideFeature(String id) {
    graphicsJNI.BTGLWindow_hideFeature(swigCPtr, this, id);
  }

  /**
   * A boolean query that showFeature and hideFeature do not consult on the Java side before their
   * calls.
   */
  public boolean featureSupportsShowHide(String id) {
    return graphicsJNI.BTGLWindow_featureSupportsShowHide(swigCPtr, this, id);
  }

  /**
   * The one-argument showPart uses a separate native entry, so the isolateElement value it implies
   * is set natively.
   */
  public void showPart(String id, boolean isolateElement) {
    graphicsJNI.BTGLWindow_showPart__SWIG_0(swigCPtr, this, id, isolateElement);
  }

  public void showPart(String id) {
    graphicsJNI.BTGLWindow_showPart__SWIG_1(swigCPtr, this, id);
  }

  public void hidePart(String id) {
    graphicsJNI.BTGLWindow_hidePart(swigCPtr, this, id);
  }

  /**
   * hideElement takes no id and acts on whatever element the native window treats as current.
   */
  public void hideElement() {
    graphicsJNI.BTGLWindow_hideElement(swigCPtr, this);
  }

  public void showOccurrence(String id) {
    graphicsJNI.BTGLWindow_showOccurrence(swigCPtr, this, id);
  }

  public void hideOccurrence(String id) {
    graphicsJNI.BTGLWindow_hideOccurrence(swigCPtr, this, id);
  }

  public void showMateConnector(String id) {
    graphicsJNI.BTGLWindow_showMateConnector(swigCPtr, this, id);
  }

  public void hideMateConnector(String id) {
    graphicsJNI.BTGLWindow_hideMateConnector(swigCPtr, this, id);
  }

  public void showAllMateConnectors() {
    graphicsJNI.BTGLWindow_showAllMateConnectors(swigCPtr, this);
  }

  public void hideAllMateConnectors() {
    graphicsJNI.BTGLWindow_hideAllMateConnectors(swigCPtr, this);
  }

  public void showAssemblyOrigin() {
    graphicsJNI.BTGLWindow_showAssemblyOrigin(swigCPtr, this);
  }

  public void hideAssemblyOrigin() {
    graphicsJNI.BTGLWindow_hideAssemblyOrigin(swigCPtr, this);
  }

  /**
   * Three enums cross as integers via swigValue; a null for any of them throws
   * NullPointerException before native code runs.
   */
  public void processHighlight(BTGLHighlight.Action action, BTGLHighlight.Level level, BTGLHighlight.Type type, String partId) {
    graphicsJNI.BTGLWindow_processHighlight(swigCPtr, this, action.swigValue(), level.swigValue(), type.swigValue(), partId);
  }

  /**
   * The inference is named by two strings here, sketchIndex and inferenceIndex, rather than an
   * address.
   */
  public void processInferenceHighlight(BTGLHighlight.Action action, String sketchIndex, String inferenceIndex) {
    graphicsJNI.BTGLWindow_processInferenceHighlight(swigCPtr, this, action.swigValue(), sketchIndex, inferenceIndex);
  }

  public void showInferenceIndicators(String sketchId, String inferenceId, BTGLVector2f screenPos) {
    graphicsJNI.BTGLWindow_showInferenceIndicators(swigCPtr, this, sketchId, inferenceId, BTGLVector2f.getCPtr(screenPos), screenPos);
  }

  public void hideInferenceIndicators(String sketchId, String inferenceId) {
    graphicsJNI.BTGLWindow_hideInferenceIndicators(swigCPtr, this, sketchId, inferenceId);
  }

  /**
   * The byte array and size go across separately; size is not derived from bytes.length, so the
   * caller supplies the count to process. The summary is wrapped as owned.
   */
  public BTGLServerMessageSummary processServerMessage(byte[] bytes, long size) {
    return new BTGLServerMessageSummary(graphicsJNI.BTGLWindow_processServerMessage__SWIG_0(swigCPtr, this, bytes, size), true);
  }

  /**
   * The display-data overloads pass only the data's address, not its wrapper, and each returns an
   * owned summary.
   */
  public BTGLServerMessageSummary processServerMessage(SWIGTYPE_p_BTPartStudioDisplayData displayData) {
    return new BTGLServerMessageSummary(graphicsJNI.BTGLWindow_processServerMessage__SWIG_1(swigCPtr, this, SWIGTYPE_p_BTPartStudioDisplayData.getCPtr(displayData)), true);
  }

  public BTGLServerMessageSummary processServerMessage(SWIGTYPE_p_BTRootAssemblyDisplayData displayData) {
    return new BTGLServerMessageSummary(graphicsJNI.BTGLWindow_processServerMessage__SWIG_2(swigCPtr, this, SWIGTYPE_p_BTRootAssemblyDisplayData.getCPtr(displayData)), true);
  }

  /**
   * Uses the same bytes-plus-size form as processServerMessage; removeDebugEntities clears them
   * all without ids.
   */
  public void addDebugEntity(byte[] bytes, long size) {
    graphicsJNI.BTGLWindow_addDebugEntity(swigCPtr, this, bytes, size);
  }

  public void removeDebugEntities() {
    graphicsJNI.BTGLWindow_removeDebugEntities(swigCPtr, this);
  }

  /**
   * The String comes back directly from the native call, and the two-argument form omits elementId
   * through a separate entry point.
   */
  public String getUpdatedDeterministicId(String elementId, String originalNodeId, String nodeId) {
    return graphicsJNI.BTGLWindow_getUpdatedDeterministicId__SWIG_0(swigCPtr, this, elementId, originalNodeId, nodeId);
  }

  public String getUpdatedDeterministicId(String originalNodeId, String nodeId) {
    return graphicsJNI.BTGLWindow_getUpdatedDeterministicId__SWIG_1(swigCPtr, this, originalNodeId, nodeId);
  }

  /**
   * The Java side keeps no mapping; commit acts only on native state built by earlier
   * getUpdatedDeterministicId calls.
   */
  public void commitDeterministicIdMapping() {
    graphicsJNI.BTGLWindow_commitDeterministicIdMapping(swigCPtr, this);
  }

  /**
   * Returns a Java byte array produced by the native call, with no wrapper or ownership flag
   * involved.
   */
  public byte[] getBTUiDocumentClientCacheState() {
    return graphicsJNI.BTGLWindow_getBTUiDocumentClientCacheState(swigCPtr, this);
  }

  /**
   * Both overloads return owned properties; one takes an element id wrapper, the other its string
   * form.
   */
  public BTGLPartProperties getPartProperties(String partId, BTGLElementId elementId) {
    return new BTGLPartProperties(graphicsJNI.BTGLWindow_getPartProperties__SWIG_0(swigCPtr, this, partId, BTGLElementId.getCPtr(elementId), elementId), true);
  }

  public BTGLPartProperties getPartProperties(String partId, String elementIdString) {
    return new BTGLPartProperties(graphicsJNI.BTGLWindow_getPartProperties__SWIG_1(swigCPtr, this, partId, elementIdString), true);
  }

  /**
   * Three entry points; the shorter overloads drop recurse, then getProperties, and each form is
   * handled by its own native call.
   */
  public BTGLPartPropertiesPtrVector getAllPartProperties(BTGLElementId elementId, boolean getProperties, boolean recurse) {
    return new BTGLPartPropertiesPtrVector(graphicsJNI.BTGLWindow_getAllPartProperties__SWIG_0(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId, getProperties, recurse), true);
  }

  public BTGLPartPropertiesPtrVector getAllPartProperties(BTGLElementId elementId, boolean getProperties) {
    return new BTGLPartPropertiesPtrVector(graphicsJNI.BTGLWindow_getAllPartProperties__SWIG_1(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId, getProperties), true);
  }

  public BTGLPartPropertiesPtrVector getAllPartProperties(BTGLElementId elementId) {
    return new BTGLPartPropertiesPtrVector(graphicsJNI.BTGLWindow_getAllPartProperties__SWIG_2(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId), true);
  }

  /**
   * Returns nothing, so any result is written into exportData, which is passed by address only.
   */
  public void getFaceDecalInformation(String rootAssemblyId, BTGLElementId elementId, SWIGTYPE_p_std__vectorT_BTGLDecalExport_t exportData) {
    graphicsJNI.BTGLWindow_getFaceDecalInformation(swigCPtr, this, rootAssemblyId, BTGLElementId.getCPtr(elementId), elementId, SWIGTYPE_p_std__vectorT_BTGLDecalExport_t.getCPtr(exportData));
  }

  /**
   * Color goes by address, opacity as a float; Java does not range-check opacity.
   */
  public void setPartPropertiesOverride(BTGLVector3f color, float opacity, String rootAssemblyId, BTGLElementId elementId) {
    graphicsJNI.BTGLWindow_setPartPropertiesOverride(swigCPtr, this, BTGLVector3f.getCPtr(color), color, opacity, rootAssemblyId, BTGLElementId.getCPtr(elementId), elementId);
  }

  public void removePartPropertiesOverride(boolean allParts, String rootAssemblyId, BTGLElementId elementId) {
    graphicsJNI.BTGLWindow_removePartPropertiesOverride(swigCPtr, this, allParts, rootAssemblyId, BTGLElementId.getCPtr(elementId), elementId);
  }

  public String getPartName(String occurrenceId, BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getPartName(swigCPtr, this, occurrenceId, BTGLElementId.getCPtr(elementId), elementId);
  }

  /**
   * The color is wrapped with ownership false, so deleting it does not free native memory, unlike
   * the owned color from getAppearanceColor.
   */
  public BTGLVector3f getPartColor(String occurrenceId, BTGLElementId elementId) {
    return new BTGLVector3f(graphicsJNI.BTGLWindow_getPartColor(swigCPtr, this, occurrenceId, BTGLElementId.getCPtr(elementId), elementId), false);
  }

  public float getPartOpacity(String occurrenceId, BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getPartOpacity(swigCPtr, this, occurrenceId, BTGLElementId.getCPtr(elementId), elementId);
  }

  /**
   * setDimension passes a whole dimension object; setDimensionPosition names one by id and sends a
   * 2D position.
   */
  public void setDimension(BTGLDimension dimension) {
    graphicsJNI.BTGLWindow_setDimension(swigCPtr, this, BTGLDimension.getCPtr(dimension), dimension);
  }

  public void setDimensionPosition(String dimensionId, BTGLVector2f positionRequest) {
    graphicsJNI.BTGLWindow_setDimensionPosition(swigCPtr, this, dimensionId, BTGLVector2f.getCPtr(positionRequest), positionRequest);
  }

  /**
   * The set of unused studios is sent by address only, with no wrapper.
   */
  public void removeUnusedStudios(SWIGTYPE_p_std__unordered_setT_BTGLElementId_t unusedStudios) {
    graphicsJNI.BTGLWindow_removeUnusedStudios(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_BTGLElementId_t.getCPtr(unusedStudios));
  }

  /**
   * Owned element id; by contrast getActiveElementId returns a non-owning one.
   */
  public BTGLElementId getPreviewStudioId(String nodeId) {
    return new BTGLElementId(graphicsJNI.BTGLWindow_getPreviewStudioId(swigCPtr, this, nodeId), true);
  }

  public boolean isPreview(BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_isPreview(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId);
  }

  public boolean isDisplayingPreview() {
    return graphicsJNI.BTGLWindow_isDisplayingPreview(swigCPtr, this);
  }

  /**
   * The connector is sent as address plus wrapper; removeTemporaryMateConnectors later takes no
   * ids.
   */
  public void addMateConnector(BTGLMateConnector mateConnector) {
    graphicsJNI.BTGLWindow_addMateConnector(swigCPtr, this, BTGLMateConnector.getCPtr(mateConnector), mateConnector);
  }

  public void removeTemporaryMateConnectors() {
    graphicsJNI.BTGLWindow_removeTemporaryMateConnectors(swigCPtr, this);
  }

  public boolean isDisplayingAssembly() {
    return graphicsJNI.BTGLWindow_isDisplayingAssembly(swigCPtr, this);
  }

  public void setActiveElement(BTGLElementId elementId) {
    graphicsJNI.BTGLWindow_setActiveElement(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId);
  }

  /**
   * Wrapped with ownership false, so this id is a view into the native window's active element and
   * is never freed through the wrapper.
   */
  public BTGLElementId getActiveElementId() {
    return new BTGLElementId(graphicsJNI.BTGLWindow_getActiveElementId(swigCPtr, this), false);
  }

  public void updateScene() {
    graphicsJNI.BTGLWindow_updateScene(swigCPtr, this);
  }

  public void clearActiveElement() {
    graphicsJNI.BTGLWindow_clearActiveElement(swigCPtr, this);
  }

  public void hidePreview(String nodeId) {
    graphicsJNI.BTGLWindow_hidePreview(swigCPtr, this, nodeId);
  }

  /**
   * Preview opacity and environment light intensity floats are forwarded unchanged, without
   * clamping.
   */
  public void setPreviewOpacity(float value) {
    graphicsJNI.BTGLWindow_setPreviewOpacity(swigCPtr, this, value);
  }

  public void setEnvironmentLightIntensity(float value) {
    graphicsJNI.BTGLWindow_setEnvironmentLightIntensity(swigCPtr, this, value);
  }

  /**
   * Manipulators are keyed by a string id, which the drag, snap, tap, value, transform and clear
   * calls below take again. Positions and directions go by address.
   */
  public void addLinear1DManipulator(String manipulatorId, BTGLVector3f worldPosition, BTGLVector3f worldDirection, float range, boolean isDiscrete, boolean viewIndependent) {
    graphicsJNI.BTGLWindow_addLinear1DManipulator(swigCPtr, this, manipulatorId, BTGLVector3f.getCPtr(worldPosition), worldPosition, BTGLVector3f.getCPtr(worldDirection), worldDirection, range, isDiscrete, viewIndependent);
  }

  /**
   * The second direction and rangeTwo pair with the first direction and range, in that argument
   * order.
   */
  public void addLinear2DManipulator(String manipulatorId, BTGLVector3f worldPosition, BTGLVector3f worldDirection, BTGLVector3f worldDirectionTwo, float range, float rangeTwo) {
    graphicsJNI.BTGLWindow_addLinear2DManipulator(swigCPtr, this, manipulatorId, BTGLVector3f.getCPtr(worldPosition), worldPosition, BTGLVector3f.getCPtr(worldDirection), worldDirection, BTGLVector3f.getCPtr(worldDirectionTwo), worldDirectionTwo, range, rangeTwo);
  }

  /**
   * Angles and limits are plain floats; the local flag is the one extra argument beyond the simple
   * angular form.
   */
  public void addAngularManipulator(String manipulatorId, BTGLVector3f worldPosition, BTGLVector3f worldDirection, BTGLVector3f sideDirection, float angle, float start, float end, boolean local) {
    graphicsJNI.BTGLWindow_addAngularManipulator(swigCPtr, this, manipulatorId, BTGLVector3f.getCPtr(worldPosition), worldPosition, BTGLVector3f.getCPtr(worldDirection), worldDirection, BTGLVector3f.getCPtr(sideDirection), sideDirection, angle, start, end, local);
  }

  public void addSimpleAngularManipulator(String manipulatorId, BTGLVector3f worldPosition, BTGLVector3f worldDirection, BTGLVector3f sideDirection, float angle, float start, float end) {
    graphicsJNI.BTGLWindow_addSimpleAngularManipulator(swigCPtr, this, manipulatorId, BTGLVector3f.getCPtr(worldPosition), worldPosition, BTGLVector3f.getCPtr(worldDirection), worldDirection, BTGLVector3f.getCPtr(sideDirection), sideDirection, angle, start, end);
  }

  public void addFlipManipulator(String manipulatorId, BTGLVector3f worldPosition, BTGLVector3f worldDirection, boolean specialFlipSide, boolean viewIndependent) {
    graphicsJNI.BTGLWindow_addFlipManipulator(swigCPtr, this, manipulatorId, BTGLVector3f.getCPtr(worldPosition), worldPosition, BTGLVector3f.getCPtr(worldDirection), worldDirection, specialFlipSide, viewIndependent);
  }

  public void addTriadManipulator(String id, BTGLVector3f position, BTGLVector3f axis) {
    graphicsJNI.BTGLWindow_addTriadManipulator__SWIG_0(swigCPtr, this, id, BTGLVector3f.getCPtr(position), position, BTGLVector3f.getCPtr(axis), axis);
  }

  /**
   * The screen-point and id-only triad overloads return a boolean from native code, while the
   * position-and-axis form returns nothing.
   */
  public boolean addTriadManipulator(String id, BTGLVector2f screen_point) {
    return graphicsJNI.BTGLWindow_addTriadManipulator__SWIG_1(swigCPtr, this, id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  public boolean addTriadManipulator(String id) {
    return graphicsJNI.BTGLWindow_addTriadManipulator__SWIG_2(swigCPtr, this, id);
  }

  /**
   * Three rigid manipulator overloads, each a separate native entry; the sketch form takes a
   * screen point.
   */
  public void addRigidManipulator(String id, String sketchId, BTGLVector2f screen_point) {
    graphicsJNI.BTGLWindow_addRigidManipulator__SWIG_0(swigCPtr, this, id, sketchId, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  public void addRigidManipulator(String id, String partId) {
    graphicsJNI.BTGLWindow_addRigidManipulator__SWIG_1(swigCPtr, this, id, partId);
  }

  public void addRigidManipulator(String id, String partId, String tessellatedEntityIdOnly) {
    graphicsJNI.BTGLWindow_addRigidManipulator__SWIG_2(swigCPtr, this, id, partId, tessellatedEntityIdOnly);
  }

  public void addRigidManipulator2D(String id, BTGLMatrix4d initialSketch) {
    graphicsJNI.BTGLWindow_addRigidManipulator2D(swigCPtr, this, id, BTGLMatrix4d.getCPtr(initialSketch), initialSketch);
  }

  /**
   * selectedIndex is an int forwarded unchecked against the size of worldPositions.
   */
  public void addPointsManipulator(String id, BTGLVector3fVector worldPositions, int selectedIndex) {
    graphicsJNI.BTGLWindow_addPointsManipulator(swigCPtr, this, id, BTGLVector3fVector.getCPtr(worldPositions), worldPositions, selectedIndex);
  }

  /**
   * Selected and hidden indices are native int vectors; Java does not check that they fall within
   * worldPositions.
   */
  public void addTogglePointsManipulator(String id, BTGLVector3fVector worldPositions, IntVector selectedIndices, IntVector hiddenIndices) {
    graphicsJNI.BTGLWindow_addTogglePointsManipulator(swigCPtr, this, id, BTGLVector3fVector.getCPtr(worldPositions), worldPositions, IntVector.getCPtr(selectedIndices), selectedIndices, IntVector.getCPtr(hiddenIndices), hiddenIndices);
  }

  /**
   * Begin, drag and end share only the manipulator id; Java keeps no drag state, so the sequence
   * is tracked natively.
   */
  public void beginDraggingManipulator(String id, BTGLVector2f screen_point) {
    graphicsJNI.BTGLWindow_beginDraggingManipulator(swigCPtr, this, id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  public void dragManipulator(String id, BTGLVector2f screen_point) {
    graphicsJNI.BTGLWindow_dragManipulator(swigCPtr, this, id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  /**
   * The screen-point snap returns a boolean and the sketch-id snap returns nothing; each uses its
   * own native entry.
   */
  public boolean snapManipulator(String id, BTGLVector2f screen_point) {
    return graphicsJNI.BTGLWindow_snapManipulator__SWIG_0(swigCPtr, this, id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  public void snapManipulator(String id, String sketchId) {
    graphicsJNI.BTGLWindow_snapManipulator__SWIG_1(swigCPtr, this, id, sketchId);
  }

  public void endDraggingManipulator(String id) {
    graphicsJNI.BTGLWindow_endDraggingManipulator(swigCPtr, this, id);
  }

  public void tapManipulator(String id, BTGLVector2f screen_point) {
    graphicsJNI.BTGLWindow_tapManipulator(swigCPtr, this, id, BTGLVector2f.getCPtr(screen_point), screen_point);
  }

  /**
   * The value comes back as an owned DoubleVector, freed with its wrapper.
   */
  public DoubleVector getManipulatorValue(String id) {
    return new DoubleVector(graphicsJNI.BTGLWindow_getManipulatorValue(swigCPtr, this, id), true);
  }

  public BTGLMatrix4d getManipulatorAbsoluteTransform(String id) {
    return new BTGLMatrix4d(graphicsJNI.BTGLWindow_getManipulatorAbsoluteTransform(swigCPtr, this, id), true);
  }

  /**
   * Manipulators whose ids are in the set are kept; a null set reaches native code as address 0.
   */
  public void clearManipulators(StringSet preserveManipulatorIds) {
    graphicsJNI.BTGLWindow_clearManipulators(swigCPtr, this, StringSet.getCPtr(preserveManipulatorIds), preserveManipulatorIds);
  }

  public void showMeasurements(BTGLMeasurementVector measurements) {
    graphicsJNI.BTGLWindow_showMeasurements(swigCPtr, this, BTGLMeasurementVector.getCPtr(measurements), measurements);
  }

  /**
   * The style enum becomes an int, so a null style throws NullPointerException in Java.
   */
  public void showPointer(BTGLVector2f screenPos, BTGLPointerStyle style) {
    graphicsJNI.BTGLWindow_showPointer(swigCPtr, this, BTGLVector2f.getCPtr(screenPos), screenPos, style.swigValue());
  }

  /**
   * Only the shared pointer's address is sent, not its wrapper; removeUiElement later takes the
   * same id.
   */
  public void addUiElement(String id, SWIGTYPE_p_std__shared_ptrT_BTGLUiElement_t uiElement) {
    graphicsJNI.BTGLWindow_addUiElement(swigCPtr, this, id, SWIGTYPE_p_std__shared_ptrT_BTGLUiElement_t.getCPtr(uiElement));
  }

  public void addXrUiElement(String id, SWIGTYPE_p_std__shared_ptrT_BTGLUiElement_t uiElement) {
    graphicsJNI.BTGLWindow_addXrUiElement(swigCPtr, this, id, SWIGTYPE_p_std__shared_ptrT_BTGLUiElement_t.getCPtr(uiElement));
  }

  public void removeUiElement(String id) {
    graphicsJNI.BTGLWindow_removeUiElement(swigCPtr, this, id);
  }

  /**
   * The XR view goes by address only, while removal takes a string id.
   */
  public void addXrView(SWIGTYPE_p_BTGLXrUiViewPtr xrView) {
    graphicsJNI.BTGLWindow_addXrView(swigCPtr, this, SWIGTYPE_p_BTGLXrUiViewPtr.getCPtr(xrView));
  }

  public void removeXrView(String id) {
    graphicsJNI.BTGLWindow_removeXrView(swigCPtr, this, id);
  }

  /**
   * Non-owning map wrapper: it views the window's XR views and frees nothing on delete.
   */
  public SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t getXrViews() {
    return new SWIGTYPE_p_BTGLStringMapT_BTGLXrUiViewPtr_t(graphicsJNI.BTGLWindow_getXrViews(swigCPtr, this), false);
  }

  public void hidePointer() {
    graphicsJNI.BTGLWindow_hidePointer(swigCPtr, this);
  }

  /**
   * Always returns an owned pick, with no null case; radius and pick_tess_body are forwarded
   * unchanged.
   */
  public BTGLPick getPickAt(BTGLVector2f point, float radius, boolean pick_tess_body, BTGLAllowedSelection allowed_selection) {
    return new BTGLPick(graphicsJNI.BTGLWindow_getPickAt(swigCPtr, this, BTGLVector2f.getCPtr(point), point, radius, pick_tess_body, BTGLAllowedSelection.getCPtr(allowed_selection), allowed_selection), true);
  }

  /**
   * showBoxSelect draws the box and boxSelect returns the selected ids; both send the mode as an
   * enum integer, so null throws.
   */
  public void showBoxSelect(BTGLVector2f startPos, BTGLVector2f secondPos, BTGLSettings.BoxSelectMode boxSelectMode, boolean isAdditive, BTGLVector2f cursorPos) {
    graphicsJNI.BTGLWindow_showBoxSelect(swigCPtr, this, BTGLVector2f.getCPtr(startPos), startPos, BTGLVector2f.getCPtr(secondPos), secondPos, boxSelectMode.swigValue(), isAdditive, BTGLVector2f.getCPtr(cursorPos), cursorPos);
  }

  public void hideBoxSelect() {
    graphicsJNI.BTGLWindow_hideBoxSelect(swigCPtr, this);
  }

  public StringVector boxSelect(BTGLVector2f startPos, BTGLVector2f secondPos, BTGLSettings.BoxSelectMode boxSelectMode, BTGLAllowedSelection allowedSelection) {
    return new StringVector(graphicsJNI.BTGLWindow_boxSelect(swigCPtr, this, BTGLVector2f.getCPtr(startPos), startPos, BTGLVector2f.getCPtr(secondPos), secondPos, boxSelectMode.swigValue(), BTGLAllowedSelection.getCPtr(allowedSelection), allowedSelection), true);
  }

  /**
   * maxResults is forwarded as given; the count comes back as a long.
   */
  public long boxSelectApproximateCount(BTGLVector2f corner1, BTGLVector2f corner2, long maxResults) {
    return graphicsJNI.BTGLWindow_boxSelectApproximateCount(swigCPtr, this, BTGLVector2f.getCPtr(corner1), corner1, BTGLVector2f.getCPtr(corner2), corner2, maxResults);
  }

  /**
   * Unpickable occurrences are added by id list and cleared all at once.
   */
  public void addUnpickableOccurrences(StringVector occurrenceIds) {
    graphicsJNI.BTGLWindow_addUnpickableOccurrences(swigCPtr, this, StringVector.getCPtr(occurrenceIds), occurrenceIds);
  }

  public void clearUnpickableOccurrences() {
    graphicsJNI.BTGLWindow_clearUnpickableOccurrences(swigCPtr, this);
  }

  /**
   * Each of these collection getters wraps the native vector as owned, freed with the wrapper.
   */
  public SWIGTYPE_p_std__vectorT_BTGLPick_t getFullScreenPicks(BTGLAllowedSelection allowed_selection) {
    return new SWIGTYPE_p_std__vectorT_BTGLPick_t(graphicsJNI.BTGLWindow_getFullScreenPicks(swigCPtr, this, BTGLAllowedSelection.getCPtr(allowed_selection), allowed_selection), true);
  }

  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLEntity_t_t getVisibleEntities(BTGLAllowedSelection allowed_selection) {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLEntity_t_t(graphicsJNI.BTGLWindow_getVisibleEntities(swigCPtr, this, BTGLAllowedSelection.getCPtr(allowed_selection), allowed_selection), true);
  }

  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t getVisibleOccurrences(BTGLAllowedSelection allowed_selection) {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLOccurrence_t_t(graphicsJNI.BTGLWindow_getVisibleOccurrences(swigCPtr, this, BTGLAllowedSelection.getCPtr(allowed_selection), allowed_selection), true);
  }

  /**
   * Four request getters, split by part studio or assembly and by tessellate or unload, each
   * return an owned vector.
   */
  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t getPartStudioBodiesToRequestTessellationFor() {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t(graphicsJNI.BTGLWindow_getPartStudioBodiesToRequestTessellationFor(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t getAssemblyBodiesToRequestTessellationFor() {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t(graphicsJNI.BTGLWindow_getAssemblyBodiesToRequestTessellationFor(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t getAssemblyBodiesToUnload() {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t(graphicsJNI.BTGLWindow_getAssemblyBodiesToUnload(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t getPartStudioBodiesToUnload() {
    return new SWIGTYPE_p_std__vectorT_std__shared_ptrT_BTGLBodyRequest_t_t(graphicsJNI.BTGLWindow_getPartStudioBodiesToUnload(swigCPtr, this), true);
  }

  /**
   * Two entry points; the no-argument draw leaves fetchFrameResources to the native side.
   */
  public void draw(boolean fetchFrameResources) {
    graphicsJNI.BTGLWindow_draw__SWIG_0(swigCPtr, this, fetchFrameResources);
  }

  public void draw() {
    graphicsJNI.BTGLWindow_draw__SWIG_1(swigCPtr, this);
  }

  /**
   * Three floats in the order scale, line width, opacity, forwarded unchecked.
   */
  public void setViewManipulatorParameters(float screenSpaceScale, float lineWidth, float opacity) {
    graphicsJNI.BTGLWindow_setViewManipulatorParameters(swigCPtr, this, screenSpaceScale, lineWidth, opacity);
  }

  /**
   * The screen location is a new owned 2D vector.
   */
  public BTGLVector2f entityScreenLocation(String id) {
    return new BTGLVector2f(graphicsJNI.BTGLWindow_entityScreenLocation(swigCPtr, this, id), true);
  }

  /**
   * One overload takes the element id as a string, the other as a BTGLElementId; both return owned
   * boxes.
   */
  public SWIGTYPE_p_BTGLBoundingBox partBoundingBox(String partId, String elementId) {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_partBoundingBox__SWIG_0(swigCPtr, this, partId, elementId), true);
  }

  public SWIGTYPE_p_BTGLBoundingBox partBoundingBox(String partId, BTGLElementId elementId) {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_partBoundingBox__SWIG_1(swigCPtr, this, partId, BTGLElementId.getCPtr(elementId), elementId), true);
  }

  /**
   * Output first: meshes is filled by native code, and it is passed by address only.
   */
  public void getMeshesForPart(SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t meshes, String partId, BTGLElementId elementId) {
    graphicsJNI.BTGLWindow_getMeshesForPart(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__pairT_std__string_BTGLMeshPtr_t_t.getCPtr(meshes), partId, BTGLElementId.getCPtr(elementId), elementId);
  }

  public SWIGTYPE_p_BTGLBoundingBox assemblyBoundingBox(String assemblyId) {
    return new SWIGTYPE_p_BTGLBoundingBox(graphicsJNI.BTGLWindow_assemblyBoundingBox(swigCPtr, this, assemblyId), true);
  }

  public BTGLVector3f getEntityCentroid(String occurrenceId, String persistentId) {
    return new BTGLVector3f(graphicsJNI.BTGLWindow_getEntityCentroid(swigCPtr, this, occurrenceId, persistentId), true);
  }

  /**
   * Vectors go by address plus wrapper; totalRotation is a plain float and the result is a new
   * owned vector.
   */
  public BTGLVector3f rotateDirection(BTGLVector3f initialDirection, float totalRotation, BTGLVector3f axis, BTGLVector3f axisOrigin) {
    return new BTGLVector3f(graphicsJNI.BTGLWindow_rotateDirection(swigCPtr, this, BTGLVector3f.getCPtr(initialDirection), initialDirection, totalRotation, BTGLVector3f.getCPtr(axis), axis, BTGLVector3f.getCPtr(axisOrigin), axisOrigin), true);
  }

  /**
   * The pixel maps are owned wrappers around native maps of string to lists of unsigned int pairs.
   */
  public SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t getEntityPixelMap(BTGLAllowedSelection allowedSelection, StringVector subOccurrences) {
    return new SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t(graphicsJNI.BTGLWindow_getEntityPixelMap(swigCPtr, this, BTGLAllowedSelection.getCPtr(allowedSelection), allowedSelection, StringVector.getCPtr(subOccurrences), subOccurrences), true);
  }

  public SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t getOccurrencePixelMap(BTGLAllowedSelection allowedSelection) {
    return new SWIGTYPE_p_BTGLStringMapT_std__vectorT_std__pairT_unsigned_int_unsigned_int_t_t_t(graphicsJNI.BTGLWindow_getOccurrencePixelMap(swigCPtr, this, BTGLAllowedSelection.getCPtr(allowedSelection), allowedSelection), true);
  }

  /**
   * Isolation sets are sent by address; the getters below return owned sets read back from native
   * code.
   */
  public void setIsolatedOccurrences(StringSet isolatedOccurrences) {
    graphicsJNI.BTGLWindow_setIsolatedOccurrences(swigCPtr, this, StringSet.getCPtr(isolatedOccurrences), isolatedOccurrences);
  }

  public void setIsolatedParts(StringSet isolatedParts) {
    graphicsJNI.BTGLWindow_setIsolatedParts(swigCPtr, this, StringSet.getCPtr(isolatedParts), isolatedParts);
  }

  public StringSet getIsolatedOccurrences() {
    return new StringSet(graphicsJNI.BTGLWindow_getIsolatedOccurrences(swigCPtr, this), true);
  }

  public StringSet getIsolatedParts() {
    return new StringSet(graphicsJNI.BTGLWindow_getIsolatedParts(swigCPtr, this), true);
  }

  /**
   * Owned map; each call builds a new wrapper rather than reusing one.
   */
  public BTGLStringMapStringSet getMateConnectivityMap() {
    return new BTGLStringMapStringSet(graphicsJNI.BTGLWindow_getMateConnectivityMap(swigCPtr, this), true);
  }

  /**
   * Distances come back as an owned string-to-float map, one call for occurrences and one for
   * parts.
   */
  public BTGLStringMapFloat getDistanceFromOccurrences(StringSet occurrencesForDistance) {
    return new BTGLStringMapFloat(graphicsJNI.BTGLWindow_getDistanceFromOccurrences(swigCPtr, this, StringSet.getCPtr(occurrencesForDistance), occurrencesForDistance), true);
  }

  public BTGLStringMapFloat getDistanceFromParts(StringSet partsForDistance) {
    return new BTGLStringMapFloat(graphicsJNI.BTGLWindow_getDistanceFromParts(swigCPtr, this, StringSet.getCPtr(partsForDistance), partsForDistance), true);
  }

  /**
   * Active in-context data is an owned single object; the all-contexts form returns an owned
   * vector.
   */
  public BTGLInContextInformation getActiveInContextInformation() {
    return new BTGLInContextInformation(graphicsJNI.BTGLWindow_getActiveInContextInformation(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t getAllInContextsInformation() {
    return new SWIGTYPE_p_std__vectorT_BTGLInContextInformation_t(graphicsJNI.BTGLWindow_getAllInContextsInformation(swigCPtr, this), true);
  }

  public BTGLElementId getInContextAssemblyId() {
    return new BTGLElementId(graphicsJNI.BTGLWindow_getInContextAssemblyId(swigCPtr, this), true);
  }

  public StringVector getInContextOccurrencesToExclude() {
    return new StringVector(graphicsJNI.BTGLWindow_getInContextOccurrencesToExclude(swigCPtr, this), true);
  }

  /**
   * degrees is an int forwarded unchanged.
   */
  public void rotateCameraForFpsTest(int degrees) {
    graphicsJNI.BTGLWindow_rotateCameraForFpsTest(swigCPtr, this, degrees);
  }

  /**
   * Scene and XR poses are separate matrices, each sent as address plus wrapper.
   */
  public void setScenePose(BTGLMatrix4f scenePose) {
    graphicsJNI.BTGLWindow_setScenePose(swigCPtr, this, BTGLMatrix4f.getCPtr(scenePose), scenePose);
  }

  public void setXrPose(BTGLMatrix4f xrPose) {
    graphicsJNI.BTGLWindow_setXrPose(swigCPtr, this, BTGLMatrix4f.getCPtr(xrPose), xrPose);
  }

  /**
   * Non-owning: the map of occurrences is only viewed, and deleting the wrapper frees nothing.
   */
  public SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t getOccurrences() {
    return new SWIGTYPE_p_BTGLStringMapT_std__shared_ptrT_BTGLOccurrence_t_t(graphicsJNI.BTGLWindow_getOccurrences(swigCPtr, this), false);
  }

  public void showCenterOfMass(BTGLVector3f position) {
    graphicsJNI.BTGLWindow_showCenterOfMass(swigCPtr, this, BTGLVector3f.getCPtr(position), position);
  }

  public void hideCenterOfMass() {
    graphicsJNI.BTGLWindow_hideCenterOfMass(swigCPtr, this);
  }

  /**
   * The gesture id is a double, unlike the long and String ids elsewhere; position goes by
   * address.
   */
  public void setArGesturePose(double id, BTGLVector3f worldPosition) {
    graphicsJNI.BTGLWindow_setArGesturePose(swigCPtr, this, id, BTGLVector3f.getCPtr(worldPosition), worldPosition);
  }

  public void hideViewCube() {
    graphicsJNI.BTGLWindow_hideViewCube(swigCPtr, this);
  }

  public void showViewCube() {
    graphicsJNI.BTGLWindow_showViewCube(swigCPtr, this);
  }

  /**
   * deactiveExplode takes no arguments and acts only on native explode state.
   */
  public void deactiveExplode() {
    graphicsJNI.BTGLWindow_deactiveExplode(swigCPtr, this);
  }

  /**
   * Every map and vector is sent as address plus wrapper, with null mapping to address 0; the
   * boolean goes last.
   */
  public void activateExplodeViewWithInitalTransforms(String explodeViewId, BTGLStringMapBTGLMatrix4d transforms, String animationId, BTGLStringMapBTGLExplodeStepComputedDataVector styles, StringVector occurrencesInOrder, BTGLStringMapVectorPairStringVectorBTGLVector3d automaticOcurrenceExplodeSteps, BTGLStringMapPairStringBTGLVector3dVector translationsProvided, boolean keepNonExplodedOccurrencesVisible) {
    graphicsJNI.BTGLWindow_activateExplodeViewWithInitalTransforms(swigCPtr, this, explodeViewId, BTGLStringMapBTGLMatrix4d.getCPtr(transforms), transforms, animationId, BTGLStringMapBTGLExplodeStepComputedDataVector.getCPtr(styles), styles, StringVector.getCPtr(occurrencesInOrder), occurrencesInOrder, BTGLStringMapVectorPairStringVectorBTGLVector3d.getCPtr(automaticOcurrenceExplodeSteps), automaticOcurrenceExplodeSteps, BTGLStringMapPairStringBTGLVector3dVector.getCPtr(translationsProvided), translationsProvided, keepNonExplodedOccurrencesVisible);
  }

  /**
   * Builds an owned element id from two strings natively; Java does no parsing.
   */
  public BTGLElementId formStudioId(String elementId, String instanceId) {
    return new BTGLElementId(graphicsJNI.BTGLWindow_formStudioId(swigCPtr, this, elementId, instanceId), true);
  }

  /**
   * Appearance color is owned, opacity is a float and two-sidedness a boolean, all keyed by txId
   * and element id.
   */
  public BTGLVector3f getAppearanceColor(String txId, BTGLElementId elementId) {
    return new BTGLVector3f(graphicsJNI.BTGLWindow_getAppearanceColor(swigCPtr, this, txId, BTGLElementId.getCPtr(elementId), elementId), true);
  }

  public float getAppearanceOpacity(String txId, BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getAppearanceOpacity(swigCPtr, this, txId, BTGLElementId.getCPtr(elementId), elementId);
  }

  public boolean getMeshIsTwoSided(String txId, BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getMeshIsTwoSided(swigCPtr, this, txId, BTGLElementId.getCPtr(elementId), elementId);
  }

  /**
   * Returns null when native code yields address 0, otherwise an owned entity.
   */
  public BTGLEntity entityDataForMeshId(String txId, BTGLElementId elementId) {
    long cPtr = graphicsJNI.BTGLWindow_entityDataForMeshId(swigCPtr, this, txId, BTGLElementId.getCPtr(elementId), elementId);
    return (cPtr == 0) ? null : new BTGLEntity(cPtr, true);
  }

  /**
   * isAssemblyView and isPartStudioView are separate native queries; Java does not tie them
   * together.
   */
  public boolean isAssemblyView() {
    return graphicsJNI.BTGLWindow_isAssemblyView(swigCPtr, this);
  }

  public boolean isPartStudioView() {
    return graphicsJNI.BTGLWindow_isPartStudioView(swigCPtr, this);
  }

  public void showGroundIndicator() {
    graphicsJNI.BTGLWindow_showGroundIndicator(swigCPtr, this);
  }

  public void removeGroundIndicator() {
    graphicsJNI.BTGLWindow_removeGroundIndicator(swigCPtr, this);
  }

  /**
   * Non-owning string map: it views native appearance overrides and frees nothing on delete.
   */
  public SWIGTYPE_p_BTGLStringMapT_std__string_t getEntityAppearanceOverrides() {
    return new SWIGTYPE_p_BTGLStringMapT_std__string_t(graphicsJNI.BTGLWindow_getEntityAppearanceOverrides(swigCPtr, this), false);
  }

  /**
   * Both names come back as Java Strings straight from native code, keyed by the element id.
   */
  public String getContextName(BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getContextName(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId);
  }

  public String getContextElementName(BTGLElementId elementId) {
    return graphicsJNI.BTGLWindow_getContextElementName(swigCPtr, this, BTGLElementId.getCPtr(elementId), elementId);
  }

}
