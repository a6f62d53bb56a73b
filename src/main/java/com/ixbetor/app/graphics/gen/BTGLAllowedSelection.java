/*
 * Wraps a native selection-filter object behind the raw address kept in swigCPtr. Each get/set
 * pair passes that address and this object to graphicsJNI to read or write one boolean field. The
 * ownership flag decides whether delete frees the native object. Both public constructors create a
 * native object and take ownership. delete, swigRelease and finalize all end in the same teardown
 * path, after which the address is 0.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLAllowedSelection {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTGLAllowedSelection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLAllowedSelection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. The flag is cleared before delete, so delete only
   * zeroes the address without freeing it, and the saved address is returned. A null argument
   * gives 0, and a wrapper that doesn't own its object throws.
   */
  protected static long swigRelease(BTGLAllowedSelection obj) {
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

  /**
   * Runs when the wrapper is collected, so an owned native object that was never deleted
   * explicitly is still freed.
   */
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: a second call finds the address already 0 and does nothing. A
   * wrapper that doesn't own its object drops the address without freeing it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLAllowedSelection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAllowsConstructionPlanes(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsConstructionPlanes_set(swigCPtr, this, value);
  }

  public boolean getAllowsConstructionPlanes() {
    return graphicsJNI.BTGLAllowedSelection_allowsConstructionPlanes_get(swigCPtr, this);
  }

  public void setAllowsSketchElements(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsSketchElements_set(swigCPtr, this, value);
  }

  public boolean getAllowsSketchElements() {
    return graphicsJNI.BTGLAllowedSelection_allowsSketchElements_get(swigCPtr, this);
  }

  public void setAllowsFaces(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsFaces_set(swigCPtr, this, value);
  }

  public boolean getAllowsFaces() {
    return graphicsJNI.BTGLAllowedSelection_allowsFaces_get(swigCPtr, this);
  }

  public void setAllowsEdges(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsEdges_set(swigCPtr, this, value);
  }

  public boolean getAllowsEdges() {
    return graphicsJNI.BTGLAllowedSelection_allowsEdges_get(swigCPtr, this);
  }

  public void setAllowsVertices(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsVertices_set(swigCPtr, this, value);
  }

  public boolean getAllowsVertices() {
    return graphicsJNI.BTGLAllowedSelection_allowsVertices_get(swigCPtr, this);
  }

  public void setAllowsMateConnectors(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsMateConnectors_set(swigCPtr, this, value);
  }

  public boolean getAllowsMateConnectors() {
    return graphicsJNI.BTGLAllowedSelection_allowsMateConnectors_get(swigCPtr, this);
  }

  public void setAllowsNonModifiableGeometry(boolean value) {
    graphicsJNI.BTGLAllowedSelection_allowsNonModifiableGeometry_set(swigCPtr, this, value);
  }

  public boolean getAllowsNonModifiableGeometry() {
    return graphicsJNI.BTGLAllowedSelection_allowsNonModifiableGeometry_get(swigCPtr, this);
  }

  /**
   * Passing true makes this wrapper the owner, so delete or finalize will free the native object.
   */
  public BTGLAllowedSelection(boolean allEntities) {
    this(graphicsJNI.new_BTGLAllowedSelection__SWIG_0(allEntities), true);
  }

  public BTGLAllowedSelection() {
    this(graphicsJNI.new_BTGLAllowedSelection__SWIG_1(), true);
  }

}
