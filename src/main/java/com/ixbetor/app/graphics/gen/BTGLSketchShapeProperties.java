/*
 * Wraps a native record of per-shape flags (user point, construction, spline handle) and a solve
 * status, reading and writing each field through graphicsJNI with the held pointer. The solve
 * status crosses the boundary as an int, converted with swigValue on the way in and swigToEnum on
 * the way out.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLSketchShapeProperties {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    protected BTGLSketchShapeProperties(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(BTGLSketchShapeProperties obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Decides whether delete passes the pointer to the native delete, letting other code hand
     * ownership over or take it back.
     */
    protected void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Runs the native delete only when owned, then zeroes the pointer so later calls, including
     * finalize, do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                graphicsJNI.delete_BTGLSketchShapeProperties(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setIsUserPoint(boolean value) {
        graphicsJNI.BTGLSketchShapeProperties_isUserPoint_set(swigCPtr, this, value);
    }

    public boolean getIsUserPoint() {
        return graphicsJNI.BTGLSketchShapeProperties_isUserPoint_get(swigCPtr, this);
    }

    public void setIsConstruction(boolean value) {
        graphicsJNI.BTGLSketchShapeProperties_isConstruction_set(swigCPtr, this, value);
    }

    public boolean getIsConstruction() {
        return graphicsJNI.BTGLSketchShapeProperties_isConstruction_get(swigCPtr, this);
    }

    public void setIsSplineHandle(boolean value) {
        graphicsJNI.BTGLSketchShapeProperties_isSplineHandle_set(swigCPtr, this, value);
    }

    public boolean getIsSplineHandle() {
        return graphicsJNI.BTGLSketchShapeProperties_isSplineHandle_get(swigCPtr, this);
    }

    public void setSolveStatus(BTGLEntitySolveStatus value) {
        // A null status throws NullPointerException here, before the native call.
        graphicsJNI.BTGLSketchShapeProperties_solveStatus_set(swigCPtr, this, value.swigValue());
    }

    public BTGLEntitySolveStatus getSolveStatus() {
        // The stored int is mapped back through BTGLEntitySolveStatus.swigToEnum, so callers get a
        // constant rather than the raw code.
        return BTGLEntitySolveStatus.swigToEnum(graphicsJNI.BTGLSketchShapeProperties_solveStatus_get(swigCPtr, this));
    }

    public BTGLSketchShapeProperties() {
        this(graphicsJNI.new_BTGLSketchShapeProperties(), true);
    }

}
