package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTNotFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

// ui tool for extending sketch lines and arcs
public class BTExtendTool extends BTTangentArcTool {

    /**
     * Keyed by shape unique id, then by target entity id. An empty list means preview data was
     * requested but holds no intersections yet.
     */
    private Map<String, Map<String, List<BTUiSketchExtendPreviewData>>> extraExtendData_ = new HashMap<>();
    private BTUiSketchExtendPreviewData currentDisplayData_; // preview data currently shown in the extend preview

    private String hoveredEntityId_; // the id of the entity currently being hovered over
    private String wokenEntityId_; // the id of the entity that will be snapped to when waking

    private boolean isLine_; // true if this extend will make a line, and false for an arc

    public BTExtendTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
        // never construction by default
        partStudioFragment_.setConstructionMode(false);
    }

    @Override
    public boolean shouldInference() {
        // Extend snaps only to preview intersections, not general inference.
        return false;
    }

    // keeps track of the hovered entity, colors it as pre-selected, and when it switches, removes preselection and highlights the new entity
    private void setHoveredEntityId_(String hoveredEntityId) {
        String prevEntityId = hoveredEntityId_;
        // Null-safe inequality check, so highlights only change when the hovered id actually
        // changes.
        if ((hoveredEntityId == null) ? prevEntityId != null : !hoveredEntityId.equals(prevEntityId)) {
            if (hoveredEntityId_ != null) {
                BTSelection selection = glSurfaceView_.createSelectionForSketchEntity(hoveredEntityId_);
                if (selection != null) {
                    glSurfaceView_.processHighlight(selection, BTGLHighlight.Action.REMOVE, BTGLHighlight.Level.PRE_SELECT);
                }
            }
            hoveredEntityId_ = hoveredEntityId;
            if (hoveredEntityId_ != null) {
                BTSelection selection = glSurfaceView_.createSelectionForSketchEntity(hoveredEntityId_);
                if (selection != null) {
                    glSurfaceView_.processHighlight(selection, BTGLHighlight.Action.ADD, BTGLHighlight.Level.PRE_SELECT);
                }
            }
        }
    }

    @Override
    protected FloatVector visualizeShape() {
        // if currently hovering over a valid entity with data to display, add the temporary line visuals, otherwise remove them
        if (hoveredEntityId_ != null && getActiveShape().getPoints().size() >= 2) {
            // Relies on hoveredEntityId_ only becoming non-null after getOrCreateExtendData ran
            // for the active shape, so the outer map is present.
            List<BTUiSketchExtendPreviewData> hoveredExtendData = extraExtendData_.get(getActiveShape().getUniqueId()).get(hoveredEntityId_);
            if (hoveredExtendData != null && hoveredExtendData.size() > 0) {
                BTSketchPoint extendedPoint = getActiveShape().points_.get(1);
                glSurfaceView_.addExtendPreview(extendedPoint, currentDisplayData_);
            } else {
                glSurfaceView_.removeExtendPreview();
            }
        } else {
            glSurfaceView_.removeExtendPreview();
        }
        if (isLine_) {
            return visualizeLine(getActiveShape());
        } else {
            return visualizeArc(getActiveShape());
        }
    }

    private FloatVector visualizeArc(BTSketchShape shape) {
        List<BTSketchPoint> points = new ArrayList<>(shape.points_);
        // A single point is doubled so the arc can be drawn from two points.
        if (shape.points_.size() == 1) {
            points.add(points.get(0));
        }
        BTTangentArcTool.BTExtraTangentData data = extraTangentData_.get(shape.getUniqueId());
        // if an arc can be made, snap the second point to the circle described by the data parameter, and add an extra point for the tangent
        if (data != null) {
            BTSketchPoint p0 = shape.points_.get(0);
            BTSketchPoint p1 = shape.getLastPoint();
            BTSketchPoint center = data.center;
            // This moves p1 radially onto the arc's circle. For example, center (0,0), radius 2
            // and p1 (3,4) give length 5 and scale 0.4, so p1 becomes (1.2,1.6). A zero delta
            // would divide by zero, so p1 falls back to p0 instead.
            BTSketchPoint delta = BTSketchPoint.subtract(p1, center);
            if (BTSketchPoint.isZero(delta)) {
                p1.x = p0.x;
                p1.y = p0.y;
            } else {
                BTSketchPoint onCircle = BTSketchPoint.add(center,
                        BTSketchPoint.scale(delta, data.radius / delta.getLength()));
                p1.x = onCircle.x;
                p1.y = onCircle.y;
            }
            // The tangent direction is passed as a third point after the two arc points.
            points.add(data.tangentDirection);
        }
        return visualizeShape(BTGLSketchShape.ARC_TANGENT, points);
    }

    private FloatVector visualizeLine(BTSketchShape shape) {
        List<BTSketchPoint> points = shape.points_;
        if (points.size() == 2) {
            BTTangentArcTool.BTExtraTangentData data = extraTangentData_.get(shape.getUniqueId());
            // if a line can be made, and extra data is provided, project second point onto a line parallel to the tangent direction
            if (data != null) {
                BTSketchPoint p0 = points.get(0);
                BTSketchPoint p1 = points.get(1);
                // This projects p1 onto the tangent line through p0, for a unit tangent. With
                // tangent (1,0), p0 (0,0) and p1 (3,2), d is 3 and the point becomes (3,0). A
                // negative d places it behind p0.
                double d = BTSketchPoint.dotProduct(data.tangentDirection, BTSketchPoint.subtract(p1, p0));
                BTSketchPoint extendedPoint = BTSketchPoint.add(p0, BTSketchPoint.scale(data.tangentDirection, d));
                shape.replaceLastPoint(extendedPoint);
            }
        }

        if (points.size() == 1) {
            // Copy before duplicating the single point, so the shape's own list keeps one point.
            points = new ArrayList<>(points);
            points.add(points.get(0));
        }
        return visualizeShape(BTGLSketchShape.LINE, points);
    }

    @Override
    public void setTangentResponse(BTUiSketchGetTangentAtCurveEndResponse response) {
        super.setTangentResponse(response);
        // A non-positive radius from the tangent response means the curve end extends as a line,
        // not an arc.
        isLine_ = extraTangentData_.get(getActiveShape().getUniqueId()).radius <= 0;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTTangentArcTool.BTExtraTangentData data = extraTangentData_.get(shape.getUniqueId());
        Map<String, List<BTUiSketchExtendPreviewData>> extraExtendData = extraExtendData_.get(shape.getUniqueId());
        List<BTSketchPoint> points = shape.points_;
        BTSketchPoint p0 = points.get(0);
        BTSketchPoint p1 = points.get(1);

        BTUiSketchExtendCall call = new BTUiSketchExtendCall();
        call.setBaseEntityId(data.curveId);
        call.setBasePointId(data.pointId);
        call.setEditDescription("Sketch extend");
        if (extraExtendData != null) {
            List<BTUiSketchExtendPreviewData> snappedData = extraExtendData.get(hoveredEntityId_);
            // The empty placeholder list sends no snap target.
            if (snappedData != null && snappedData.size() > 0) {
                call.setSnapToId(hoveredEntityId_);
            }
        }
        if (isLine_) {
            call.setLineCalls(new BTUiSketchAddLineCall[] {createLineCall(p0, p1)});
        } else {
            call.setArcCalls(new BTUiSketchAddTangentArcCall[] {createTangentArcCall(shape)});
        }

        // trim portion of call
        BTUiSketchTrimToolCall trim = new BTUiSketchTrimToolCall();
        trim.setEditDescription("extend trim line");
        // Trims the original curve at the extended end. keepCurveIfNoIntersection keeps the curve
        // when the trim finds nothing to cut.
        trim.setX(p1.x);
        trim.setY(p1.y);
        trim.setEntityId(data.curveId);
        trim.setKeepCurveIfNoIntersection(true); // make sure we don't delete the original line
        call.setTrimCall(trim);

        return call;
    }

    private BTUiSketchAddLineCall createLineCall(BTSketchPoint p0, BTSketchPoint p1) {
        BTUiSketchAddLineCall call = new BTUiSketchAddLineCall();
        call.setEditDescription("extend add line");
        call.setStartX(p0.x);
        call.setStartY(p0.y);
        call.setEndX(p1.x);
        call.setEndY(p1.y);
        call.setIsConstruction(isConstruction());
        return call;
    }

    @Override
    public void onGestureCompleted(MotionEvent event) {
        super.onGestureCompleted(event);
        // The filter depends on how many points the active shape has, so it is refreshed after
        // every gesture.
        BTSelectionManager.setFilter(getFilter());
    }

    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(final float focusX, final float focusY) {
        // get and wake inferenced point normally, if we don't have any specific extend targets to go off of, use the raw point
        final BTSketchPoint point = super.getAndWakeInferencedSketchPoint(focusX, focusY);
        if (getActiveShape() != null && getActiveShape().getPoints().size() == 2) {
            // find if we're over an entity and whether it's valid
            final BTGLPick pick = glSurfaceView_.getPickAt((int) focusX, (int) focusY, getDefaultRadius(), true,
                    BTSelectionManager.getAllowedSelection());
            final BTSelection selection = glSurfaceView_.getSelectionFromPick(
                    new BTPick(pick, (int) focusX, (int) focusY));
            BTExtraTangentData data = extraTangentData_.get(getActiveShape().getUniqueId());
            final Map<String, List<BTUiSketchExtendPreviewData>> finalExtraExtendData = getOrCreateExtendData(getActiveShape().getUniqueId());
            // Treated as no target: empty picks, non-edges, the curve being extended itself, and
            // entities whose first feature id differs from selection_'s.
            if (selection == null || selection.getSketchEntityId() == null ||
                    !selection.isEdge() || data == null || selection.getSketchEntityId().equals(data.curveId) ||
                    !TextUtils.equals(selection.getFirstFeatureId(), selection_.getFirstFeatureId())) {
                setHoveredEntityId_(null);

                // check if the point is close to a snap point on the last entity the user woke on, and if it is, snap to that point
                BTUiSketchExtendPreviewData wokenSnap = previewDataClosestToPoint(point, finalExtraExtendData.get(wokenEntityId_));
                if (wokenSnap != null) {
                    BTSketchPoint wokenPoint = new BTSketchPoint(wokenSnap.getIntersectionX(), wokenSnap.getIntersectionY());
                    double pixelDist = BTSketchPoint.distance(glSurfaceView_.sketchUnproject(wokenPoint),
                            glSurfaceView_.sketchUnproject(point));
                    // snap only if the inferenced point is close enough on screen
                    if (pixelDist < getDefaultRadius()) {
                        setHoveredEntityId_(wokenEntityId_);
                        // This keeps the drawn preview in step with the point being returned.
                        currentDisplayData_ = wokenSnap;
                        return wokenPoint;
                    }
                }
            } else if (finalExtraExtendData.get(selection.getSketchEntityId()) != null) {
                // if we have data already for the hovered entity, try to snap to it
                final String entityId = selection.getSketchEntityId();
                setHoveredEntityId_(entityId);
                // Remembered for the fallback snap used once the pointer leaves this entity.
                wokenEntityId_ = entityId;
                return snapExtend(point, selection.getSketchEntityId());
            } else {
                // get the extend data for the hovered entity before displaying anything
                finalExtraExtendData.put(selection.getSketchEntityId(), new ArrayList<>());
                BTUiSketchExtendPreviewCall call = new BTUiSketchExtendPreviewCall();
                call.setSketchFeatureId(getFeatureId());
                call.setExtendId(data.curveId);
                call.setTargets(Collections.singletonList(selection.getSketchEntityId()));
                final String shapeId = getActiveShape().getUniqueId();
                getService().call(call, new BTSketchCallBack<BTUiSketchExtendPreviewResponse>() {
                    @Override
                    protected void onSuccess(BTUiSketchExtendPreviewResponse result) {
                        if (result != null) {
                            // add the data to the total set so we never have to request it again, then check again if we should display
                            finalExtraExtendData.putAll(result.getPreviewData());
                            // The response is asynchronous. Act on it only if something is still
                            // hovered, the response holds data for it, and the same shape is still
                            // active.
                            if (hoveredEntityId_ != null && result.getPreviewData().get(hoveredEntityId_) != null &&
                                    getActiveShape() != null && getActiveShape().getUniqueId().equals(shapeId)) {
                                BTSketchPoint finalPoint = snapExtend(point, selection.getSketchEntityId());
                                // The snapped point replaces the second point, so the shape keeps
                                // its two points.
                                getActiveShape().replaceLastPoint(finalPoint);
                                visualizeShape();
                                wokenEntityId_ = selection.getSketchEntityId();
                            }
                        }
                    }

                    @Override
                    protected void onError() {
                        Timber.e("Failed to get sketch extend preview");
                    }
                });
                // Set right after sending, because onSuccess only redraws while hoveredEntityId_
                // is non-null.
                setHoveredEntityId_(selection.getSketchEntityId());
            }
        }
        return point;
    }

    @Override
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        super.onSelectionAdded(event);
    }

    private Map<String, List<BTUiSketchExtendPreviewData>> getOrCreateExtendData(String id) {
        Map<String, List<BTUiSketchExtendPreviewData>> extendData = extraExtendData_.get(id);
        if (extendData == null) {
            extendData = new HashMap<>();
            extraExtendData_.put(id, extendData);
        }
        return extendData;
    }

    @Override
    protected void doneWithShape(BTSketchShape shape) {
        super.doneWithShape(shape);
        // Preview data is per shape, so it is dropped once the shape is finished.
        extraExtendData_.remove(shape.getUniqueId());
        glSurfaceView_.removeExtendPreview();
        setHoveredEntityId_(null);
    }

    @Override
    public void deactivate() {
        super.deactivate();
        extraExtendData_.clear();
        glSurfaceView_.removeExtendPreview();
        setHoveredEntityId_(null);
    }

    @Override
    protected BTQueryFilter getFilter() {
        // With no point yet, only line or arc edges can be chosen to extend; ellipses and splines
        // are excluded. After that, any edge counts as a target.
        if (getActiveShape() == null || getActiveShape().getPoints().size() == 0) {
            BTOrFilter lineFilter = BTFilterFactory.orFilter(
                    BTFilterFactory.geometryFilter(GBTGeometryType.LINE),
                    BTFilterFactory.geometryFilter(GBTGeometryType.ARC)
            );
            BTGeometryFilter ellipseFilter = BTFilterFactory.geometryFilter(GBTGeometryType.ELLIPSE);
            BTGeometryFilter splineFilter = BTFilterFactory.geometryFilter(GBTGeometryType.SPLINE);
            BTNotFilter notEllipse = BTFilterFactory.notFilter(ellipseFilter);
            BTNotFilter notSpline = BTFilterFactory.notFilter(splineFilter);
            BTEntityTypeFilter edgeFilter = BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE);
            return BTFilterFactory.andFilter(
                // do a filter or of all desired filter types, and a not of not desired types
                BTFilterFactory.andFilter(BTFilterFactory.disallowSplineHandlesForFilter(super.getFilter()),
                    lineFilter, edgeFilter
                ), notEllipse, notSpline
            );
        } else {
            return BTFilterFactory.andFilter(
                    BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE),
                    BTFilterFactory.disallowSplineHandlesForFilter(super.getFilter()));
        }
    }

    // returns the closest point to p on curveId if there is a valid snap, otherwise returns p
    private BTSketchPoint snapExtend(BTSketchPoint p, String curveId) {
        // Relies on an entry for the active shape already existing in extraExtendData_. With no
        // data for curveId, p comes back unchanged.
        BTUiSketchExtendPreviewData bestData = previewDataClosestToPoint(p,
                extraExtendData_.get(getActiveShape().getUniqueId()).get(curveId));
        if (bestData != null) {
            currentDisplayData_ = bestData;
            p = new BTSketchPoint(bestData.getIntersectionX(), bestData.getIntersectionY());
        }
        return p;
    }

    // returns the preview data with the closest intersection to p, or null if there is none
    private BTUiSketchExtendPreviewData previewDataClosestToPoint(BTSketchPoint p, List<BTUiSketchExtendPreviewData> previewData) {
        // A null or empty list returns null. Because the comparison is strict, the first of
        // equally close intersections is kept.
        double bestDistance = Double.POSITIVE_INFINITY;
        BTUiSketchExtendPreviewData bestSnap = null;
        if (previewData != null) {
            for (BTUiSketchExtendPreviewData data : previewData) {
                double distance = BTSketchPoint.distance(p, new BTSketchPoint(data.getIntersectionX(), data.getIntersectionY()));
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestSnap = data;
                }
            }
        }
        return bestSnap;
    }

    @Override
    public boolean shouldAutoToggleConstruction() {
        return true;
    }

}
