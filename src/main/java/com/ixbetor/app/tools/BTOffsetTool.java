/*
 * Offsets selected sketch edges, or non-construction faces from other features, by a distance the
 * user sets with a linear manipulator. Each selection change, update, manipulator drag or tap-up
 * rebuilds the offset data from the current selection and sends a preview call. Its response draws
 * the previewed entities, creates the manipulator on the first preview and redraws a preview
 * dimension between the returned base and offset points. Tapping where no entity is selected sends
 * the real offset call, then opens editing of the returned entity id unless the tool was
 * deactivated, and resets. Shared state is distance_, the master entity, the manipulator and the
 * dimension, and inPreview_ allows only one preview call at a time.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.factories.BTDisplayDataFactory;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetEntitiesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class BTOffsetTool extends BTSketchManipulateTool {

    public static final double OFFSET_DISTANCE_METER = 0.005; // 0.005 meter
    /**
     * getDefaultDistance uses this with the view's default length unit when the document's length
     * unit is inch.
     */
    public static final double DEFAULT_OFFSET_DISTANCE = 0.25; //1/4 inch, converted to base units
    public static final String OFFSET_UNIT_INCH = "inch"; //unit name for imperial
    public static final String OFFSET_UNIT_METER = "meter"; //unit name for metric
    public static final int SEQUENCE_ID = 1; //sequence id for calling previewOffset

    /**
     * This is the only manipulator id the tool creates, and it is also used to begin, drag and end
     * the drag.
     */
    private static final String OFFSET_MANIPULATOR_ID = "offsetmanipulator";

    /**
     * Starts at the default distance; the manipulator changes it and reset restores it. Any sign
     * it carries reaches the server through the scaled help direction.
     */
    private double distance_ = getDefaultDistance();
    /**
     * The preview dimension currently shown. Each redraw reuses its id, and removePreview removes
     * it.
     */
    private BTLinearDimensionDisplayData displayData_;
    /**
     * Null until the first successful preview. It is cleared when the master entity changes or the
     * preview is removed, and createOffsetData sends help fields only while it exists.
     */
    private BTManipulatorLinear1d manipulator_;
    //set true while previewOffset is executing. false when complete.
    boolean inPreview_;
    //if the tool is deactivated.
    boolean deactivated_;
    /**
     * True from a down on the manipulator until tap-up or gesture completion; while it is set,
     * taps and scrolls drive the manipulator instead of selection.
     */
    boolean isDragging_;
    /**
     * The entity the offset is measured from. It is kept while it stays selected, and otherwise
     * replaced by the first selected entity.
     */
    private String currentMasterEntity_;

    public BTOffsetTool(BTGLSurfaceView view, BTPartStudioFragment fragmnt) {
        super(view, fragmnt);
    }

    @Override
    public void reset() {
        // Clears the selection and preview, forgets the master entity and restores the default
        // distance, so the next selection starts fresh.
        BTSelectionManager.clearSelections();
        removePreview();
        currentMasterEntity_ = null;
        distance_ = getDefaultDistance();
    }

    @Override
    //reset and set deactivated to true.
    public void deactivate() {
        // reset runs before the superclass deactivation, and deactivated_ then blocks the
        // dimension edit of a commit that is still in flight.
        reset();
        super.deactivate();
        deactivated_ = true;
    }

    @Override
    protected BTQueryFilter getFilter() {
        return getOffsetFilter(getFeatureId());
    }

    /**
     * Accepts any edge, or a face that is not construction and passes the feature filter set to
     * EXCLUDE_THIS for featureId. The result is wrapped by disallowTextAndImageForFilter and
     * and-ed with allowMeshGeometryFilter(false).
     */
    public static BTQueryFilter getOffsetFilter(String featureId) {
        BTEntityTypeFilter entityFilter = BTFilterFactory.entityTypeFilter(GBTEntityType.FACE);
        BTConstructionObjectFilter polygonFilter = new BTConstructionObjectFilter();
        polygonFilter.setIsConstruction(false);
        BTAndFilter nonConstructionFaceFilter = BTFilterFactory.andFilter(entityFilter, polygonFilter);
        BTFeatureFilter featureFilter = new BTFeatureFilter();
        featureFilter.setFeatureId(featureId);
        featureFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_THIS);
        BTOrFilter accepted = BTFilterFactory.orFilter(
                BTFilterFactory.andFilter(nonConstructionFaceFilter, featureFilter),
                BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE));
        return BTFilterFactory.andFilter(
                BTFilterFactory.disallowTextAndImageForFilter(accepted),
                BTFilterFactory.allowMeshGeometryFilter(false)
        );
    }

    @Override
    protected void processPreselection() {
        // Filtering runs before previewOffset, so the preview is built from the selection left
        // afterwards.
        BTSelectionManager.filterCurrentSelections();
        previewOffset();
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        previewOffset();
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        previewOffset();
    }


    @Override
    //set new distance, createOffsetData, update preview.
    public boolean onSingleTapUp(MotionEvent event) {
        // A tap-up during a drag ends it and reads the manipulator value at the tap position. That
        // value becomes distance_ before the preview is refreshed.
        if (isDragging_) {
            String manipulatorId = manipulator_.getManipulatorId();
            glSurfaceView_.endDraggingManipulator(manipulatorId);
            isDragging_ = false;

            glSurfaceView_.tapManipulator(manipulatorId, event.getX(), event.getY());
            BTManipulatorValueLinear1d manipulatorValue =
                    glSurfaceView_.getLinearManipulatorValue1d(manipulatorId);
            manipulator_.setValue(manipulatorValue);

            distance_ = manipulatorValue.getOffset();
            previewOffset();
            return true;
        }
        return super.onSingleTapUp(event);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (!isDragging_) {
            BTPick pick = getCachedPick(event);

            // A tap with no pick is consumed and changes nothing.
            if (pick == null) return true;
            // Taps on the manipulator go straight to the superclass.
            if (pick.getPick().isGroup(BTGLUtils.getMANIPULATOR_LABEL())) {
                return super.onSingleTapConfirmed(event);
            }

            BTSelection selection = BTSelectionManager.filterAndTransformSelection(
                    glSurfaceView_.getSelectionFromPick(pick));
            // A tap that selects nothing, or an entity with an empty id, commits the offset.
            if (selection == null || TextUtils.isEmpty(selection.getEntityId())) {
                commitToServer();
                return true;
            }
        }

        return super.onSingleTapConfirmed(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        BTPick pick = getCachedPick(e);

        // A down with no pick is reported as handled but starts no drag.
        if (pick == null)
            return true;

        // A drag starts only on the manipulator group and only once the manipulator exists.
        if (pick.getPick().isGroup(BTGLUtils.getMANIPULATOR_LABEL()) && manipulator_ != null) {
            glSurfaceView_.beginDraggingManipulator(
                    manipulator_.getManipulatorId(),
                    e.getX(),
                    e.getY());

            claimGesture();
            isDragging_ = true;
        }

        // Returns true only when this down began a drag.
        return isDragging_;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only single-pointer scrolls move the manipulator; multi-pointer scrolls and scrolls
        // without a drag return false. Each step stores the dragged value as distance_ and
        // requests a preview, which is skipped while an earlier preview is still running.
        if (isDragging_ && manipulator_ != null && e2.getPointerCount() == 1) {
            BTManipulatorValueLinear1d manipulatorValue =
                    glSurfaceView_.dragLinearManipulator(
                            manipulator_.getManipulatorId(),
                            e2.getX(),
                            e2.getY());

            manipulator_.setValue(manipulatorValue);
            distance_ = manipulatorValue.getOffset();

            previewOffset();
            return true;
        }
        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        if (isDragging_ && manipulator_ != null) {
            glSurfaceView_.endDraggingManipulator(manipulator_.getManipulatorId());
        }

        // Cleared even when no drag was running.
        isDragging_ = false;
    }

    @Override
    //if entities are selected, createOffsetData, call with service.
    public void commitToServer() {
        BTUiSketchOffsetData offsetData = createOffsetData();
        // Nothing is sent when no entity is selected, because createOffsetData returns null then.
        if (offsetData != null && offsetData.getEntities().size() != 0) {
            BTUiSketchOffsetEntitiesCall message = new BTUiSketchOffsetEntitiesCall();
            message.setEditDescription("offset");
            message.setData(offsetData);
            getService().call(message, new BTSketchCallBack<BTUiSketchEntityAddedResponse>() {
                @Override
                //after successfully creating offset, edit its dimension using the created entity id.
                protected void onSuccess(BTUiSketchEntityAddedResponse response) {
                    String newDimensionId = response.getCreatedEntityId();
                    // The returned id is edited as a dimension only while the tool is still
                    // active.
                    if (newDimensionId != null && ! deactivated_)
                        editDimensionByConstraintId(newDimensionId);
                }

                @Override
                protected void onCompleted() {
                    //after the call completes, reset offset tool.
                    reset();
                }
            });
        }
    }

    //preview offset data. If the manipulator doesn't exist, create and show it.
    //also, update the preview dimension.
    private void previewOffset() {
        // While a preview call is outstanding, new requests are dropped rather than queued, so the
        // screen shows the state from the request that was sent.
        if (inPreview_)
            return;

        BTUiSketchOffsetData offsetData = createOffsetData();
        // An empty selection removes the dimension, the drawn shapes and the manipulator.
        if (offsetData == null) {
            removePreview();
            return;
        }

        inPreview_ = true;
        BTUiSketchPreviewOffsetEntitiesCall message = new BTUiSketchPreviewOffsetEntitiesCall();
        message.setData(offsetData);
        message.setSequenceId(SEQUENCE_ID);
        message.setSketchFeatureId(getFeatureId());

        getService().call(message, new BTSketchCallBack<BTUiSketchPreviewOffsetEntitiesResponse>() {

            @Override
            protected void onSuccess(BTUiSketchPreviewOffsetEntitiesResponse response) {
                // Mark the previewed offset entities with the tool's construction setting.
                for (String entityId : response.getDisplayData().getEntityData().keySet()) {
                    // Entities without attributes in the response get a new attributes object, so
                    // the construction flag can be set on each one.
                    BTSketchEntityAttributes attributes =
                            (BTSketchEntityAttributes) response.getDisplayData().getAttributes().get(entityId);
                    if (attributes == null) {
                        attributes = new BTSketchEntityAttributes();
                        response.getDisplayData().getAttributes().put(entityId, attributes);
                    }
                    // This only changes how the previewed entities are displayed.
                    attributes.setIsConstruction(isConstruction());
                }
                // The patched display data is drawn before the manipulator and dimension are
                // updated.
                glSurfaceView_.processSketchMessage(response.getDisplayData(), true);
                //create new base and offset points for the dimension display data and manipulator
                BTSketchPoint basePnt = new BTSketchPoint(response.getBasePointX(), response.getBasePointY());
                BTSketchPoint offsetPnt = new BTSketchPoint(response.getOffsetPointX(), response.getOffsetPointY());

                // create THE manipulator if needed. Show manipulator.
                if (manipulator_ == null) {
                    // The base is the returned base point passed through sketchTransform. The
                    // direction is normal of offset minus base, passed through sketchTransform as
                    // well.
                    BTVector3d manipulatorBase = glSurfaceView_.sketchTransform(basePnt);
                    BTVector3d manipulatorLine = glSurfaceView_.sketchTransform(
                            BTSketchPoint.normal(BTSketchPoint.subtract(offsetPnt, basePnt)));

                    manipulator_ = createManipulator(manipulatorBase, manipulatorLine);
                    showManipulator();
                }
                //show dimension between offset and base points.
                updatePreviewDimension(basePnt, offsetPnt);
            }

            @Override
            protected boolean displayError() {
                return false;
            }

            @Override
            protected void onCompleted() {
                //after previewing offset, set inPreview_ false.
                inPreview_ = false;

            }
        });
    }

    //create and fill offset entity. If entities is empty return null; if not containing currentMasterEntity_,
    //update master entity. Set required fields. Set manipulator fields.
    private BTUiSketchOffsetData createOffsetData() {
        BTUiSketchOffsetData offsetData = new BTUiSketchOffsetData();
        offsetData.setDistance(distance_);

        // Arrays.asList gives a fixed-size list backed by the returned id array.
        List<String> selectedEntities = Arrays.asList(BTSelectionManager.getSelectedEntityIds());

        if (selectedEntities.isEmpty())
            return null;

        offsetData.setEntities(selectedEntities);

        // When the master is no longer among the selected ids, the first selected id takes its
        // place. The manipulator is cleared so that the next preview builds one from the new base
        // point.
        if (!selectedEntities.contains(currentMasterEntity_)) {
            currentMasterEntity_ = selectedEntities.get(0);
            clearManipulator();
        }

        offsetData.setMasterEntity(currentMasterEntity_);
        offsetData.setPropagate(false);


        //set construction variable in offset call
        offsetData.setIsConstruction(isConstruction());

        // If there is no manipulator then just leave all help point fields unset
        offsetData.setUseHelp(false);
        // The help fields come from the manipulator: its base, and its base plus direction, are
        // mapped back to sketch points. The direction sent is normal(offset − base) scaled by
        // distance_.
        if (manipulator_ != null) {
            BTSketchPoint base = glSurfaceView_.sketchPointFromWorldPoint(manipulator_.getBase());
            if (base == null) {
                Timber.e("sketchBase is null");
            }

            BTVector3d offsetWorld = BTSketchUtils.add(manipulator_.getBase(), manipulator_.getDirection());
            BTSketchPoint offset = glSurfaceView_.sketchPointFromWorldPoint(offsetWorld);
            if (offset == null) {
                Timber.e("sketchOffset is null");
            }
            // If either mapped point is null, the NullPointerException is logged and useHelp stays
            // false, so the call is sent without help fields.
            try {
                BTSketchPoint newDirection = BTSketchPoint.scale(BTSketchPoint.normal(BTSketchPoint.subtract(offset, base)), distance_);
                offsetData.setHelpPointX(base.x);
                offsetData.setHelpPointY(base.y);
                offsetData.setHelpDirectionX(newDirection.x);
                offsetData.setHelpDirectionY(newDirection.y);

                // The sign of the distance is carried by the help direction.
                offsetData.setDistance(Math.abs(distance_));
                
                offsetData.setUseHelp(true);
            } catch (NullPointerException e) {
                CrashlyticsUtils.logException(e);
            }
        }

        return offsetData;
    }

    //fill in manipulator_ with id, offset, base and direction. Return it.
    private BTManipulatorLinear1d createManipulator(BTVector3d base, BTVector3d direction) {

        BTManipulatorLinear1d manipulator = new BTManipulatorLinear1d();

        manipulator.setManipulatorId(OFFSET_MANIPULATOR_ID);

        BTManipulatorValueLinear1d value = new BTManipulatorValueLinear1d();
        // The manipulator starts at the current distance.
        value.setOffset(distance_);
        manipulator.setValue(value);

        manipulator.setBase(base);

        manipulator.setDirection(direction);

        return manipulator;
    }

    //update where to print dimension, within the displayData_.
    //need to draw a dimension representing the offset (new entity seen on sketch) within the sketch.
    private void updatePreviewDimension(BTSketchPoint sketchBase, BTSketchPoint sketchOffset) {
        // The dimension receives the midpoint of base and offset, the normal of their difference,
        // both points and the sketch's plane matrix.
        BTSketchPoint midPoint = BTSketchPoint.midPoint(sketchBase, sketchOffset);
        BTSketchPoint normal = BTSketchPoint.normal(BTSketchPoint.subtract(sketchOffset,sketchBase));
        BTLinearDimensionDisplayData dimensionData = BTDisplayDataFactory.createLinearDimensionDisplayData(
                midPoint, normal, sketchBase, sketchOffset, getSketch().getPlaneMatrix());

        dimensionData.setFeatureId(getFeatureId());

        //keep the id of the existing preview dimension
        if (displayData_ != null)
            dimensionData.setId(displayData_.getId());

        displayData_ = dimensionData;
        glSurfaceView_.addPreviewDimension(displayData_);
    }

    //empty shapes, empty displayData_, clear manipulator
    private void removePreview() {
        // Removes the dimension, the drawn shapes and the manipulator; with nothing shown, it only
        // clears shapes.
        if (displayData_ != null) {
            glSurfaceView_.removePreviewDimension(displayData_);
            displayData_ = null;
        }
        glSurfaceView_.clearShapes();
        clearManipulator();
    }

    //add into glSurfaceView_, linear 1D manipulator_
    private void showManipulator() {
        glSurfaceView_.addLinear1DManipulator(manipulator_);
    }

    //reset manipulator. Clear manipulator vector, reset manipulator to null.
    private void clearManipulator() {
        if (manipulator_ != null) {
            // An empty keep list is passed, and manipulator_ is set to null so the next preview
            // builds a new one.
            StringVector manipulatorsToKeep = new StringVector();
            glSurfaceView_.clearManipulators(manipulatorsToKeep);
            manipulator_ = null;
        }
    }

    private double getDefaultDistance() {
        // The document must be a BTDocumentActivity. A LENGTH unit of "inch" gives 0.25 in the
        // view's default length unit; any other unit gives 0.005 meters. Either value is converted
        // to base units.
        String defaultUnits = (String) ((BTDocumentActivity) getActivity()).getDefaultUnits().get(GBTQuantityType.LENGTH);

        if (defaultUnits.equals(OFFSET_UNIT_INCH))
            return BTUtils.convertToBaseUnit(DEFAULT_OFFSET_DISTANCE,
                    glSurfaceView_.getDefaultLengthUnit());
        else
            return BTUtils.convertToBaseUnit(OFFSET_DISTANCE_METER, OFFSET_UNIT_METER);
    }

    @Override
    public void update() {
        // An update re-previews with the current selection and distance.
        previewOffset();
    }

    @Override
    public boolean shouldAutoToggleConstruction() {
        // Construction mode is not toggled automatically for this tool.
        return false;
    }
}
