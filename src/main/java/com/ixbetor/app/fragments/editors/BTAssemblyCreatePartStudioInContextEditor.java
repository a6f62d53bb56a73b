/*
 * Lets the user pick one origin for a new part studio, either the assembly origin or a mate
 * connector, and then starts creating that part studio in the context of the current assembly.
 * onResume installs a filter for origins and mate connectors plus a single-pick query spec. Each
 * added selection drops every other selection and, for a mate connector, captures its coordinate
 * system as transform_. The save button runs onCommit2, which checks the pick and hands transform_
 * to switchElementForEditInContext to build the edit context and request the new element.
 * Cancelling only clears the assembly fragment's in-context-in-progress flag.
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
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The controller class for the create part studio element in context dialog.
 *
 */
public class BTAssemblyCreatePartStudioInContextEditor extends BTBaseSimpleLocalEditor {

    /**
     * Placement for the new part studio, taken from the most recently added mate connector; null
     * when the latest selection is not a mate connector or its graphics object could not be found,
     * in which case a diagonal matrix is used instead.
     */
    private BTBSMatrix transform_ = null;

    public static BTAssemblyCreatePartStudioInContextEditor newInstance() {
        BTAssemblyCreatePartStudioInContextEditor fragment = new BTAssemblyCreatePartStudioInContextEditor();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout associated with the control fragment, but attach to the container activity layout.
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The editor's own content is inflated into the base editor's view group, so the base
        // layout must already exist before this line.
        qlvBinding_ = BaseSimpleLocalEditorBinding.inflate(inflater, view);

        ViewGroup.LayoutParams sizeManagerLayout = BTFeatureEditorSizeManager.getInstance().getLayout();
        // A remembered editor size is applied only when size memory is on and the size manager has
        // a stored layout.
        if (isSizeMemoryEnabled() && sizeManagerLayout != null) {
            shellBinding_.editorLayout.setLayoutParams(sizeManagerLayout);
        }

        // When tapping the CheckableQueryListView, if the view is set to readonly mode,
        // initialize the secondary view so that the query list view can adjust its internal
        // list.
        qlvBinding_.parameterQuerylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on a tap while the query list has no selections.
                if (queryListParameterModel_.getSelections().size() > 0) {
                    initializeSecondaryView(!canEditDocument_);
                }
            }
        });

        // Tag that identifies this editor as the box-select listener.
        boxSelectListenerType_ = "SUBSCRIBER_ASSEMBLY_CREATE_PART_STUDIO_IN_CONTEXT_EDITOR";
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        setTitleText(getString(R.string.origin_of_new_part_studio));
        qlvBinding_.parameterQuerylistTitle.setText(getString(R.string.select_origin_mate_connector));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter must be set before the spec below, because the spec copies whatever filter
        // BTSelectionManager holds at that moment.
        applySelectionFilter();
        BTParameterSpecQuery parameterSpecQuery = new BTParameterSpecQuery();
        // One pick at most, matching onSelectionAdded, which keeps only the newest selection.
        parameterSpecQuery.setMaxNumberOfPicks(1);
        parameterSpecQuery.setFilter(BTSelectionManager.getFilter());
        queryListParameterModel_.setParameterSpec(parameterSpecQuery);
        // Existing selections that pass the query filter are carried into the query list, so
        // reopening the editor keeps an earlier pick.
        BTSelectionManager.preselect(queryListParameterModel_, queryListParameterModel_.getQueryFilter());
        queryListParameterModel_.focus(new BTFullFeatureType(""));

        // If the editor resumes with the secondary view showing, that view is rebuilt, read-only
        // when the document cannot be edited.
        if (!isPrimaryViewVisible()) {
            initializeSecondaryView(!canEditDocument_);
        }
        updateQueryListView();
    }

    @Override
    public void onSecondaryViewCollapsed() {
        super.onSecondaryViewCollapsed();
        // Query data is rebuilt from the queries before the list is refreshed, so the list shows
        // edits made in the secondary view.
        updateQueryDataFromQueries();
        updateQueryListView();

        // Reset the list selector making it not transparent
        qlvBinding_.parameterQuerylist.refreshDrawableState();
    }

    public void onCommit2() {
        // Zero or several selections cancel instead of committing; for example, two selections
        // leave transform_ unused and no part studio is created.
        if (BTSelectionManager.getSelections().size() != 1) {
            onCancel();
            return;
        }
        BTSelection selection = (BTSelection) BTSelectionManager.getSelections().get(0);

        // Reject a selected mate connector that has an instance error.
        FragmentActivity activity = getActivity();
        // Each check guards the next cast; if the activity, fragment, model or display node is
        // missing, the commit goes ahead without the instance-error check.
        if (activity != null && activity instanceof BTDocumentActivity) {
            Fragment fragment = ((BTDocumentActivity)activity).getCurrentElementFragment();
            if (fragment != null && fragment instanceof BTAssemblyFragment) {
                BTAssemblyModel assemblyModel = ((BTAssemblyFragment)fragment).getModel();
                if (assemblyModel != null) {
                    BTDisplayNode displayNode = assemblyModel.getDisplayNodeForSelection(selection);

                    if (displayNode != null && displayNode instanceof BTMateConnectorNode
                            && displayNode.isInstanceError()) {
                        BTToastMaster.addToast(R.string.invalid_mate_connector,
                                BTToastMaster.ToastType.ERROR);
                        onCancel();
                        return;
                    }
                }
            }

        }
        // On success the in-context flag is not cleared here; only onCancel clears it.
        switchElementForEditInContext("");
    }

    @Override
    public void onCancel() {
        // Casts the activity without a check, so this method expects to run while attached to a
        // BTDocumentActivity.
        Fragment frag = ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
        if (frag != null && frag instanceof BTAssemblyFragment) {
            ((BTAssemblyFragment) frag).setInContextInProgress(false);
        }
    }

    @Override
    public void onCommit() {
        // The overridden commit does not create anything; creation happens only through onCommit2
        // from the save button.
        onCancel();
    }

    /**
     * This overriding method prevents selection of more than one mate connector at a time when in quick editor.
     */
    @Override
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent e) {
        // The base handler runs first, and transform_ is reset before the type check, so selecting
        // the assembly origin after a mate connector falls back to the diagonal matrix.
        super.onSelectionAdded(e);
        transform_ = null;
        BTSelection selection = e.getSelection();
        if (selection.isMateConnector()) {
            // For mate connectors we save a transform which places the origin of the new part studio
            // at the mate connector's origin and orients it appropriately.
            BTDocumentActivity documentActivity= (BTDocumentActivity)getActivity();
            final BTGLSurfaceView glSurfaceView = documentActivity != null ? documentActivity.getGlSurfaceView() : null;
            if (documentActivity != null && glSurfaceView != null) {
                // The graphics mate connector is found by the selection's assembly feature id; if
                // it is not found, transform_ stays null.
                final BTGLMateConnector glMC = glSurfaceView.getGLMateConnector(selection.getAssemblyFeatureId());
                if (glMC != null)
                    transform_ = BTGLSurfaceView.BTBSMatrixFromBTCoordinateSystem(glMC);
            }
        }

        // Selections to drop are collected first and removed afterwards, so the list being
        // iterated is not changed during the loop.
        List<BTSelection> toRemove = new ArrayList<>();
        for (BTSelection existingSelection : (List<BTSelection>) BTSelectionManager.getSelections()) {
            // If we do not equal the selected mate connector remove ourselves from the selections.
            if (!e.getSelection().equals(existingSelection)) {
                toRemove.add(existingSelection);
            }
        }

        // dispatch event to remove stuff
        for (BTSelection selectionToRemove : toRemove) {
            // Each removal goes through BTSelectionManager, so the usual removal events follow,
            // and afterwards only the new selection remains.
            BTSelectionManager.removeSelection(selectionToRemove);
        }
    }

    @Override
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent e) {
        super.onSelectionRemoved(e);
    }

    @Override
    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent e) {
        super.onSelectionsCleared(e);
    }

    @Override
    @Subscribe
    public void onSelectionChanged(BTSelectionsReplacedEvent e) {
        super.onSelectionChanged(e);
    }

    @Override
    @Subscribe
    public void onQueryListItemRemoved(QueryListItemRemovedEvent e) {
        BTMIndividualQueryBase query = null;
        // Finds the query whose raw node id matches the removed item; only the first match is
        // used.
        for (BTMIndividualQueryBase itr : queryListParameterModel_.getQueries()) {
            if (itr.getNodeIdRaw().equals(e.getNodeId())) {
                query = itr;
                break;
            }
        }
        if (query != null) {
            // The selections are read before super runs, because super may drop the query from the
            // model.
            List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BTDocumentActivity) {
                for (BTSelection selection : selections) {
                    // Have the document activity handle this request so that the selection isn't also removed from the queryListAdapter_
                    BTApplication.bus.post(new BTSelectionRemovedEvent(selection));
                }
            }
        }

        super.onQueryListItemRemoved(e);
    }

    @Override
    @Subscribe
    public void onQueryListItemAdded(QueryListItemAddedEvent e) {
        super.onQueryListItemAdded(e);
    }

    @Override
    @Subscribe
    public void onBTComputedData(BTUiComputedData message) {
        super.onBTComputedData(message);
    }

    @Override
    @Subscribe
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        super.onComputedDataChanged(event);
    }

    private void applySelectionFilter() {
        // Either an assembly origin or a mate connector passes; anything else cannot be selected
        // while this editor is open.
        BTSelectionManager.setFilter(BTFilterFactory.orFilter(new BTAssemblyOriginFilter(),
                new BTMateConnectorFilter()));
    }

    @Override
    protected void setupShellBindingListeners() {
        super.setupShellBindingListeners();

        // Order matters: the parent is told the editor will close, then the commit runs while the
        // selections are still present, and only then is the editor closed.
        setSaveButtonOnClickListener(v -> {
            // Remove feature from list
            parent_.onEditorWillClose();
            onCommit2();
            parent_.closeEditor();
        });
    }

    /**
     * Switches element editor for edit in context element.
     */
    private void switchElementForEditInContext(final String elementPath) {
        // Builds the context that tells the document activity to create a part studio inside this
        // assembly element.
        BTElementEditAssemblyContext assemblyContext = new BTElementEditAssemblyContext();
        assemblyContext.setElementId(graphicsElementFragment_.getModel().getElementId());
        assemblyContext.setIsCreatingNewPartStudio(true);
        if(transform_ != null) {
            assemblyContext.setContextTransform(transform_);
        } else {
            // Used when no mate connector transform was captured; only the three diagonal entries
            // are set to 1.
            BTBSMatrix ident = new BTBSMatrix();
            ident.setM00(1);
            ident.setM11(1);
            ident.setM22(1);
            assemblyContext.setContextTransform(ident);
        }
        // An empty in-context query is attached as the context query.
        BTMInContextQuery query = new BTMInContextQuery();
        assemblyContext.setContextQuery(query);

        // The context is stored on BTDocumentActivity before newElement is called, so creation of
        // the new element can pick it up.
        BTDocumentActivity.setContextToCreate(assemblyContext);

        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        activity.setNewConcreteInContextNotYetCreated();

        // Requests a new part studio in the active group; the final true marks it as created for
        // edit in context.
        activity.newElement(GBTElementType.PARTSTUDIO, activity.getActiveGroupId(),
                assemblyContext, true /* for edit in context */);
    }
}
