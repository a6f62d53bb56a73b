package com.ixbetor.app.fragments;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import androidx.appcompat.widget.Toolbar;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTLoadNextPageOfProductStructureView;
import com.ixbetor.app.events.BTSetSelectionForSelectedItemEvent;
import com.ixbetor.app.events.BTUpdateProductStructureItemsBySortOrderEvent;
import com.ixbetor.app.events.BTUpdateProductStructureTableEvent;
import com.ixbetor.app.events.UpdateShare;
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterOptionsFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.BTProductStructureListResponse;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.BTProductStructureItemsRequest;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.LocalNotificationHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.stream.Collectors;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Main document list fragment
 */

public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener, RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager, BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,DocumentActionListener,
        FolderActionListener, ProjectActionListener {

    /** TAG for the logger */
    public static final String TAG = BTDocumentListFragment.class.getSimpleName();

    /** Binding for the action bar */
    public ActionbarBinding actionBarBinding_;

    //Whether a reconnection was requested by the incoming intent
    public static boolean tryingToReconnect_ = false;

    private NewDocumentAdapter newDocumentAdapter_;
    private boolean shouldRefreshOnStart_;

    /** Product Structure fragment implementations */
    private BTProductStructureViewFragment productStructureViewFragment_;
    //Product Structure Filtering and sorting models used as payload
    public BTProductStructureSortModel sortModel_;
    private List<BTProductStructureFilterModel> productStructureFilterModelList_;
    /** Product Structure filter option fragment, kept to pass it the modified filter models
     * in updateProductStructureTable(BTUpdateProductStructureTableEvent updateProductStructureTableEvent) */
    private BTProductStructureFilterOptionsFragment productStructurefilterOptionFragment_;

    public String nextProductStructureNodesPageQuery_;

    /**
     * Handles a new intent delivered to the hosting activity.
     *
     * @param intent the new intent, possibly carrying share link or release package extras
     */
    public void onNewIntentFromActivity(Intent intent) {
        // Caches are rebuilt when they were never initialized or when document creation is not
        // allowed. User metrics are then refreshed.
        if (!BTUtils.areCachesInitialized() || !BTUtils.isAllowedDocumentCreation()) {
            // If the caches were not initialized or document creation
            // is not allowed then we need to refresh the caches
            BTUtils.initializeCaches();
            updateUserMetrics();
        }

        shouldRefreshOnStart_ = intent.getBooleanExtra("should_refresh_on_start", false);
        // The adapter is created on demand, so the notify call below always has an adapter.
        if (newDocumentAdapter_ == null) {
            setupDocumentList();
        }
        newDocumentAdapter_.notifyDataSetChanged();
        // This static flag is reset to false whenever the intent lacks the extra.
        tryingToReconnect_ = intent.getBooleanExtra("try_to_reconnect", false);

        if (intent.getBooleanExtra("clear_notification_array", false)) {
            LocalNotificationHandler.clearNotificationCache();
        }
        // Share links are handled before release-package links. Each handler removes its extras,
        // so the same intent does not reopen the resource when it is handled again.
        handleDocumentShareLinks(intent);

        handleOpenReleasePackageLinks(intent);
    }

    /**
     * Called through the Otto bus when a BTLoadNextPageOfProductStructureView event is posted.
     */
    @Subscribe
    public void getNextProductStructureNodesPage(BTLoadNextPageOfProductStructureView loadNextPageOfProductStructureView){
        // A null or empty next-page query means there are no more pages, so no request is made.
        if (TextUtils.isEmpty(nextProductStructureNodesPageQuery_)) {
            return;
        }
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            // Index 0 of the navigation stack is the root element. The parent is only filled in
            // when the stack holds more than one entry; otherwise parent id and type are sent as
            // empty strings.
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                // Any resource type other than "folder" is sent as "project".
                parentElementType = tree.getResourceType().equals("folder") ? "folder" : "project";
            }
            // Element types come from the first filter model only. Its selection is passed to
            // getElementTypes, and the list must not be empty.
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTCancelableCallback<BTProductStructureListResponse> productStructureResponseCallback = new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTProductStructureListResponse result, Response response) {
                    // The server's next link replaces the stored one. When none comes back, the
                    // empty check above stops further paging.
                    nextProductStructureNodesPageQuery_ = result.getNext();
                    // A later page is appended to the shared response list. First-page and re-sort
                    // loads clear that list instead.
                    BTApplication.productStructureResponses.addAll(result.getItems());
                    if (productStructureViewFragment_ != null) {
                        productStructureViewFragment_.loadNextPage(result.getItems());
                    }
                    hideProgressBar();
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    // Clearing the next-page query on failure stops paging until a fresh load
                    // stores a new link.
                    nextProductStructureNodesPageQuery_ = null;
                    hideProgressBar();
                }
            };
            // The offset is read from the "offset" query parameter of the next-page URL, and an
            // absent parameter gives 0. For example, "...?offset=400" gives 400.
            String offsetValue = Uri.parse(nextProductStructureNodesPageQuery_).getQueryParameter("offset");
            int offset =  offsetValue != null ? Integer.parseInt(offsetValue) : 0;
            // Pages hold 200 items. The next-page URL is sent together with a request body built
            // the same way as the first-page request, plus the parsed offset.
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), offset, "57f3fb8efa3416c06701d60d", "asc", isStructureViewFlag);
            BTApiManager.getService().getNextProductStructureItemsPage(nextProductStructureNodesPageQuery_,productStructureItemsRequest).enqueue(productStructureResponseCallback);
        }
    }

    private void loadProductStructureItems() {
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            showProgressBar();
            String rootElementId;
            String parentElementId = "";
            String parentElementType = "";

            rootElementId = BTNavigationStack.getInstance().getNavigationStack().get(0).getId();
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ? "folder" : "project";
            }
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), "57f3fb8efa3416c06701d60d", "asc", isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTProductStructureListResponse result, Response response) {
                    // A response is applied only if the structure-view selection still matches the
                    // one captured when the request was sent. A response for the other mode is
                    // dropped, so it cannot overwrite the list now shown.
                    if ((isStructureViewFlag && productStructureViewFragment_.isStructureViewSelected()) ||
                            (!isStructureViewFlag && !productStructureViewFragment_.isStructureViewSelected())) {
                        nextProductStructureNodesPageQuery_ = result.getNext();
                        // Clear then addAll, so this first page replaces the shared list held in
                        // BTApplication rather than adding to it.
                        BTApplication.productStructureResponses.clear();
                        BTApplication.productStructureResponses.addAll(result.getItems());
                        if (productStructureViewFragment_ != null) {
                            productStructureViewFragment_.setProductStructureItems();
                        }
                        hideProgressBar();
                    }
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    nextProductStructureNodesPageQuery_ = null;
                    hideProgressBar();
                }
            });
            // The grid is updated right after the request is queued, without waiting for the
            // response.
            updateFolderProjectGridView();
        }
    }
    /**
     * Re-sorting goes through updateProductStructureViewItems, which reloads the first page with
     * the event's sort model.
     */
    @Subscribe public void updateProductStructureItemsbySortOrder(BTUpdateProductStructureItemsBySortOrderEvent btUpdateProductStructureItemsBySortOrderEvent){
        updateProductStructureViewItems(btUpdateProductStructureItemsBySortOrderEvent.getProductStructureSortModel());
    }

    @Override
    public void collapseInfoPanel() {
        // Closes the info panel only when one exists.
        if(getDocumentNewInfoPanel() != null) {
            getDocumentNewInfoPanel().closeInfoPanel();
        }
    }

    @Override
    public void updateProductStructureViewItems(BTProductStructureSortModel btProductStructureSortModel) {
        // Navigation stays disabled while the re-sort request runs. Both success and failure
        // re-enable it.
        setNavigationEnabled(false);
        // The sort model is stored so later filter updates reuse the same order.
        sortModel_ = btProductStructureSortModel;
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ?
                        "folder" : "project";
            }
            // The stored sort is used only when the model exists and its sort is non-empty;
            // otherwise the fixed default literal is used. The order type falls back to "asc" the
            // same way.
            String orderby = sortModel_ != null && sortModel_.getSort() != null && !sortModel_.getSort().isEmpty()
                    ? sortModel_.getSort() : "57f3fb8efa3416c06701d60d";
            String orderType = sortModel_ != null && sortModel_.getOrderType() != null && !sortModel_.getOrderType().isEmpty()
                    ? sortModel_.getOrderType() : "asc";
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), orderby, orderType, isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(
                    new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTProductStructureListResponse result, Response response) {
                            nextProductStructureNodesPageQuery_ = result.getNext();
                            BTApplication.productStructureResponses.clear();
                            BTApplication.productStructureResponses.addAll(result.getItems());
                            // Every item in the reloaded list gets a fresh random UUID. The
                            // first-page load in loadProductStructureItems does not do this.
                            BTApplication.productStructureResponses.stream()
                                    .peek(item -> item.setUniqueId(UUID.randomUUID()))
                                    .collect(Collectors.toList());
                            if(productStructureViewFragment_ != null){
                                productStructureViewFragment_.updateProductStructureItems();
                                closeInfoPanelDrawer();
                            }
                            setNavigationEnabled(true);
                            hideProgressBar();
                        }
                        @Override
                        protected void onFailure(RetrofitError e) {
                            setNavigationEnabled(true);
                            hideProgressBar();
                        }
                    });
        }
    }

    @Subscribe
    public void updateProductStructureTable(BTUpdateProductStructureTableEvent btUpdateProductStructureTableEvent){
        // The event's filter list replaces the stored one before the request is built.
        // getMetadataFilters and later page loads then use it.
        productStructureFilterModelList_ = btUpdateProductStructureTableEvent.getProductStructureFilterModelList();
        // Check if the bottom slider is opened when the filter option is modified.
        if (productStructurefilterOptionFragment_ != null) {
            // To get the modified product structure filter model and to update the same in ProductStructure Filter option fragment.
            productStructurefilterOptionFragment_.updateProductStructureFilterModelList(productStructureFilterModelList_);
        }
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if(BTNavigationStack.getInstance().getNavigationStack().size()>1){
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ?
                        "folder" : "project";
            }

            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            String orderby = sortModel_ != null && sortModel_.getSort() != null && !sortModel_.getSort().isEmpty() ?
                    sortModel_.getSort() : "57f3fb8efa3416c06701d60d";
            String orderType = sortModel_ != null && sortModel_.getOrderType() != null && !sortModel_.getOrderType().isEmpty() ?
                    sortModel_.getOrderType() : "asc";
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            // Metadata filters come from the event itself, not from getMetadataFilters.
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, btUpdateProductStructureTableEvent.getMetadataFilters(), orderby, orderType, isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(
                    new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTProductStructureListResponse result, Response response) {
                            nextProductStructureNodesPageQuery_ = result.getNext();
                            BTApplication.productStructureResponses.clear();
                            BTApplication.productStructureResponses.addAll(result.getItems());
                            BTApplication.productStructureResponses.stream()
                                    .peek(item -> item.setUniqueId(UUID.randomUUID()))
                                    .collect(Collectors.toList());
                            if(productStructureViewFragment_ != null){
                                productStructureViewFragment_.updateProductStructureItems();
                                closeInfoPanelDrawer();
                            }
                            hideProgressBar();
                        }
                        @Override
                        protected void onFailure(RetrofitError e) {
                            hideProgressBar();
                        }
                    });
        }
    }

    private List<BTPSMetadataFiltersInfo> getMetadataFilters(){
        List<BTPSMetadataFiltersInfo> btpsMetadataFiltersInfoList = new ArrayList<BTPSMetadataFiltersInfo>();
        // Requires productStructureFilterModelList_ to be non-null. The "Types" filter is skipped
        // because element types are sent separately, and filters with a null or empty selection
        // are left out. For example, [Types:{Part}, A:{}, B:{x}] yields one entry, for B.
        for(BTProductStructureFilterModel btProductStructureFilterModel : productStructureFilterModelList_){
            if(btProductStructureFilterModel.getFilterType().equals("Types")){
                continue;
            }
            if(btProductStructureFilterModel.getSelectedType()!=null && btProductStructureFilterModel.getSelectedType().size() > 0){
                BTPSMetadataFiltersInfo btpsMetadataFiltersInfo = new BTPSMetadataFiltersInfo(btProductStructureFilterModel.getPropertyId(), btProductStructureFilterModel.getSelectedType());
                btpsMetadataFiltersInfoList.add(btpsMetadataFiltersInfo);
            }
        }
        return btpsMetadataFiltersInfoList;
    }

    private void updateUserMetrics() {
        // The billing limits header is refreshed first, then UpdateShare is posted on the bus.
        setUpBillingsLimitsHeader();
        BTApplication.bus.post(new UpdateShare());
    }

    /**
     * Opens the container or label referenced by share link extras of the intent
     * and removes those extras afterwards.
     *
     * @param intent
     */
    private void handleDocumentShareLinks(Intent intent) {
        String nodeType = intent.getStringExtra("extra_gloabl_treenode_type");
        String containerId = intent.getStringExtra("extra_gloabl_treenode_id");
        String labelId = intent.getStringExtra("extra_label_id");
        // A container link needs both id and type and takes precedence over a label id. A missing
        // sort column or order falls back to DEFAULT_SORT.
        if(!TextUtils.isEmpty(containerId) && !TextUtils.isEmpty(nodeType)) {
            String sortColumn = intent.getStringExtra("extra_gloabl_treenode_column");
            String sortOrder = intent.getStringExtra("extra_gloabl_treenode_order");
            openResource(containerId, nodeType,
                    sortColumn == null ? SortWrapper.DEFAULT_SORT.getColumn() : sortColumn,
                    sortOrder == null ? SortWrapper.DEFAULT_SORT.getOrder() : sortOrder);
            // The extras are removed right after the request is queued, not after it completes.
            intent.removeExtra("extra_gloabl_treenode_type");
            intent.removeExtra("extra_gloabl_treenode_id");
            intent.removeExtra("extra_gloabl_treenode_column");
            intent.removeExtra("extra_gloabl_treenode_order");
        } else if(!TextUtils.isEmpty(labelId)) {
            openResource(labelId, "label",
                    SortWrapper.DEFAULT_SORT.getColumn(),
                    SortWrapper.DEFAULT_SORT.getOrder());
            intent.removeExtra("extra_label_id");
        }
    }

    /**
     * Navigate to a label.  Syncs the label container tree, shows its contents
     * and closes the drawer.
     *
     * @param labelId
     */
    public void openLabel(String labelId) {
        // Sync the label general container tree and then show the label contents.
        openResource(labelId, "label",
                SortWrapper.DEFAULT_SORT.getColumn(),
                SortWrapper.DEFAULT_SORT.getOrder());
        closeDrawer();
    }

    private void openResource(String containerId, String nodeType, String sortColumn, String sortOrder) {
        BTApiManager.getService().getChildrenOfContainer(containerId, nodeType, true,
                sortColumn, sortOrder).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse response, Response response2) {
                // The navigation stack is replaced with the server's path to root. The selection
                // event then carries the root id at index 0.
                BTNavigationStack.getInstance().setPathToRoot(response.getPathToRoot());
                BTApplication.bus.post(new BTSetSelectionForSelectedItemEvent(BTNavigationStack.getInstance().getNavigationStack().get(0).getId()));

                showCurrentFolder();
                setNavigationEnabled(true);
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                ErrorResponseHandler.showErrorToast(R.string.share_error_sync_container, retrofitError);
                setNavigationEnabled(true);
                finishProgress();
            }
        });
        // Navigation is disabled and progress shown once the request is queued. Both callbacks
        // re-enable navigation and finish progress.
        setNavigationEnabled(false);
        setInProgress();
    }

    private void handleOpenReleasePackageLinks(Intent intent) {
        String releasePkgId = intent.getStringExtra("extra_release_package_id");
        if (!TextUtils.isEmpty(releasePkgId)) {
            setNavigationEnabled(false);
            setInProgress();
            BTApiManager.getService().getReleasePackage(releasePkgId, false).enqueue(new BTCallback<BTReleasePackageInfo>() {
                @Override
                public void onSuccess(BTReleasePackageInfo btReleasePackageInfo, Response response) {
                    // Derived values on the package are set before it is passed to the dialog.
                    btReleasePackageInfo.setUpdateValues();
                    setNavigationEnabled(true);
                    finishProgress();
                    // Initialize and append release package details dialogFragment.
                    BTReleasePackageDialogFragment newFragment = BTReleasePackageDialogFragment.newInstance(btReleasePackageInfo);
                    // The fragment manager is null once the fragment is detached.
                    // commitAllowingStateLoss lets the dialog be added even if state was already
                    // saved when the response arrives.
                    if (newFragment != null && getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().add(newFragment, BTReleasePackageDialogFragment.TAG).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    setNavigationEnabled(true);
                    finishProgress();
                    Timber.e("Unable to fetch release package for : " + releasePkgId);
                    BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                }
            });
            // The release-package extra is removed as soon as the request is queued, whatever its
            // outcome.
            intent.removeExtra("extra_release_package_id");
        }
    }

    public Toolbar getDocListFragToolbar() {
        // Requires actionBarBinding_ to be set before this is called.
        return actionBarBinding_.actionToolbar;
    }
}
