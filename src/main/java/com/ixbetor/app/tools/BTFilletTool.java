/*
 * Drives the interactive sketch fillet: a touch or an external selection picks one point or two
 * lines or arcs, a single-finger drag requests previews whose arc is drawn on the surface view,
 * and ending the gesture commits once the choice is complete. SketchFillet holds the chosen
 * entities, the last two drag positions and the latest preview response, whose curves, centre and
 * parameters the commit reuses. The inPreview_, inCommit_ and commitOnPreviewProcessed_ flags keep
 * at most one preview outstanding and hold a commit until that preview completes. Each commit
 * resets the tool and clears selections.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.UUID;

import timber.log.Timber;

public class BTFilletTool extends BTSketchTool
{
    /**
     * Lower bound that getFilletRadius_ applies to every radius sent in a preview or commit call.
     */
    public static final double MIN_RADIUS = 0.0001;
    public static final String DEFAULT_RADIUS_UNIT  = "inch";
    /**
     * Converted from inches by getDefaultFilletRadius and restored on every reset.
     */
    public static final double DEFAULT_RADIUS = 0.25;

    /**
     * Per-fillet working state; reset replaces it with a fresh instance, so nothing here carries
     * over between fillets.
     */
    static class SketchFillet
    {
        static class SketchFilletEntity
        {
            String entityId_;
            BTSketchPoint position_;
            /**
             * False only for an entity built from a point selection; lines, arcs and any B rebuilt
             * from a preview response are marked true. finalizeFillet reads it to decide whether
             * to commit.
             */
            boolean isLine_;

            SketchFilletEntity(String entityId, BTSketchPoint position, boolean isLine)
            {
                entityId_ = entityId;
                position_ = position;
                isLine_ = isLine;
            }
        }
        
        private BTUiSketchFilletPreviewABResponse previewResponse_;

        SketchFilletEntity entityA_, entityB_;
        /**
         * The previous and latest projected drag positions, sent by createPreview as the initial
         * and final mouse positions.
         */
        BTSketchPoint initialPosition_,  finalPosition_;
        
        /**
         * Shifts the window by one sample: after startDragging at P0 both are P0, a scroll to P1
         * gives P0 to P1, and a scroll to P2 gives P1 to P2. Initial is therefore the prior
         * sample, not the drag start.
         */
        public void movePosition(BTSketchPoint position)
        {
            initialPosition_ = finalPosition_;
            finalPosition_ = position;
        }

        /**
         * @return the previewResponse_
         */
        public BTUiSketchFilletPreviewABResponse getPreviewResponse_()
        {
            return previewResponse_;
        }
        /**
         * @param previewResponse the previewResponse_ to set
         */
        public void setPreviewResponse_(BTUiSketchFilletPreviewABResponse previewResponse)
        {
            previewResponse_ = previewResponse;
            // Keeps A's point-or-line kind across the rebuild and treats a missing A as a line; B
            // is always marked as a line.
            boolean isLine = entityA_ == null || entityA_.isLine_;
            // Positions are replaced by the arc end points the server returned, so later preview
            // and commit calls send those points instead of the touch locations.
            BTSketchPoint point = new BTSketchPoint(previewResponse.getArcPointOnAX(), previewResponse.getArcPointOnAY());
            entityA_ = new SketchFilletEntity(previewResponse.getCurveAId(), point, isLine);
            point = new BTSketchPoint(previewResponse.getArcPointOnBX(), previewResponse.getArcPointOnBY());
            entityB_ = new SketchFilletEntity(previewResponse.getCurveBId(), point, true);
        }
    }

    /**
     * Lazily created shape id shared by every preview and by the clear after a commit, so each new
     * preview redraws the same arc.
     */
    private String filletPreviewId_;
    
    private SketchFillet sketchFillet_;
    /**
     * Id of the entity created by the last successful commit. reset leaves it alone, so a later
     * commit without a preview response passes it as the equal entity.
     */
    private String equalFilletId_;
    
    /**
     * Taken from the latest preview or commit response; getFilletRadius_ clamps it before it is
     * sent.
     */
    private double filletRadius_;
    /**
     * Set by startDragging; onScroll only requests previews while it is true.
     */
    boolean isDragging_;
    /**
     * True while a preview request is outstanding; createPreview sends no second one until that
     * request's onCompleted clears it.
     */
    boolean inPreview_;
    /**
     * Set when a commit is requested during an outstanding preview; that preview's onCompleted
     * then runs the commit on the UI thread.
     */
    boolean commitOnPreviewProcessed_;
    /**
     * Set when a commit starts; preview responses that arrive while it is true are ignored.
     */
    boolean inCommit_;

    /** Internally set while a selection is being processed from a touch event.  If false, 
        there is an external selection being processed. */
    boolean selectingFromTouch_;
    
    public BTFilletTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    protected BTQueryFilter getFilter()
    {
        // Narrows the base filter to the current sketch's entities, then excludes spline handles,
        // then text and images.
        return BTFilterFactory.disallowTextAndImageForFilter(BTFilterFactory.disallowSplineHandlesForFilter(BTFilterFactory.currentSketchFilter(getFeatureId(), super.getFilter())));
    }

    @Override
    public void activate()
    {
        super.activate();

        reset();
    }

    @Override
    public void reset()
    {
        filletRadius_ = getDefaultFilletRadius();
        sketchFillet_ = new SketchFillet();
        isDragging_ = false;
        inPreview_ = false;
        inCommit_ = false;
        commitOnPreviewProcessed_ = false;
        
        // Both entities are gone at this point, so the visible selection is cleared to match.
        BTSelectionManager.clearSelections();
    }
    
    @Override
    public boolean onDown(MotionEvent e)
    {
        BTPick pick = getCachedPick(e);
        // A touch that hits nothing is still consumed.
        if (pick == null)
        {
            return true;
        }

        BTSelection selection = glSurfaceView_.getSelectionFromPick(pick);
        // Returning false for an unselectable pick or an unprojectable touch leaves the event
        // unconsumed.
        if (selection == null)
        {
            return false;
        }
        
        // Ignore touches that can't be projected onto the sketch.
        if (glSurfaceView_.sketchProject(new BTSketchPoint(e.getX(), e.getY())) == null)
        {
            return false;
        }
        
        // Keep the selection listeners from processing this toggle; it is processed directly
        // below with dragging enabled so the fillet can be dragged immediately.
        selectingFromTouch_ = true;
        // toggleSelected reports whether the entity is now selected; a second touch on a selected
        // entity deselects it and drops it from the fillet.
        boolean selected = BTSelectionManager.toggleSelected(selection);
        selectingFromTouch_ = false;
        if (selected)
        {
            return processSelection(selection, true);
        }
        else
        {
            processDeselection(selection);
            return true;
        }
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event)
    {
        // Removals caused by onDown's own toggle are already handled there.
        if (!selectingFromTouch_)
        {
            processDeselection(event.getSelection());
        }
    }
    
    private void processDeselection(BTSelection selection)
    {
        // Removing A promotes B into A, so a lone remaining entity always sits in A; removing an
        // entity that matches neither changes nothing.
        if (selectionMatches(sketchFillet_.entityA_, selection))
        {
            sketchFillet_.entityA_ = sketchFillet_.entityB_;
            sketchFillet_.entityB_ = null;
        }
        else if (selectionMatches(sketchFillet_.entityB_, selection))
        {
            sketchFillet_.entityB_ = null;
        }
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event)
    {
        // If the selection wasn't created from a touch event then process it, in this case we won't
        // immediately start dragging the fillet.
        if (!selectingFromTouch_)
        {
            processSelection(event.getSelection(), false);
        }
    }
    
    /**
     * Process a new selection.
     * @param selection
     * @param dragging - Indicate if the selection was created from a touch event and should start dragging.
     * @return True if the selection was valid.
     */
    public boolean processSelection(BTSelection selection, boolean dragging)
    {
        BTSketchPoint sketchPoint = glSurfaceView_.sketchProject(selection.getScreenLocation());
        // A point selection alone defines the fillet: it becomes A with no B, and then either
        // starts a drag or commits immediately.
        if (selection.isPoint())
        {
            sketchFillet_.entityA_ = new SketchFillet.SketchFilletEntity(selection.getSketchEntityId(), sketchPoint, false);
            sketchFillet_.entityB_ = null;
            if (dragging)
            {
                startDragging(sketchPoint);
            }
            else
            {
                finalizeFillet();
            }
            return true;
        }
        
        // Lines and arcs come in pairs: the first fills A and only the second starts a drag or
        // finalizes. Any other entity type returns false and leaves the state unchanged.
        SketchEntityType entityType = SketchEntityType.getSketchEntityType(getSketch(), selection.getSketchEntityId());
        if (entityType == SketchEntityType.LINE || entityType == SketchEntityType.ARC)
        {
            if (sketchFillet_.entityA_ == null)
            {
                sketchFillet_.entityA_ = new SketchFillet.SketchFilletEntity(selection.getSketchEntityId(), sketchPoint, true);
            }
            else
            {
                // Once A is set, each further line or arc replaces B while A stays.
                sketchFillet_.entityB_ = new SketchFillet.SketchFilletEntity(selection.getSketchEntityId(), sketchPoint, true);
                if (dragging)
                {
                    startDragging(sketchPoint);
                }
                else
                {
                    finalizeFillet();
                }
            }
            return true;
        }
        
        return false;
    }

    private boolean selectionMatches(SketchFillet.SketchFilletEntity entity, BTSelection selection)
    {
        // Compares by sketch entity id only; a null entity, selection or id never matches.
        return entity != null && selection != null && selection.getSketchEntityId() != null 
                && selection.getSketchEntityId().equals(entity.entityId_);
    }

    private void startDragging(BTSketchPoint initialPosition)
    {
        // Both positions start at the touch, so the first preview's move begins there.
        sketchFillet_.initialPosition_ = initialPosition;
        sketchFillet_.finalPosition_ = initialPosition;
        isDragging_ = true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // Only single-finger drags move the fillet; multi-finger gestures return false.
        if (e2.getPointerCount() != 1)
        {
            return false;
        }

        if (isDragging_)
        {
            BTSketchPoint sketchPoint = glSurfaceView_.sketchProject(new BTSketchPoint(e2.getX(), e2.getY()));
            if (sketchPoint == null)
            {
                return false;
            }

            // Each scroll sample requests a preview, but createPreview drops it while an earlier
            // request is still outstanding.
            sketchFillet_.movePosition(sketchPoint);
            
            createPreview();
            return true;
        }
        
        return false;
    }
    
    @Override
    public void onGestureCompleted(MotionEvent e)
    {
        // Every completed gesture tries to commit; with only one line or arc chosen,
        // finalizeFillet does nothing and the tool waits for the second.
        finalizeFillet();
    }

    protected void finalizeFillet()
    {
        if (sketchFillet_.entityA_ == null)
        {
            return;
        }
        
        SketchFillet.SketchFilletEntity entityA = sketchFillet_.entityA_;
        SketchFillet.SketchFilletEntity entityB = sketchFillet_.entityB_;
        
        // Commits when A is a point, ignoring B, or when B is present and both are marked as
        // lines; arcs are marked as lines too, so arc pairs commit as well. A lone line or arc
        // keeps waiting.
        boolean lineAPoint = entityA.isLine_;
        boolean lineLinePoint = lineAPoint && entityB != null && entityB.isLine_;
        
        // Point fillets and line-line fillets are sent to the server right away.
        if (!lineAPoint || lineLinePoint)
        {
            doCommitToServer();
        }
    }

    private void doCommitToServer()
    {
        // A commit requested while a preview is outstanding is deferred, so the commit can use
        // that preview's response.
        if (inPreview_ && !inCommit_)
        {
            commitOnPreviewProcessed_ = true;
            return;
        }
        
        inCommit_ = true;
        
        BTUiSketchFilletABToolCall call = new BTUiSketchFilletABToolCall();
        SketchFillet.SketchFilletEntity entityA = sketchFillet_.entityA_;
        call.setEntityAId(entityA.entityId_);
        call.setPointOnAX(entityA.position_.x);
        call.setPointOnAY(entityA.position_.y);

        SketchFillet.SketchFilletEntity entityB = sketchFillet_.entityB_;
        if (entityB != null)
        {
            call.setEntityBId(entityB.entityId_);
            call.setPointOnBX(entityB.position_.x);
            call.setPointOnBY(entityB.position_.y);
        }
        call.setRadius(getFilletRadius_());
        call.setIsConstruction(isConstruction());
        
        // With a preview, the call carries the server-computed curves, arc centre and parameters;
        // without one, it can instead reference the last created fillet through equalFilletId_.
        BTUiSketchFilletPreviewABResponse previewResponse = sketchFillet_.getPreviewResponse_();
        if (previewResponse != null)
        {
            call.setCurveAId(previewResponse.getCurveAId());
            call.setCurveBId(previewResponse.getCurveBId());
            call.setArcCenterX(previewResponse.getArcCenterX());
            call.setArcCenterY(previewResponse.getArcCenterY());
            call.setParameterOnA(previewResponse.getParameterOnA());
            call.setParameterOnB(previewResponse.getParameterOnB());
        }
        else if (equalFilletId_ != null)
        {
            call.setEqualEntityId(equalFilletId_);
        }
        
        getService().call(call, new BTSketchCallBack<BTUiSketchFilletToolResponse>() 
        {
            @Override
            public void onSuccess(BTUiSketchFilletToolResponse response) 
            {
                // The stored id and radius carry into the next fillet, since reset does not touch
                // equalFilletId_.
                BTFilletTool.this.equalFilletId_ = response.getCreatedEntityId();
                BTFilletTool.this.filletRadius_ = response.getRadius();
                String constraintId = response.getCreatedDimensionId();
                // A non-empty created dimension id opens that dimension for editing.
                if (!TextUtils.isEmpty(constraintId))
                {
                    editDimensionByConstraintId(constraintId);
                }
            }

            @Override
            public void onError() 
            {
                Timber.w("Got a fillet error!");   
            }

            @Override
            protected void onCompleted() 
            {
                // Removes the preview arc whether the call succeeded or failed.
                glSurfaceView_.clearShape(getFilletPreviewId());
            }
        });

        // Resetting right after sending clears entities, flags and selections without waiting for
        // the response.
        reset();
    }
    
    private void createPreview()
    {
        SketchFillet.SketchFilletEntity entityA = sketchFillet_.entityA_;
        // Skips when nothing is chosen, when a preview is already outstanding, or when a commit
        // has begun.
        if (entityA == null || inPreview_ || inCommit_)
        {
            return;
        }

        inPreview_ = true;
        
        BTUiSketchFilletPreviewABCall call = new BTUiSketchFilletPreviewABCall();
        call.setEditDescription("create sketch fillet preview");
        call.setSketchFeatureId(getFeatureId());
        call.setEntityAId(entityA.entityId_);
        call.setPositionAX(entityA.position_.x);
        call.setPositionAY(entityA.position_.y);
        
        SketchFillet.SketchFilletEntity entityB = sketchFillet_.entityB_;
        if (entityB != null)
        {
            call.setEntityBId(entityB.entityId_);
            call.setPositionBX(entityB.position_.x);
            call.setPositionBY(entityB.position_.y);
        }
        
        // Sends only the last drag step, as kept by movePosition, not the whole drag.
        call.setInitialMouseX(sketchFillet_.initialPosition_.x);
        call.setInitialMouseY(sketchFillet_.initialPosition_.y);
        call.setFinalMouseX(sketchFillet_.finalPosition_.x);
        call.setFinalMouseY(sketchFillet_.finalPosition_.y);

        call.setRadius(getFilletRadius_());
    
        // Later previews send back the previous response's curves, centre and parameters; the
        // first preview sends empty curve ids.
        BTUiSketchFilletPreviewABResponse previewResponse = sketchFillet_.getPreviewResponse_();
        if (previewResponse != null)
        {
	    	call.setCurveAId(previewResponse.getCurveAId());
	        call.setCurveBId(previewResponse.getCurveBId());
	        call.setPrevCenterX(previewResponse.getArcCenterX());
	        call.setPrevCenterY(previewResponse.getArcCenterY());
            call.setParameterOnA(previewResponse.getParameterOnA());
            call.setParameterOnB(previewResponse.getParameterOnB());
        }
        else
        {
            call.setCurveAId("");
            call.setCurveBId("");
        }

        call.setRadius(getFilletRadius_());
        getService().call(call, new BTSketchCallBack<BTUiSketchFilletPreviewABResponse>() 
        {
            @Override
            protected void onSuccess(BTUiSketchFilletPreviewABResponse response) 
            {
                Timber.d("in preview: " + inPreview_ + "   in commit:" + inCommit_);
                // A response that arrives after a commit has started is discarded.
                if (inPreview_ && !inCommit_)
                {
                    Timber.d("here");
                    filletRadius_ = response.getRadius();
                    visualizePreview(response);
                    // Stored after drawing; this also rewrites the entity ids and positions from
                    // the response, as setPreviewResponse_ shows.
                    sketchFillet_.setPreviewResponse_(response);
                }                
            }

            @Override
            protected void onError() 
            {
                Timber.w("Error while getting preview response");
            }

            @Override
            protected void onCompleted()
            {
                // Cleared on both success and error, so a later scroll can request the next
                // preview.
                inPreview_ = false;
                if (getActivity() != null)
                {
                    // The deferred commit runs on the UI thread and only while an activity is
                    // attached; otherwise the flag stays set.
                    getActivity().runOnUiThread(new Runnable() 
                    { 
                        @Override
                        public void run()
                        {
                            if (commitOnPreviewProcessed_)
                            {
                                commitOnPreviewProcessed_ = false;
                                doCommitToServer();
                            }
                        } 
                    });
                }
            }

            // Preview errors are not shown to the user.
            @Override
            public boolean displayError()
            {
                return false;
            }
        });
    }
    
    public void visualizePreview(BTUiSketchFilletPreviewABResponse response)
    {
        // The arc is drawn from three points: its ends on A and B and its midpoint.
        ArrayList<BTSketchPoint> points = new ArrayList<BTSketchPoint>();
        points.add(new BTSketchPoint(response.getArcPointOnAX(), response.getArcPointOnAY()));
        points.add(new BTSketchPoint(response.getArcPointOnBX(), response.getArcPointOnBY()));
        points.add(new BTSketchPoint(response.getArcMidPointX(), response.getArcMidPointY()));
        glSurfaceView_.sketchShape(getFilletPreviewId(), BTGLSketchShape.ARC, points, isConstruction());
    }

    protected String getFilletPreviewId()
    {
        // Generated once per tool instance and never reset.
        if (filletPreviewId_ == null)
        {
            filletPreviewId_ = UUID.randomUUID().toString();
        }
        return filletPreviewId_;
    }
    
    private double getFilletRadius_()
    {
        // Example: a radius of 0, or a negative one, is sent as 0.0001.
        return Math.max(filletRadius_, MIN_RADIUS);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // Taps are consumed here; selection is handled in onDown.
        return true;
    }
    
    public double getDefaultFilletRadius()
    {
        // 0.25 inch expressed in the base unit that BTUtils converts to.
        return BTUtils.convertToBaseUnit(DEFAULT_RADIUS, DEFAULT_RADIUS_UNIT);
    }

    @Override
    public boolean shouldAutoToggleConstruction()
    {
        // The construction state is not toggled automatically; previews and commits pass the
        // current isConstruction() value.
        return false;
    }
    
    @Override
    public boolean supportsPrecisionSelector()
    {
        return true;
    }
}
