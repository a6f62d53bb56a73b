/*
 * Runs the sketch-feature editor inside the part studio. It lists the constraints attached to the
 * current selection, lets the user highlight or delete them, and opens the keyboard editor for a
 * sketch dimension when it is double-tapped or requested by event. Constraint data arrives
 * asynchronously: getConstraints asks the element service for the constraint graph and stores it
 * in constraintGraphResponse_, then refreshDisplayedConstraints turns it into
 * displayedConstraints_, the list behind ConstraintsAdapter. Selection events, feature-list
 * changes and everythingReady run this path again. For tolerant dimensions,
 * computeToleranceParameter builds a filtered tolerance parameter list and switches the panel into
 * tolerance view, using the isToleranceEditing and isToleranceView flags that are shared with
 * updateToleranceListVisibility, hideToleranceQuantityView and onResume.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTParameterAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDimensionDeletedEvent;
import com.ixbetor.app.events.BTQueryListParameterTouchedEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.DimensionEditClosedEvent;
import com.ixbetor.app.events.EditDimensionEvent;
import com.ixbetor.app.events.FeatureListChangedEvent;
import com.ixbetor.app.events.KeyboardClosedEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ToleranceQuantityClickEvent;
import com.ixbetor.app.events.ToleranceQuantityClosedEvent;
import com.ixbetor.app.events.ToleranceToggleEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTEditDimensionGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFontManager;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModelFactory;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.tools.BTSketchTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTMConstraintStatus;
import com.ixbetor.serialize.inferencing.BTSketchConstraintNode;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ConstraintRowBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

/**
 * Editor for sketch features, embedded in the BTPartStudioFragment.
 */
public class BTSketchEditor extends BTPartStudioFeatureEditor
{
    /**
     * Set by editDimension only when the dimension has a quantity parameter. onKeyboardClosed
     * reads it and clears it, but only while the dimension editor is open; otherwise it stays set
     * until the next dimension edit overwrites it.
     */
    private BTMParameterQuantity activeDimensionParameter_;

    /**
     * Reset to null at the start of every getConstraints call, so refreshDisplayedConstraints
     * shows an empty list until the service answers with a new graph.
     */
    private BTUiSketchGetConstraintGraphResponse constraintGraphResponse_;

    private ConstraintsAdapter constraintsAdapter_;

    /**
     * The same list instance is handed to ConstraintsAdapter's ArrayAdapter constructor, so
     * adding, removing or clearing entries here followed by notifyDataSetChanged is what updates
     * the list view; each entry carries its own row-selected flag.
     */
    private ArrayList<DisplayedConstraint> displayedConstraints_ = new ArrayList<>();
    /**
     * Created in onCreateView before any onResume can run, activated in onResume only for
     * editable, non-closing sessions, and deactivated in every onPause.
     */
    private DefaultEditDimensionGestureListener editDimensionGestureListener_;

    @Override
    public boolean isSizeMemoryEnabled() {
        return false;
    }
    @Override
    protected boolean useDefaultManipulatorDragger() {
        return false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The parent inflates the shared shell and bindings first; the gesture listener and
        // constraint list below depend on getGlSurfaceView and binding_ being ready.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Setup the gesture listener for editing dimensions.
        editDimensionGestureListener_ = new DefaultEditDimensionGestureListener(getGlSurfaceView());
        setupConstraintListView();
        setSaveBttnState(true);

        return v;
    }

    private void setupConstraintListView()
    {
        // Hands the constraint list and editor layout to the footer fragment before the adapter is
        // attached, so both fragments work on the same list view.
        footerFragment_.setupConstraintListView(binding_.constraintsList, shellBinding_.editorLayout);

        constraintsAdapter_ = new ConstraintsAdapter();
        binding_.constraintsList.setAdapter(constraintsAdapter_);

        shellBinding_.editorLayout.getLayoutParams();

        // Setting weight to 0 with WRAP_CONTENT stops the parameter list from claiming a weighted
        // share of its LinearLayout; it takes only the height of its own rows.
        LinearLayout.LayoutParams parameterLayoutParams = (LinearLayout.LayoutParams)
                getParameterListView().getLayoutParams();
        parameterLayoutParams.weight = 0.0f;
        parameterLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getParameterListView().setLayoutParams(parameterLayoutParams);

        // A row tap toggles that row's selected flag and adds or removes the highlight of every
        // entity the constraint references. notifyDataSetChanged then redraws the row background,
        // and any focused query-list parameter loses focus so the two selections do not compete.
        binding_.constraintsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DisplayedConstraint constraint = displayedConstraints_.get(position);
                constraint.selected = !constraint.selected;
                highlightConstraint(constraint.constraint, constraint.selected);
                constraintsAdapter_.notifyDataSetChanged();
                unfocusActiveQueryListParameter();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Sketching tools and dimension gestures are enabled only when a sketch is loaded, the
        // document is editable and the editor is not closing; view-only sessions skip both.
        BTSketchModel sketch = getSketch();
        if (sketch != null) {
            if (canEditDocument_ && !isBeingClosed()) {
                getParent().setupSketching(sketch);
                editDimensionGestureListener_.activate();
            }
        }
        // A dimension id passed in the fragment arguments opens its editor once. Removing the key
        // afterwards stops a later resume from reopening it. getArguments must be non-null here.
        String dimensionToEdit = getArguments().getString("dimension_to_edit");
        if (dimensionToEdit != null)
        {
            onEditDimension(new EditDimensionEvent(dimensionToEdit));
            getArguments().remove("dimension_to_edit");
        }
        else if (isToleranceEditing && isToleranceView) {
            updateDimensionEditor();
        }
    }

    @Override
    public void onEditorClose()
    {
        super.onEditorClose();
        Timber.v( "SketchFragment.onEditorClose()");
        // Ends sketching on the parent, then removes the highlights added for selected constraint
        // rows, so they do not stay drawn in the graphics view after the editor closes.
        getParent().endSketch(getSketch());
        unhighlightSelectedConstraints();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Mirrors onResume: gestures stop while paused, and the parent stores the current tool.
        editDimensionGestureListener_.deactivate();
        getParent().saveActiveTool();
    }

    private void unhighlightSelectedConstraints()
    {
        // Only rows whose flag is set ever had a highlight added, so only those are removed. The
        // flags themselves are left unchanged.
        for (DisplayedConstraint constraint : displayedConstraints_) {
            if (constraint.selected) {
                highlightConstraint(constraint.constraint, false);
            }
        }
    }

    private void highlightConstraint(BTSketchConstraintNode constraint, boolean highlight)
    {
        // Each reference id is resolved against the parent part studio's model. Ids that produce
        // no selection are skipped, and the rest are highlighted or unhighlighted at SUB_SELECT
        // level.
        BTGLHighlight.Action action = highlight ? BTGLHighlight.Action.ADD : BTGLHighlight.Action.REMOVE;
        for (String referenceId : constraint.getReferenceIds()) {
            BTSelection selection = BTSelectionManager.createSelectionForSelectionId(referenceId,
                                    ((BTPartStudioFragment) getParentFragment()).getModel());
            if (selection != null) {
                getGlSurfaceView().processHighlight(selection, action, BTGLHighlight.Level.SUB_SELECT);
            }
        }
    }

   public BTSketchModel getSketch()
   {
       // Returns null until a feature is loaded. A loaded feature that is not a BTSketchModel
       // would make the cast throw ClassCastException.
       if (feature_ == null) {
           return null;
       }
       else {
           return (BTSketchModel) feature_;
       }
   }

    public boolean isSketchPlaneAssigned() {
        // Requires a loaded sketch; when getSketch returns null this call throws.
        return getSketch().isSketchPlaneAssigned();
    }

    private void getConstraints()
    {
        // Clearing first means that if the request below is not sent (no sketch, sketch not in
        // experience, or no service), the displayed list stays empty on the next refresh instead
        // of showing a stale graph.
        constraintGraphResponse_ = null;
        BTSketchModel sketch = getSketch();
        if (sketch != null && sketch.isInExperience()) {
            BTUiSketchGetConstraintGraphCall call = new BTUiSketchGetConstraintGraphCall();
            call.setEditDescription("get constraint graph");
            call.setSketchFeatureId(sketch.getFeatureId());

            BTPartStudioService service = getElementService();
            if (service != null) {
                // The result comes back through the callback: the stored response is replaced and
                // the rows are rebuilt from it.
                service.call(call, new BTSketchCallBack<BTUiSketchGetConstraintGraphResponse>() {
                    @Override
                    protected void onSuccess(BTUiSketchGetConstraintGraphResponse response) {
                        constraintGraphResponse_ = response;
                        refreshDisplayedConstraints();
                    }
                });
            }
        }
    }

    private void refreshDisplayedConstraints() {
        // Highlights must be removed before the clear, because the selected flags that say which
        // rows are highlighted are lost with the old entries; rebuilt rows all start unselected.
        unhighlightSelectedConstraints();
        displayedConstraints_.clear();

        BTSketchModel sketch = getSketch();
        ArrayList<BTSelection> selections = null;
        if (sketch != null && constraintGraphResponse_ != null ) {
            // If using a guest view, clear the selections before getting the constraints. The selections
            // will be created on a capture and selected points will be broken but since there is no
            // editing grants in public sharing, we don't really need the specific selections
            if (!canEditDocument_) {
                // In view-only mode the current selections are saved and cleared before the graph
                // is queried. After the loop they are restored just long enough for showDimensions
                // to draw dimensions for them, and then cleared again, so the selection manager
                // ends empty. For example, with two entities selected in a guest view, the
                // entities are saved, cleared, restored and cleared again, and showDimensions is
                // the only step that sees them.
                selections = BTSelectionManager.getSelections();
                BTSelectionManager.clearSelections();
            }
            // Keeps only the constraints that getConstraintsForSelections returns for the current
            // selections, each wrapped as an unselected row.
            for (BTSketchConstraintNode constraint : BTSelectionManager.getConstraintsForSelections(constraintGraphResponse_)) {
                displayedConstraints_.add(new DisplayedConstraint(constraint));
            }
        }
        // Restore the selections to the selection manager if the document is view-only.
        if (selections != null) {
            BTSelectionManager.setSelections(new HashSet<>(selections));
            // Show dimensions explicitly for the selections since refresh dimension will not trigger
            // it because we want to clear the selections preemptively in this flow
            getParent().showDimensions(feature_);
            BTSelectionManager.clearSelections();
        }
        // Notifies the adapter in every case, so the list also empties when there is no sketch or
        // no graph.
        constraintsAdapter_.notifyDataSetChanged();
    }

    protected void deleteConstraint(int pos) {
        // pos is an index into displayedConstraints_, because the adapter is backed by that list.
        DisplayedConstraint toRemove = constraintsAdapter_.getItem(pos);

        BTUiDeleteSketchEntityCall call = new BTUiDeleteSketchEntityCall();
        call.setSketchFeatureId(getSketch().getFeatureId());
        call.setEditDescription("Delete constraint");
        call.setEntityIds( new String[] { toRemove.constraint.getId() });

        // The delete request is sent, and the row and its highlight are removed locally without
        // waiting for the reply. Only onSuccess is overridden: a successful reply fetches a fresh
        // graph that replaces the local list, and a failed one leaves the row gone until the next
        // refresh.
        getElementService().call(call, new BTSketchCallBack<BTUiSketchResponse>() {
            @Override
            protected void onSuccess(BTUiSketchResponse response) {
                getConstraints();
            }
        });
        highlightConstraint(toRemove.constraint, false);
        displayedConstraints_.remove(pos);
        constraintsAdapter_.notifyDataSetChanged();
        unfocusActiveQueryListParameter();
    }

    protected void deleteSketchEntity(String dimensionId) {
        // Deletion of a dimension entity is delegated to the parent, scoped by this sketch's
        // feature id.
        getParent().deleteSketchEntity(getSketch().getFeatureId(), dimensionId);
    }

    /**
     * Checks criteria to toggle construction mode, if appropriate toggle mode.
     */
    private void updateConstructionMode() {
        // Construction mode is synced only when no tool is active or the active tool allows
        // auto-toggling. It becomes true only when every selected entity is already construction
        // geometry.
        BTPartStudioFragment partStudioFragment = getParent();
        BTSketchTool activeTool = partStudioFragment.getActiveTool();

        if (activeTool == null || activeTool.shouldAutoToggleConstruction()) {
            boolean allConstructionMode = BTSelectionManager.allSelectedEntitiesInConstruction();
            partStudioFragment.setConstructionMode(allConstructionMode);
        }
    }

    @Override
    public void onDeleteDimensionPressed(BTDimensionDeletedEvent event) {
        // Dimension delete events go through the same entity deletion path as other sketch
        // entities, keyed by the dimension id.
        deleteSketchEntity(event.dimensionId);
    }

    @Override
    public void everythingReady(BTFeatureModel feature) {
        super.everythingReady(feature);
        // The first constraint fetch happens once the feature is ready, because getConstraints
        // needs a sketch that is in experience.
        getConstraints();
        BTFontManager.getInstance().initilizeIfNeeded(getParent());
        // An open query list takes the space, so the constraint list is hidden while it shows.
        if (shellBinding_.parameterQueryList.getVisibility() == View.VISIBLE) {
            binding_.constraintsList.setVisibility(View.INVISIBLE);
        }
        getGlSurfaceView().clearManipulators();
    }

    @Override
    protected void showPrimaryViews()
    {
        super.showPrimaryViews();
        // The constraint list is hidden whenever primary views return. If tolerance editing is
        // still active, the tolerance list is brought back as well.
        binding_.constraintsList.setVisibility(View.INVISIBLE);

        if(isToleranceEditing)
        {
            isToleranceView = true;
            updateToleranceListVisibility(true);
        }
    }

    @Override
    protected void hidePrimaryViews()
    {
        super.hidePrimaryViews();
        // Marks the tolerance view off. updateToleranceListVisibility(true) hides the parameter
        // list, constraints list and footer, and the next line then hides the tolerance list too,
        // so with MBD enabled all four views end up hidden.
        if(isToleranceEditing)
        {
            isToleranceView = false;
            updateToleranceListVisibility(true);
            binding_.toleranceList.setVisibility(View.GONE);
        }

    }
    @Override
    protected void activateListParameter(BTListParameterModel parameterModel, ArrayAdapter optionAdapter)
    {
        super.activateListParameter(parameterModel, optionAdapter);
        // The constraint list is shown exactly when the query list is not visible.
        if (shellBinding_.parameterQueryList.getVisibility() == View.VISIBLE) {
            // Hide the constraints view
            binding_.constraintsList.setVisibility(View.INVISIBLE);
        }
        else {
            // Show the view
            binding_.constraintsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSelectionAdded(BTSelectionAddedEvent event)
    {
        // View-only sessions ignore selection additions and removals entirely, including the base
        // handler.
        if (!canEditDocument_) {
            return;
        }
        super.onSelectionAdded(event);
        refreshDisplayedConstraintsAndUpdateConstructionMode();
    }

    @Override
    protected void onSelectionRemoved(BTSelectionRemovedEvent event) {
        if (!canEditDocument_) {
            return;
        }
        super.onSelectionRemoved(event);
        refreshDisplayedConstraintsAndUpdateConstructionMode();
    }

    /**
     * With an activity attached, the work goes through runOnUiThread, which runs it at once if
     * already on the UI thread and posts it otherwise. Without an activity it runs inline. In both
     * cases the constraint refresh runs before the construction-mode sync.
     */
    private void refreshDisplayedConstraintsAndUpdateConstructionMode() {
        // Run on the ui thread when an activity is attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    refreshDisplayedConstraints();
                    updateConstructionMode();
                }
            });
        }
        else {
            refreshDisplayedConstraints();
            updateConstructionMode();
        }
    }

    @Override
    public void onSelectionChanged(BTSelectionsReplacedEvent event) {
        // Replaced selections are handled like added or removed ones, but run directly on the
        // calling thread.
        if (!canEditDocument_) {
            return;
        }
        super.onSelectionChanged(event);
        refreshDisplayedConstraints();
        updateConstructionMode();
    }

    @Override
    protected void onQueryListParameterTouched(BTQueryListParameterTouchedEvent event)
    {
        // When a sketch tool is active, the tool is turned off and the same event is posted on the
        // bus again, so it is handled again with no tool active and reaches the base behaviour
        // through the else branch.
        if (getParent().getActiveTool() != null)
        {
            getParent().deactivateActiveTool();
            BTApplication.bus.post(event);
        }
        else
        {
            super.onQueryListParameterTouched(event);
            // The footer is hidden while the query list is in use; onSecondaryViewCollapsed shows
            // it again.
            getChildFragmentManager().beginTransaction().hide(footerFragment_).commit();
        }
    }

    @Override
    public void onSecondaryViewCollapsed() {
        super.onSecondaryViewCollapsed();
        unfocusActiveQueryListParameter();
        // Reverses the footer hide done in onQueryListParameterTouched and drops focus from the
        // query-list parameter.
        getChildFragmentManager().beginTransaction().show(footerFragment_).commit();
    }

    @Override
    protected void onComputedDataChanged(ComputedDataChangedEvent event)
    {
        super.onComputedDataChanged(event);
        // New computed data can change whether the sketch plane exists. If it is gone, the active
        // tool is turned off. If it exists and a list parameter (such as the plane picker) is
        // still open, the dialog is collapsed and, outside test mode, the sketch toolset panel is
        // shown.
        if (getSketch() != null && canEditDocument_ && !isBeingClosed()) {
            getParent().setupSketching(getSketch());
            if (!isSketchPlaneAssigned())
            {
                //Turn off the sketch tool if the sketch plane is now unassigned.
                getParent().deactivateActiveTool();
            }
            else if (activeListParameter_ != null)
            {
                //Turn off the parameter list if the sketch plane is available
                onSecondaryViewCollapsed();
                collapseDialog();
                if(!Constants.IN_TEST_MODE) {
                    getParent().showToolPanel(1, R.id.toolset_sketch);
                }
            }
        }
        // In tolerance view, the active dimension's constraint id is mapped to its graphics
        // dimension and the tolerance list is rebuilt from the new data. It is skipped if no
        // graphics dimension matches.
        if(isToleranceView)
        {
            String constraintId = getSketch().getActiveDimensionId();
            String gldim = getGlSurfaceView().getDimensionIdForConstraintId(constraintId);
            if(gldim != null) {
                BTGLDimension dim = getGlSurfaceView().getDimension(gldim);
                computeToleranceParameter(dim);
            }
        }
    }

    @Override
    protected void onFeatureListChanged(FeatureListChangedEvent event)
    {
        super.onFeatureListChanged(event);
        //When a feature change is undone, we still need to make sure the sketch constraints
        // are setup correctly.
        getConstraints();
    }

    /**
     * Connects the shared dimension gesture handling to this editor: double-tap editing opens the
     * keyboard, each drag step moves the dimension only in the graphics view, and the final
     * position is sent to the service only when the gesture produced one.
     */
    class DefaultEditDimensionGestureListener extends BTEditDimensionGestureListener {

        public DefaultEditDimensionGestureListener(BTGLSurfaceView view) {
            super(view);
        }

        @Override
        protected void editDimension(BTGLDimension dimension) {
            BTSketchEditor.this.editDimension(dimension);
        }

        @Override
        protected void onDimensionMove(float x, float y, BTGLDimension dimension) {
            glSurfaceView_.setDimensionPosition(dimension.dimensionId(), x, y);
        }

        @Override
        protected void onDimensionFinishedMoving(BTSketchPoint finishPosition, BTGLDimension dimension) {
            if (finishPosition != null) {
                // A null finish position sends nothing, so the stored dimension position stays
                // unchanged.
                getElementService().sendDimensionPositionMessage(dimension, finishPosition);
            }
        }
    }

    @Override
    protected void onEditDimension(EditDimensionEvent event)
    {
        BTGLDimension dimension = getGlSurfaceView().getDimension(event.getDimensionId());
        // An unknown dimension id is logged as an exception instead of thrown, and no editor
        // opens.
        if (dimension == null) {
            String message = "Dimension is null for dimension id " + event.getDimensionId() +
                    "\n DEBUG CRASH for a defensive fix.\n Please log reproduction steps on AND-3770.";
            CrashlyticsUtils.logException(new NullPointerException(message));
        }
        else {
            editDimension(dimension);
        }
    }

    public void updateToleranceListVisibility(boolean visibility)
    {
        // Only with MBD enabled does the argument matter: true shows only the tolerance list and
        // hides the parameter list, constraint list and footer, while false does the reverse. Both
        // call refreshParameters. With MBD disabled, the tolerance list is always hidden, whatever
        // the argument.
        if(BTUtils.showMBD())
        {
            if(visibility)
            {
                binding_.editorParameterList.setVisibility(View.GONE);
                binding_.constraintsList.setVisibility(View.GONE);
                binding_.footerContainer.setVisibility(View.GONE);
                binding_.toleranceList.setVisibility(View.VISIBLE);
            }else{
                binding_.toleranceList.setVisibility(View.GONE);
                binding_.editorParameterList.setVisibility(View.VISIBLE);
                binding_.constraintsList.setVisibility(View.VISIBLE);
                binding_.footerContainer.setVisibility(View.VISIBLE);
            }
            refreshParameters();
        }
        else
        {
            binding_.toleranceList.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onToleranceQuantityClosed(ToleranceQuantityClosedEvent event)
    {
        hideToleranceQuantityView();
    }

    void hideToleranceQuantityView()
    {
        // The editing flag is cleared before updateTitle, so the title is rebuilt for the
        // non-tolerance state, and the normal lists are then restored.
        onSecondaryViewCollapsed();
        isToleranceEditing = false;
        updateTitle();
        isToleranceView = false;
        updateToleranceListVisibility(false);
    }

    @Override
    protected void onKeyboardClosed(KeyboardClosedEvent event)
    {
        updateTitle();
        // Picks the parameter that receives the keyboard result. With the dimension editor open it
        // is activeDimensionParameter_; otherwise it is the active quantity parameter model's
        // message object. The chosen source is cleared after use. For a driven dimension,
        // activeDimensionParameter_ is never set, so nothing is sent.
        BTMParameterQuantity activeParameter = null;
        if(activeDimensionParameter_ != null && isDimensionEditorOpen)
        {
            activeParameter = activeDimensionParameter_;
            activeDimensionParameter_ = null;
        }
        if(!isDimensionEditorOpen && activeQuantityParameterModel_ != null)
        {
            activeParameter = activeQuantityParameterModel_.getMessageObject();
            activeQuantityParameterModel_ = null;
        }
        // A cancelled keyboard has no result, so the parameter is not changed. Otherwise
        // expression, value and units are copied, and the change goes to modifyDimension for
        // dimensions or to sendTreeChange for feature parameters.
        if (activeParameter != null && event.hasResult())
        {
            activeParameter.setExpression(event.getExpression());
            Double value = event.getValue();
            // This should not happen because if event has result then value is non-null.
            if (value == null) {
                Timber.e("Keyboard returned null value for dimension. This should not happen");
                return;
            }
            activeParameter.setValue(value);
            activeParameter.setUnits(event.getUnit());
            if (event.isDimension())
            {
               getElementService().modifyDimension(activeParameter, event.getDimensionId());
            }
            else
            {
                getElementService().sendTreeChange(activeParameter);
            }
        }
        // Posted in every case, including cancel and the missing-parameter path, so listeners
        // always learn that the edit for this dimension id ended.
        BTApplication.bus.post(new DimensionEditClosedEvent(event.getDimensionId()));
    }

    @Subscribe
    public void toleranceQuantityButtonClickAction(ToleranceQuantityClickEvent event)
    {
        if (event.getDimensionId() != null) {
            BTGLDimension dim = getGlSurfaceView().getDimension(event.getDimensionId());
            if(dim != null)
            {
                // Driven dimensions have no quantity parameter, so they cannot have a tolerance
                // and leave through the early return below.
                BTMSketchConstraint cons = getSketch().getConstraintById(dim.getConstraintId());
                String paramId = dim.getParameterId();
                if (cons == null) {
                    return;
                }

                BTMParameterQuantity parameterQuantity = FeatureUtils.quantityParameterFromConstraint(cons, paramId);
                if (parameterQuantity == null) {
                    Timber.w("Cannot toggle tolerance for dimension without parameter quantity (likely a driven dimension)");
                    return;
                }

                // The toggle requests the opposite of the current state: a plain quantity asks for
                // tolerance to be enabled, and a tolerant quantity asks for it to be removed.
                boolean toleranceEnabled = parameterQuantity instanceof BTMParameterTolerantQuantity;
                boolean isDiameterTolerance = BTSketchUtils.isDiameterTolerance(cons);

                BTApplication.bus.post(new ToleranceToggleEvent(!toleranceEnabled, parameterQuantity, isDiameterTolerance));
            }
        }
    }

    /** Brings up the keyboard editor for the specified {@link BTGLDimension}.*/
    public void editDimension(BTGLDimension dim)
    {
        // Requires a loaded sketch. Dimensions whose constraint is not in the sketch are ignored.
        BTMSketchConstraint cons = getSketch().getConstraintById(dim.getConstraintId());
        String paramId = dim.getParameterId();
        if (cons == null) {
            return;
        }
        BTMParameterQuantity parameterQuantity = FeatureUtils.quantityParameterFromConstraint(cons, paramId);
        // Continues when the dimension has an editable quantity parameter, or when it is driven.
        // Driven dimensions have no parameter, so their keyboard is configured from the parameter
        // id and the displayed value.
        if(parameterQuantity != null  || dim.getIsDriven())
        {
            // The multiplier is 2 only for a diametral dimension drawn on a RADIUS constraint;
            // every other case, including DIAMETER constraints, keeps 1.
            int multiplier = 1;
            if (dim.getIsDiametral() && cons.getConstraintType() == GBTConstraintType.RADIUS) {
                multiplier = 2;
            }
            KeyboardConfigurator config;
            if(parameterQuantity != null) {
                // If we are called from within the tolerance view, we need this object to set the
                // new value. We will only set this variable if we are changing the nominal value by
                // double tapping on the dimension.
                activeDimensionParameter_ = parameterQuantity;
                config = new KeyboardConfigurator(parameterQuantity, cons.getConstraintType());
                config.setExpression(parameterQuantity.getExpression());
                // For a tolerant parameter this also switches the panel into tolerance view; for a
                // plain quantity it hides the tolerance list.
                computeToleranceParameter(dim);
            }
            else
            {
                config = new KeyboardConfigurator(dim.getParameterId(), dim.getValue(), cons.getConstraintType());
            }
            config.setIsDimentionEditor(true);
            config.setMultiplier(multiplier).setConstraintId(dim.getConstraintId());
            config.setSketchConstraint(cons);
            // The keyboard opens through the bus. The active dimension id recorded next is what
            // updateDimensionEditor, isEditingDimension and onComputedDataChanged use to find this
            // dimension again.
            BTApplication.bus.post(new ShowKeyboardEvent(config));

            getSketch().setActiveDimensionId(dim.getConstraintId());
        }
    }

    public void computeToleranceParameter(BTGLDimension dim)
    {
        // Does nothing unless MBD is enabled and the dimension's constraint is in the sketch. A
        // tolerant quantity fills and shows the tolerance list; anything else hides it.
        if (BTUtils.showMBD()) {
            BTMSketchConstraint cons = getSketch().getConstraintById(dim.getConstraintId());
            String paramId = dim.getParameterId();
            if(cons == null)
                return;
            BTMParameterQuantity parameterQuantity = FeatureUtils.quantityParameterFromConstraint(cons, paramId);
            if (parameterQuantity != null || dim.getIsDriven()) {
                if (parameterQuantity instanceof BTMParameterTolerantQuantity)
                {
                    BTMParameterTolerantQuantity tolerantParameter = (BTMParameterTolerantQuantity) parameterQuantity;
                    isToleranceEditing = true;
                    isToleranceView = true;

                    updateToleranceListVisibility(true);
                    // The dimension id and display name are stored before the list is built, so
                    // the tolerance view is labelled for this dimension.
                    dimensionId = dim.dimensionId();
                    setDimentionDisplayName(dim.dimensionId());

                    List<BTParameterModel> toleranceParameterModels = new ArrayList<>();
                    // Holds each matched parameter's visibility value by model id. It is shared
                    // across the loop, so a parameter's visibility condition can depend on
                    // parameters handled earlier, but not on later ones.
                    Map<String, String> parametersKeyrValueMap = new HashMap<String, String>();

                    for (BTMParameter toleranceParameter : tolerantParameter.getToleranceParameters()) {

                        BTParameterModel parameterModel = BTParameterModelFactory.makeParameterModel(toleranceParameter, feature_.getGraphicsElementDataModel());
                        // For configured parameters, the value for the feature's current
                        // configuration replaces the raw parameter, while the model built from the
                        // raw parameter is kept.
                        if (parameterModel instanceof BTConfiguredParameterModel) {
                            toleranceParameter = ((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(feature_.getCurrentConfiguration());
                        }

                        Boolean queryBool = false;
                        // Sub parameter visibility logic only for MBD Dimension
                        List<BTToleranceSpec> toleranceSpeclist = getModel().getToleranceSpeclist();
                        BTMParameterQuantity tempParameterQuantity = null;
                        if(toleranceParameter instanceof BTMParameterQuantity)
                        {
                            tempParameterQuantity = (BTMParameterQuantity)toleranceParameter;
                        }
                        // Non-quantity parameters keep the default length tolerance type. Quantity
                        // parameters derive the type from their units and constraint, and are
                        // converted to the surface's default angle or length unit to match.
                        String fType = "lengthTolerance";
                        if(tempParameterQuantity != null)
                        {
                            fType = FeatureUtils.getToleranceFeatureTypeFromUnit(((BTMParameterQuantity)toleranceParameter).getUnits(), getSketch().getConstraintById(dim.getConstraintId()));

                            String unit;
                            if(fType.equals("angleTolerance"))
                            {
                                unit = getGlSurfaceView().getDefaultAngleUnit();
                            }else{
                                unit = getGlSurfaceView().getDefaultLengthUnit();
                            }

                            BTUtils.convertUnits(unit, tempParameterQuantity);
                        }

                        if(toleranceSpeclist!=null)
                        {
                            // Searches every tolerance spec for the first parameter spec with this
                            // parameter's id and a matching feature type. DIAMETER constraints
                            // always match on the diameter tolerance type, and other constraints
                            // match on the derived type. The labelled break stops both loops at
                            // the first match.
                            outerloop:
                            for (BTToleranceSpec tolerenceSpecValue : toleranceSpeclist) {
                                List<BTParameterSpec> parameterSpecList = tolerenceSpecValue.getParameters();

                                for (BTParameterSpec parameterSpec : parameterSpecList) {
                                    boolean matched = false;
                                    if(getSketch().getConstraintById(dim.getConstraintId()).getConstraintType().equals(GBTConstraintType.DIAMETER))
                                    {
                                        if(toleranceParameter.getParameterId().equals(parameterSpec.getParameterId()) && tolerenceSpecValue.getFeatureType().equals("diameterTolerance"))
                                        {
                                            matched = true;
                                        }
                                    }else{

                                        if(toleranceParameter.getParameterId().equals(parameterSpec.getParameterId()) && tolerenceSpecValue.getFeatureType().equals(fType))
                                        {
                                            matched = true;
                                        }
                                    }
                                    if(matched)
                                    {
                                        parameterModel.setParameterSpec(parameterSpec);
                                        parametersKeyrValueMap.put(parameterModel.getId(), parameterModel.getVisibilityValue());
                                        // Visibility is decided only for matched parameters. A
                                        // parameter with no matching spec keeps queryBool false
                                        // and is left out of the list.
                                        queryBool = FeatureUtils.isParameterVisible(parameterSpec.getVisibilityCondition(), parametersKeyrValueMap);
                                        break outerloop;
                                    }
                                }
                            }
                        }
                        // Enum models also filter their options against the visibility values
                        // gathered so far.
                        if(parameterModel.isEnumType())
                        {
                            ((BTEnumParameterModel)parameterModel).updateEnumVisibility(parametersKeyrValueMap);
                        }
                        if(queryBool)
                        {
                            toleranceParameterModels.add(parameterModel);
                        }
                        queryBool = false;
                    }
                    // The adapter is set to view-only when the document cannot be edited, so
                    // tolerance values are shown but not changed.
                    BTParameterAdapter paremterAdapter = new BTParameterAdapter(getActivity(), toleranceParameterModels, feature_);
                    paremterAdapter.setViewOnly(!canEditDocument_);
                    getTolerantQuantityParameterListView().setAdapter(paremterAdapter);
                    getTolerantQuantityParameterListView().deferNotifyDataSetChanged();
                }
                else {
                    updateToleranceListVisibility(false);
                }
            }
        }
    }

    /**
     * Brings the dimension editor back up for the active dimension if a dimension is being edited.
     */
    public void updateDimensionEditor()
    {
        // Reopens the keyboard for the active dimension only while an edit is in progress. It is
        // skipped if the constraint no longer maps to a graphics dimension.
        if(isEditingDimension()){
            String constraintId = getSketch().getActiveDimensionId();
            String selectionId = getGlSurfaceView().getDimensionIdForConstraintId(constraintId);
            if(selectionId != null) {
                editDimension(getGlSurfaceView().getDimension(selectionId));
            }
        }
    }

    /** Checks if a user is editing a dimension.
     * @return true if a user is editing a dimension, otherwise returns false.
     */
    public boolean isEditingDimension()
    {
        // Both conditions are needed: an active dimension id alone does not mean editing, because
        // the keyboard fragment tagged ExpressionsKeyboard must also be attached to the parent.
        return getSketch().getActiveDimensionId() != null
                && getParent().getChildFragmentManager().findFragmentByTag("ExpressionsKeyboard") != null;
    }

    /**
     * Pairs a constraint node with the row's own selected flag, which starts false and is toggled
     * only by row taps.
     */
    class DisplayedConstraint {
        public DisplayedConstraint(BTSketchConstraintNode c) {
            constraint = c;
        }
        BTSketchConstraintNode constraint;
        boolean selected;
    }
    /**
     * Renders displayedConstraints_ rows with the constraint row binding instead of the simple
     * layout passed to the superclass constructor.
     */
    class ConstraintsAdapter extends ArrayAdapter<DisplayedConstraint> {

        /**
         * One click listener is made per holder when the row is inflated. Because position is
         * rewritten on every getView, the listener always deletes the row the view currently
         * shows.
         */
        class ViewHolder {

            int position;
            ConstraintRowBinding binding_;

            public ViewHolder(ConstraintRowBinding binding) {
                binding_ = binding;
                binding_.constraintRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The holder is found through the tag of the remove button's parent, which
                        // is the row root tagged in getView.
                        ViewHolder vh = (ViewHolder) ((View) view.getParent()).getTag();
                        deleteConstraint(vh.position);
                    }
                });

                // View-only rows get a disabled, invisible remove button that still keeps its
                // space.
                if (!canEditDocument_) {
                    binding_.constraintRemove.setEnabled(false);
                    binding_.constraintRemove.setVisibility(View.INVISIBLE);
                }
            }
        }

        public ConstraintsAdapter() {
            super(getActivity(), android.R.layout.simple_list_item_1, displayedConstraints_);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            if (convertView == null)
            {
                ConstraintRowBinding binding = ConstraintRowBinding.inflate(LayoutInflater.from(getActivity()));
                convertView = binding.getRoot();
                holder = new ViewHolder(binding);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions past the end of the list return the recycled view without binding data,
            // which guards against the list shrinking between a count query and this call.
            holder.position = position;
            if (position >= displayedConstraints_.size()) {
                return convertView;
            }
            //Set data
            DisplayedConstraint displayedConstraint = getItem(position);
            BTSketchConstraintNode constraint = displayedConstraint.constraint;
            GBTConstraintType type = constraint.getType();

            // RHO constraints never show a remove button and give up its space (GONE). Other
            // constraints show it only when editing is allowed, otherwise keeping the space
            // (INVISIBLE).
            if ( type.equals(GBTConstraintType.RHO) ){
                holder.binding_.constraintRemove.setVisibility(View.GONE);
            } else {
                holder.binding_.constraintRemove.setVisibility(canEditDocument_ ? View.VISIBLE : View.INVISIBLE);
            }
            boolean driven = constraint.getDriven();
            holder.binding_.constraintDrawable.setImageResource(drawableForConstraint(type, driven));
            holder.binding_.constraintName.setText(constraintToString(type));
            holder.binding_.constraintDriven.setVisibility(displayedConstraint.constraint.getDriven() ? View.VISIBLE : View.GONE);
            // Set the selected color
            convertView.setBackgroundResource(displayedConstraint.selected ? R.color.feature_color_selected : android.R.color.transparent);
            GBTMConstraintStatus status = constraint.getStatus();
            boolean isError = false;
            // If inconsistent, overdefined, or some sort of reference error, color the constraint red.
            switch (status) {
                case OVER_DEFINED:
                case NOT_CONSISTENT:
                case MISSING_REFERENCE:
                case NOT_SOLVABLE:
                case DRIVEN_MISSING_REFERENCE:
                    isError = true;
                    break;
            }
            int textColor = isError ? R.color.onshape_red : android.R.color.black;
            holder.binding_.constraintName.setTextColor(ContextCompat.getColor(getContext(), textColor));
            holder.binding_.constraintError.setVisibility(isError ? View.VISIBLE : View.GONE);
            if (isError) {
                holder.binding_.constraintError.setText(constraintStatusToResource(status));
            }
            return convertView;
        }

        /**
         * Maps a status to its message. Both reference-error statuses share missing_reference, and
         * statuses not listed fall back to unknown.
         */
        private int constraintStatusToResource(GBTMConstraintStatus status) {
            switch (status) {
                case OVER_DEFINED:
                    return R.string.over_defined;
                case NOT_CONSISTENT:
                    return R.string.not_consistent;
                case MISSING_REFERENCE:
                    return R.string.missing_reference;
                case NOT_SOLVABLE:
                    return R.string.not_solvable;
                case DRIVEN_MISSING_REFERENCE:
                    return R.string.missing_reference;
                case NOT_SOLVED:
                    return R.string.not_solved;
                case SOLVED:
                    return R.string.solved;
                case DRIVEN:
                    return R.string.driven;
                default:
                    return R.string.unknown;
            }
        }
    }

    private static String constraintToString(GBTConstraintType type) {
        Context context = BTApplication.getContext();
        // Looks for a string resource named exactly like the enum constant. getIdentifier returns
        // 0 when there is none, and the name is then formatted instead: CENTERLINE_DIMENSION
        // becomes centerline dimension and then Centerline dimension.
        int stringId = context.getResources().getIdentifier(type.name(), "string", context.getApplicationInfo().packageName);
        if (stringId == 0) {
            return StringUtils.capitalize(type.name().toLowerCase().replace("_", " "));
        }
        return context.getString(stringId);
    }

    /**
     * Only dimension-like types have driven variants. MINOR_DIAMETER and MAJOR_DIAMETER reuse the
     * diameter icons, LENGTH reuses the distance icons, SILHOUETTED and PROJECTED share one icon,
     * and any unlisted type falls back to the remove icon.
     */
    private static int drawableForConstraint(GBTConstraintType type, boolean driven) {
        switch(type) {
            case COINCIDENT:
                return R.drawable.ic_sketch_coincident_button;
            case HORIZONTAL:
                return R.drawable.ic_sketch_horizontal_button;
            case VERTICAL:
                return R.drawable.ic_sketch_vertical_button;
            case PARALLEL:
                return R.drawable.ic_sketch_parallel_button;
            case PERPENDICULAR:
                return R.drawable.ic_sketch_perpendicular_button;
            case TANGENT:
                return R.drawable.ic_sketch_tangent_button;
            case EQUAL:
                return R.drawable.ic_sketch_equal_button;
            case MIDPOINT:
                return R.drawable.ic_sketch_midpoint_button;
            case NORMAL:
                return R.drawable.ic_sketch_normal_button;
            case PIERCE:
                return R.drawable.ic_sketch_pierce_button;
            case INTERSECTED:
                return R.drawable.ic_sketch_intersection_button;
            case CONCENTRIC:
                return R.drawable.ic_sketch_concentric_button;
            case FIX:
                return R.drawable.ic_sketch_fix_button;
            case SILHOUETTED:
            case PROJECTED:
                return R.drawable.ic_sketch_use_button;
            case MIRROR:
                return R.drawable.ic_sketch_symmetric_button;
            case DISTANCE:
                return driven ? R.drawable.ic_dimension_distance_driven :
                    R.drawable.ic_dimension_distance;
            case ANGLE:
                return driven ? R.drawable.ic_dimension_angle_driven :
                    R.drawable.ic_dimension_angle;
            case RADIUS:
                return driven ? R.drawable.ic_dimension_radius_driven :
                    R.drawable.ic_dimension_radius;
            case DIAMETER:
                return driven ? R.drawable.ic_dimension_diameter_driven :
                    R.drawable.ic_dimension_diameter;
            case CENTERLINE_DIMENSION:
                return driven ? R.drawable.ic_dimension_centerline_driven :
                    R.drawable.ic_dimension_centerline;
            case MINOR_DIAMETER:
                return driven ? R.drawable.ic_dimension_diameter_driven :
                    R.drawable.ic_dimension_diameter;
            case MAJOR_DIAMETER:
                return driven ? R.drawable.ic_dimension_diameter_driven :
                    R.drawable.ic_dimension_diameter;
            case LENGTH:
                return driven ? R.drawable.ic_dimension_distance_driven :
                    R.drawable.ic_dimension_distance;
            case OFFSET:
                return R.drawable.ic_sketch_offset_button;
            case QUADRANT:
                return R.drawable.ic_toolbar_constraint_quadrant;
            case LINEAR_PATTERN:
                return R.drawable.ic_sketch_lpattern_button;
            case CIRCULAR_PATTERN:
                return R.drawable.ic_sketch_cpattern_button;
            default:
                return R.drawable.ic_action_remove;
        }
    }
}
