/*
 * Lets the user turn selected sketch edges into slots of one shared diameter, previewing the slot
 * curves and committing them to the server. Taps toggle modifiable edges into the selection, and
 * refreshPreview sends those edges with the current diameter for a preview. Each preview response
 * creates or moves an on-screen dimension stored in previewDimension_, and editing that dimension
 * feeds a new value back through setDiameter. commitToServer needs both a non-empty selection and
 * a preview dimension, so a preview response must arrive before a slot can be placed. A finished
 * commit resets the tool and clears the dimension.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.dimensions.BTLinearPreviewDimension;
import com.ixbetor.app.models.dimensions.BTPreviewDimension;
import com.ixbetor.app.models.dimensions.BTRadialPreviewDimension;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * A tool for creating slots
 */
public class BTSlotTool extends BTSketchPreviewDimensionTool {

    /**
     * Null until the user sets a diameter; getDiameter then falls back to the cached or unit-based
     * default.
     */
    private Double diameter_;

    /**
     * Null until the first preview response or after reset; it is either radial or linear,
     * depending on the kind of hint the server last returned.
     */
    private BTPreviewDimension previewDimension_;

    /**
     * Both the linear and the radial dimension edit the same "length" parameter.
     */
    private static final String DIAMETER_DIMENSION_PARAMETER_ID = "length";

    // ID of the constraint used for the linear preview dimension
    private static final String LENGTH_CONSTRAINT_ID = "fakeLengthConstraint";

    /**
     * Default used when the document's length unit is not inch; it is converted from meters to
     * base units.
     */
    public static final double DEFAULT_DIAMETER_METER = 0.020;
    /**
     * Default in inches, used only when the document's default length unit is exactly "inch".
     */
    public static final double DEFAULT_DIAMETER = 0.5;

    public static final String DEFAULT_DIAMETER_UNIT = "inch";
    public static final String DIAMETER_UNIT_METER = "meter";

    public BTSlotTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment activity) {
        super(glSurfaceView, activity);
    }

    @Override
    boolean isWellFormed() {
        // The tool counts as well formed once at least one edge is selected.
        return !BTSelectionManager.getSelections().isEmpty();
    }

    /**
     * Stores the diameter in base units while the dimension keeps the unit the user typed, so the
     * label shows that unit. Only a radial dimension takes the value itself; a linear one is only
     * refreshed.
     */
    public void setDiameter(double diameter, String unit) {

        if (previewDimension_ instanceof BTRadialPreviewDimension) {
            ((BTRadialPreviewDimension)previewDimension_).setDiameter(diameter, unit);
        }

        this.diameter_ = diameter;
        previewDimension_.setUnit(unit);
        previewDimension_.setShouldRefresh(true);
    }

    @Override
    public boolean shouldAutoToggleConstruction() {
    	return false;
	}

    // The diameter of the slot in base units
    public double getDiameter() {

        if (diameter_ == null) {
            return getDefaultDiameter();
        }
        return diameter_;
    }

    /**
     * Accepts only edges, only modifiable ones, and only selections of the entity type, with text
     * and images excluded.
     */
    protected BTQueryFilter getFilter() {
        return BTFilterFactory.disallowTextAndImageForFilter(
            BTFilterFactory.andFilter(
                BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE),
                BTFilterFactory.modifiableEntityOnlyFilter(true),
                BTFilterFactory.selectionTypeFilter(BTSelection.BTSelectionType.Entity)
            )
        );
    }

    /**
     * A diameter cached by an earlier commit wins. Without one, 0.5 inch is used for inch
     * documents, and 0.020 meter for any other unit, both converted to base units.
     */
    private double getDefaultDiameter() {
        if (BTDocumentCache.getInstance().getLastDiameterUsedForSlot() != null) {
            return BTDocumentCache.getInstance().getLastDiameterUsedForSlot();
        }

        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        if (activity.getDefaultUnits().get(GBTQuantityType.LENGTH).equals(DEFAULT_DIAMETER_UNIT)) {
            return BTUtils.convertToBaseUnit(DEFAULT_DIAMETER, DEFAULT_DIAMETER_UNIT);
        }
        return BTUtils.convertToBaseUnit(DEFAULT_DIAMETER_METER, DIAMETER_UNIT_METER);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A null pick means the tap hit the background, which is ignored without committing.
        BTPick pick = getCachedPick(e);

        // Handle background clicks
        if (pick == null) {
            return true;
        } else if (pick.getPick().isModel()) {
            // A model edge that survives filtering is toggled in or out of the selection. Any
            // other tap, including on a rejected entity, commits the current slots.
            BTSelection selection = glSurfaceView_.getSelectionFromPick(pick);
            selection = BTSelectionManager.filterAndTransformSelection(selection);
            if (selection != null) {
                BTSelectionManager.toggleSelected(selection);
                return true;
            }
        }

        commitToServer();

        return true;
    }

    /**
     * Sends the selected edges, diameter, construction flag and element to the server for a
     * preview. On success the dimension is placed before the slot curves are drawn.
     */
    @Override
    void refreshPreview() {
        BTUiSketchPreviewSlotCurvesCall previewSlotCall = new BTUiSketchPreviewSlotCurvesCall();
        previewSlotCall.setSketchFeatureId(getFeatureId());
        previewSlotCall.setIsConstruction(isConstruction());
        previewSlotCall.setDiameter(getDiameter());
        previewSlotCall.setElementId(getService().getElementId());
        previewSlotCall.setSlots(createSlotsFromSelection());

        getService().call(previewSlotCall, new BTSketchCallBack<BTUiSketchPreviewSlotCurvesResponse>() {

            @Override
            protected void onSuccess(BTUiSketchPreviewSlotCurvesResponse result) {
                addOrUpdatePreviewDimension(result);
                glSurfaceView_.previewSketchSlot(result, isConstruction());
            }

            @Override
            protected String additionalResponseCheck(BTSerializableMessage response) {
                // Returns null for every response, so no further check is made on it.
                return null;
            }
        });
    }

    @Override
    void onPreviewDimensionEdited(BTPreviewDimension dim, Double value, String unit) {
        // Handle dimension edits
        double convertedlength = BTUtils.convertToBaseUnit(value, unit);
        setDiameter(convertedlength, unit);
    }

    /**
     * Builds one slot per current selection, keyed by the selected entity's id; an empty selection
     * gives an empty list.
     */
    private ArrayList<BTUiSketchSlotData> createSlotsFromSelection() {
        ArrayList<BTUiSketchSlotData> slots = new ArrayList<>();

        for (BTSelection selection : BTSelectionManager.getSelections()) {
            BTUiSketchSlotData slot = new BTUiSketchSlotData();
            slot.setDeterministicId(selection.getEntityId());
            slots.add(slot);
        }

        return slots;
    }

    /**
     * Picks the first preview whose dimension hint is not at (0,0). If every hint is at (0,0), the
     * last preview is used.
     */
    public void addOrUpdatePreviewDimension(BTUiSketchPreviewSlotCurvesResponse result) {
        List<BTUiSketchSlotPreview> previews = result.getPreviews();

        if (previews == null || previews.isEmpty()) {
            return;
        }
        BTUiSketchSlotPreview distancePreview = null;
        for (BTUiSketchSlotPreview preview : previews) {
            distancePreview = preview;
            if (preview.getDimensionHintX() == 0.0 && preview.getDimensionHintY() == 0.0) continue;
            break;
        }

        double hintX = distancePreview.getDimensionHintX();
        double hintY = distancePreview.getDimensionHintY();

        // Reuses the existing dimension only when its type matches the hint: radial for a
        // non-distance hint, linear for a distance hint. A null or mismatched dimension is
        // rebuilt.
        if (previewDimension_ instanceof BTRadialPreviewDimension && !distancePreview.getIsDistanceDimension() ||
            previewDimension_ instanceof BTLinearPreviewDimension && distancePreview.getIsDistanceDimension()
           ) {

            // If the preview dimension already exists with the right type, we simply need to reposition it
            BTSketchPoint center = new BTSketchPoint(hintX, hintY);
            previewDimension_.setAnchor(center);
        }
        else {
            // Otherwise create a new preview dimension of the right type
            if (distancePreview.getIsDistanceDimension()) {
                BTSketchPoint second = new BTSketchPoint(distancePreview.getDimensionHintX2(), distancePreview.getDimensionHintY2());
                BTSketchPoint origin = new BTSketchPoint(distancePreview.getDimensionHintX(), distancePreview.getDimensionHintY());

                // The label sits at the midpoint of the two hint points, shifted by the diameter
                // in both x and y. For example, hints (0,0) and (2,0) with diameter 0.5 give a
                // label at (1.5,0.5).
                BTSketchPoint offset = new BTSketchPoint(getDiameter(), getDiameter());
                previewDimension_ = new BTLinearPreviewDimension()
                    .setEndPoint(second)
                    .setOrigin(origin)
                    .setPlaneMatrix(getSketch().getPlaneMatrix())
                    .setLabelLocation(BTSketchPoint.add(BTSketchPoint.midPoint(origin, second), offset))
                    .setFeatureId(getFeatureId())
                    .setUnit(glSurfaceView_.getDefaultLengthUnit())
                    .setParameterId(DIAMETER_DIMENSION_PARAMETER_ID)
                    .setConstraintId(LENGTH_CONSTRAINT_ID)
                    .setConstraintType(BTGLSketchConstraintType.LENGTH);
            } else {
                previewDimension_ = new BTRadialPreviewDimension(getFeatureId(),
                                                                 DIAMETER_DIMENSION_PARAMETER_ID,
                                                                 getSketch().getPlaneMatrix(),
                                                                 getDiameter(),
                                                                 glSurfaceView_.getDefaultLengthUnit(),
                                                                 hintX,
                                                                 hintY);
            }
        }

        // Runs for both new and repositioned dimensions so the view picks up the change.
        updatePreviewDimension(previewDimension_);
    }

    @Override
    public void commitToServer() {
        // Nothing is committed without selected edges.
        if (BTSelectionManager.getSelections().isEmpty()) {
            return;
        }

        if (previewDimension_ == null) {
            Timber.e("Trying to commit a slot but there's no preview dimension");
            return;
        }

        // Cache the diameter of the placed slot.
        BTDocumentCache.getInstance().setLastDiameterForSlot(getDiameter());

        BTUiSketchSlotCurvesCall slot = new BTUiSketchSlotCurvesCall();
        slot.setIsConstruction(isConstruction());
        slot.setDiameter(getDiameter());
        // The committed dimension label is placed where the preview label currently is.
        BTSketchPoint labelLocation = previewDimension_.getLabelLocation();
        slot.setLabelX(labelLocation.x);
        slot.setLabelY(labelLocation.y);
        slot.setSlots(createSlotsFromSelection());

        getService().call(slot, new BTSketchCallBack() {

            @Override
            protected void onCompleted() {
                // Clears the preview dimension once the server call finishes, so the next slot
                // needs a fresh preview.
                reset();
            }
        });
    }

    @Override
    public void reset() {
        super.reset();
        previewDimension_ = null;
    }

}
