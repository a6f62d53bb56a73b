/*
 * Builds a tangent arc that starts at the end of an existing sketch curve. Before anything is
 * picked, drags and long presses pre-select the entity under the pointer, and the end of the
 * gesture adds that entity as a selection. onSelectionAdded starts a shape at the picked location,
 * and fetchTangent asks the service for the tangent at the curve end. setTangentResponse moves the
 * first point to the returned position and stores the point ID, curve ID, tangent direction and
 * any circle data in extraTangentData_, keyed by the shape's unique ID. After the second point is
 * placed, getModificationMessage builds the add-tangent-arc call from that data, and doneWithShape
 * drops the selection and the data.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.BTMSketchCurve;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTTangentArcTool  extends BTSketchCreatorTool
{
    /**
     * Creates a new BTTangentArcTool
     */
    public BTTangentArcTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    public void reset()
    {
        // Clears the picked curve, all selections and all stored tangent data, so the next arc
        // needs a new pick.
        super.reset();
        selection_ = null;
        BTSelectionManager.clearSelections();
        extraTangentData_.clear();
    }

    @Override
    public void deactivate()
    {
        // Clear the selections made by this tool when deactivating.
        BTSelectionManager.clearSelections();
        super.deactivate();
    }

    /**
     * Needs tangent data stored for the shape and two points in it; pointEnded only lets a shape
     * through once both hold. The start comes from the tangent's point ID, the end from the second
     * point's coordinates and inference.
     */
    protected BTUiSketchAddTangentArcCall createTangentArcCall(
            BTSketchCreatorTool.BTSketchShape shape) {
        final List<BTSketchPoint> points = shape.points_;
        BTExtraTangentData tangentData = extraTangentData_.get(shape.getUniqueId());

        final BTUiSketchAddTangentArcCall arcCall = new BTUiSketchAddTangentArcCall();

        arcCall.setEditDescription("Insert tangent arc");
        arcCall.setIsConstruction(isConstruction());

        arcCall.setStartPointId(tangentData.pointId);
        BTSketchPoint endPoint = points.get(1);
        arcCall.setEndX(endPoint.x);
        arcCall.setEndY(endPoint.y);
        arcCall.setInferenceSetId(getNonNullInferenceSetId());

        arcCall.setEndInferenceId(endPoint.getInferenceId());

        return arcCall;
    }

    @Override
    public boolean shouldAutoToggleConstruction()
    {
        // The tool never switches construction mode on its own.
        return false;
    }

    // We don't want to grab text or images with this tool.
    @Override
    protected BTQueryFilter getFilter() {
        return BTFilterFactory.disallowTextAndImageForFilter(
                BTFilterFactory.currentSketchFilter(getFeatureId(), super.getFilter()));
    }

    /* -------------------------touch handling --------------------------- */

    // When a user taps, we want to be able to use it to select an existing
    // curve in the part studio to add a tangent arc starting from that curve.
    @Override
    public boolean onDown(MotionEvent e) {
        // Until a curve is picked, each down refreshes the cached pick. The event is consumed only
        // when a selection exists and the base onDown accepts it, so shape drawing starts only
        // after a pick.
        if (selection_ == null) {
            getAndUpdateCachedPick(e);
        }
        return selection_ != null && super.onDown(e);
    }

    public boolean isFirstPoint() {
        // True only when no curve is picked and no shape has been started.
        return selection_ == null && getActiveShape() == null;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // Taps are only consumed once a start point or shape exists
        return !isFirstPoint();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY)
    {
        // A second finger hides the pointer and leaves the event unconsumed.
        if (e2.getPointerCount() != 1)
        {
            glSurfaceView_.hidePointer();
            return false;
        }

        // Before a curve is picked, drags only move the pre-select highlight; afterwards the base
        // tool handles them.
        if (selection_ == null) {
            positionFirstPoint(e2);
            return true;
        } else {
            return super.onScroll(e1,e2,distanceX,distanceY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (selection_ == null) {
            positionFirstPoint(e);
        }
        else {
            super.onLongPress(e);
        }
    }

    /**
     * The entity currently pre-selected under the pointer. It is highlighted at PRE_SELECT level
     * and added as a real selection when the gesture ends.
     */
    private BTSelection temporarySelection_;

    private void positionFirstPoint(MotionEvent e) {
        // Before the first point is placed, pre-select highlight the entity
        // under the pointer, filtered for tangent arc entities.
        e.offsetLocation(0, -offset_);
        glSurfaceView_.showPointerAt(e.getX(), e.getY());
        BTPick pick = getAndUpdateCachedPick(e);
        BTSelection selection;
        // When the active feature is a sketch, the pick is resolved against that sketch model;
        // otherwise the surface view resolves it on its own.
        if (partStudioFragment_ != null) {
            BTFeatureModel activeFeature = partStudioFragment_.getActiveFeature();
            if (activeFeature != null && activeFeature instanceof BTSketchModel) {
                selection = glSurfaceView_.getSelectionFromPickWithSketchModel(pick, (BTSketchModel)activeFeature);
            }
            else {
                selection = glSurfaceView_.getSelectionFromPick(pick);
            }
        }
        else
        {
            selection = glSurfaceView_.getSelectionFromPick(pick);
        }

        // A null result after filtering removes any existing highlight and forgets the
        // pre-selection.
        selection = BTSelectionManager.filterAndTransformSelection(selection);
        if (selection != null) {
            // The highlight is only swapped when the entity changes, so dragging over one entity
            // does not re-add the same highlight.
            if (!selection.equals(temporarySelection_)) {
                if (temporarySelection_ != null) {
                    removeTemporaryHighlight();
                }
                glSurfaceView_.processHighlight(selection, BTGLHighlight.Action.ADD, BTGLHighlight.Level.PRE_SELECT);
                temporarySelection_ = selection;
            }
        }
        else if (temporarySelection_ != null){
            removeTemporaryHighlight();
            temporarySelection_ = null;
        }
    }

    @Override
    public void onGestureCompleted(MotionEvent endingEvent)
    {
        glSurfaceView_.hidePointer();
        // A pending pre-selection is turned into a real selection and the base gesture handling is
        // skipped for this gesture.
        if (temporarySelection_ != null) {
            removeTemporaryHighlight();
            BTSelectionManager.addSelection(temporarySelection_);
            temporarySelection_ = null;
        } else {
            super.onGestureCompleted(endingEvent);
        }
    }

    protected void removeTemporaryHighlight() {
        glSurfaceView_.processHighlight(temporarySelection_, BTGLHighlight.Action.REMOVE, BTGLHighlight.Level.PRE_SELECT);
    }

    /**
     * Only ends the point once the active shape has two points and tangent
     * data has been stored for it.
     */
    @Override
    protected void pointEnded(MotionEvent e)
    {
        // For example, a shape with only its start point returns here without ending the point.
        if (!isActiveShapeSize(2)) return;

        // The shape can reach two points even though fetchTangent failed, in which case no extra tangent
        // data exists under the current shape's unique ID and the shape can't be submitted.
        if (extraTangentData_.get(getActiveShape().getUniqueId()) == null) return;

        super.pointEnded(e);
    }

    @Override
    protected final BTGLSketchShape getShapeType()
    {
        return BTGLSketchShape.ARC_TANGENT;
    }

    @Override
    protected int getMaxPointsSize()
    {
        // Two points: the start on the picked curve and the arc's end.
        return 2;
    }

    /*--------------FetchTangent related methods--------------------*/

    protected BTSelection selection_;
    /**
     * Runs for each selection added. A selection that filters to null, or whose screen location
     * does not project onto the sketch, is ignored. Otherwise it replaces the active shape with a
     * new one holding that location, records the selection and requests the tangent.
     */
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent selectionAdded) {
        BTSelection tempSelection_ = BTSelectionManager.filterAndTransformSelection(selectionAdded.getSelection());
        if (tempSelection_ == null) {
            return;
        }
        BTSketchPoint pick = tempSelection_.getScreenLocation();

        if (glSurfaceView_.sketchProject(pick) == null) return;

        setActiveShape(new BTSketchShape());
        getActiveShape().points_.add(pick);

        selection_ = tempSelection_;
        // Initiate the call to fetch the tangent at the location
        fetchTangent(tempSelection_);
    }

    /**
     * Helper method that sends the tangent call to the server and handles
     * feeding that data back into the shape.
     */
    private void fetchTangent(BTSelection selection)
    {
        // The request sends the first point projected onto the sketch and the picked sketch entity
        // ID; the reply arrives asynchronously.
        BTSketchPoint pickedPoint = getActiveShape().points_.get(0);

        BTUiSketchGetTangentAtCurveEndCall tangentCurveCall = new BTUiSketchGetTangentAtCurveEndCall();
        tangentCurveCall.setSketchFeatureId(getFeatureId());
        BTSketchPoint projectedPoint = glSurfaceView_.sketchProject(pickedPoint);
        tangentCurveCall.setPositionX(projectedPoint.x);
        tangentCurveCall.setPositionY(projectedPoint.y);
        tangentCurveCall.setEntityId(selection.getSketchEntityId());
        getService().call(tangentCurveCall, new BTSketchCallBack<BTUiSketchGetTangentAtCurveEndResponse>(){
            @Override
            protected void onSuccess(BTUiSketchGetTangentAtCurveEndResponse response)
            {
                Timber.v("Got tangent response!");
                // The shape may have been cancelled before the reply arrives, in which case the
                // reply is dropped.
                if (getActiveShape() != null)
                {
                    setTangentResponse(response);
                }
            }

            @Override
            protected void onError() {
                // Drop the shape and the picked entity when the tangent can't be fetched.
                cancelShape();
                clearPickedEntity();
            }
        });
    }

    /**
     * Moves the first point in place to the server's position, so the preview and the later call
     * start exactly at the curve end.
     */
    public void setTangentResponse(BTUiSketchGetTangentAtCurveEndResponse response)
    {
        BTSketchPoint pickedPoint = getActiveShape().points_.get(0);
        pickedPoint.x = response.getPositionX();
        pickedPoint.y = response.getPositionY();

        BTExtraTangentData data = getOrCreateTangentData(getActiveShape().getUniqueId());
        data.pointId = response.getPointId();
        // For a point ID such as "a.b.c" the curve ID is "a.b".
        data.curveId = curveIdForPoint(data.pointId);
        data.tangentDirection = new BTSketchPoint(response.getTangentX(),
                response.getTangentY());
        // Center and radius are only filled in when the curve is a circle.
        computeCircleData(data);
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchCreatorTool.BTSketchShape shape) {
        return createTangentArcCall(shape);
    }

    @Override
    protected void doneWithShape(BTSketchCreatorTool.BTSketchShape shape)
    {
        // Removes the picked entity from the selections and drops this shape's tangent data, so
        // the next arc starts from a fresh pick.
        clearPickedEntity();
        selection_ = null;
        extraTangentData_.remove(shape.getUniqueId());
        super.doneWithShape(shape);
    }

    /**
     * Per-shape data from the tangent reply. center stays null and radius stays 0 unless the
     * curve's geometry is a circle.
     */
    public static class BTExtraTangentData
    {
        String pointId;
        String curveId;
        BTSketchPoint tangentDirection;
        BTSketchPoint center;
        double radius;
    }

    // Map from shape unique ID to extra tangent data
    protected Map<String, BTExtraTangentData> extraTangentData_ = new HashMap<String, BTExtraTangentData>();

    @Override
    protected FloatVector visualizeShape()
    {
        // Works on a copy, so points added for drawing never reach the shape itself.
        List<BTSketchPoint> shapePoints = new ArrayList<BTSketchPoint>(getActiveShape().points_);
        if (shapePoints.size() == 1) {
            // Duplicate the only point so the shape has an end point.
            shapePoints.add(shapePoints.get(0));
        }

        // The tangent direction is appended as an extra point once the reply has arrived; before
        // that the arc is drawn from its points alone.
        BTExtraTangentData data = extraTangentData_.get(getActiveShape().getUniqueId());
        if (data != null) {
            shapePoints.add(data.tangentDirection);
        }

        return visualizeShape(BTGLSketchShape.ARC_TANGENT, shapePoints);
    }

    /**
     * Returns the existing entry for the ID or stores and returns a new empty one.
     */
    public BTExtraTangentData getOrCreateTangentData(String uniqueId)
    {
        BTExtraTangentData data = extraTangentData_.get(uniqueId);
        if (data == null)
        {
            data = new BTExtraTangentData();
            extraTangentData_.put(uniqueId, data);
        }
        return data;
    }

    /**
     * Given a tangent's point ID, extract the Id of the point's curve
     */
    private static String curveIdForPoint(String pointId)
    {
        // pointId must contain a dot; without one, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        int dotPos = pointId.lastIndexOf('.');
        return pointId.substring(0, dotPos);
    }

    private void computeCircleData(BTExtraTangentData data)
    {
        // An entity that is missing, not a curve, or not circle geometry leaves center and radius
        // unchanged.
        BTMSketchEntity entity = getSketch().getEntityById(data.curveId);
        if (entity instanceof BTMSketchCurve)
        {
            BTMSketchCurve curve = (BTMSketchCurve) entity;
            BTCurveGeometry geometry = curve.getGeometry();
            if (geometry instanceof BTCurveGeometryCircle)
            {
                BTCurveGeometryCircle circle = (BTCurveGeometryCircle) geometry;
                data.center = new BTSketchPoint(
                        circle.getXCenter(),
                        circle.getYCenter());
                data.radius = circle.getRadius();
            }
        }
    }

    private void clearPickedEntity()
    {
        // Does nothing when no curve is picked; otherwise it removes the selection and forgets it.
        if (selection_ != null)
        {
            BTSelectionManager.removeSelection(selection_);
            selection_ = null;
        }
    }
}
