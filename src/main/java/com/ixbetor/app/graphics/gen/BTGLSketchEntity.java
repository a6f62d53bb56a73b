/*
 * Holds a handle to a native sketch entity and reads or writes its control points and three mesh
 * increment fields through graphicsJNI. The swigCMemOwn flag records whether this object answers
 * for the native memory. The public constructor sets it, while getters wrap returned pointers with
 * it cleared, so those wrappers never pass borrowed memory to a native delete. delete, finalize
 * and swigRelease all go through the same flag and zero the pointer afterwards.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLSketchEntity {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected BTGLSketchEntity(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Yields 0 for null, so a null argument reaches the native setters as a zero pointer.
     */
    protected static long getCPtr(BTGLSketchEntity obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands ownership to the caller: it throws if this wrapper does not own the memory. It clears
     * the flag before calling delete, so delete only zeroes the field without the native delete.
     * It then returns the raw pointer; null gives 0.
     */
    protected static long swigRelease(BTGLSketchEntity obj) {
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

    /**
     * Synchronized and idempotent: the pointer is zeroed on the first call, so a repeat call or a
     * later finalize does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                graphicsJNI.delete_BTGLSketchEntity(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setControlPoints(BTGLVector2fVector pControlPoints) {
        graphicsJNI.BTGLSketchEntity_controlPoints_set(swigCPtr, this, BTGLVector2fVector.getCPtr(pControlPoints), pControlPoints);
    }

    public BTGLVector2fVector getControlPoints() {
        long cPtr = graphicsJNI.BTGLSketchEntity_controlPoints_get(swigCPtr, this);
        // A zero pointer maps to null; otherwise the wrapper is built non-owning, so deleting it
        // never reaches the native delete.
        return (cPtr == 0) ? null : new BTGLVector2fVector(cPtr, false);
    }

    public void setPointIncrement(SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t pointIncrement) {
        graphicsJNI.BTGLSketchEntity_pointIncrement_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t.getCPtr(pointIncrement));
    }

    public SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t getPointIncrement() {
        long cPtr = graphicsJNI.BTGLSketchEntity_pointIncrement_get(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t(cPtr, false);
    }

    public void setEdgeIncrement(SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t pointIncrement) {
        graphicsJNI.BTGLSketchEntity_edgeIncrement_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t.getCPtr(pointIncrement));
    }

    public SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t getEdgeIncrement() {
        long cPtr = graphicsJNI.BTGLSketchEntity_edgeIncrement_get(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t(cPtr, false);
    }

    public void setFaceIncrement(SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t pointIncrement) {
        graphicsJNI.BTGLSketchEntity_faceIncrement_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t.getCPtr(pointIncrement));
    }

    public SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t getFaceIncrement() {
        long cPtr = graphicsJNI.BTGLSketchEntity_faceIncrement_get(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_BTGLMeshIncrement_t(cPtr, false);
    }

    public BTGLSketchEntity() {
        this(graphicsJNI.new_BTGLSketchEntity(), true);
    }

}
