/*
 * Lets the user pick bodies and sketches in a part studio and inserts them into an assembly as
 * in-context instances. newInstance stores the three ids in the fragment arguments, and
 * onCreateView reads them back into fields. Each onResume installs a combined selection filter on
 * the shared BTSelectionManager and builds the query list's parameter spec from that filter. It
 * also selects the only part when the studio has exactly one. Selection events mostly go to the
 * base editor, except that a pick inside an existing sketch is widened to the whole sketch.
 * onCommit turns the current selections into insertables, calls the element service and posts a
 * switch-to-assembly event.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTSwitchToAssemblyEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTEntityFilter;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTFeatureTypeFilter;
import com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiInContextInsertable;
import com.ixbetor.serialize.ui.BTUiInContextInstanceInsert;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BTPartStudioInsertAndGoToAssemblyEditor extends BTBaseSimpleLocalEditor {

    /**
     * Fragment arguments survive re-creation of the fragment, so the ids are passed in a Bundle
     * instead of being set on fields directly.
     */
    public static BTPartStudioInsertAndGoToAssemblyEditor newInstance(String partStudioElementId,
            String assemblyElementId, String inContextId) {
        Bundle arguments = new Bundle();
        arguments.putString(ASSEMBLY_ELEMENT_ID, assemblyElementId);
        arguments.putString(PART_STUDIO_ELEMENT_ID, partStudioElementId);
        arguments.putString(IN_CONTEXT_ID, inContextId);
        Timber.v("assembly element id: " + assemblyElementId + ", part studio element id: " + partStudioElementId +
                ", in context id: " + inContextId);
        BTPartStudioInsertAndGoToAssemblyEditor editor = new BTPartStudioInsertAndGoToAssemblyEditor();
        editor.setArguments(arguments);
        return editor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) super.onCreateView(inflater, container,
                savedInstanceState);
        // The query list layout is inflated into the base editor's view, and the qlvBinding_
        // fields used by the click listener and onActivityCreated come from it.
        qlvBinding_ = BaseSimpleLocalEditorBinding.inflate(inflater, v);
    	// The shell binding raw layout should be ready now, try set the size if that's what we want.
    	ViewGroup.LayoutParams layout = BTFeatureEditorSizeManager.getInstance().getLayout();
    	// The remembered editor size is applied only when size memory is on and the size manager
    	// actually holds a layout.
    	if (isSizeMemoryEnabled() && layout != null) {
    		shellBinding_.editorLayout.setLayoutParams(layout);
    	}

        qlvBinding_.parameterQuerylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the list opens the secondary view only when at least one item is
                // selected; the flag passed makes it read-only when the document cannot be edited.
                if(queryListParameterModel_.getSelections().size() > 0){
                    initializeSecondaryView(!canEditDocument_);
                }
            }
        });
        Bundle extras = getArguments();
        if (extras != null) {
            // Without arguments these fields stay null, and sendInContextInstanceInsertMessage
            // then sends null ids.
            assemblyElementId_ = extras.getString(ASSEMBLY_ELEMENT_ID);
            partStudioElementId_ = extras.getString(PART_STUDIO_ELEMENT_ID);
            inContextId_ = extras.getString(IN_CONTEXT_ID);
        }
        boxSelectListenerType_ = "SUBSCRIBER_PART_STUDIO_INSERT_AND_GO_TO_ASSEMBLY_EDITOR";
        return v;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	Timber.v("Editor " + this + " onActivityCreated");
    	super.onActivityCreated(savedInstanceState);
        setTitleText(getString(R.string.select_items_to_insert));
        qlvBinding_.parameterQuerylistTitle.setText(getString(R.string.select_parts_surfaces_sketches));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter must be installed first, because the next lines read it back through
        // BTSelectionManager.getFilter() to build the parameter spec.
        applySelectionFilter();
        BTParameterSpecQuery parameterSpec = new BTParameterSpecQuery();
        parameterSpec.setFilter(BTSelectionManager.getFilter());
        queryListParameterModel_.setParameterSpec(parameterSpec);
        // Preselection uses the model whose spec was just set, so it is matched against the new
        // filter and not a stale one.
        BTSelectionManager.preselect(queryListParameterModel_, queryListParameterModel_.getQueryFilter());
        queryListParameterModel_.focus(new BTFullFeatureType(""));
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            Fragment fragment = ((BTDocumentActivity)activity).getCurrentElementFragment();
            if (fragment != null && fragment instanceof BTPartStudioFragment) {
                BTPartStudioFragment partStudioFragment = (BTPartStudioFragment)fragment;
                // With exactly one part, that part is selected automatically. The isSelected guard
                // keeps a later resume from toggling it back off.
                if (partStudioFragment.getPartListModel().size() == 1) {
                    BTPartModel partModel = partStudioFragment.getPartListModel().get(0);
                    if (!partModel.isSelected()) {
                        partModel.toggleSelected(partStudioFragment.getGlSurfaceView());
                    }
                }
            }
        }
        // When the primary view is hidden on resume, the secondary view is rebuilt so it matches
        // the refreshed query list.
        if (!isPrimaryViewVisible()) {
            initializeSecondaryView(!canEditDocument_);
        }
        updateQueryListView();
    }

    @Override
    public void onCommit() {
        // Committing only sends the insert; if no selection is a body or a sketch, nothing is
        // sent.
        sendInContextInstanceInsertMessage();
    }

    @Override
    public void onSecondaryViewCollapsed() {
        super.onSecondaryViewCollapsed();
        // Query data is refreshed from the queries before the list view is redrawn, so the list
        // shows edits made in the secondary view.
        updateQueryDataFromQueries();
        updateQueryListView();
        qlvBinding_.parameterQuerylist.refreshDrawableState();
    }
    
    /**
     * Builds modifiable-entity AND (any sketch object OR newSketch feature OR
     * (solid/sheet/composite body AND entity type BODY)). For example, a solid body passes, a
     * sketch point passes through the sketch-object branch, and an edge of a solid fails because
     * its entity type is not BODY.
     */
    private void applySelectionFilter()
    {
        BTModifiableEntityOnlyFilter pointEdge = new BTModifiableEntityOnlyFilter();
        
        // Filter to select solid, sheet or composite bodies.
        BTOrFilter solidSheetOrSurface = BTFilterFactory.orFilter(BTFilterFactory.orFilter(
                BTFilterFactory.bodyTypeFilter(GBTBodyType.SOLID), BTFilterFactory.bodyTypeFilter(GBTBodyType.SHEET)),
                BTFilterFactory.bodyTypeFilter(GBTBodyType.COMPOSITE));
        // The body-type OR alone would also match faces and edges of those bodies; the AND with
        // entity type BODY keeps only whole bodies.
        BTAndFilter bodyFaceOrEdges = BTFilterFactory.andFilter(solidSheetOrSurface,
                BTFilterFactory.entityTypeFilter(GBTEntityType.BODY));

        // Filter to select a new sketch with the New Sketch box
        BTFeatureTypeFilter newSketchFilter = new BTFeatureTypeFilter();
        newSketchFilter.setFeatureType("newSketch");
        
        // Filter to select ANY portion of an already existing sketch
        BTSketchObjectFilter existingSketchPoint = new BTSketchObjectFilter();
        existingSketchPoint.setObjectType(GBTSketchObjectType.ANY_SKETCH_OBJECT);
        
        BTOrFilter orFilter = BTFilterFactory.orFilter(existingSketchPoint, BTFilterFactory.orFilter(newSketchFilter, bodyFaceOrEdges));

        BTAndFilter andFilter = BTFilterFactory.andFilter(pointEdge, orFilter);
        BTSelectionManager.setFilter(andFilter);
    }

    /**
     * Wraps the vertex-or-edge filter in a sketch-object filter, so only sketch vertices and edges
     * match.
     */
    public static BTQueryFilter getDefaultSketchFilter() {
        return BTFilterFactory.sketchObjectFilter(getPointsOrEdgesFilter());
    }

    public static BTQueryFilter getPointsOrEdgesFilter() {
        BTOrFilter orFilter = BTFilterFactory.orFilter(BTFilterFactory.entityTypeFilter(GBTEntityType.VERTEX),
                BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE));
        BTAllowMeshGeometryFilter allowMeshFilter = BTFilterFactory.allowMeshGeometryFilter(true);

        // All three must hold: vertex or edge, the app's entity filter, and mesh geometry allowed.
        return BTFilterFactory.andFilter(orFilter, new BTEntityFilter(), allowMeshFilter);
    }
    
    private void sendInContextInstanceInsertMessage()
	{
        // Send a message to insert instances of all the parts.
        BTUiInContextInstanceInsert message = new BTUiInContextInstanceInsert();
        message.setElementId(partStudioElementId_);
        message.setAssemblyElementId(assemblyElementId_);

        FragmentActivity activity = getActivity();
        String inContext = inContextId_;
        // When hosted in BTDocumentActivity, the GL view's active context id replaces the id from
        // the arguments; the stored inContextId_ is only the fallback.
        if (activity instanceof BTDocumentActivity) {
            inContext = ((BTDocumentActivity)activity).getGlSurfaceView().getActiveContextId();
        }
        message.setContextNodeId(inContext);

        List<BTUiInContextInsertable> insertables = new ArrayList<>();
		// Bodies become PART insertables keyed by part id, and other sketch selections become
		// SKETCH insertables keyed by their first feature id. All other selections are dropped.
		// Because isBody is tested first, a body that is also from a sketch is inserted as a part.
		for (BTSelection s : queryListParameterModel_.getSelections()) {
            if (s.isBody()) {
                BTUiInContextInsertable insert = new BTUiInContextInsertable();
                insert.setInsertableType(GBTPartStudioInstanceType.PART);
                insert.setPartOrFeatureId(s.getPartId());
                insertables.add(insert);
            } else if (s.isFromSketch()) {
                BTUiInContextInsertable insert = new BTUiInContextInsertable();
                insert.setInsertableType(GBTPartStudioInstanceType.SKETCH);
                insert.setPartOrFeatureId(s.getFirstFeatureId());
                insertables.add(insert);
            }
        }
        // With no insertables, no message is sent and no switch event is posted, so the editor
        // stays open.
        if (insertables.size() > 0) {
            message.setInsertables(insertables);
            getElementService().call(message, null);
            // The switch event is posted right after the call is made, not in response to it.
            BTApplication.bus.post(new BTSwitchToAssemblyEvent());
        }
	}

    @Override
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        BTSelection addedSelection = event.getSelection();
        // If the new selection we just added is from sketch from an existing sketch.
        if (addedSelection.isFromSketch() && addedSelection.getFirstFeatureId() != null &&
                !"newSketch".equals(addedSelection.getFeatureType())) {
            BTSelectionManager.addSelection(addedSelection.getEntireSketchSelection());
        } else {
            super.onSelectionAdded(event);
        }
    }

    @Override
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event)
    {
        // These overrides only delegate. They are re-declared with @Subscribe so the Otto bus
        // finds the handlers on this class.
        super.onSelectionRemoved(event);
    }

    @Override
    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent event)
    {
        super.onSelectionsCleared(event);
    }

    @Override
    @Subscribe
    public void onSelectionChanged(BTSelectionsReplacedEvent event)
    {
        super.onSelectionChanged(event);
    }

    @Override
    @Subscribe
    public void onQueryListItemRemoved(QueryListItemRemovedEvent event)
    {
        super.onQueryListItemRemoved(event);
    }

    @Override
    @Subscribe
    public void onQueryListItemAdded(QueryListItemAddedEvent event)
    {
        super.onQueryListItemAdded(event);
    }

    @Subscribe
    @Override
    public void onBTComputedData(BTUiComputedData msg)
    {
        super.onBTComputedData(msg);
    }

    @Subscribe
    @Override
    public void onComputedDataChanged(ComputedDataChangedEvent event)
    {
        super.onComputedDataChanged(event);
    }

    // Argument keys for the element ids and the in-context id used by the insert.
    private static final String ASSEMBLY_ELEMENT_ID = "ASSEMBLY_ELEMENT_ID";
    private static final String PART_STUDIO_ELEMENT_ID = "PART_STUDIO_ELEMENT_ID";
    private static final String IN_CONTEXT_ID = "IN_CONTEXT_ID";
    /**
     * Filled from the fragment arguments in onCreateView and read when the insert message is
     * built.
     */
    private String assemblyElementId_;
    private String partStudioElementId_;
    private String inContextId_;
}
