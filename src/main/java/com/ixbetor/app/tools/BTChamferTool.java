/*
 * Builds sketch chamfers. A touch or a bus selection event picks either a corner point or two
 * curves, a drag updates a server-side preview, and the end of the gesture commits the chamfer.
 * Selections go through processSelection into the SketchChamfer holder, and createPreview sends a
 * preview call whose response is written back into that holder so later calls reuse the split
 * curve ids and points. The flags inPreview_, inCommit_ and commitOnPreviewProcessed_ are shared
 * by the gesture handlers and the service callbacks: a commit requested while a preview is pending
 * is deferred and later run from the preview's completion on the UI thread. After a successful
 * commit, the created entity ids are kept to make the next chamfer equal to this one, and the new
 * dimensions are opened for editing one after the other; keyboard results then update the
 * distances and the document cache.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.DimensionEditClosedEvent;
import com.ixbetor.app.events.KeyboardClosedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTBoxSelectListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferToolResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewResponse;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * State is shared between the touch handlers, the bus subscribers and the asynchronous service
 * callbacks, so the flags below decide which of them may start a preview or a commit.
 */
public class BTChamferTool extends BTSketchTool {

    /**
     * Used only when the document cache holds no last distance; it is converted from
     * DEFAULT_DISTANCE_UNIT to the base unit before use.
     */
    public static final double DEFAULT_DISTANCE = .250;
    public static final String DEFAULT_DISTANCE_UNIT = "inch";
    /**
     * Lower bound applied by the distance getters before any value is sent; for example, a typed 0
     * is sent as .0001 base units.
     */
    public static final double MIN_DISTANCE = .0001d;
    /**
     * The in-progress chamfer; reset and resetOnPreviewError replace it with an empty instance,
     * which drops entities, the corner point and the stored preview response.
     */
    private SketchChamfer sketchChamfer_;
    /**
     * Raw distances, possibly below MIN_DISTANCE; calls and the cache read them through
     * getChamferDistanceA_ and getChamferDistanceB_, which apply the minimum.
     */
    private double chamferDistanceA_;
    private double chamferDistanceB_;
    
    /**
     * Entity ids created by the last chamfer, sent with the next chamfer as equal entities.
     */
    private String equalChamferAId_;
    private String equalChamferBId_;
    
    /**
     * Dimension ids from the last chamfer, used to tell which distance an edited value applies to.
     */
    private String activeDimensionAId_;
    private String activeDimensionBId_;
    
    /**
     * Holds the dimension that needs to be edited after the current edit closes.
     */
    private String pendingSecondDimensionId_;

    /**
     * True from the start of createPreview until the preview callback's onCompleted; while set, no
     * new preview is sent and a commit is deferred.
     */
    boolean inPreview_;
    /**
     * Set at the start of building a commit call; the reset() near the end of doCommitToServer
     * sets it back to false before the service call is made.
     */
    boolean inCommit_;
    /**
     * A commit that was requested while a preview was pending; the preview's onCompleted runs it,
     * and resetOnPreviewError drops it.
     */
    boolean commitOnPreviewProcessed_;
    
    /**
     * Set by startDragging; onScroll moves the chamfer only while this is true, and reset or a
     * preview error clears it.
     */
    boolean isDragging_;
    /**
     * True only around the toggleSelected call in onDown, so selection handlers that run during
     * that toggle return early and the selection is not processed twice.
     */
    boolean selectingFromTouch_;
    
    /**
     * Created lazily and kept for the tool's lifetime; the same id is used to draw and to clear
     * the preview line on the surface view.
     */
    private String chamferPreviewId_;
    
    public BTChamferTool(final BTGLSurfaceView glSurfaceView, final BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }
    
    @Override
    protected BTQueryFilter getFilter() {
        // Limits picks to the current sketch of this feature and excludes text and image entities.
        return BTFilterFactory.disallowTextAndImageForFilter(
                BTFilterFactory.currentSketchFilter(getFeatureId(), super.getFilter()));
    }
    
    @Override
    public boolean shouldAutoToggleConstruction() {
        return false;
    }

    @Override
    public void activate() {
        super.activate();
        // The box select listener is removed while the tool is active and added back with priority
        // 1 in deactivate.
        BTBoxSelectListener boxSelectListener = partStudioFragment_.getBoxSelectListener();
        if (boxSelectListener != null) {
            glSurfaceView_.removeGestureListener(boxSelectListener);
        }
        // Loads the distances from the cache or the defaults and clears any selection left from
        // before.
        reset();
    }
    
    @Override
    public void deactivate() {
        super.deactivate();
        BTBoxSelectListener boxSelectListener = partStudioFragment_.getBoxSelectListener();
        if (boxSelectListener != null) {
            glSurfaceView_.addGestureListener(boxSelectListener, 1);
        }
        // Clearing these ids stops a chamfer made after a later activation from being made equal
        // to one from this session.
        equalChamferAId_ = null;
        equalChamferBId_ = null;
        activeDimensionAId_ = null;
        activeDimensionBId_ = null;
    }
    
    @Override
    public void reset() {
        // The last committed distances cached in the document cache take precedence over the
        // default.
        chamferDistanceA_ = getDefaultChamferDistanceA();
        chamferDistanceB_ = getDefaultChamferDistanceB();
        sketchChamfer_ = new SketchChamfer();
        isDragging_ = false;
        inPreview_ = false;
        inCommit_ = false;
        commitOnPreviewProcessed_ = false;
        BTSelectionManager.clearSelections();
    }
    
    @Override
    public boolean onDown(MotionEvent e) {

        // A missing pick still consumes the event by returning true; a pick with no selection, or
        // a point that cannot be projected into the sketch, returns false.
        BTPick pick = getCachedPick(e);
        if (pick == null) {
            return true;
        }
        BTSelection selection = glSurfaceView_.getSelectionFromPick(pick);
        if (selection == null) {
            return false;
        }

        BTSketchPoint sketchPoint = glSurfaceView_.sketchProject(new BTSketchPoint(e.getX(), e.getY()));
        if (sketchPoint == null) {
            return false;
        }
        
        // The selection events fired by this toggle are ignored by the listeners;
        // the selection or deselection is processed here instead.
        selectingFromTouch_ = true;
        // toggleSelected reports whether the entity is selected after the toggle: a new selection
        // is processed with a drag start, and a removed one is taken out of the chamfer.
        boolean selected = BTSelectionManager.toggleSelected(selection);
        selectingFromTouch_ = false;
        if (selected) {
            return processSelection(selection, true);
        } else {
            processDeselection(selection);
        }
        return true;
    }
    
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent btSelectionRemovedEvent) {
        if (selectingFromTouch_) {
            // We already took care of the deselection
            return;
        }
    
        BTSelection selection = btSelectionRemovedEvent.getSelection();
        processDeselection(selection);
    }

    private void processDeselection(BTSelection selection) {
        // Removing entity A moves B into A so that a remaining curve stays first; for example,
        // with A = line1 and B = line2, deselecting line1 leaves A = line2 and B = null.
        // cornerPointId_ is not changed here.
        if (selectionMatches(sketchChamfer_.entityA_, selection)) {
            sketchChamfer_.entityA_ = sketchChamfer_.entityB_;
            sketchChamfer_.entityB_ = null;
        } else if (selectionMatches(sketchChamfer_.entityB_, selection)) {
            sketchChamfer_.entityB_ = null;
        }
    }
    
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent btSelectionAddedEvent) {
        if (selectingFromTouch_) {
            // We already took care of the selection
            return;
        }
    
        BTSelection selection = btSelectionAddedEvent.getSelection();
        processSelection(selection, false);
    }

    /**
     * startDrag is true for selections made by touch, and false when called on a selection added event.
     */
    public boolean processSelection(BTSelection selection, boolean startDrag) {
        // The screen location of the selection is projected into sketch coordinates and becomes
        // the entity's position.
        BTSketchPoint sketchPoint = glSurfaceView_.sketchProject(selection.getScreenLocation());
        // isLine first holds whether the selection is a point; a point starts a corner chamfer on
        // that single entity and replaces any entities chosen before.
        boolean isLine = selection.isPoint();
        
        //This is a point selection, so it is a chamfer between two lines
        if (isLine) {
            final String selectedEntity = selection.getSketchEntityId();
            sketchChamfer_.entityA_ = new SketchChamfer.SketchChamferEntity(selectedEntity, sketchPoint, false);
            sketchChamfer_.entityB_ = null;
            // With cornerPointId_ set, finalizeChamfer needs only entity A, and createPreview and
            // doCommitToServer take their corner point branch until reset clears it.
            sketchChamfer_.cornerPointId_ = selectedEntity;
            // A touch starts a drag and leaves the commit to onGestureCompleted, while a bus
            // selection commits at once. With no preview pending, that commit resets the chamfer,
            // so the createPreview that follows returns at its null check on entity A; with a
            // preview pending, the commit is deferred and createPreview returns because inPreview_
            // is set.
            if (startDrag) {
                startDragging(sketchPoint);
            } else {
                finalizeChamfer();
            }
            createPreview();
            return true;
        }
        // Entity type is looked up in the sketch; lines and arcs both count as lines for this
        // tool.
        final SketchEntityType sketchEntityType = SketchEntityType.getSketchEntityType(getSketch(), selection.getSketchEntityId());
        isLine = sketchEntityType == SketchEntityType.LINE || sketchEntityType == SketchEntityType.ARC;

        // The first curve only fills A and waits; a second or any later curve replaces B and then
        // drags or commits.
        if (sketchChamfer_.entityA_ == null) {
            sketchChamfer_.entityA_ = new SketchChamfer.SketchChamferEntity(selection.getSketchEntityId(), sketchPoint, isLine);
        } else {
            sketchChamfer_.entityB_ = new SketchChamfer.SketchChamferEntity(selection.getSketchEntityId(), sketchPoint, isLine);
            if (startDrag) {
                startDragging(sketchPoint);
            } else {
                // A bus selection commits at once only when both entities are lines or arcs;
                // otherwise only a preview is requested.
                if ( (sketchChamfer_.entityA_ != null && sketchChamfer_.entityA_.isLine_) &&
                     (sketchChamfer_.entityB_ != null && sketchChamfer_.entityB_.isLine_) ) {
                    finalizeChamfer();
                }
            }
            createPreview();
        }
        return true;
    }
    
    private boolean selectionMatches(SketchChamfer.SketchChamferEntity entity, BTSelection selection) {
        // Entities are matched by sketch entity id only, so false is returned for a null entity, a
        // null selection or a selection without an id.
        if (entity != null && selection != null && selection.getSketchEntityId() != null && selection.getSketchEntityId().equals(entity.entityId_)) {
            return true;
        } else {
            return false;
        }
    }

    private void startDragging(BTSketchPoint initPoint) {
        // Both positions start at the touch point; movePosition then shifts the previous final
        // position into the initial one.
        sketchChamfer_.initialPosition_ = initPoint;
        sketchChamfer_.finalPosition_ = initPoint;
        isDragging_ = true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
        // Scrolls with more or fewer than one pointer are not handled and return false.
        int pointerCount = e2.getPointerCount();
        if (pointerCount != 1) {
            return false;
        }
        if (isDragging_) {
            BTSketchPoint sketchPoint = glSurfaceView_.sketchProject(new BTSketchPoint(e2.getX(), e2.getY()));
            if (sketchPoint == null) {
                return false;
            }
            // createPreview builds its call from the entity positions and the stored preview
            // response, not from these drag positions.
            sketchChamfer_.movePosition(sketchPoint);
            // While a preview is still pending, this call returns early, so scroll events that
            // arrive during a request send no extra previews.
            createPreview();
            return true;
        }
        return false;
    }
    
    /**
     * Commits the chamfer when the gesture ends.
     */
    @Override
    public void onGestureCompleted(MotionEvent e) {
        // Runs at the end of every gesture, including a plain tap that selected an entity in
        // onDown.
        finalizeChamfer();
    }
    
    protected void finalizeChamfer() {
        // If we didn't process the selection just do nothing
        final SketchChamfer.SketchChamferEntity entityA = sketchChamfer_.entityA_;
        if (entityA == null) {
            return;
        }
        final SketchChamfer.SketchChamferEntity entityB = sketchChamfer_.entityB_;
        
        // A corner chamfer needs only A, and a curve-to-curve chamfer needs A and B; with a single
        // curve and no corner point nothing is sent and the selection waits for a second pick.
        final boolean isPointChamfer = !TextUtils.isEmpty(sketchChamfer_.cornerPointId_);
        final boolean isLineLineChamfer = entityA != null && entityB != null;
        
        if (isPointChamfer || isLineLineChamfer) {
            doCommitToServer();
        } 
    }
    
    private void doCommitToServer() {
        // A commit during a pending preview only sets the deferral flag; the preview's onCompleted
        // calls this method again.
        if(inPreview_ && !inCommit_){
            commitOnPreviewProcessed_=true;
            return;
        }
        
        inCommit_ = true;
        BTUiSketchChamferABToolCall chamferCall = new BTUiSketchChamferABToolCall();
        
        // A corner point without a preview is sent as entity A with its position and empty curve ids
        final boolean isPointChamfer = !TextUtils.isEmpty(sketchChamfer_.cornerPointId_);
        final BTUiSketchChamferPreviewABResponse previewResponse = sketchChamfer_.getPreviewResponse_();
        // Without a preview, a corner point is sent as entity A with an empty entity B, the same
        // position for both points, and empty curve ids.
        if (isPointChamfer && previewResponse == null) {
            final BTVector2d position = new BTVector2d()
                    .setX(sketchChamfer_.entityA_.position_.x)
                    .setY(sketchChamfer_.entityA_.position_.y);
            
            chamferCall.setEntityAId(sketchChamfer_.cornerPointId_);
            chamferCall.setEntityBId("");
            chamferCall.setPointOnA(position);
            chamferCall.setPointOnB(position);
            chamferCall.setCurveAId("");
            chamferCall.setCurveBId("");
        } else {
            // Entities here may already hold split curve ids and points written by
            // setPreviewResponse_; values in the preview response then override them.
            final SketchChamfer.SketchChamferEntity entityA = sketchChamfer_.entityA_;
            chamferCall.setEntityAId(entityA.entityId_);
            chamferCall.setPointOnA(new BTVector2d()
                    .setX(entityA.position_.x)
                    .setY(entityA.position_.y));
            
            final SketchChamfer.SketchChamferEntity entityB = sketchChamfer_.entityB_;
            if (entityB != null) {
                chamferCall.setEntityBId(entityB.entityId_);
                chamferCall.setPointOnB(new BTVector2d()
                        .setX(entityB.position_.x)
                        .setY(entityB.position_.y));
            }
            if (!TextUtils.isEmpty(sketchChamfer_.cornerPointId_)) {
                chamferCall.setCornerPointId(sketchChamfer_.cornerPointId_);
            }
            
            if (previewResponse != null) {
                chamferCall.setCurveAId(previewResponse.getCurveAId());
                chamferCall.setCurveBId(previewResponse.getCurveBId());
                if (previewResponse.getPointOnA() != null) {
                    chamferCall.setPointOnA(previewResponse.getPointOnA());
                }
                // If we switched back to a point selection then don't use the point on B
                if (sketchChamfer_.entityB_ != null && previewResponse.getPointOnB() != null) {
                    chamferCall.setPointOnB(previewResponse.getPointOnB());
                }
                if (!TextUtils.isEmpty(previewResponse.getCornerPointId())) {
                    chamferCall.setCornerPointId(previewResponse.getCornerPointId());
                }
            }
        }
        
        // Set the distances
        final double chamferDistanceA, chamferDistanceB;
        // Both distances are clamped to MIN_DISTANCE and captured here, because reset() below
        // reloads the fields.
        chamferDistanceA = getChamferDistanceA_();
        chamferDistanceB = getChamferDistanceB_();
        chamferCall.setDistanceA(chamferDistanceA);
        chamferCall.setDistanceB(chamferDistanceB);
        
        chamferCall.setIsConstruction(isConstruction());
        
        // Make the new chamfer equal to the previously created one
        if (!TextUtils.isEmpty(equalChamferAId_)) {
            chamferCall.setEqualEntityAId(equalChamferAId_);
        }
        if (!TextUtils.isEmpty(equalChamferBId_)) {
            chamferCall.setEqualEntityBId(equalChamferBId_);
        } 
        
        final SketchChamfer.SketchChamferEntity entityA = sketchChamfer_.entityA_;
        final SketchChamfer.SketchChamferEntity entityB = sketchChamfer_.entityB_;
        // Labels are placed on the line through both pick points, pushed outward beyond each point
        // by 3 times distance A. For example, with A at (0,0), B at (4,0) and distance A 0.01: dx
        // = -4, length 4, spacing 0.03, label A at (-0.03,0) and label B at (4.03,0).
        if (entityA != null && entityA.position_ != null && entityB != null && entityB.position_ != null) {
            final double dx = entityA.position_.x - entityB.position_.x;
            final double dy = entityA.position_.y - entityB.position_.y;
            final double length = Math.sqrt(dx*dx + dy*dy);
            // Coincident pick points give length 0; the labels are then left unset instead of
            // dividing by zero.
            if (length > 0.0) {
                final double spacing = 3.0 * chamferDistanceA;
                chamferCall.setLabelLocationA(new BTVector2d()
                        .setX(entityA.position_.x + (dx / length) * spacing)
                        .setY(entityA.position_.y + (dy / length) * spacing));
                chamferCall.setLabelLocationB(new BTVector2d()
                        .setX(entityB.position_.x - (dx / length) * spacing)
                        .setY(entityB.position_.y - (dy / length) * spacing));
            }
        }
        
        // Caching here makes the next reset, including the one just below, default to these
        // distances.
        BTDocumentCache.getInstance().setLastChamferDistances(chamferDistanceA, chamferDistanceB);
        // Selection and chamfer state are cleared before the response arrives; the callback works
        // only from the captured distances and the response.
        reset();
        final double committedDistanceA = chamferDistanceA;
        final double committedDistanceB = chamferDistanceB;
        getService().call(chamferCall, new BTSketchCallBack<BTUiSketchChamferToolResponse>() {
            
            @Override
            public void onError() {
                Timber.w("Got a chamfer error!");
            }
            
            @Override
            public void onSuccess(BTUiSketchChamferToolResponse chamferToolResponse) {
                // Empty ids do not overwrite ids kept from earlier commits.
                if (!TextUtils.isEmpty(chamferToolResponse.getCreatedEntityAId())) {
                    equalChamferAId_ = chamferToolResponse.getCreatedEntityAId();
                }
                if (!TextUtils.isEmpty(chamferToolResponse.getCreatedEntityBId())) {
                    equalChamferBId_ = chamferToolResponse.getCreatedEntityBId();
                } 
                // Sets the fields to the committed values again after the reset above.
                chamferDistanceA_ = committedDistanceA;
                chamferDistanceB_ = committedDistanceB;
                
                // Store dimension IDs for future reference
                String dimensionAId = chamferToolResponse.getCreatedDimensionAId();
                String dimensionBId = chamferToolResponse.getCreatedDimensionBId();

                // Dimension A is opened first, and B is queued for onDimensionEditClosed; when
                // only B was created, it is opened at once and marked as the active B dimension.
                if (!TextUtils.isEmpty(dimensionAId)) {
                    activeDimensionAId_ = dimensionAId;
                    // The second dimension is edited once the edit of the first one closes.
                    pendingSecondDimensionId_ = dimensionBId;
                    editDimensionByConstraintId(dimensionAId);
                } else if (!TextUtils.isEmpty(dimensionBId)) {
                    activeDimensionBId_ = dimensionBId;
                    editDimensionByConstraintId(dimensionBId);
                }
            }
            
            @Override
            protected void onCompleted() {
               // The preview line is removed through the same id that visualizePreview drew it
               // with.
               glSurfaceView_.clearShape(getChamferPreviewId());
            }
        });
    }
    
    @Subscribe
    public void onKeyboardClosed(KeyboardClosedEvent keyboardClosedEvent) {
        // Events without a result or value are ignored; the value is converted from the event's
        // unit to the base unit.
        if (!keyboardClosedEvent.hasResult()) {
            return;
        }
        Double value = keyboardClosedEvent.getValue();
        if (value == null) {
            return;
        }
        String sourceUnit = keyboardClosedEvent.getUnit();
        double baseUnitValue = BTUtils.convertToBaseUnit(value, sourceUnit);
        
        final String dimId = keyboardClosedEvent.getDimensionId();
        // An edit of a tracked dimension changes only its own distance; any other dimension id, or
        // none, sets both distances.
        if (dimId != null && dimId.equals(activeDimensionAId_)) {
            chamferDistanceA_ = baseUnitValue;
        } else if (dimId != null && dimId.equals(activeDimensionBId_)) {
            chamferDistanceB_ = baseUnitValue;
        } else {
            // Untracked dimension or no ID: apply to both
            chamferDistanceA_ = baseUnitValue;
            chamferDistanceB_ = baseUnitValue;
        }
        
        // The clamped values are cached, so the next chamfer defaults to the edited distances.
        BTDocumentCache.getInstance().setLastChamferDistances(getChamferDistanceA_(), getChamferDistanceB_());
    }

    @Subscribe
    public void onDimensionEditClosed(DimensionEditClosedEvent event) {
        // The pending id is cleared before the edit is scheduled, so only the first close opens
        // the second dimension; that dimension becomes the active B.
        if (!TextUtils.isEmpty(pendingSecondDimensionId_)) {
            final String pendingId = pendingSecondDimensionId_;
            pendingSecondDimensionId_ = null;
            activeDimensionBId_ = pendingId;
            // The edit is skipped when the fragment has no activity, and otherwise starts 500 ms
            // after the previous edit closes.
            if (getActivity() != null) {
                glSurfaceView_.postDelayed(() -> editDimensionByConstraintId(pendingId), 500);
            }
        }
    }
    
    private void createPreview() {
        // Nothing to preview without a first entity
        final SketchChamfer.SketchChamferEntity entityA = sketchChamfer_.entityA_;
        if (entityA == null) {
            return;
        }
        // Skip the call while a preview or a commit is still in progress
        if (inPreview_ || inCommit_) {
            return;
        }
        // Set before the call is made and cleared only in the callback's onCompleted.
        inPreview_ = true;
        
        final BTUiSketchChamferPreviewABCall chamferPreviewCall = new BTUiSketchChamferPreviewABCall();

        final boolean isPointChamfer = !TextUtils.isEmpty(sketchChamfer_.cornerPointId_);
        final BTUiSketchChamferPreviewABResponse previewResponse = sketchChamfer_.getPreviewResponse_();
        
        // A chamfer at a corner point is sent as entity A with its position, reusing ids from a previous preview
        if (isPointChamfer) {
            final BTVector2d position = new BTVector2d()
                    .setX(entityA.position_.x)
                    .setY(entityA.position_.y);
            
            chamferPreviewCall.setEntityAId(sketchChamfer_.cornerPointId_);
            chamferPreviewCall.setEntityBId("");
            chamferPreviewCall.setPointOnA(position);
            chamferPreviewCall.setPointOnB(position);
            chamferPreviewCall.setCurveAId("");
            chamferPreviewCall.setCurveBId("");
            // The corner point id is sent empty unless a previous preview returned one.
            chamferPreviewCall.setCornerPointId("");
            
            if (previewResponse != null) {
                //Take previous curve ids and point ids to ensure we don't try to split again
                if (!TextUtils.isEmpty(previewResponse.getCurveAId())) {
                    chamferPreviewCall.setCurveAId(previewResponse.getCurveAId());
                }
                if (!TextUtils.isEmpty(previewResponse.getCurveBId())) {
                    chamferPreviewCall.setCurveBId(previewResponse.getCurveBId());
                }
                if (!TextUtils.isEmpty(previewResponse.getCornerPointId())) {
                    chamferPreviewCall.setCornerPointId(previewResponse.getCornerPointId());
                }
                
                //If we already did a split, make sure to use the new split points
                if (previewResponse.getPointOnA() != null) {
                    chamferPreviewCall.setPointOnA(previewResponse.getPointOnA());
                }
                if (previewResponse.getPointOnB() != null) {
                    chamferPreviewCall.setPointOnB(previewResponse.getPointOnB());
                }
            }
        } else {
            final SketchChamfer.SketchChamferEntity entityB = sketchChamfer_.entityB_;
            
            chamferPreviewCall.setEntityAId(entityA.entityId_);
            chamferPreviewCall.setPointOnA(new BTVector2d()
                    .setX(entityA.position_.x)
                    .setY(entityA.position_.y));
            
            if (entityB  != null) {
                chamferPreviewCall.setEntityBId(entityB.entityId_);
                chamferPreviewCall.setPointOnB(new BTVector2d()
                        .setX(entityB.position_.x)
                        .setY(entityB.position_.y));
            }
            if (!TextUtils.isEmpty(sketchChamfer_.cornerPointId_)) {
                chamferPreviewCall.setCornerPointId(sketchChamfer_.cornerPointId_);
            }
            
            //If we already did a split, make sure to use the new split ids and corner point id
            if (previewResponse != null) {
                chamferPreviewCall.setCurveAId(previewResponse.getCurveAId());
                chamferPreviewCall.setCurveBId(previewResponse.getCurveBId());
                if (!TextUtils.isEmpty(previewResponse.getCornerPointId())) {
                    chamferPreviewCall.setCornerPointId(previewResponse.getCornerPointId());
                }
                
                //If we already did a split, make sure to use the new split points
                if (previewResponse.getPointOnA() != null) {
                    chamferPreviewCall.setPointOnA(previewResponse.getPointOnA());
                }
                // If we switched back to a point selection then don't use the point on B
                if (entityB != null && previewResponse.getPointOnB() != null) {
                    chamferPreviewCall.setPointOnB(previewResponse.getPointOnB());
                }
            } else {
                // A first preview sends empty curve ids; later ones carry the split ids from the
                // stored response.
                chamferPreviewCall.setCurveAId("");
                chamferPreviewCall.setCurveBId("");
            }
        }
        
        // Set the distances
        chamferPreviewCall.setDistanceA(getChamferDistanceA_());
        chamferPreviewCall.setDistanceB(getChamferDistanceB_());
        
        // A single preview call is wrapped in a multi-preview call, and only the first response in
        // the array is read.
        final BTUiSketchMultiChamferPreviewCall previewToolCall = new BTUiSketchMultiChamferPreviewCall();
        previewToolCall.setEditDescription("create sketch chamfer preview");
        previewToolCall.setSketchFeatureId(getFeatureId());
        previewToolCall.setPreviewCalls(new BTUiSketchChamferPreviewABCall[]{chamferPreviewCall});

        getService().call(previewToolCall,
                new BTSketchCallBack<BTUiSketchMultiChamferPreviewResponse>() {
                    @Override
                    protected void onSuccess(
                            BTUiSketchMultiChamferPreviewResponse response) {
                        // Responses that arrive after the preview flag was cleared or a commit
                        // began are dropped.
                        if (!inPreview_ || inCommit_) {
                            return;
                        }
                        GBTNodeStatusType nodeStatusType = null;
                        if (response.getSketchError() != null) {
                            nodeStatusType =
                                    response.getSketchError().getStatusType();
                        }
                        // An error or warning at sketch level or at preview level shows a toast
                        // and discards the in-progress chamfer and its selection.
                        if (GBTNodeStatusType.ERROR.equals(nodeStatusType) || GBTNodeStatusType.WARNING.equals(nodeStatusType)) {
                            showChamferError(response.getSketchError().getStatusMsg());
                            resetOnPreviewError();
                        } else {

                            BTUiSketchChamferPreviewABResponse[] chamferPreviewAResponseArr = response.getPreviewResponses();
                            if(chamferPreviewAResponseArr == null || chamferPreviewAResponseArr.length == 0) {
                                return;
                            }
                            BTUiSketchChamferPreviewABResponse chamferPreviewAResponse = chamferPreviewAResponseArr[0];

                            nodeStatusType = null;
                            if (chamferPreviewAResponse.getSketchError() != null) {
                                nodeStatusType = chamferPreviewAResponse.getSketchError().getStatusType();
                            }

                            if (GBTNodeStatusType.ERROR.equals(nodeStatusType) || GBTNodeStatusType.WARNING.equals(nodeStatusType)) {
                                showChamferError(chamferPreviewAResponse.getSketchError().getStatusMsg());
                                resetOnPreviewError();
                            } else {
                                // A response is drawn and stored only when it has polyline points;
                                // storing it rewrites the entities with the split curves.
                                if (chamferPreviewAResponse.getPolylinePoints() != null &&
                                        !chamferPreviewAResponse.getPolylinePoints().isEmpty()) {
                                    visualizePreview(chamferPreviewAResponse);
                                    sketchChamfer_.setPreviewResponse_(chamferPreviewAResponse);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError() {
                        showChamferError(null);
                        resetOnPreviewError();
                    }

                    @Override
                    public boolean displayError() {
                        // Returning false leaves error display to onError, which shows its own
                        // toast.
                        return false;
                    }

                    @Override
                    protected void onCompleted() {
                        // Clears the pending flag first, so the deferred commit, run on the UI
                        // thread, is no longer held back by the pending preview.
                        inPreview_ = false;
                        if(getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Run a commit that was requested while the preview was in progress
                                    if(commitOnPreviewProcessed_) {
                                        commitOnPreviewProcessed_ = false;
                                        doCommitToServer();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Distances and the pending preview flag are kept; only the chamfer, the drag and any deferred
     * commit are dropped.
     */
    private void resetOnPreviewError(){
        commitOnPreviewProcessed_ = false;
        isDragging_ = false;
        sketchChamfer_ = new SketchChamfer();
        BTSelectionManager.clearSelections();
    }
    
    private void showChamferError(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            BTToastMaster.addToast(errorMsg, BTToastMaster.ToastType.ERROR);
        } else {
            BTToastMaster.addToast(R.string.cannot_add_sketch_chamfer, BTToastMaster.ToastType.ERROR);
        }
    }
    
    /**
     * A single straight line is drawn between the split points, falling back to the first and last
     * polyline points; with fewer than 2 points nothing is drawn.
     */
    public void visualizePreview(BTUiSketchChamferPreviewABResponse response) {
        BTVector2d startPointVec = response.getPointOnA();
        BTVector2d endPointVec = response.getPointOnB();
        
        if (startPointVec == null || endPointVec == null) {
            final List<BTVector2d> polylinePoints = response.getPolylinePoints();
            if (polylinePoints == null || polylinePoints.size() < 2) {
                return;
            }
            startPointVec = polylinePoints.get(0);
            endPointVec = polylinePoints.get(polylinePoints.size()-1);
        }
        
        final ArrayList<BTSketchPoint> points = new ArrayList<BTSketchPoint>();
        points.add(new BTSketchPoint(startPointVec.getX(), startPointVec.getY()));
        points.add(new BTSketchPoint(endPointVec.getX(), endPointVec.getY()));
        glSurfaceView_.sketchShape(getChamferPreviewId(), BTGLSketchShape.LINE, points, isConstruction());
    }
    
    protected String getChamferPreviewId() {
        // One id per tool instance, reused by every preview and by the clear after a commit.
        if (chamferPreviewId_ == null) {
            chamferPreviewId_ = UUID.randomUUID().toString();
        }
        return chamferPreviewId_;
    }
    
    /**
     * Ensures the chamfer distance is at least MIN_DISTANCE.
     */
    private double getChamferDistanceA_()
    {
        // For example, a stored value of 0 or a negative value gives MIN_DISTANCE.
        return Math.max(chamferDistanceA_, MIN_DISTANCE);
    }
    
    private double getChamferDistanceB_()
    {
        return Math.max(chamferDistanceB_, MIN_DISTANCE);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
    
    /**
     * Holds the in-progress chamfer: up to two entities with their sketch positions, an optional
     * corner point id and the last accepted preview response.
     */
    static class SketchChamfer {
        
        static class SketchChamferEntity {
            SketchChamferEntity(String entityId, BTSketchPoint position, boolean isLine) {
                entityId_ = entityId;
                position_ = position;
                isLine_ = isLine;
            }
            String entityId_;
            BTSketchPoint position_;
            boolean isLine_;
        }
        
        SketchChamferEntity entityA_;
        SketchChamferEntity entityB_;
        /**
         * Written only by startDragging and movePosition.
         */
        BTSketchPoint initialPosition_;
        BTSketchPoint finalPosition_;
        /**
         * A non-empty value marks a corner chamfer in finalizeChamfer, createPreview and
         * doCommitToServer.
         */
        String cornerPointId_;
        
        private BTUiSketchChamferPreviewABResponse previewResponse_;
        
        
        /**
         * Keeps only the last two drag points; the older final point becomes the initial one.
         */
        public void movePosition(BTSketchPoint newPosition) {
            initialPosition_ = finalPosition_;
            finalPosition_ = newPosition;
            
        }

        public BTUiSketchChamferPreviewABResponse getPreviewResponse_() {
            return previewResponse_;
        }

        /**
         * Entities are replaced by the split curves from the server. With a point on A, entity A
         * takes curve A's id and that point; without a point, only the id is replaced, and only
         * when it is non-empty. B is handled the same way but is always marked as a line.
         */
        public void setPreviewResponse_(BTUiSketchChamferPreviewABResponse previewResponse) {
            previewResponse_ = previewResponse;
            // Treated as a line when there is no entity A yet.
            boolean isLine = entityA_ == null || entityA_.isLine_;

            final BTVector2d pointOnA = previewResponse.getPointOnA();
            if (pointOnA != null) {
                final BTSketchPoint btSketchPointA = new BTSketchPoint(pointOnA.getX(), pointOnA.getY());
                entityA_ = new SketchChamferEntity(previewResponse.getCurveAId(), btSketchPointA, isLine);
            } else if (entityA_ != null) {
                final String curveAId = previewResponse.getCurveAId();
                if (!TextUtils.isEmpty(curveAId)) {
                    entityA_ = new SketchChamferEntity(curveAId, entityA_.position_, isLine);
                }
            }
            
            final BTVector2d pointOnB = previewResponse.getPointOnB();
            if (pointOnB != null) {
                final BTSketchPoint btSketchPointB = new BTSketchPoint(pointOnB.getX(), pointOnB.getY());
                entityB_ = new SketchChamferEntity(previewResponse.getCurveBId(), btSketchPointB, true);
            } else if (entityB_ != null) {
                final String curveBId = previewResponse.getCurveBId();
                if (!TextUtils.isEmpty(curveBId)) {
                    entityB_ = new SketchChamferEntity(curveBId, entityB_.position_, true);
                }
            }
        }
        
    }

    /**
     * The cached last distance wins; otherwise the default in DEFAULT_DISTANCE_UNIT is converted
     * to the base unit. The B getter below follows the same rule.
     */
    public double getDefaultChamferDistanceA() {
        Double cachedDist = BTDocumentCache.getInstance().getLastChamferDistanceA();
        if (cachedDist != null) {
            return cachedDist;
        } else {
            return BTUtils.convertToBaseUnit(DEFAULT_DISTANCE, DEFAULT_DISTANCE_UNIT);
        }
    }

    public double getDefaultChamferDistanceB() {
        Double cachedDist = BTDocumentCache.getInstance().getLastChamferDistanceB();
        if (cachedDist != null) {
            return cachedDist;
        } else {
            return BTUtils.convertToBaseUnit(DEFAULT_DISTANCE, DEFAULT_DISTANCE_UNIT);
        }
    }
    
    @Override
    public boolean supportsPrecisionSelector() {
        // Reports that this tool supports the precision selector.
        return true;
    }
}
