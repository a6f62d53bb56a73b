/*
 * Keeps a list of geometry queries for a simple editor and keeps it in step with selections made
 * in the graphics view. Selection events from the application bus become additions, removals or
 * clears on a query-list model, then display data and views are rebuilt from that model. The model
 * comes from the parent graphics fragment in onStart, and bus registration is tied to onResume and
 * onPause. A primary view shows a count of selected entities, and a secondary view shows the
 * queries one by one through an adapter that exists only while that view is open.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTQueryListParameterAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectQLVNotificationEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTPartStudioQueryData;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchRegionQuery;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Base for editors whose only input is one list of queries. The class extends the base editor and
 * acts as the adapter's secondary-selection handler, so the adapter calls back into
 * refreshSecondarySelection.
 */
public abstract class BTBaseSimpleLocalEditor extends BTBaseEditor implements BTQueryListParameterAdapter.SecondarySelectionHandler
{
    /**
     * View binding holding the compact query-list row, its count text and expand icon, and the
     * secondary selection list. It is not assigned in this class, so it must be bound before any
     * method that touches views runs.
     */
    protected BaseSimpleLocalEditorBinding qlvBinding_;

    /**
     * Bundle key under which onSaveInstanceState stores whether the secondary view was showing.
     */
    public static final String SECONDARY_VIEW_VISIBLE = "secondaryViewVisible";

    protected BTCompositeWebsocketSubscription webSocketSubscriptions_;
    protected BTGraphicsElementFragment graphicsElementFragment_;
    /**
     * Created in onStart and read by every selection handler. It stays null if the parent fragment
     * had no model at start.
     */
    protected transient BTQueryListParameterModel queryListParameterModel_;
    /**
     * Non-null only between initializeSecondaryView and onSecondaryViewCollapsed.
     */
    protected BTQueryListParameterAdapter queryListParameterAdapter_;

    /**
     * Tag that identifies this editor to box select in notifications and completion events. It is
     * only read in this class.
     */
    protected String boxSelectListenerType_;

    protected boolean isSizeMemoryEnabled()
    {
        // Size memory is turned off whenever the app runs in test mode.
        return !Constants.IN_TEST_MODE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // A fresh subscription holder is made for each created activity, so onResume and onPause
        // always find one to check or unsubscribe.
        webSocketSubscriptions_ = new BTCompositeWebsocketSubscription();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requires the editor to be hosted as a child of a BTGraphicsElementFragment, or the cast
        // fails.
        graphicsElementFragment_ = (BTGraphicsElementFragment) getParentFragment();

        // With no element model yet, no query-list model is made, and the handlers that guard
        // against null leave it alone.
        if (graphicsElementFragment_.getModel() != null)
        {
            BTMParameterQueryList parameter = new BTMParameterQueryList();
            // Starts from an empty query-list parameter tied to the current element model, so each
            // start begins with no queries.
            queryListParameterModel_ = new BTQueryListParameterModel(parameter, graphicsElementFragment_.getModel());
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A holder that onPause unsubscribed cannot take new subscriptions, so a new one replaces
        // it before registering.
        if (webSocketSubscriptions_ != null && webSocketSubscriptions_.isUnsubscribed()) {
            // If the subscriptions were unsubscribed then reset it so we can add new
            // subscriptions.
            webSocketSubscriptions_ = new BTCompositeWebsocketSubscription();
        }
        BTApplication.bus.register(this);

        if (queryListParameterModel_ != null)
        {
            queryListParameterModel_.setActive(true);
        }

        // Gives the current listener type so box select can be cancelled if this editor cannot
        // accept its selections.
        cancelBoxSelectIfNotCompatible(boxSelectListenerType_);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Tell box select that this editor no longer accepts selections.
        BTApplication.bus.post(new BTBoxSelectQLVNotificationEvent(boxSelectListenerType_, false));

        BTApplication.bus.unregister(this);

        if (queryListParameterModel_ != null)
        {
            queryListParameterModel_.setActive(false);
        }

        // Clear the remaining filter and unsubscribe so that starting the editor again
        // will start a new subscription.
        BTSelectionManager.removeFilter();
        webSocketSubscriptions_.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored inverted: true means the secondary view was up when state was saved.
        outState.putBoolean(SECONDARY_VIEW_VISIBLE, !isPrimaryViewVisible());
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCommit() {

    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event)
    {
        // The second argument is passed as true for each selection that arrives one at a time,
        // including those replayed from a replacement.
        queryListParameterModel_.addQueryForSelection(event.getSelection(), true);
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event)
    {
        String selectionId = event.getSelection().getSelectionId();
        // Removal is by the selection's id, with no query given.
        queryListParameterModel_.removeQueryForSelectionId(selectionId, null, true);
    }

    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent event)
    {
        // Box select can flag a clear as not meant for this editor, and then nothing changes.
        if (event.shouldIgnoreEventInQLVEditor())
        {
            return;
        }

        if (getActivity() == null)
            return;

        // The model is cleared on the calling thread, so additions replayed after this clear on
        // the box select handler thread are kept. Only the view refresh, which touches views, is
        // moved to the UI thread.
        queryListParameterModel_.clearQueries();
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The activity can detach before the posted runnable runs, so the check is
                // repeated here.
                if (getActivity() == null)
                    return;

                // Display data is rebuilt before the list view, so the refreshed views show
                // current names.
                updateQueryDataFromQueries();
                updateQueryListView();
            }
        });
    }

    @Subscribe
    public void onSelectionChanged(final BTSelectionsReplacedEvent event)
    {
        // Three routes exist. A flagged event that asks for the box-select thread runs on the
        // event's handler. If that handler is null it runs at once on this thread. Any other event
        // runs at once with no completion event.
        if (event.shouldProcessChangedSelectionsInQLVEditor())
        {
            if (event.shouldRunOnBoxSelectHandlerThread())
            {
                Handler selectionHandler = event.getServiceHandler();
                // Read before posting so the runnable sees the event's choice. For example, a
                // handler-thread event with the flag false is replayed on the handler and no
                // completion event is posted.
                final boolean shouldSendReturnEvent = event.shouldSendCompletionEvent();
                if (selectionHandler != null)
                {
                    // Process the selection change on the box selection handler.
                    selectionHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Timber.d("BSD: onSelectionChanged - onHandler - entered");

                            BTSelectionsReplacedCompleteEvent completeEvent = null;
                            if (shouldSendReturnEvent)
                            {
                                completeEvent = new BTSelectionsReplacedCompleteEvent(boxSelectListenerType_);
                            }
                            // The completion event is built and posted on the handler thread,
                            // after the replay has run there.
                            utilOnSelectionChanged(event, completeEvent);
                        }
                    });
                }
                else
                {
                    Timber.e("BSD: onSelectionChanged - entered - handler is null");
                    BTSelectionsReplacedCompleteEvent completeEvent = null;
                    if (shouldSendReturnEvent)
                    {
                        completeEvent = new BTSelectionsReplacedCompleteEvent(boxSelectListenerType_);
                    }
                    utilOnSelectionChanged(event, completeEvent);
                }
            }
            else
            {
                Timber.d("BSD: onSelectionChanged - entered");
                utilOnSelectionChanged(event, null);
            }
        }
        else
        {
            utilOnSelectionChanged(event, null);
        }
    }

    /**
     * Replays a replacement as one clear, then each removal, then each addition, all through the
     * single-event handlers. The clear empties the model on this thread, so it cannot land after
     * the additions. The completion event, if any, is posted only after every addition has been
     * passed to the model.
     */
    private void utilOnSelectionChanged(final BTSelectionsReplacedEvent event, final BTSelectionsReplacedCompleteEvent completeEvent)
    {
        // Replay the replacement as a clear followed by each remove and each add
        // handled as its own event.
        onSelectionsCleared(new BTSelectionsClearedEvent());
        // Removals are replayed before additions, so a selection listed in both ends up present in
        // the model.
        for (final BTSelection selectionToRemove : event.getDeletedSelections())
        {
            onSelectionRemoved(new BTSelectionRemovedEvent(selectionToRemove));
        }
        for (final BTSelection selectionToAdd : event.getAddedSelections())
        {
            onSelectionAdded(new BTSelectionAddedEvent(selectionToAdd));
        }
        if (completeEvent != null)
        {
            Timber.d("BSD: utilOnSelectionChanged - sending BTSelectionReplacedCompleteEvent");
            BTApplication.bus.post(completeEvent);
        }
    }

    @Subscribe
    public void onQueryListItemRemoved(QueryListItemRemovedEvent event)
    {
        if (getActivity() == null)
            return;

        // The item is removed by node id, then names and views are rebuilt from the new query
        // list.
        queryListParameterModel_.removeQuery(event.getNodeId());
        updateQueryDataFromQueries();
        updateQueryListView();
    }

    @Subscribe
    public void onQueryListItemAdded(QueryListItemAddedEvent event)
    {
        if (getActivity() == null)
            return;

        // All queries carried by the event are added in one call before the single rebuild.
        queryListParameterModel_.addQueries(event.getQueriesToAdd());
        updateQueryDataFromQueries();
        updateQueryListView();
    }

    @Subscribe
    public void onBTComputedData(BTUiComputedData event)
    {
        if (getActivity() == null)
            return;

        // Refresh display names.
        updateQueryDataFromQueries();
    }

    @Subscribe
    public void onComputedDataChanged(final ComputedDataChangedEvent event)
    {
        if (getActivity() == null)
            return;

        if (queryListParameterModel_ != null)
        {
            // The model's selections are pushed back into the global selection manager, so the
            // highlighted entities match the queries after the data changes.
            Set<BTSelection> selections = queryListParameterModel_.getSelections();
            BTSelectionManager.setSelections(selections);
            updateQueryDataFromQueries();
            updateQueryListView();
        }
    }


    /**
     * Builds one display-data record per query and hands the whole list to the model at once.
     * Plain queries with deterministic ids carry a feature id and, for body selections, a body
     * label. Sketch-region and created-by queries are named after their feature, and assembly
     * occurrence queries after their display node. Queries of any other type get no record.
     */
    public void updateQueryDataFromQueries()
    {
        List<BTSerializableMessage> queryDataList = new ArrayList<>();

        for (BTMIndividualQueryBase query : queryListParameterModel_.getQueries())
        {
            if (query instanceof BTMIndividualQuery)
            {
                BTQueryData queryData = new BTQueryData();

                BTMIndividualQuery indQuery = (BTMIndividualQuery)query;
                queryData.setNodeId(indQuery.getNodeId());
                queryData.setDeterministicIds(indQuery.getDeterministicIds());

                // A non-empty id list is what marks a plain entity query. With ids present, naming
                // comes from the first matching selection only.
                if (indQuery.getDeterministicIds().size() > 0)
                {
                    // Give these queries a display name.
                    List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                    if (!selections.isEmpty())
                    {
                        BTSelection selectionToUse = selections.get(0);
                        if (!TextUtils.isEmpty(selectionToUse.getFirstFeatureId()))
                        {
                            queryData.setFeatureId(selectionToUse.getFirstFeatureId());
                        }

                        if (selectionToUse.isFromBody())
                        {
                            queryData.setSelectionName(getString(R.string.body_selection));
                        }
                    }

                    queryDataList.add(queryData);
                }
                else if (query instanceof BTMIndividualSketchRegionQuery || query instanceof BTMIndividualCreatedByQuery)
                {
                    BTPartStudioQueryData partStudioQueryData = new BTPartStudioQueryData();
                    partStudioQueryData.setNodeId(query.getNodeId());

                    // Name these queries after the feature they come from.
                    BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();
                    // The feature display name is looked up only in a part studio model. In any
                    // other model, or when the name is null, the record keeps only its node id.
                    if (query != null && model != null && model instanceof BTPartStudioModel)
                    {
                        String featureName;
                        if (query instanceof BTMIndividualSketchRegionQuery)
                        {
                            featureName = ((BTPartStudioModel)model).getDisplayNameForFeatureId(((BTMIndividualSketchRegionQuery)query).getFeatureId());
                        }
                        else
                        {
                            featureName = ((BTPartStudioModel)model).getDisplayNameForFeatureId(((BTMIndividualCreatedByQuery)query).getFeatureId());
                        }
                        if (featureName != null)
                        {
                            partStudioQueryData.setSelectionName(featureName);
                        }
                    }

                    queryDataList.add(partStudioQueryData);
                }
                else
                {
                    // Any other id-less plain query is still listed, with its node id and empty
                    // ids but no name.
                    queryDataList.add(queryData);
                }
            }
            else if (query instanceof BTMIndividualQueryWithOccurrenceBase)
            {
                BTAssemblyQueryData queryData = new BTAssemblyQueryData();

                BTMIndividualQueryWithOccurrenceBase indQuery = (BTMIndividualQueryWithOccurrenceBase)query;

                queryData.setNodeId(indQuery.getNodeId());

                // Assembly queries take their name from the first selection's display node when
                // the model is an assembly model.
                List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                if (!selections.isEmpty())
                {
                    BTSelection selection = selections.get(0);
                    BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();
                    if (selection != null && model != null && model instanceof BTAssemblyModel)
                    {
                        BTDisplayNode displayNode = ((BTAssemblyModel)model).getDisplayNodeForSelection(selection);
                        if (displayNode != null)
                        {
                            queryData.setDisplayName(displayNode.getName());
                        }
                    }
                }

                queryDataList.add(queryData);
            }
        }

        // The second argument is passed as false here.
        queryListParameterModel_.setQueryData(queryDataList, false);
    }

    /**
     * The list is pushed to the secondary adapter if one exists. Then the compact row is updated
     * when the primary view shows, or the secondary selection is refreshed when it does not.
     */
    public void updateQueryListView()
    {
        if (queryListParameterAdapter_ != null)
        {
            queryListParameterAdapter_.setQueryListParameterModel(queryListParameterModel_);
            queryListParameterAdapter_.notifyDataSetChanged();
        }

        if (isPrimaryViewVisible())
        {
            int queryCount = queryListParameterModel_.getQueries().size();
            // For zero queries the expand icon is made invisible, keeping its space, and a fixed
            // text is shown. For 3 queries the plural resource is formatted with 3 both as the
            // quantity and as the shown number.
            if (queryCount == 0)
            {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.INVISIBLE);
                qlvBinding_.parameterQuerylistValue.setText(R.string.no_entities_selected);
            }
            else
            {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.VISIBLE);
                String parameterQuerylistValueString = getResources().getQuantityString(R.plurals.entity_selected, queryCount, queryCount);
                qlvBinding_.parameterQuerylistValue.setText(parameterQuerylistValueString);
            }
            // The row is highlighted only while the model is active, which onResume sets and
            // onPause clears.
            setHighlighted(queryListParameterModel_.isActive());
            qlvBinding_.parameterQuerylist.refreshDrawableState();
        }
        else
        {
            refreshSecondarySelection(queryListParameterModel_);
        }
    }

    public void setHighlighted(boolean highlighted)
    {
        if (highlighted)
        {
            qlvBinding_.parameterQuerylist.setBackgroundResource(R.drawable.querylist_background);
        }
        else
        {
            // Removing the background drawable first and then setting white makes the row plain
            // white instead of keeping the highlight drawable.
            qlvBinding_.parameterQuerylist.setBackgroundResource(0);
            qlvBinding_.parameterQuerylist.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    public BTDocumentElementService getElementService()
    {
        // Valid only after onStart has set the parent fragment.
        return graphicsElementFragment_.getElementService();
    }

    // Secondary view methods ---------------------------------------------------------

    public void initializeSecondaryView(boolean canTapToSelect)
    {
        // The adapter is created and attached before refreshSecondarySelection, which calls
        // through it and needs it non-null.
        preventResizingForSecondaryView();

        // Set up the qlv in the secondary view.
        queryListParameterAdapter_ = new BTQueryListParameterAdapter(getActivity(),
                queryListParameterModel_, this, canTapToSelect);
        qlvBinding_.selectionList.setAdapter(queryListParameterAdapter_);

        // Handle the primary view stuff.
        hidePrimaryViews();

        // General stuff.
        refreshSecondarySelection(queryListParameterModel_);
        queryListParameterAdapter_.notifyDataSetChanged();
    }

    @Override
    public void refreshSecondarySelection(BTQueryListParameterModel queryListParameterModel)
    {
        // Called both from the adapter and from updateQueryListView when the primary view is
        // hidden. It needs the secondary adapter to exist.
        queryListParameterAdapter_.updateSecondarySelection(queryListParameterModel, graphicsElementFragment_.getGlSurfaceView());
    }

    @Override
    public void onSecondaryViewCollapsed()
    {
        super.onSecondaryViewCollapsed();

        if (queryListParameterAdapter_ != null)
        {
            // The sub-selection is cleared with the filter read through the adapter's model, so
            // this must run before the adapter is dropped.
            BTSelectionManager.clearSubSelection(queryListParameterAdapter_.getQueryListParameterModel().getQueryFilter(), graphicsElementFragment_.getGlSurfaceView());
            // Clearing the adapter field and detaching it from the list marks the secondary view
            // as closed for later null checks.
            queryListParameterAdapter_ = null;
            qlvBinding_.selectionList.setAdapter(null);
        }

        enableResizingOfPrimaryView();

        showPrimaryViews();
    }

    @Override
    protected void hidePrimaryViews()
    {
        super.hidePrimaryViews();
        // Hides the compact row and shows the per-query list. showPrimaryViews reverses both.
        qlvBinding_.parameterQuerylist.setVisibility(View.GONE);
        qlvBinding_.selectionList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showPrimaryViews()
    {
        super.showPrimaryViews();
        qlvBinding_.parameterQuerylist.setVisibility(View.VISIBLE);
        qlvBinding_.selectionList.setVisibility(View.GONE);
    }

}
