/*
 * Holds a section plane (center, normal, tangent) and three on-screen manipulators that move and
 * rotate it: a linear one along the reversed normal, one rotating about the tangent and one
 * rotating about tangent cross normal. When onDown's cached pick hits one of them, the plane is
 * snapshotted and a drag begins on the surface view. Each onScroll then reads the manipulator's
 * absolute value and rebuilds the plane from that snapshot, and onUp ends the drag. Gestures that
 * miss these manipulators go to the superclass. Selection changes build or clear the manipulators,
 * and the plane and selection flag round-trip through a Bundle.
 */
package com.ixbetor.app.gestures;

import android.os.Bundle;
import android.view.MotionEvent;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.BTManipulatorSimpleAngular;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.math.BTVector3d;

import java.util.HashMap;
import java.util.Map;

public class BTSectionPlaneHandler extends BTGestureListener  {
    /**
     * Current plane, stored by reference; updateManipulators does nothing while any of the three
     * is null.
     */
    private BTVector3d center_;
    private BTVector3d tangent_;
    private BTVector3d normal_;

    /**
     * Plane captured when a manipulator is touched. Drags add the absolute manipulator value to
     * this snapshot instead of accumulating: with successive values 2 then 3, the center ends at
     * snapshot + 3·direction, not +5.
     */
    private BTVector3d preManipulationCenter_;
    private BTVector3d preManipulationTangent_;
    private BTVector3d preManipulationNormal_;

    private boolean selected_;

    /**
     * Manipulators keyed by manipulator id; showManipulators pushes every entry to the surface
     * view.
     */
    private Map<String, BTManipulator> manipulators_ = new HashMap<>();

    /**
     * Bundle keys written by saveSectionPlaneState and read by restoreSectionPlaneState.
     */
    public static final String SECTION_PLANE_CENTER_X = "section_plane_center_x";
    public static final String SECTION_PLANE_CENTER_Y = "section_plane_center_y";
    public static final String SECTION_PLANE_CENTER_Z = "section_plane_center_z";
    public static final String SECTION_PLANE_NORMAL_X = "section_plane_normal_x";
    public static final String SECTION_PLANE_NORMAL_Y = "section_plane_normal_y";
    public static final String SECTION_PLANE_NORMAL_Z = "section_plane_normal_z";
    public static final String SECTION_PLANE_TANGENT_X = "section_plane_tangent_x";
    public static final String SECTION_PLANE_TANGENT_Y = "section_plane_tangent_y";
    public static final String SECTION_PLANE_TANGENT_Z = "section_plane_tangent_z";

    public static final String SECTION_PLANE_SELECTED = "section_plane_selected";

    /**
     * Ids that identify this handler's manipulators in picks and choose translation or rotation in
     * onDragManipulatorWithId.
     */
    public static final String SECTION_PLANE_DIRECTION1_MANIPULATOR = "directionManipulator1SP";
    public static final String SECTION_PLANE_ANGULAR1_MANIPULATOR = "angularManipulator1SP";
    public static final String SECTION_PLANE_ANGULAR2_MANIPULATOR = "angularManipulator2SP";

    /*
    * This is the id of the current gesture that corresponds to one of our manipulator ids.
    * */
    private String manipulatorIdForCurrentGesture_;

    public BTSectionPlaneHandler(BTGLSurfaceView glSurfaceView) {
        super(glSurfaceView);
    }

    /**
     * True only when the pick and its inner pick are non-null, the pick is in the manipulator
     * label group, the surface view has data for its pick id, and that data's id is one of the
     * three section plane ids.
     */
    private boolean isPickSectionPlaneManipulator(BTPick p) {
        if (p != null && p.getPick() != null && pickIsManipulator(p)) {
            BTGLManipulatorData manipulator = glSurfaceView_.getManipulatorData(p.getPick().pickId());
            if (manipulator != null) {
                String manipId = manipulator.getManipulatorId();
                if (manipId != null) {
                    if (SECTION_PLANE_DIRECTION1_MANIPULATOR.equals(manipId) ||
                            SECTION_PLANE_ANGULAR1_MANIPULATOR.equals(manipId) ||
                            SECTION_PLANE_ANGULAR2_MANIPULATOR.equals(manipId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean pickIsManipulator(BTPick pick) {
        return pick.getPick().isGroup(BTGLUtils.getMANIPULATOR_LABEL());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        BTPick cachedPick = getCachedPick(e);
        // A touch with no cached pick is consumed here and never reaches the superclass.
        if (cachedPick == null) return true;

        if (isPickSectionPlaneManipulator(cachedPick)) {
            BTGLManipulatorData m = glSurfaceView_.getManipulatorData(cachedPick.getPick().pickId());
            // Storing the id routes the following onScroll and onUp calls to the drag branches
            // until onUp clears it.
            manipulatorIdForCurrentGesture_ = m.getManipulatorId();
            glSurfaceView_.beginDraggingManipulator(manipulatorIdForCurrentGesture_, e.getX(), e.getY());
            onTapManipulatorWithId(manipulatorIdForCurrentGesture_);
            return true;
        }

        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (manipulatorIdForCurrentGesture_ != null) {
            glSurfaceView_.dragManipulator(manipulatorIdForCurrentGesture_, e2.getX(), e2.getY());
            onDragManipulatorWithId(manipulatorIdForCurrentGesture_);
            return true;
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }


    @Override
    public boolean onUp(MotionEvent e) {
        if (manipulatorIdForCurrentGesture_ != null) {
            onDragManipulatorWithId(manipulatorIdForCurrentGesture_);

            glSurfaceView_.endDraggingManipulator(manipulatorIdForCurrentGesture_);
            updateManipulators();
            showManipulators();
            glSurfaceView_.queueGraphicsRedraw();
            manipulatorIdForCurrentGesture_ = null;
            return true;
        }

        return super.onUp(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        BTPick cachedPick = getCachedPick(e);
        if (cachedPick == null) return true;

        if (isPickSectionPlaneManipulator(cachedPick)) {
            BTGLManipulatorData manipData = glSurfaceView_.getManipulatorData(cachedPick.getPick().pickId());
            glSurfaceView_.tapManipulator(manipData.getManipulatorId(), e.getX(), e.getY());
            onTapManipulatorWithId(manipData.getManipulatorId());

            // Don't start drag when single tap
            manipulatorIdForCurrentGesture_ = null;
            return true;
        }

        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        BTPick cachedPick = getCachedPick(e);
        if (cachedPick == null) return true;

        return isPickSectionPlaneManipulator(cachedPick) || super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Double tap deselects the section plane
        setSelected(false);
        // Returning false reports the double tap as not handled.
        return false;
    }

    /**
     * Takes the arguments in the order center, normal, tangent, while setSectionPlaneParameters
     * takes center, tangent, normal. Manipulators are not rebuilt here; they follow on the next
     * tap, drag, up or selection change to true.
     */
    public void setSectionPlane(BTVector3d center, BTVector3d normal, BTVector3d tangent) {
        center_ = center;
        normal_ = normal;
        tangent_ = tangent;
    }

    private synchronized void showManipulators() {
        for (BTManipulator manipulator : manipulators_.values())
            glSurfaceView_.addOrUpdateManipulator(manipulator);
    }

    private synchronized void clearManipulators() {
        manipulators_.clear();
        glSurfaceView_.clearManipulators();
    }

    /**
     * Null id or manipulator is ignored; an existing entry with the same id is replaced.
     */
    private synchronized void addManipulator(BTManipulator m, String manipulatorId) {
        if (manipulatorId == null || m == null) {
            return;
        }
        manipulators_.put(manipulatorId, m);
    }

    /**
     * Removes by the manipulator's own id, so an entry stored under a different key stays.
     */
    private synchronized void removeManipulator(BTManipulator m) {
        if (m == null || m.getManipulatorId() == null) {
            return;
        }
        manipulators_.remove(m.getManipulatorId());
    }

    /**
     * Existing manipulators are kept; only missing ones are created.
     */
    private void createManipulatorsIfNeeded() {
        findOrCreateLinear1dManipulatorWithId(SECTION_PLANE_DIRECTION1_MANIPULATOR);
        findOrCreateAngularManipulatorWithId(SECTION_PLANE_ANGULAR1_MANIPULATOR);
        findOrCreateAngularManipulatorWithId(SECTION_PLANE_ANGULAR2_MANIPULATOR);
    }

    /**
     * Every call re-derives the poses of all three manipulators from the current center, normal
     * and tangent, so they track the plane after each drag step.
     */
    private void updateManipulators() {
        if (center_ != null && normal_ != null && tangent_ != null) {
            createManipulatorsIfNeeded();

            glSurfaceView_.setSectionPlaneParameters(center_, tangent_, normal_);

            // Direction manipulator points along the negated normal
            BTVector3d pointTowardCameraNormalDirection = new BTVector3d().setX(0 - normal_.getX()).setY(0 - normal_.getY()).setZ(0 - normal_.getZ());

            BTManipulatorLinear1d directionManipulator = findOrCreateLinear1dManipulatorWithId(SECTION_PLANE_DIRECTION1_MANIPULATOR);
            directionManipulator.setBase(center_.clone());
            directionManipulator.setDirection(pointTowardCameraNormalDirection);

            BTManipulatorSimpleAngular angularManipulator = findOrCreateAngularManipulatorWithId(SECTION_PLANE_ANGULAR1_MANIPULATOR);
            angularManipulator.setAxisOrigin(center_.clone());
            // The first angular manipulator turns about the tangent through the center, and the
            // second about tangent × normal.
            angularManipulator.setAxisDirection(tangent_.clone());
            angularManipulator.setRotationOrigin(pointTowardCameraNormalDirection);

            BTManipulatorSimpleAngular angularManipulator2 = findOrCreateAngularManipulatorWithId(SECTION_PLANE_ANGULAR2_MANIPULATOR);
            angularManipulator2.setAxisOrigin(center_.clone());
            angularManipulator2.setAxisDirection(BTSketchUtils.cross(tangent_, normal_));
            angularManipulator2.setRotationOrigin(pointTowardCameraNormalDirection);

            showManipulators();
        }
    }

    /**
     * Returns the stored manipulator when one under this id is angular. Otherwise it builds one
     * with angle 0, a range of -π to π and an axis of tangent × normal through the center,
     * replacing any entry of another type. The creation path reads normal_, tangent_ and center_,
     * so all must be non-null; updateManipulators checks this before calling.
     */
    private BTManipulatorSimpleAngular findOrCreateAngularManipulatorWithId(String manipulatorId) {
        BTManipulator m = manipulators_.get(manipulatorId);

        if (m != null && m instanceof BTManipulatorSimpleAngular) return (BTManipulatorSimpleAngular)m;
        BTManipulatorValueAngular angularManipulatorValue = new BTManipulatorValueAngular();
        angularManipulatorValue.setAngle(0);
        BTManipulatorSimpleAngular controller = new BTManipulatorSimpleAngular();
        controller.setManipulatorId(manipulatorId);
        controller.setValue(angularManipulatorValue);
        // Allow rotation backwards & forwards
        controller.setMinValue(-Math.PI);
        controller.setMaxValue(Math.PI);
        controller.setRotationOrigin(new BTVector3d().setX(0 - normal_.getX()).setY(0 - normal_.getY()).setZ(0 - normal_.getZ()));
        controller.setAxisOrigin(center_);
        controller.setAxisDirection(BTSketchUtils.cross(tangent_, normal_));

        addManipulator(controller, manipulatorId);
        return controller;
    }

    /**
     * Returns the stored manipulator when one under this id is linear. Otherwise it builds one
     * with offset 0, base center_ and direction normal_ (not negated); updateManipulators then
     * overwrites the direction with the negated normal.
     */
    private BTManipulatorLinear1d findOrCreateLinear1dManipulatorWithId(String manipulatorId) {
        BTManipulator m = manipulators_.get(manipulatorId);

        if (m != null && m instanceof BTManipulatorLinear1d) return (BTManipulatorLinear1d)m;
        BTManipulatorValueLinear1d linear1dValue = new BTManipulatorValueLinear1d();
        linear1dValue.setOffset(0.0);
        BTManipulatorLinear1d controller = new BTManipulatorLinear1d();
        controller.setManipulatorId(manipulatorId);
        controller.setBase(center_);
        controller.setDirection(normal_);
        controller.setValue(linear1dValue);

        addManipulator(controller, manipulatorId);
        return controller;
    }

    /**
     * Other ids are ignored. For the three section plane ids the plane is snapshotted, so later
     * drag values are measured from where the plane was when touched.
     */
    private void onTapManipulatorWithId(String manipulatorId) {
        if (SECTION_PLANE_DIRECTION1_MANIPULATOR.equals(manipulatorId) ||
                SECTION_PLANE_ANGULAR1_MANIPULATOR.equals(manipulatorId) ||
                SECTION_PLANE_ANGULAR2_MANIPULATOR.equals(manipulatorId)) {
            preManipulationCenter_ = center_.clone();
            preManipulationNormal_ = normal_.clone();
            preManipulationTangent_ = tangent_.clone();
            updateManipulators();
        }
    }

    /**
     * Translation example: snapshot center (1, 0, 0), direction (0, 0, -1) and value 2 give center
     * (1, 0, -2). Rotations turn both snapshot normal and tangent by the absolute angle about an
     * axis through center_. For ANGULAR1 the axis is the snapshot tangent, so the tangent keeps
     * its direction. Any other id throws.
     */
    private void onDragManipulatorWithId(String manipulatorId) {
        if (SECTION_PLANE_DIRECTION1_MANIPULATOR.equals(manipulatorId)) {
            // Move base point along the manipulator direction
            BTManipulatorLinear1d mcontroller = (BTManipulatorLinear1d)manipulators_.get(manipulatorId);
            // The first element of the surface view's manipulator value is used as the offset
            // along the direction.
            double absoluteTranslation = glSurfaceView_.getManipulatorValue(manipulatorId).get(0);

            BTVector3d preTranslation = new BTVector3d().setX(mcontroller.getDirection().getX()*absoluteTranslation).setY(mcontroller.getDirection().getY()*absoluteTranslation).setZ(mcontroller.getDirection().getZ()*absoluteTranslation);

            center_ = new BTVector3d().setX(preManipulationCenter_.getX() + preTranslation.getX()).setY(preManipulationCenter_.getY() + preTranslation.getY()).setZ(preManipulationCenter_.getZ() + preTranslation.getZ());
        } else if (SECTION_PLANE_ANGULAR1_MANIPULATOR.equals(manipulatorId) ||
                   SECTION_PLANE_ANGULAR2_MANIPULATOR.equals(manipulatorId)) {
            BTVector3d newNormal;
            BTVector3d newTangent;

            double absoluteRotation = glSurfaceView_.getManipulatorValue(manipulatorId).get(0);
            if (SECTION_PLANE_ANGULAR1_MANIPULATOR.equals(manipulatorId)) {
                newNormal = glSurfaceView_.rotateDirection(preManipulationNormal_, absoluteRotation, preManipulationTangent_, center_);
                newTangent = glSurfaceView_.rotateDirection(preManipulationTangent_, absoluteRotation, preManipulationTangent_, center_);
            } else {
                // The axis comes from the snapshot, not the current vectors, so it stays fixed for
                // the whole drag.
                BTVector3d rotationAxis = BTSketchUtils.cross(preManipulationTangent_, preManipulationNormal_);
                newNormal = glSurfaceView_.rotateDirection(preManipulationNormal_, absoluteRotation, rotationAxis, center_);
                newTangent = glSurfaceView_.rotateDirection(preManipulationTangent_, absoluteRotation, rotationAxis,
                        center_);
            }
            normal_ = newNormal;
            tangent_ = newTangent;
        } else {
            throw new RuntimeException("Unexpected manipulator id: " + manipulatorId);
        }
        updateManipulators();
    }

    /**
     * Acts only on a change of value. Deselecting empties the local map and the surface view's
     * manipulators. Selecting builds them, which needs center, normal and tangent already set.
     */
    public void setSelected(boolean newVal) {
        if (newVal != selected_) {
            selected_ = newVal;

            if (!selected_) {
                // Remove any manipulators that may be present for the section plane handler
                clearManipulators();
            } else {
                updateManipulators();
            }
        }
    }

    public boolean isSelected() {
        return selected_;
    }

    public BTVector3d getCenter() {
        return center_;
    }

    public void setCenter(BTVector3d center) {
        center_ = center;
    }

    public BTVector3d getTangent() {
        return tangent_;
    }

    public void setTangent(BTVector3d tangent) {
        tangent_ = tangent;
    }

    public BTVector3d getNormal() {
        return normal_;
    }

    public void setNormal(BTVector3d normal) {
        normal_ = normal;
    }

    /**
     * True only when selected and all three plane vectors are set.
     */
    public boolean isValid() {
        return isSelected() && center_ != null && tangent_ != null && normal_ != null;
    }

    public void saveSectionPlaneState(Bundle outState) {
        // The selection flag is always written; coordinates only when isValid holds, so a selected
        // plane with a missing vector saves just the flag.
        outState.putBoolean(SECTION_PLANE_SELECTED, isSelected());
        if (isValid()) {
            outState.putDouble(SECTION_PLANE_CENTER_X, getCenter().getX());
            outState.putDouble(SECTION_PLANE_CENTER_Y, getCenter().getY());
            outState.putDouble(SECTION_PLANE_CENTER_Z, getCenter().getZ());

            outState.putDouble(SECTION_PLANE_TANGENT_X, getTangent().getX());
            outState.putDouble(SECTION_PLANE_TANGENT_Y, getTangent().getY());
            outState.putDouble(SECTION_PLANE_TANGENT_Z, getTangent().getZ());

            outState.putDouble(SECTION_PLANE_NORMAL_X, getNormal().getX());
            outState.putDouble(SECTION_PLANE_NORMAL_Y, getNormal().getY());
            outState.putDouble(SECTION_PLANE_NORMAL_Z, getNormal().getZ());
        }
    }

    public void restoreSectionPlaneState(Bundle savedInstanceState) {
        // Bundle.getDouble returns 0.0 for an absent key, so any coordinate missing from the
        // bundle restores as zero.
        boolean wasSelected = savedInstanceState.getBoolean(SECTION_PLANE_SELECTED);
        if (wasSelected) {
            BTVector3d center = new BTVector3d().setX(savedInstanceState.getDouble(SECTION_PLANE_CENTER_X))
                    .setY(savedInstanceState.getDouble(SECTION_PLANE_CENTER_Y))
                    .setZ(savedInstanceState.getDouble(SECTION_PLANE_CENTER_Z));

            BTVector3d tangent = new BTVector3d().setX(savedInstanceState.getDouble(SECTION_PLANE_TANGENT_X))
                    .setY(savedInstanceState.getDouble(SECTION_PLANE_TANGENT_Y))
                    .setZ(savedInstanceState.getDouble(SECTION_PLANE_TANGENT_Z));

            BTVector3d normal = new BTVector3d().setX(savedInstanceState.getDouble(SECTION_PLANE_NORMAL_X))
                    .setY(savedInstanceState.getDouble(SECTION_PLANE_NORMAL_Y))
                    .setZ(savedInstanceState.getDouble(SECTION_PLANE_NORMAL_Z));

            setCenter(center);
            setTangent(tangent);
            setNormal(normal);
        }
        // Called after the vectors are set so that selecting can build the manipulators. If the
        // selection state is unchanged, nothing is rebuilt.
        setSelected(wasSelected);
    }
}
