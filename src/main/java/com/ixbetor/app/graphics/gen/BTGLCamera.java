/*
 * Wraps a native camera object held by address, forwarding every query and edit through static
 * graphicsJNI calls that take the address and the wrapper itself. The ownership flag decides
 * whether delete, run directly or from finalize, frees the native camera or only forgets its
 * address. Methods that return a new native object pick the ownership of the returned wrapper per
 * call, so some wrappers free their target and others only borrow it. The nested NamedViewData and
 * FollowViewData classes use the same address and ownership scheme for native records whose fields
 * are read and written through paired getters and setters.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLCamera {
  /**
   * Native address of the wrapped camera; 0 means no object, either because none was given or
   * because delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native camera; delete reads it and then
   * clears it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Allocates nothing: it only records the address and whether this wrapper will free it, so two
   * wrappers built with true on the same address would both try to free it.
   */
  protected BTGLCamera(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so a null Java argument reaches native code as 0 instead of
   * throwing here.
   */
  protected static long getCPtr(BTGLCamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code in the package take or hand off responsibility for freeing the native camera
   * without changing the address.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned camera that was never deleted
   * explicitly is still freed then.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so a second call, whether explicit or from
   * finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a later call cannot free the same address twice.
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLCamera(swigCPtr);
      }
      // Zeroed whether or not the camera was owned, so a borrowed wrapper drops its address
      // without freeing it.
      swigCPtr = 0;
    }
  }

  public boolean isOrthographic() {
    return graphicsJNI.BTGLCamera_isOrthographic(swigCPtr, this);
  }

  public boolean isPerspective() {
    return graphicsJNI.BTGLCamera_isPerspective(swigCPtr, this);
  }

  public BTGLCamera clone() {
    // The native copy is a new object, so the wrapper is built as its owner; an address of 0 comes
    // back as null.
    long cPtr = graphicsJNI.BTGLCamera_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLCamera(cPtr, true);
  }

  public BTGLCamera getOrthographicCamera() {
    // Same pattern as clone: a zero address yields null, otherwise the caller owns the returned
    // camera and must let delete or finalize free it.
    long cPtr = graphicsJNI.BTGLCamera_getOrthographicCamera(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLCamera(cPtr, true);
  }

  public BTGLCamera getPerspectiveCamera() {
    long cPtr = graphicsJNI.BTGLCamera_getPerspectiveCamera(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLCamera(cPtr, true);
  }

  public void interpolate(BTGLCamera from, float t, BTGLVector3f result) {
    // Returns nothing; the outcome is written into the native vector behind result, and a null
    // from or result is passed on as address 0.
    graphicsJNI.BTGLCamera_interpolate(swigCPtr, this, BTGLCamera.getCPtr(from), from, t, BTGLVector3f.getCPtr(result), result);
  }

  public long getWidth() {
    return graphicsJNI.BTGLCamera_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return graphicsJNI.BTGLCamera_getHeight(swigCPtr, this);
  }

  public BTGLVector3f getCenter() {
    // The returned vector is built with the ownership flag false, so deleting it never frees the
    // native data, unlike getViewDirection and the other direction getters, which pass true.
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getCenter(swigCPtr, this), false);
  }

  public BTGLVector3f getOrigin() {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getOrigin(swigCPtr, this), false);
  }

  public BTGLVector3f getViewDirection() {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getViewDirection(swigCPtr, this), true);
  }

  public BTGLVector3f getUpDirection() {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getUpDirection(swigCPtr, this), true);
  }

  public BTGLVector3f getRightDirection() {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getRightDirection(swigCPtr, this), true);
  }

  public BTGLCamera.FollowViewData getFollowViewData() {
    // The record wrapper is built as owner, so deleting or collecting it frees that native record.
    return new BTGLCamera.FollowViewData(graphicsJNI.BTGLCamera_getFollowViewData(swigCPtr, this), true);
  }

  public BTGLCamera.NamedViewData getNamedViewData() {
    return new BTGLCamera.NamedViewData(graphicsJNI.BTGLCamera_getNamedViewData(swigCPtr, this), true);
  }

  public BTGLVector3f getRayOrigin(BTGLVector2f position) {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getRayOrigin(swigCPtr, this, BTGLVector2f.getCPtr(position), position), true);
  }

  public BTGLVector3f getRayDirection(BTGLVector2f position) {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getRayDirection(swigCPtr, this, BTGLVector2f.getCPtr(position), position), true);
  }

  public BTGLVector2f getPixel(BTGLVector3f point) {
    return new BTGLVector2f(graphicsJNI.BTGLCamera_getPixel(swigCPtr, this, BTGLVector3f.getCPtr(point), point), true);
  }

  public BTGLVector3f getWorldPoint(BTGLVector2f position, float depth) {
    // The two getWorldPoint overloads go to separate native entries: this one takes a 2D position
    // plus an explicit depth.
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getWorldPoint__SWIG_0(swigCPtr, this, BTGLVector2f.getCPtr(position), position, depth), true);
  }

  public BTGLVector3f getWorldPoint(BTGLVector3f winPt) {
    // This overload takes a single 3D window point instead of a separate position and depth.
    return new BTGLVector3f(graphicsJNI.BTGLCamera_getWorldPoint__SWIG_1(swigCPtr, this, BTGLVector3f.getCPtr(winPt), winPt), true);
  }

  public float getUnitSize(BTGLVector3f location) {
    return graphicsJNI.BTGLCamera_getUnitSize(swigCPtr, this, BTGLVector3f.getCPtr(location), location);
  }

  public float getPixelSize(BTGLVector3f location) {
    return graphicsJNI.BTGLCamera_getPixelSize(swigCPtr, this, BTGLVector3f.getCPtr(location), location);
  }

  public SWIGTYPE_p_BTGLVector4f getViewport() {
    // The viewport comes back as an opaque pointer wrapper built with the ownership flag true.
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLCamera_getViewport(swigCPtr, this), true);
  }

  public BTGLMatrix4f getViewMatrix() {
    // All four matrix getters build their wrappers with the ownership flag false, whereas
    // getPickMatrix passes true.
    return new BTGLMatrix4f(graphicsJNI.BTGLCamera_getViewMatrix(swigCPtr, this), false);
  }

  public BTGLMatrix4f getViewInverseMatrix() {
    return new BTGLMatrix4f(graphicsJNI.BTGLCamera_getViewInverseMatrix(swigCPtr, this), false);
  }

  public BTGLMatrix4f getProjectionMatrix() {
    return new BTGLMatrix4f(graphicsJNI.BTGLCamera_getProjectionMatrix(swigCPtr, this), false);
  }

  public BTGLMatrix4f getProjectionInverseMatrix() {
    return new BTGLMatrix4f(graphicsJNI.BTGLCamera_getProjectionInverseMatrix(swigCPtr, this), false);
  }

  public SWIGTYPE_p_BTGLVector4f getPickportGl(SWIGTYPE_p_BTGLVector4f viewPort) {
    // The viewport argument is passed only as an address, with no Java object alongside, unlike
    // the vector and matrix arguments elsewhere.
    return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLCamera_getPickportGl(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(viewPort)), true);
  }

  public BTGLMatrix4f getPickMatrix(SWIGTYPE_p_BTGLVector4f viewPort) {
    return new BTGLMatrix4f(graphicsJNI.BTGLCamera_getPickMatrix(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(viewPort)), true);
  }

  public void setImageSize(long width, long height) {
    // Width and height are Java longs, matching the long values returned by getWidth and
    // getHeight.
    graphicsJNI.BTGLCamera_setImageSize(swigCPtr, this, width, height);
  }

  public void setFittingBounds(SWIGTYPE_p_BTGLBoundingSphere bounds) {
    graphicsJNI.BTGLCamera_setFittingBounds(swigCPtr, this, SWIGTYPE_p_BTGLBoundingSphere.getCPtr(bounds));
  }

  public void setClippingBounds(SWIGTYPE_p_BTGLBoundingSphere bounds) {
    graphicsJNI.BTGLCamera_setClippingBounds(swigCPtr, this, SWIGTYPE_p_BTGLBoundingSphere.getCPtr(bounds));
  }

  public float getNearPlaneDistance() {
    return graphicsJNI.BTGLCamera_getNearPlaneDistance(swigCPtr, this);
  }

  public void setView(BTGLView view) {
    // The enum is passed as its integer value, so a null view throws NullPointerException here
    // before any native call.
    graphicsJNI.BTGLCamera_setView(swigCPtr, this, view.swigValue());
  }

  public BTGLView getClosestDefaultView() {
    // The native integer is turned back into a BTGLView constant through swigToEnum.
    return BTGLView.swigToEnum(graphicsJNI.BTGLCamera_getClosestDefaultView(swigCPtr, this));
  }

  public void alignHorizontal(BTGLVector3f point) {
    graphicsJNI.BTGLCamera_alignHorizontal(swigCPtr, this, BTGLVector3f.getCPtr(point), point);
  }

  public void alignVertical(BTGLVector3f point) {
    graphicsJNI.BTGLCamera_alignVertical(swigCPtr, this, BTGLVector3f.getCPtr(point), point);
  }

  public void alignXY(BTGLVector3f point, BTGLVector3f targetPoint, boolean immediately) {
    // The immediately flag is handed to native code unchanged together with both point addresses.
    graphicsJNI.BTGLCamera_alignXY(swigCPtr, this, BTGLVector3f.getCPtr(point), point, BTGLVector3f.getCPtr(targetPoint), targetPoint, immediately);
  }

  public void transform(BTGLMatrix4f transform) {
    graphicsJNI.BTGLCamera_transform(swigCPtr, this, BTGLMatrix4f.getCPtr(transform), transform);
  }

  public void orbit(SWIGTYPE_p_BTGLQuaternion rotate, BTGLVector3f viewCenter) {
    graphicsJNI.BTGLCamera_orbit(swigCPtr, this, SWIGTYPE_p_BTGLQuaternion.getCPtr(rotate), BTGLVector3f.getCPtr(viewCenter), viewCenter);
  }

  public void translate(BTGLVector2f oldPoint, BTGLVector2f newPoint) {
    graphicsJNI.BTGLCamera_translate(swigCPtr, this, BTGLVector2f.getCPtr(oldPoint), oldPoint, BTGLVector2f.getCPtr(newPoint), newPoint);
  }

  public void zoom(float delta, BTGLVector2f zoomSpot) {
    graphicsJNI.BTGLCamera_zoom(swigCPtr, this, delta, BTGLVector2f.getCPtr(zoomSpot), zoomSpot);
  }

  public void slide(BTGLVector2f oldPoint, BTGLVector2f newPoint, BTGLVector2f a, BTGLVector2f b) {
    // The four-point overload of slide uses its own native entry.
    graphicsJNI.BTGLCamera_slide__SWIG_0(swigCPtr, this, BTGLVector2f.getCPtr(oldPoint), oldPoint, BTGLVector2f.getCPtr(newPoint), newPoint, BTGLVector2f.getCPtr(a), a, BTGLVector2f.getCPtr(b), b);
  }

  public void slide(BTGLVector2f oldPoint, BTGLVector2f newPoint, BTGLVector2f a, BTGLVector2f b, float h, float v) {
    // Adds the h and v floats and goes to a separate native entry from the four-point form.
    graphicsJNI.BTGLCamera_slide__SWIG_1(swigCPtr, this, BTGLVector2f.getCPtr(oldPoint), oldPoint, BTGLVector2f.getCPtr(newPoint), newPoint, BTGLVector2f.getCPtr(a), a, BTGLVector2f.getCPtr(b), b, h, v);
  }

  public void setOverrides(SWIGTYPE_p_BTGLVector4f viewportOverride, BTGLMatrix4f viewMatrixOverride, BTGLMatrix4f projectionMatrixOverride) {
    // Same argument layout as setParameters, but it calls a different native entry.
    graphicsJNI.BTGLCamera_setOverrides(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(viewportOverride), BTGLMatrix4f.getCPtr(viewMatrixOverride), viewMatrixOverride, BTGLMatrix4f.getCPtr(projectionMatrixOverride), projectionMatrixOverride);
  }

  public void setParameters(SWIGTYPE_p_BTGLVector4f viewport, BTGLMatrix4f viewMatrix, BTGLMatrix4f projectionMatrix) {
    graphicsJNI.BTGLCamera_setParameters(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(viewport), BTGLMatrix4f.getCPtr(viewMatrix), viewMatrix, BTGLMatrix4f.getCPtr(projectionMatrix), projectionMatrix);
  }

  public BTGLVector3f pointOnImagePlane(BTGLVector2f screenPoint) {
    return new BTGLVector3f(graphicsJNI.BTGLCamera_pointOnImagePlane(swigCPtr, this, BTGLVector2f.getCPtr(screenPoint), screenPoint), true);
  }

  /**
   * Java handle for a native named-view record: a view matrix, a viewport, a perspective flag and
   * an angle.
   */
  public static class NamedViewData {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected NamedViewData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(BTGLCamera.NamedViewData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native address to the caller and gives up responsibility for freeing it; a null
     * wrapper yields 0.
     */
    protected static long swigRelease(BTGLCamera.NamedViewData obj) {
      long ptr = 0;
      if (obj != null) {
        // A borrowed record cannot be handed off, because this wrapper was never going to free it.
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        // Clearing the flag first means the delete call below only zeroes the address, so the
        // returned pointer stays valid.
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          graphicsJNI.delete_BTGLCamera_NamedViewData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setViewMatrix(BTGLMatrix4f m) {
      graphicsJNI.BTGLCamera_NamedViewData_viewMatrix_set(swigCPtr, this, BTGLMatrix4f.getCPtr(m), m);
    }

    public BTGLMatrix4f getViewMatrix() {
      // Returns null for address 0; otherwise the matrix wrapper is built with the ownership flag
      // false, so deleting it never frees the data.
      long cPtr = graphicsJNI.BTGLCamera_NamedViewData_viewMatrix_get(swigCPtr, this);
      return (cPtr == 0) ? null : new BTGLMatrix4f(cPtr, false);
    }

    public void setCameraViewport(SWIGTYPE_p_BTGLVector4f v) {
      graphicsJNI.BTGLCamera_NamedViewData_cameraViewport_set(swigCPtr, this, SWIGTYPE_p_BTGLVector4f.getCPtr(v));
    }

    public SWIGTYPE_p_BTGLVector4f getCameraViewport() {
      // Unlike getViewMatrix, this viewport wrapper is built with the ownership flag true.
      return new SWIGTYPE_p_BTGLVector4f(graphicsJNI.BTGLCamera_NamedViewData_cameraViewport_get(swigCPtr, this), true);
    }

    public void setIsPerspective(boolean b) {
      graphicsJNI.BTGLCamera_NamedViewData_isPerspective_set(swigCPtr, this, b);
    }

    public boolean getIsPerspective() {
      return graphicsJNI.BTGLCamera_NamedViewData_isPerspective_get(swigCPtr, this);
    }

    public void setAngle(double a) {
      graphicsJNI.BTGLCamera_NamedViewData_angle_set(swigCPtr, this, a);
    }

    public double getAngle() {
      return graphicsJNI.BTGLCamera_NamedViewData_angle_get(swigCPtr, this);
    }

    public NamedViewData() {
      // Allocates a new native record and owns it, so delete or finalize frees it.
      this(graphicsJNI.new_BTGLCamera_NamedViewData(), true);
    }

  }

  /**
   * Java handle for a native follow-view record: a camera frame matrix, extents, near and far
   * distances, frustum sides and a vertical field of view.
   */
  public static class FollowViewData {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected FollowViewData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(BTGLCamera.FollowViewData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same hand-off rule as NamedViewData.swigRelease: it throws for a borrowed record and returns
     * 0 for null.
     */
    protected static long swigRelease(BTGLCamera.FollowViewData obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          graphicsJNI.delete_BTGLCamera_FollowViewData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setCameraFrame(BTGLMatrix4f m) {
      graphicsJNI.BTGLCamera_FollowViewData_cameraFrame_set(swigCPtr, this, BTGLMatrix4f.getCPtr(m), m);
    }

    public BTGLMatrix4f getCameraFrame() {
      // Address 0 maps to null; otherwise the returned frame matrix is built with the ownership
      // flag false, so deleting it never frees the data.
      long cPtr = graphicsJNI.BTGLCamera_FollowViewData_cameraFrame_get(swigCPtr, this);
      return (cPtr == 0) ? null : new BTGLMatrix4f(cPtr, false);
    }

    public void setWidth(float w) {
      // Each setter writes one float field of the native record, and the getter that follows reads
      // the same field back.
      graphicsJNI.BTGLCamera_FollowViewData_width_set(swigCPtr, this, w);
    }

    public float getWidth() {
      return graphicsJNI.BTGLCamera_FollowViewData_width_get(swigCPtr, this);
    }

    public void setHeight(float h) {
      graphicsJNI.BTGLCamera_FollowViewData_height_set(swigCPtr, this, h);
    }

    public float getHeight() {
      return graphicsJNI.BTGLCamera_FollowViewData_height_get(swigCPtr, this);
    }

    public void setNear(float n) {
      graphicsJNI.BTGLCamera_FollowViewData_near_set(swigCPtr, this, n);
    }

    public float getNear() {
      return graphicsJNI.BTGLCamera_FollowViewData_near_get(swigCPtr, this);
    }

    public void setFar(float f) {
      graphicsJNI.BTGLCamera_FollowViewData_far_set(swigCPtr, this, f);
    }

    public float getFar() {
      return graphicsJNI.BTGLCamera_FollowViewData_far_get(swigCPtr, this);
    }

    public void setLeft(float l) {
      graphicsJNI.BTGLCamera_FollowViewData_left_set(swigCPtr, this, l);
    }

    public float getLeft() {
      return graphicsJNI.BTGLCamera_FollowViewData_left_get(swigCPtr, this);
    }

    public void setRight(float r) {
      graphicsJNI.BTGLCamera_FollowViewData_right_set(swigCPtr, this, r);
    }

    public float getRight() {
      return graphicsJNI.BTGLCamera_FollowViewData_right_get(swigCPtr, this);
    }

    public void setBottom(float b) {
      graphicsJNI.BTGLCamera_FollowViewData_bottom_set(swigCPtr, this, b);
    }

    public float getBottom() {
      return graphicsJNI.BTGLCamera_FollowViewData_bottom_get(swigCPtr, this);
    }

    public void setTop(float t) {
      graphicsJNI.BTGLCamera_FollowViewData_top_set(swigCPtr, this, t);
    }

    public float getTop() {
      return graphicsJNI.BTGLCamera_FollowViewData_top_get(swigCPtr, this);
    }

    public void setVerticalFieldOfView(float v) {
      // Stored as a plain float; nothing here checks its range or units.
      graphicsJNI.BTGLCamera_FollowViewData_verticalFieldOfView_set(swigCPtr, this, v);
    }

    public float getVerticalFieldOfView() {
      return graphicsJNI.BTGLCamera_FollowViewData_verticalFieldOfView_get(swigCPtr, this);
    }

    public FollowViewData() {
      // Allocates a new native record owned by this wrapper, which delete or finalize frees.
      this(graphicsJNI.new_BTGLCamera_FollowViewData(), true);
    }

  }

}
