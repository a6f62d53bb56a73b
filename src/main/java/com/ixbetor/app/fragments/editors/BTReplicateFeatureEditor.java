/*
 * Editor for an assembly feature's parameters that keeps the active query-list parameter, the
 * sub-selection highlights drawn on the GL surface and the element service in step. Selection
 * events (clear, remove) take queries out of the active parameter, drop their highlights and then
 * rebuild the list's display rows through updateQueryDataFromQueries. Query-list events add or
 * delete queries on the server through the element service, first pointing it at the feature's
 * node id, and trim a parameter down to its pick limit. subSelections and subSelectionsMap hold
 * the highlights that onSelectionsCleared, onSelectionRemoved and onEditorClose take away.
 */
package com.ixbetor.app.fragments.editors;

import com.ixbetor.app.adapters.BTQueryListParameterAdapter;
import com.ixbetor.app.events.BTQueryListParameterTouchedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTReplicateFeatureEditor extends BTAssemblyFeatureEditor {

    /**
     * Highlights layered on top of existing selections; onEditorClose removes every one still
     * listed here from the GL surface.
     */
    private List<BTSelection> subSelections = new ArrayList<>();

    /**
     * Links each occurrence query to the sub-selection highlight made for it, so clearing the
     * queries can find the highlight to remove; a query with no entry yields null from get.
     */
    private Map<BTMIndividualQueryBase, BTSelection> subSelectionsMap = new HashMap<>();

    @Override
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        // With no list parameter being edited there is nothing to clear.
        if (activeListParameter_ == null) {
            return;
        }
        List<BTSelection> selectionsToRemoveHighlight = new ArrayList<>();
        for (BTMIndividualQueryBase queryBase : activeListParameter_.getQueries()) {
            if (queryBase instanceof BTMIndividualOccurrenceQuery) {
                BTMIndividualOccurrenceQuery occurrenceQuery = (BTMIndividualOccurrenceQuery) queryBase;
                //Remove from gesture manager
                BTSelectionManager.removeSelectionsForOccurrencePath(occurrenceQuery.getPath().get(0));
                BTSelection selection = subSelectionsMap.get(queryBase);
                //Remove from list of sub selections because these are selections on top of a selection
                subSelections.remove(selection);
                //Remove from map of individual queries to selections
                subSelectionsMap.remove(selection);
                selectionsToRemoveHighlight.add(selection);
            }
        }
        BTSelectionManager.removeSubSelect(selectionsToRemoveHighlight, getGlSurfaceView());

        // Queries are cleared only after the loop has read them to find their highlights; clearing
        // first would leave those highlights on screen.
        activeListParameter_.getQueries().clear();
        //Trigger re-render of list view
        updateQueryDataFromQueries();
    }

    @Override
    protected void onSelectionRemoved(BTSelectionRemovedEvent event) {
        // Read-only documents keep their queries and highlights unchanged.
        if (!canEditDocument_) {
            return;
        }
        String selectionId = event.getSelection().getSelectionId();
        // Drops the query tied to the removed selection from the active parameter, matching by
        // selection id alone and asking for the model to be updated as well.
        activeListParameter_.removeQueryForSelectionId(selectionId, /*query=*/null, /*updateModel=*/true);

        //Remove selection highlight
        List<BTSelection> selectionsToRemoveHighlight = new ArrayList<>();
        selectionsToRemoveHighlight.add(event.getSelection());
        BTSelectionManager.removeSubSelect(selectionsToRemoveHighlight, getGlSurfaceView());
        //Remove from list of sub selections because these are selections on top of a selection
        subSelections.remove(event.getSelection());
        //Remove from map of individual queries to selections
        subSelectionsMap.remove(event.getSelection());

        // Rebuilds the display rows so the removed query no longer shows.
        updateQueryDataFromQueries();
    }

    @Override
    protected void onQueryListItemAdded(QueryListItemAddedEvent event) {
        if (event == null) {
            return;
        }
        // The new queries go into the parameter model before the server is told, so the local list
        // already holds them when the limit check below runs.
        event.getParameter().addQueries(event.getQueriesToAdd());
        HashSet<BTMIndividualQueryBase> parameterQueriesToUpdate = event.getQueriesToAdd();
        // The element service is pointed at this feature's node before sending, so the change
        // applies to the feature being edited; a feature without a raw node id skips this.
        if (feature_ != null && feature_.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
        }
        // The Instances parameter is sent as it is with its own edit description; any other
        // parameter may first need converting from its configured form.
        if (event.getParameter().getParameterSpec().getParameterName().equals("Instances")) {
            getElementService().sendQueryListItemAdded("Add entity : Instances", event.getParameter().getMessageObject(), parameterQueriesToUpdate);
        } else {
            BTMParameter messageObject = event.getParameter().getMessageObject();
            BTConfiguredParameterModel configuredParameterModel = null;
            if (messageObject instanceof BTMParameterConfigured) {
                // Finds the adapter's model with the same parameter id and keeps it only if it is
                // a configured model; the first such match ends the search.
                for (BTParameterModel parameter : parameterAdapter_.getParameters()) {
                    if (parameter.getMessageObject().getParameterId().equals(messageObject.getParameterId())) {
                        if (parameter instanceof BTConfiguredParameterModel) {
                            configuredParameterModel = (BTConfiguredParameterModel) parameter;
                            Timber.d("Got a configured parameter model");
                            break;
                        }
                    }
                }
            }

            // A configured parameter is sent in the form for the feature's current configuration
            if (configuredParameterModel != null) {
                // Needs feature_ to be set, since its current configuration picks which parameter
                // is sent.
                messageObject = configuredParameterModel.getParameterForConfiguration(feature_.getCurrentConfiguration());
            }
            getElementService().sendQueryListItemAdded(messageObject, parameterQueriesToUpdate);
        }

        // A limit of zero or less means no cap, so nothing is trimmed.
        int maxNumQueries = event.getParameter().getParameterSpec().getMaxNumberOfPicks();
        // If the maximum number of queries is greater than 0 then we need to make sure
        // we have the correct number of queries.
        if (maxNumQueries > 0) {
            List<BTMIndividualQueryBase> queriesInParameter = event.getParameter().getQueries();
            // For example, with a limit of 2 and 5 queries, 3 must go: indexes 2, 1 and 0 are
            // removed by node id, leaving the last two.
            int queriesToRemove = queriesInParameter.size() - maxNumQueries;
            // If we have too many queries
            if (queriesToRemove > 0) {
                // Remove the oldest items, starting from the last of them, so the newest ones are kept.
                for (int i = queriesToRemove - 1; i >= 0; --i) {
                    BTMIndividualQueryBase queryToRemove = queriesInParameter.get(i);
                    event.getParameter().removeQueryForNodeId(queryToRemove.getNodeIdRaw());
                }
            }
        }
    }

    @Override
    protected void onQueryListParameterTouched(BTQueryListParameterTouchedEvent touchedEvent) {
        Timber.v("onQueryListParameterTouched");

        BTQueryListParameterModel queryListParameter = touchedEvent.getQueryListView().getQueryListParameter();
        // A fresh adapter is built only when the parameter already has queries; an empty parameter
        // is activated with whatever adapter was kept from before.
        if(queryListParameter.getQueries().size() > 0) {

            // The adapter is read-only when the document cannot be edited.
            queryListParameterAdapter_ = new BTQueryListParameterAdapter(getActivity(), queryListParameter,
                    this, (BTAssemblyFragment) getParentFragment(), !canEditDocument_);
            queryListParameterAdapter_.setFeatureId(feature_.getFeatureId());
        }
        activateListParameter(queryListParameter, queryListParameterAdapter_);
    }

    @Override
    protected void updateTitle() {
        // Without a feature there is no title or error state to show, so the base update is
        // skipped too.
        if (feature_ == null) {
            return;
        }
        super.updateTitle();
            // Saving is allowed only while the feature reports no error string.
            if(feature_.getErrorString() == null){
                enableSaveButton();
            } else {
                disableSaveButton();
            }
    }

    /**
     * Rebuilds the active list parameter's display data from its queries, one row per query. Plain
     * individual queries become BTQueryData with node id, deterministic ids and, when there are
     * such ids and a selection exists, the first selection's feature id; occurrence-based queries
     * become BTAssemblyQueryData named after the display node of their first selection. Queries
     * matching neither branch get no row. Needs activeListParameter_ to be a
     * BTQueryListParameterModel.
     */
    public void updateQueryDataFromQueries() {
        ((BTQueryListParameterModel) activeListParameter_).getQueryData().clear();
        List<BTSerializableMessage> queries = new ArrayList<BTSerializableMessage>();
        for (BTMIndividualQueryBase query : activeListParameter_.getQueries()) {
            if (query instanceof BTMIndividualQuery) {
                BTQueryData queryData = new BTQueryData();
                BTMIndividualQuery individualQuery = (BTMIndividualQuery) query;

                queryData.setNodeId(individualQuery.getNodeId());
                queryData.setDeterministicIds(individualQuery.getDeterministicIds());
                // A feature id is looked up only when the query names deterministic ids.
                if (individualQuery.getDeterministicIds().size() > 0) {
                    List<BTSelection> selections = ((BTQueryListParameterModel) activeListParameter_).getSelectionsForQuery(query);
                    if(!selections.isEmpty()){
                        queryData.setFeatureId(selections.get(0).getFirstFeatureId());
                    }
                }
                queries.add(queryData);
            } else if(query instanceof BTMIndividualQueryWithOccurrenceBase){
                BTAssemblyQueryData queryData = new BTAssemblyQueryData();
                queryData.setNodeId(((BTMIndividualQueryWithOccurrenceBase)query).getNodeId());

                List<BTSelection> selections = ((BTQueryListParameterModel) activeListParameter_).getSelectionsForQuery(query);
                // With no selection or no matching display node the row keeps only its node id.
                if(!selections.isEmpty()){
                    BTSelection selection = selections.get(0);
                    BTAssemblyModel model = getParent().getModel();
                    if(selection != null && model != null && model instanceof BTAssemblyModel){
                        BTAssemblyModel assemModel = (BTAssemblyModel) model;
                        BTDisplayNode node = model.getDisplayNodeForSelection(selection);
                        if(node != null){
                            queryData.setDisplayName(node.getName());
                        }
                    }
                }
                queries.add(queryData);
            }
        }
        ((BTQueryListParameterModel) activeListParameter_).setQueryData(queries, false);
    }

    @Override
    protected void onQueryListItemRemoved(QueryListItemRemovedEvent queryRemovedEvent) {
        // As when adding, the service is first pointed at this feature's node so the deletion
        // lands on it.
        if (feature_ != null && feature_.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
        }
        getElementService().sendTreeDeletion(queryRemovedEvent.getNodeId(), queryRemovedEvent.getFeatureId());
        // Parameters are refreshed afterwards so the list reflects the deletion.
        refreshParameters();
    }

    /**
     * Builds one BTOccurrence per occurrence query, carrying over its path; other query types are
     * skipped, so an input with none gives an empty list.
     */
    private static List<BTOccurrence> getQueryListOccurrence(List<BTMIndividualQueryBase> queries) {
        List<BTOccurrence> occurrences = new ArrayList<BTOccurrence>();
        for (BTMIndividualQueryBase query : queries) {
            if (query instanceof BTMIndividualOccurrenceQuery) {
                BTOccurrence occurrence = new BTOccurrence();
                occurrence.setPath(((BTMIndividualOccurrenceQuery) query).getPath());
                occurrences.add(occurrence);
            }
        }
        return occurrences;
    }

    @Override
    public void onEditorClose() {
        // Every tracked sub-selection highlight is removed before the base class closes the
        // editor.
        BTSelectionManager.removeSubSelect(subSelections, getGlSurfaceView());
        super.onEditorClose();
    }

}
