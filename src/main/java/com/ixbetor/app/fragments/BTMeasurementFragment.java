/*
 * Lists measurements for the current entity and mate connector selections and draws a chosen one
 * in the parent graphics fragment. Bus selection events update selections_, and each change calls
 * refreshSelections. That call sends one measure request over the element service's websocket and
 * refills the shared measurements_ list from the reply. onCreateView must run before onStart,
 * which clears and fills the lists it creates. Bus registration and websocket subscriptions last
 * from onStart to onStop, as does the part studio's disabled in-context panel, which is set in
 * onActivityCreated.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTMeasurementAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectQLVNotificationEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.graphics.gen.BTGLMeasurement;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTMeasurementModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTMateConnectorEntity;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.BTUiMeasureEntitiesResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentMeasurementInfoBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTMeasurementFragment extends BTBaseFragment implements BTMeasurementAdapter.OnListItemSelectedListener {

    /**
     * The same list instance is handed to the adapter in onCreateView, so it is cleared and
     * refilled in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<BTMeasurementModel> measurements_;
    private BTMeasurementAdapter measurementsAdapter_;
    /**
     * Working set of selections sent for measuring; the bus handlers only let entities and mate
     * connectors in, while onStart copies the selection manager's list as is.
     */
    private List<BTSelection> selections_;
    FragmentMeasurementInfoBinding binding_;
    /**
     * Collects every measure call made while started; created anew in each onStart and
     * unsubscribed together in onStop.
     */
    private BTCompositeWebsocketSubscription webSocketSubscriptions;

    // Link to the parent graphics element fragment
    private BTGraphicsElementFragment graphicsElementFragment_;

    public static final String MEASUREMENT_FRAGMENT_ID = "measurement_fragment_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with a ClassCastException unless this fragment is nested in a
        // BTGraphicsElementFragment, which refreshSelections and onItemSelected both rely on.
        graphicsElementFragment_ = (BTGraphicsElementFragment) getParentFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Only a part studio element gets its in-context panel disabled; onStop re-enables it
            // under the same check.
            Fragment elementFragment = ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
            if (elementFragment instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment) elementFragment).disableInContextInPanel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the same subscriber key that onStop posts in its box select notification.
        cancelBoxSelectIfNotCompatible("SUBSCRIBER_QLV_MEASUREMENTS_EDITOR");
    }

    @Override
    public void onStart() {
        webSocketSubscriptions = new BTCompositeWebsocketSubscription();
        BTApplication.bus.register(this);
        // Drops selections left from an earlier start before reseeding from the selection manager,
        // so a restart does not duplicate entries.
        selections_.clear();
        // A NullPointerException while seeding or refreshing is logged and skipped, leaving the
        // fragment started with whatever was copied.
        try {
            selections_.addAll(BTSelectionManager.getSelections());
            refreshSelections();
        } catch (NullPointerException npe) {
            CrashlyticsUtils.logException(npe);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        BTApplication.bus.unregister(this);
        super.onStop();
        webSocketSubscriptions.unsubscribe();
        BTApplication.bus.post(new BTBoxSelectQLVNotificationEvent("SUBSCRIBER_QLV_MEASUREMENTS_EDITOR", false));
        if (getActivity() != null) {
            Fragment elementFragment = ((BTDocumentActivity) getActivity()).getCurrentElementFragment();
            if (elementFragment instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment) elementFragment).enableInContextInPanel();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selections_ = new ArrayList<>();
        measurements_ = new ArrayList<>();
        binding_ = FragmentMeasurementInfoBinding.inflate(LayoutInflater.from(getContext()), container, false);
        measurementsAdapter_ = new BTMeasurementAdapter(measurements_, this);
        binding_.measurementListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.measurementListView.setAdapter(measurementsAdapter_);
        // The cancel button closes nothing itself; it only posts a BTMeasurementButtonPressedEvent
        // for a bus subscriber to handle.
        binding_.editorCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTApplication.bus.post(new BTMeasurementButtonPressedEvent());
            }
        });
        return binding_.getRoot();
    }

    /**
     * Only entity and mate connector selections can be measured; anything else is ignored by the
     * add, remove and replace handlers.
     */
    private boolean isValidSelection(BTSelection selection) {
        return selection.isEntity() || selection.isMateConnector();
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent evt) {
        if (isValidSelection(evt.getSelection())) {
            // Adds without a duplicate check; a later List.remove takes out only the first equal
            // entry.
            selections_.add(evt.getSelection());
            refreshSelections();
        }
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent evt) {
        if (isValidSelection(evt.getSelection())) {
            selections_.remove(evt.getSelection());
            refreshSelections();
        }
    }

    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent evt) {
        // Events flagged to be ignored by this editor leave the list and the view as they are.
        if (evt.shouldIgnoreEventInQLVEditor()) {
            return;
        }
        selections_.clear();
        refreshSelections();
    }

    @Subscribe
    public void onSelectionChanged(final BTSelectionsReplacedEvent evt){

        // When flagged, the whole list is emptied through the clear handler before the added and
        // deleted lists are applied.
        if(evt.shouldProcessChangedSelectionsInQLVEditor()){
            onSelectionsCleared(new BTSelectionsClearedEvent());
        }

        // Box select replacements run on the event's service handler thread, posted so this call
        // returns at once; with a null handler they run inline instead.
        if(evt.shouldRunOnBoxSelectHandlerThread()){
            Handler serviceHandler = evt.getServiceHandler();

            // Only when this flag is set is a completion event tagged with this editor's key
            // passed on, to be posted once the refresh finishes.
            final boolean shouldSendReturnEvent = evt.shouldSendCompletionEvent();

            if(serviceHandler != null) {
                serviceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("BSD: onSelectionChanged - onHandler - entered");
                        if (shouldSendReturnEvent) {
                            utilSelectionsChanged(evt,
                                    new BTSelectionsReplacedCompleteEvent("SUBSCRIBER_QLV_MEASUREMENTS_EDITOR"));
                        } else {
                            utilSelectionsChanged(evt);
                        }
                    }
                });
            }
            else{
                Timber.e("BSD: onSelectionChanged - entered - Hanlder should not be null");

                if (shouldSendReturnEvent) {
                    utilSelectionsChanged(evt,
                            new BTSelectionsReplacedCompleteEvent("SUBSCRIBER_QLV_MEASUREMENTS_EDITOR"));
                } else {
                    utilSelectionsChanged(evt);
                }
            }
        }
        else{
            Timber.d("BSD: onSelectionChanged - entered");

            utilSelectionsChanged(evt);
        }
    }

    /**
     * Deletions are applied before additions; for example selections [A, B] with deleted [B] and
     * added [C] become [A, C], and a selection both deleted and re-added ends up at the end of the
     * list.
     */
    private void utilSelectionsChanged(BTSelectionsReplacedEvent evt,
                                       BTSelectionsReplacedCompleteEvent returnEvent){

        for (BTSelection deletedSelection : evt.getDeletedSelections()) {
            if (isValidSelection(deletedSelection)) {
                selections_.remove(deletedSelection);
            }
        }
        for (BTSelection changedSelection : evt.getAddedSelections()) {
            if (isValidSelection(changedSelection)) {
                selections_.add(changedSelection);
            }
        }
        refreshSelections(returnEvent);
    }

    private void utilSelectionsChanged(BTSelectionsReplacedEvent evt){

        utilSelectionsChanged(evt, null);
    }

    private void refreshSelections() {
        refreshSelections(null);
    }

    /**
     * Rebuilds the whole request from selections_ each time rather than sending only the change,
     * and posts returnEvent, when given, on each path that completes: closed socket, success or
     * error.
     */
    private void refreshSelections(final BTSelectionsReplacedCompleteEvent returnEvent) {
        // Clear any measurements currently shown in the graphics view
        graphicsElementFragment_.getGlSurfaceView().showMeasurements(new ArrayList<BTGLMeasurement>());
        final BTDocumentElementService elementService = graphicsElementFragment_.getElementService();
        List<BTMIndividualQueryBase> queries = new ArrayList<>();
        List<BTMateConnectorEntity> mateConnectorList = new ArrayList<>();
        Map<String, String> queryNodeIdToContextNodeId = new HashMap<>();

        for (final BTSelection selection : selections_) {
            // Mate connectors are not queried: their frame is looked up in the graphics view and
            // sent as a coordinate system, and a connector missing from the view or without a
            // frame is left out.
            if (selection.isMateConnector()) {
                BTMateConnector mateConnector = graphicsElementFragment_.glSurfaceView_.getMateConnector(selection.getSelectionId());
                if (mateConnector != null) {
                    BTMateConnectorEntity mc = new BTMateConnectorEntity();
                    BTCoordinateSystem coordinateSystem = graphicsElementFragment_.glSurfaceView_.getMateConnectorFrame(mateConnector.getConnectorId());
                    if (coordinateSystem != null) {
                        mc.setCoordinateSystem(coordinateSystem);
                        mateConnectorList.add(mc);
                    } else {
                        Timber.e("Mate connector with id %s does not exist.", mateConnector.getConnectorId());
                    }
                }
                continue;
            }
            // The assembly flag is true only when the parent fragment is a BTAssemblyFragment; a
            // null query leaves the selection out of the call.
            BTMIndividualQueryBase query = BTQueryListParameterModel.createQueryForSelection(
                    selection, graphicsElementFragment_ instanceof BTAssemblyFragment, false, false);
            if (query != null) {
                // Only in-context selections get an entry, keyed by the query's node id; for
                // example node q1 with in-context id c7 adds q1 -> c7.
                if (selection.getInContextId() != null) {
                    queryNodeIdToContextNodeId.put(query.getNodeId(), selection.getInContextId());
                }
                queries.add(query);
            }
        }
        // With the websocket closed or closing no call is made; the list is emptied at once so
        // earlier values are not left showing, and the header text stays as it was.
        if (elementService.getWebSocketManager().isClosed() || elementService.getWebSocketManager().isClosing()) {
            measurements_.clear();
            measurementsAdapter_.notifyDataSetChanged();
            if(returnEvent != null) {
                Timber.d("BSD: BTMeasurementFragment - refreshSelections - sending BTSelectionReplacedCompleteEvent");
                BTApplication.bus.post(returnEvent);
            }
            return;
        }
        BTUiMeasureCall measureCall = new BTUiMeasureCall();
        measureCall.setEntityQueries(queries);
        measureCall.setMateConnectors(mateConnectorList);
        measureCall.setQueryNodeIdToInContextNodeId(queryNodeIdToContextNodeId);

        BTWebsocketSubscription subscription = elementService.call(measureCall, new BTWebsocketCallback<BTUiMeasureEntitiesResponse>() {
            @Override
            protected void onSuccess(BTUiMeasureEntitiesResponse message) {
                measurements_.clear();
                // selections_ is checked again on reply because it may have been emptied after the
                // call was sent; then the reply's data is discarded and the empty-selection text
                // is shown.
                if (!selections_.isEmpty()) {
                    // Each display data item can yield several models, converted with the
                    // activity's default units, which requires the host to be a
                    // BTDocumentActivity.
                    Map<GBTQuantityType, String> defaultUnits = ((BTDocumentActivity) getActivity()).getDefaultUnits();
                    for (BTMeasureDisplayData displayData : message.getMeasurements()) {
                        List<BTMeasurementModel> measurementModels = BTMeasurementModel.modelsFromDisplayData(displayData, defaultUnits);
                        measurements_.addAll(measurementModels);
                    }
                }
                // The header text has three cases: nothing selected, a selection with no
                // measurements, or at least one measurement.
                if (measurements_.isEmpty()) {
                    if (selections_.isEmpty()) {
                        binding_.textView.setText(R.string.select_something_to_measure);
                    } else {
                        binding_.textView.setText(R.string.no_measurement_for_the_selection);
                    }
                } else {
                    binding_.textView.setText(R.string.measure);
                }
                measurementsAdapter_.notifyDataSetChanged();
                if(returnEvent != null) {
                    Timber.d("BSD: refreshSelections - onSuccess - sending BTSelectionReplacedCompleteEvent");
                    BTApplication.bus.post(returnEvent);
                }
            }

            @Override
            protected void onError() {
                // On error the list and text keep their previous contents; only the completion
                // event goes out.
                if(returnEvent != null) {
                    Timber.d("BSD: refreshSelections - onError - sending BTSelectionReplacedCompleteEvent");
                    BTApplication.bus.post(returnEvent);
                }
            }
        });
        webSocketSubscriptions.add(subscription);
    }

    /**
     * Called when the user clicks on a {@link BTMeasurementModel}.
     *
     * @param position position of the item clicked
     */
    @Override
    public void onItemSelected(int position) {
        List<BTGLMeasurement> displayDataList = new ArrayList<>();
        BTMeasurementModel model = measurements_.get(position);
        BTGLMeasurement displayData = model.getGraphicsDisplayData();
        // The clicked model is drawn once; without graphics data nothing is drawn.
        if (displayData != null) {
            displayDataList.add(displayData);
        }

        // Passes a list of at most one item, the same call refreshSelections makes with an empty
        // list to clear the view.
        graphicsElementFragment_.getGlSurfaceView().showMeasurements(displayDataList);
    }

}
