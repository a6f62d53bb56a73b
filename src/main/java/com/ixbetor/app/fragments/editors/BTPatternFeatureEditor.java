/*
 * Editor for a pattern feature that turns selection and query-list events into element-service
 * calls and keeps the parameter list in step. When a query is added, it sends either a labelled
 * "Instances" message or the matching configured parameter resolved for the current configuration.
 * It then trims the parameter's oldest queries down to its maximum number of picks. Selection
 * events are ignored unless the document can be edited, and they go to the base class only for
 * array parameters. Computed-data updates rebuild the parameters and re-sync the global selection.
 */
package com.ixbetor.app.fragments.editors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.pelratia.app.databinding.EditorAssemblyFeatureBinding;

import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class BTPatternFeatureEditor extends BTFeatureEditor {

    /**
     * Holds views only between bindViews and onDestroyView, so getParameterListView must not be
     * called outside that span.
     */
    private EditorAssemblyFeatureBinding binding_;

    @Override
    protected void bindViews(LayoutInflater inflater, ViewGroup container) {
        this.binding_ = EditorAssemblyFeatureBinding.inflate(inflater, container);
    }

    @Override
    protected ListView getParameterListView() {
        return binding_.editorParameterList;
    }

    @Override
    protected ListView getArrayItemParameterListView() {
        // This editor has no array-item parameter list and returns null.
        return null;
    }

    @Override
    protected ListView getTolerantQuantityParameterListView() {
        // This editor has no tolerant-quantity parameter list and returns null.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    @Override
    protected void onQueryListItemAdded(QueryListItemAddedEvent event) {
		HashSet<BTMIndividualQueryBase> queriesToAdd = event.getQueriesToAdd();
		// Sets the feature's node id on the service before either send below, so the addition is
		// aimed at this feature; it is skipped while the feature has no id yet.
		if (feature_ != null && feature_.getNodeIdRaw() != null)
			getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
		// The parameter named "Instances" is sent with a fixed label and its raw message, with no
		// configuration lookup.
		if (event.getParameter().getParameterSpec().getParameterName().equals("Instances")) {
			getElementService().sendQueryListItemAdded("Add entity : Instances",
					event.getParameter().getMessageObject(), queriesToAdd);
		} else {
			final BTMParameter message = event.getParameter().getMessageObject();
	        BTConfiguredParameterModel configuredParam = null;
	        // Only configured messages are checked against the adapter; the first model with the
	        // same parameter id that is also a configured model is used.
	        if (message instanceof BTMParameterConfigured) {
	            for (BTParameterModel curParam : parameterAdapter_.getParameters()) {
	                if (curParam.getMessageObject().getParameterId().equals(message.getParameterId()) &&
	                		curParam instanceof BTConfiguredParameterModel) {
	                    Timber.d("Got a configured parameter model");
	                    configuredParam = (BTConfiguredParameterModel)curParam;
	                    break;
	                }
	            }
	        }
	
	        final BTMParameter parameterForSend;
	        if (configuredParam != null) {
	            // Sends the value that applies to the feature's current configuration rather than
	            // the whole configured message.
	            parameterForSend = configuredParam.getParameterForConfiguration(
	                    feature_.getCurrentConfiguration());
	        } else {
	            // Used when the message is not configured or no matching model was found.
	            parameterForSend = message;
	        }
			getElementService().sendQueryListItemAdded(parameterForSend, queriesToAdd);
		}

		final int maxNumberOfPicks = event.getParameter().getParameterSpec().getMaxNumberOfPicks();
        // Drop the oldest queries beyond the allowed number of picks.
        if (maxNumberOfPicks > 0) {
        	final List<BTMIndividualQueryBase> queries = event.getParameter().getQueries();
            // Example: 5 queries with 3 picks gives 2, so indices 1 and 0 (the oldest) are
            // removed; 0 or a negative result removes nothing.
            final int i = queries.size() - maxNumberOfPicks;
			int endRemove = i <= queries.size() ? i : queries.size();
            // Going downward leaves lower indices in place even if each removal shrinks the list.
            for (int j = endRemove - 1; j >= 0; j--) {
            	final BTMIndividualQueryBase query = queries.get(j);
                event.getParameter().removeQueryForNodeId(query.getNodeIdRaw());
            }
        }
    }

    @Override
    protected void onQueryListItemRemoved(QueryListItemRemovedEvent event) {
        getElementService().sendTreeDeletion(event.getNodeId(), event.getFeatureId());
        refreshParameters();
    }

    @Override
    protected void onSelectionAdded(BTSelectionAddedEvent e) {
        // Disallow editing if document is marked read-only
        if (!canEditDocument_) {
            return;
        }

        if (activeListParameter_ != null) {
            final BTSelection selection = e.getSelection();
            if (activeListParameter_ instanceof BTArrayParameterModel) {
                super.onSelectionAdded(e);
            } else {
                // Non-array list parameters take the selection directly as a new query.
                activeListParameter_.addQueryForSelection(selection);
            }
        }
    }

    @Override
    protected void onSelectionRemoved(BTSelectionRemovedEvent e) {
        // Disallow editing if document is marked read-only
        if (!canEditDocument_) {
            return;
        }

        if (activeListParameter_ != null) {
        	if (activeListParameter_ instanceof BTArrayParameterModel) {
        		super.onSelectionRemoved(e);
        	}
        	else {
        		String selectionId;
        		// Mate-connector body queries are keyed by entity id and fall back to the
        		// selection id when no entity id is present.
        		if (activeListParameter_.isMateConnectorBodyTypeQuery()) {
        			selectionId = e.getSelection().getEntityId();
        			if (selectionId == null)
        				selectionId = e.getSelection().getSelectionId();
        		}
        		else
        			selectionId = e.getSelection().getSelectionId();
        		activeListParameter_.removeQueryForSelectionId(selectionId, e.getSelection().getEntityId(), true);
        	}
        }
    }

    @Override
    protected void onComputedDataChanged(ComputedDataChangedEvent e) {
        refreshParameters();
        // Runs after refreshParameters, so the active parameter points at the rebuilt model before
        // its selections are pushed to the selection manager.
        reloadActiveParameterById();
        if (activeListParameter_ != null) {
            BTSelectionManager.setSelections(activeListParameter_.getSelections());
        }
        everythingReady(feature_);
        updateTitle();
        showInfoToastIfPresent();
    }

}
