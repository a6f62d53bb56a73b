/*
 * Wraps a native sketcher built from a main transform and a text placement transform. It maps
 * points between 2D sketch space and 3D world space, builds sketch entities from a shape type and
 * a point list, and produces preview nodes. Every instance method forwards the native pointer and
 * this object to graphicsJNI. Results come back as new wrapper objects whose ownership flag
 * decides whether Java frees the native result.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLSketcher {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	/** For internal use by SWIG only */
	protected BTGLSketcher(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/** For internal use by SWIG only */
	protected static long getCPtr(BTGLSketcher obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/** For internal use by SWIG only */
	protected static long swigRelease(BTGLSketcher obj) {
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

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				graphicsJNI.delete_BTGLSketcher(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public BTGLSketcher(BTGLMatrix4f transform, BTGLMatrix4f textPlacementTransform) {
		// Ownership is true, so this wrapper frees the native sketcher when deleted or finalized.
		this(graphicsJNI.new_BTGLSketcher(BTGLMatrix4f.getCPtr(transform), transform, BTGLMatrix4f.getCPtr(textPlacementTransform), textPlacementTransform), true);
	}

	public BTGLMatrix4f getTransform() {
		// Created with ownership false, so deleting or finalizing the returned matrix never frees
		// the native matrix.
		return new BTGLMatrix4f(graphicsJNI.BTGLSketcher_getTransform(swigCPtr, this), false);
	}

	public BTGLVector2f getSketchPoint(BTGLVector2f out, BTGLCamera camera) {
		// The returned vector is wrapped with ownership true, so Java frees its native memory on
		// delete or finalization.
		return new BTGLVector2f(graphicsJNI.BTGLSketcher_getSketchPoint__SWIG_0(swigCPtr, this, BTGLVector2f.getCPtr(out), out, BTGLCamera.getCPtr(camera), camera), true);
	}

	public BTGLVector2f getSketchPoint(BTGLVector3f point) {
		return new BTGLVector2f(graphicsJNI.BTGLSketcher_getSketchPoint__SWIG_1(swigCPtr, this, BTGLVector3f.getCPtr(point), point), true);
	}

	public BTGLVector3f getWorldPoint(BTGLVector2f point) {
		return new BTGLVector3f(graphicsJNI.BTGLSketcher_getWorldPoint(swigCPtr, this, BTGLVector2f.getCPtr(point), point), true);
	}

	public BTGLVector3f getWorldDirection(BTGLVector2f point) {
		return new BTGLVector3f(graphicsJNI.BTGLSketcher_getWorldDirection(swigCPtr, this, BTGLVector2f.getCPtr(point), point), true);
	}

	public BTGLSketchEntity getShape(BTGLSketchShape shapeType, BTGLVector2fVector points) {
		// The shape type crosses as its integer swigValue; a null shapeType throws
		// NullPointerException before the native call.
		return new BTGLSketchEntity(graphicsJNI.BTGLSketcher_getShape(swigCPtr, this, shapeType.swigValue(), BTGLVector2fVector.getCPtr(points), points), true);
	}

	public SWIGTYPE_p_std__shared_ptrT_BTGLNode_t previewPointNode(SWIGTYPE_p_std__shared_ptrT_BTGLNode_t node, BTGLSketchShapeProperties props, boolean forSelection) {
		// The node handle is passed by pointer only, and the result is wrapped without ownership,
		// so deleting it frees nothing native.
		return new SWIGTYPE_p_std__shared_ptrT_BTGLNode_t(graphicsJNI.BTGLSketcher_previewPointNode(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLNode_t.getCPtr(node), BTGLSketchShapeProperties.getCPtr(props), props, forSelection), false);
	}

	public SWIGTYPE_p_std__shared_ptrT_BTGLNode_t previewEdgeNode(SWIGTYPE_p_std__shared_ptrT_BTGLNode_t node, BTGLSketchShapeProperties props) {
		return new SWIGTYPE_p_std__shared_ptrT_BTGLNode_t(graphicsJNI.BTGLSketcher_previewEdgeNode(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLNode_t.getCPtr(node), BTGLSketchShapeProperties.getCPtr(props), props), false);
	}

	public static void resetPolygonSideCount() {
		// Static and given no sketcher pointer, so it acts on no particular sketcher instance.
		graphicsJNI.BTGLSketcher_resetPolygonSideCount();
	}

}
