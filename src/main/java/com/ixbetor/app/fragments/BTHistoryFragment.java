/*
 * Shows a document's version history in a sliding panel and lets the user view or restore an
 * earlier microversion. The list is fetched for the current workspace; for a read-only document
 * whose current workspace matches the default by parent and name, the default workspace is used.
 * Further pages load as the list scrolls to its end. Tapping a row recreates the workspace at that
 * microversion and asks the activity for a new websocket. A restore event instead restores that
 * microversion on the server and closes the panel. historyDataList_ is shared with the adapter,
 * and clicks are turned off while a request runs, then turned back on when it ends or the
 * websocket reconnects.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTHistoryListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTUpdateViewOnlyEvent;
import com.ixbetor.app.events.RestoreClickedEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.app.rest.messages.BTWorkspaceRequest;
import com.ixbetor.app.services.BTWebSocketManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentHistoryViewBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class BTHistoryFragment extends BTBaseFragment {

    /**
     * Bundle keys for the list, the selected row and the switched flag, so a recreated fragment
     * keeps its history without refetching it.
     */
    private static final String HISTORY_LIST = "history_list";
    private static final String HISTORY_POSITION = "history_position";
    private static final String HISTORY_MICROVERSION_CHANGED = "history_microversion_changed";

    private DocumentHistoryViewBinding binding_;

    private BTDocumentDescriptor documentDescriptor_;
    private ArrayList<BTHistoryDescriptor> historyDataList_ = new ArrayList<>();
    private BTHistoryListAdapter historyListAdapter_;

    private BTDocumentActivity documentActivity_;
    /**
     * -1 means no row has been picked yet; 0 is the newest entry at the top.
     */
    private int currentPosition_ = -1;

    private BTHistoryFragmentLifecycleListener lifecycleListener_;
    /**
     * True while a next-page request is in flight, so scroll bursts send only one request at a
     * time.
     */
    private boolean getNextPage_ = false;
    /**
     * Set only by a row tap that loads another microversion; it makes isShowingLatestMicroversion
     * return false.
     */
    private boolean switchedMicroversion = false;

    public static final String TAG = "BTHistoryFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the list before onCreateView builds the adapter on it, so the adapter shows
            // the restored entries.
            historyDataList_ = savedInstanceState.getParcelableArrayList(HISTORY_LIST);
            currentPosition_ = savedInstanceState.getInt(HISTORY_POSITION);
            switchedMicroversion = savedInstanceState.getBoolean(HISTORY_MICROVERSION_CHANGED);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        binding_ = DocumentHistoryViewBinding.inflate(inflater, container, false);
        documentActivity_ = (BTDocumentActivity) getActivity();
        documentDescriptor_ = documentActivity_.getDocumentDescriptor();
        // The adapter holds the same list object, so adding or clearing entries plus
        // notifyDataSetChanged updates the rows; the last argument is true when the document
        // cannot be edited.
        historyListAdapter_ = new BTHistoryListAdapter(documentActivity_,
                historyDataList_,
                !documentActivity_.canEditDocument());
        // First fetch. A restored non-empty list is kept, because the callback only replaces the
        // list when it is empty or a refresh is running.
        updateHistoryList();

        binding_.historyRefresh.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_purple,
                android.R.color.holo_green_dark,
                android.R.color.darker_gray);
        binding_.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateHistoryList();
            }
        });

        setUpListeners();

        return binding_.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(HISTORY_LIST, historyDataList_);
        outState.putInt(HISTORY_POSITION, currentPosition_);
        outState.putBoolean(HISTORY_MICROVERSION_CHANGED, switchedMicroversion);
    }

    /**
     * Fetches the first page of history and, for a read-only document viewed at the top row,
     * switches to the newest microversion when it has changed. It does nothing until the activity
     * has supplied a document descriptor.
     */
    private void updateHistoryList() {
        if (documentDescriptor_ == null) {
            return;
        }

        String documentId = documentDescriptor_.getId();
        BTWorkspaceInfo info = documentActivity_.getCurrentWorkspace();
        if (useDefaultWorkspace()) {
            info = documentDescriptor_.getDefaultWorkspace();
        }
        final BTWorkspaceInfo passedWorkspace = info;
        String workspace = info.getId();

        BTCancelableCallback<List<BTHistoryDescriptor>> callback = new BTCancelableCallback<List<BTHistoryDescriptor>>(cancelContext_) {
            @Override
            public void onSuccess(List<BTHistoryDescriptor> arg0, Response arg1) {
                BTHistoryDescriptor oldTopElement = null;
                BTHistoryDescriptor newTopElement = null;
                if (!historyDataList_.isEmpty()) {
                    oldTopElement = historyDataList_.get(0);
                }
                // A response is used only on first load or a pull-to-refresh; otherwise it is
                // dropped and the current list stays.
                if (historyDataList_.isEmpty() || binding_.historyRefresh.isRefreshing()) {
                    historyDataList_.clear();
                    historyDataList_.addAll(arg0);
                }
                if (!historyDataList_.isEmpty()) {
                    newTopElement = historyDataList_.get(0);
                }

                binding_.historyRefresh.setRefreshing(false);

                // Auto-follows the newest entry only if the user is on the top row and no
                // websocket switch is pending. Example: the old top is A and the new top is B, so
                // row 0 is loaded. On first load the new top is compared with the workspace's own
                // microversion instead.
                if (currentPosition_ == 0 && documentDescriptor_.isReadOnly()) {
                    BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();

                    if (webSocketManager != null &&
                            !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
                        if (oldTopElement == null && newTopElement != null &&
                                !passedWorkspace.getMicroversion().equals(newTopElement.getMicroversionId())) {
                            loadMicroversion(0);
                        }
                        if (oldTopElement != null && newTopElement != null &&
                                !oldTopElement.getMicroversionId().equals(newTopElement.getMicroversionId())) {
                            loadMicroversion(0);
                        }
                    }
                }

                // Re-attaches the adapter and scroll listener after every successful load.
                setup();
            }

            @Override
            public void onFailure(RetrofitError arg0) {
                // Stops the refresh spinner on failure too, so the user can pull again.
                binding_.historyRefresh.setRefreshing(false);
                Timber.e(arg0, "Could not retrieve history");
            }
        };

        BTApiManager.getService().getHistory(documentId, workspace).enqueue(callback);
    }

    /**
     * True only when the document is read-only and the current workspace has the same parent and
     * name as the default one; TextUtils.equals also counts two nulls as equal.
     */
    private boolean useDefaultWorkspace() {
        return documentDescriptor_.isReadOnly() &&
                TextUtils.equals(documentActivity_.getCurrentWorkspace().getParent(), documentDescriptor_.getDefaultWorkspace().getParent()) &&
                TextUtils.equals(documentActivity_.getCurrentWorkspace().getName(), documentDescriptor_.getDefaultWorkspace().getName());
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // The host must implement the lifecycle listener, otherwise attaching fails at once.
        if (activity instanceof BTHistoryFragmentLifecycleListener) {
            lifecycleListener_ = (BTHistoryFragmentLifecycleListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " BTHistoryFragmentLifecycleListener");
        }
    }

    private void setup() {
        setupHistoryList();
        setupHistoryScrollListener();
    }

    private void setupHistoryList() {
        binding_.historyListview.setAdapter(historyListAdapter_);

        // The saved selection is applied only when a row has been picked, so -1 leaves every row
        // unmarked.
        if (currentPosition_ >= 0) {
            historyListAdapter_.setHistorySelected(currentPosition_);
        }
        historyListAdapter_.notifyDataSetChanged();

        if (currentPosition_ >= 0) {
            historyListAdapter_.setHistorySelected(currentPosition_);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so connect and restore events arrive
        // only while the fragment is started.
        BTApplication.bus.register(this);

        if (lifecycleListener_ != null) {
            lifecycleListener_.btHistoryFragmentLifecycleChanged(BTHistoryFragmentLifecycleListener.Lifecycle.START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (lifecycleListener_ != null) {
            lifecycleListener_.btHistoryFragmentLifecycleChanged(BTHistoryFragmentLifecycleListener.Lifecycle.RESUME);
        }

        // Posting to the main looper queues the event to run after the current resume work instead
        // of during it.
        new Handler(getActivity().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BTApplication.bus.post(new BTUpdateViewOnlyEvent());
            }
        });

        setClickEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();

        BTApplication.bus.unregister(this);

        if (lifecycleListener_ != null) {
            lifecycleListener_.btHistoryFragmentLifecycleChanged(BTHistoryFragmentLifecycleListener.Lifecycle.STOP);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Posts the same event when the fragment leaves, so listeners can update once the panel is
        // gone.
        BTApplication.bus.post(new BTUpdateViewOnlyEvent());
    }

    private void setUpListeners() {
        binding_.historyMinimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("close clicked");

                // Minimizing only slides the panel aside and shows the reopen button;
                // historyCloseButton removes the fragment entirely.
                binding_.historySlidingLayout.closePanel(binding_.historyReopenButton, binding_.historyShadow);
            }
        });
        binding_.historyReopenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding_.historySlidingLayout.openPanel(binding_.historyReopenButton, binding_.historyShadow);
            }
        });
        binding_.historyCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeHistory();
            }
        });

        binding_.historyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();
                // The first tap on the top row when nothing is selected just marks it, because the
                // newest state is already shown. Example: with position -1, tapping row 0 sets 0
                // and loads nothing, while tapping row 3 loads row 3.
                if (currentPosition_ == -1 && position == 0) {
                    currentPosition_ = 0;
                    keepSelectionHighlighted(currentPosition_);
                }
                // Skipped while a websocket switch is pending, since loadMicroversion sets that
                // flag until the new connection settles.
                if (currentPosition_ != position && webSocketManager != null &&
                        !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
                    switchedMicroversion = true;
                    loadMicroversion(position);
                }
            }
        });
    }

    @Subscribe
    public void onConnect(BTWebSocketManager.BTWebSocketConnectedEvent event) {
        // A fresh websocket connection means the microversion switch finished, so the rows accept
        // taps again.
        setClickEnabled(true);
    }

    //Handles closing history
    public void closeHistory() {
        BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();
        //Only close the panel while the list is enabled and the websocket is open and settled
        if (binding_.historyListview.isEnabled() &&
                webSocketManager != null &&
                !webSocketManager.isClosing() && !webSocketManager.isClosed() && !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
            // Slides the panel fully shut before the activity removes the fragment.
            binding_.historySlidingLayout.completelyClosePanel(binding_.historyReopenButton);
            documentActivity_.closeHistoryFragment();
        }

        // Always clears the loading indicator that restoreHistory starts, even when the panel
        // stays open.
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history));
        setClickEnabled(true);
    }

    //Make sure these are clickable when necessary
    private void setClickEnabled(boolean isClickable) {
        // Each part is checked for null, so a bus event or lifecycle call that arrives before the
        // view or adapter exists does nothing to it.
        if (binding_.historyListview != null) {
            binding_.historyListview.setClickable(isClickable);
        }
        if (historyListAdapter_ != null) {
            historyListAdapter_.setClickEnabled(isClickable);
        }
    }

    //Recreates the workspace at the selected microversion and requests a new websocket for it
    private void loadMicroversion(int position) {
        // Callers check the websocket manager for null first, because it is used here without a
        // check.
        final BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();
        currentPosition_ = position;
        setClickEnabled(false);
        keepSelectionHighlighted(position);
        // Marks the websocket as switching, so a disconnect keeps the activity open and taps,
        // auto-follow and closing hold off.
        webSocketManager.setKeepActivityOpenOnDisconnect(true);
        // Takes the entry from the adapter, so position must be a valid row of historyDataList_.
        BTHistoryDescriptor historyDescriptor = historyListAdapter_.getItem(position);
        BTWorkspaceRequest workspaceRequest = new BTWorkspaceRequest(documentDescriptor_, documentActivity_.getCurrentWorkspace(),
                historyDescriptor.getMicroversionId(), true);
        BTCancelableCallback<BTWorkspaceInfo> callback = new BTCancelableCallback<BTWorkspaceInfo>(cancelContext_) {

            @Override
            public void onSuccess(BTWorkspaceInfo arg0, Response arg1) {
                // The activity opens a websocket on the recreated workspace; the connect event
                // re-enables clicks as well.
                documentActivity_.sendGetWebsocketRequest(arg0);
                setClickEnabled(true);
            }

            @Override
            public void onFailure(RetrofitError arg0) {
                setClickEnabled(true);
                Timber.e("Could not recreate this history workspace");
            }

        };

        BTApiManager.getService().createWorkSpace(documentDescriptor_.getId(), workspaceRequest).enqueue(callback);
    }

    /**
     * Marks the top row, as the first tap on it does, once the newest state shows again, so a tap on another row loads it.
     */
    public void showLatestMicroversion() {
        currentPosition_ = 0;
        keepSelectionHighlighted(currentPosition_);
    }

    private void keepSelectionHighlighted(int position) {
        historyListAdapter_.setHistorySelected(position);
        historyListAdapter_.notifyDataSetChanged();
    }

    @Subscribe
    public void restoreHistory(RestoreClickedEvent event) {
        BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();
        // When the list is disabled and a websocket exists that is closing, closed or switching,
        // the restore request is ignored.
        if (!binding_.historyListview.isEnabled() &&
                webSocketManager != null &&
                (webSocketManager.isClosing() || webSocketManager.isClosed() || webSocketManager.shouldKeepActivityOpenOnDisconnect())) {
            //Nothing to do while the connection is busy
        } else {
            setClickEnabled(false);
            final String microversionId = event.getCurrentHistory().getMicroversionId();
            // Blocks the UI until the restore finishes; closeHistory or onFailure stop this
            // loading state.
            BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_history));

            BTCancelableCallback<ResponseBody> callback = new BTCancelableCallback<ResponseBody>(cancelContext_) {
                @Override
                public void onSuccess(ResponseBody responseBody, Response arg1) {
                    closeHistory();
                }

                @Override
                public void onFailure(RetrofitError arg0) {
                    setClickEnabled(true);
                    Timber.e("History could not be restored: " + arg0.getMessage());
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history));
                }
            };

            // Restores into the current workspace, never the default one, at the microversion
            // carried by the event.
            BTApiManager.getService().restoreHistory(documentDescriptor_.getId(), documentActivity_.getCurrentWorkspace().getId(), microversionId, "m", "").enqueue(callback);
        }
    }

    public boolean isShowingLatestMicroversion() {
        // Example: with no row tapped, a position of -1 or 0 gives true; after a tap loads row 2
        // it gives false. The flag is saved with the state, and showLatestMicroversion does not
        // clear it.
        return currentPosition_ <= 0 && !switchedMicroversion;
    }

    private void setupHistoryScrollListener() {
        binding_.historyListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The end is reached when the first visible index equals total minus visible rows.
                // Example: 20 rows, 8 visible, first at 12 fetches more. A list that fits on
                // screen, such as 5 of 5 with first 0, fetches right away.
                if (totalItemCount - visibleItemCount == firstVisibleItem) {
                    retrieveNextHistory();
                }
            }
        });
    }

    /**
     * Pages history from the last entry's next microversion id; an empty id means there are no
     * more pages. Results are appended in order, and the workspace choice matches
     * updateHistoryList.
     */
    private void retrieveNextHistory() {
        if (historyDataList_.isEmpty()) {
            return;
        }
        int lastIndex = historyDataList_.size() - 1;
        String nextMicroversionId = historyDataList_.get(lastIndex).getNextMicroversionId_();

        if (!nextMicroversionId.isEmpty() && !getNextPage_) {
            getNextPage_ = true;

            BTCancelableCallback<List<BTHistoryDescriptor>> callback = new BTCancelableCallback<List<BTHistoryDescriptor>>(cancelContext_) {
                @Override
                public void onSuccess(List<BTHistoryDescriptor> arg0, Response arg1) {
                    historyDataList_.addAll(arg0);
                    historyListAdapter_.notifyDataSetChanged();
                    // The flag is cleared on both success and failure, so a failed page can be
                    // tried again on the next scroll.
                    getNextPage_ = false;
                }

                @Override
                public void onFailure(RetrofitError arg0) {
                    getNextPage_ = false;
                }
            };

            String workspace = documentActivity_.getCurrentWorkspace().getId();
            String documentId = documentDescriptor_.getId();

            if (useDefaultWorkspace()) {
                workspace = documentDescriptor_.getDefaultWorkspace().getId();
            }

            BTApiManager.getService().getHistory(documentId, workspace, nextMicroversionId).enqueue(callback);
        }
    }

    /**
     * The host activity must implement this; the fragment reports START, RESUME and STOP from its
     * own lifecycle callbacks.
     */
    public interface BTHistoryFragmentLifecycleListener {
        enum Lifecycle {
            START,
            RESUME,
            PAUSE,
            STOP
        };

        void btHistoryFragmentLifecycleChanged(Lifecycle stateChange);
    }
}
