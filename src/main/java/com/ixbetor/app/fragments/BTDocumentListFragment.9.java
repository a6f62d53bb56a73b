package com.ixbetor.app.fragments;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.fragments.advancesearch.BTASDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.rest.data.Thumbnail;
import com.ixbetor.app.rest.messages.BTDocumentOwnerSearchRequest;
import com.ixbetor.app.rest.messages.BTDocumentSearchRequest;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.google.gson.Gson;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;

import timber.log.Timber;

/**
 *
 * Fragment to display a list of documents in a grid or list view
 */
public class BTDocumentListFragment extends BTBaseFragment implements
        DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener, FolderActionListener, ProjectActionListener {

    public FragmentDocumentListBinding binding_;
    public ActionbarBinding actionBarBinding_;
    private AdvancedSearchQueryModel advancedSearchQueryModel_;
    public String nextGlobalTreeNodesPageQuery_;

    private NewDocumentAdapter newDocumentAdapter_;
    private boolean isNavigationIconClickEnabled_ = true;
    private boolean nextPageInProgress_;

    private String nextPageQuery_;
    private boolean isResumeInProcess_ = false;
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    /**
     * These are static, so every instance of this fragment shares and overwrites them.
     */
    public static String searchQuery;
    public static boolean isSearchBoxNull;
    public static boolean hasNetworkError_;
    /**
     * -1 is the starting value. It is handed to the adapter only while isResumeInProcess_ is set.
     */
    private int currentSelectedPosition_ = -1;
    Intent intent;

    public void sortDocumentList() {
        String sortOrderSearchQuery = actionBarBinding_.searchEditText.getText().toString();
        // A query counts as an advanced search only if it contains ":" and BTASDialogFragment
        // recognises its syntax. Any other text is re-run as a plain search with the current sort.
        if (sortOrderSearchQuery.contains(":") && BTASDialogFragment.isQueryInstanceOfAdvancedSearch(sortOrderSearchQuery)) {
            onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(1, true));
        } else {
            updateDocumentList(sortOrderSearchQuery);
        }
    }

    private void updateDocumentList(String searchQuery) {
        // If this has changed, update the search results
        showSearchResultsFolder(searchQuery, null, null);
    }

    private void showSearchResultsFolder(final String searchQuery, String advancedQueryFoundIn, String advancedQueryWhen) {

        // This only ever clears the flag. Nothing in this method sets it back to true when the box
        // is emptied.
        if (actionBarBinding_.searchEditText.getText().toString().length() > 0) {
            isSearchBoxNull = false;
        }
        // An empty query is not sent to the server. The current folder is shown instead.
        if (TextUtils.isEmpty(searchQuery)) {
            Timber.d("REFRESH-LIST showSearchResultsFolder ");
            showCurrentFolder();
            return;
        }

        BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            @Override
            protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                hasNetworkError_ = false;
                // A new search replaces all rows, and paging starts again from this response's
                // next link.
                BTApplication.globalTreeResponses.clear();
                nextPageQuery_ = object.getNext();
                addSearchHits(object);
                // The saved row selection is restored only while resuming, so a fresh search does
                // not reselect an old position.
                if (isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
                }
                newDocumentAdapter_.notifyDataSetChanged();
                setNavigationEnabled(true);
                showInfoPanel();
                onLoadFinished();
                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
            }

            @Override
            protected void onFailure(RetrofitError error) {
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                } else {
                    Timber.e(error.getLocalizedMessage());
                    BTToastMaster.addToast(BTDocumentListFragment.this.getString(R.string.error_search_request),
                                           BTToastMaster.ToastType.ERROR);
                }
                setNavigationEnabled(true);
                finishProgress();
            }
        };

        BTDocumentFilter currentDocumentFilter = getCurrentDocumentFilter();
        String ownerId = null;
        int filterType = 0;
        if (currentDocumentFilter != null) {
            ownerId = currentDocumentFilter.getOwnerId();
            filterType = searchQuery.isEmpty() ? 11 : currentDocumentFilter.getFilterType();
            // Filter type 9999 is searched as 11
            if (filterType == 9999) {
                filterType = 11;
            }
        }

        if (ownerId == null) {
            BTDocumentSearchRequest request = new BTDocumentSearchRequest(searchQuery,
                                                                          filterType, 0, advancedQueryFoundIn, advancedQueryWhen);
            setSortWrapperInSearchRequest(request);
            BTApiManager.getService().searchDocuments(request).enqueue(cancelableCallback);
        } else {
            BTDocumentOwnerSearchRequest request = new BTDocumentOwnerSearchRequest(searchQuery, ownerId,
                                                                                    filterType, 0, advancedQueryFoundIn, advancedQueryWhen);
            setSortWrapperInSearchRequest(request);
            BTApiManager.getService().searchOwnerDocuments(request).enqueue(cancelableCallback);
        }

        // This comes after enqueue. The callbacks run later on the main thread, so it still takes
        // effect before they enable navigation again.
        setNavigationEnabled(false);
    }

    private void addSearchHits(BTGlobalTreeListResponse object) {
        List<BTGlobalTreeResponse> currentSearchResponses =
                new ArrayList<>(object.getItems());

        for (int folderCount = 0; folderCount < currentSearchResponses.size(); folderCount++) {
            BTGlobalTreeResponse globalTreeResponse = currentSearchResponses.get(folderCount);
            List<SearchHit> searchHitList = globalTreeResponse.getSearchHits();
            for (int searchHitNumber = 0; searchHitNumber < globalTreeResponse.getSearchHits().size(); searchHitNumber++) {
                try {
                    Gson gson = new Gson();
                    // Each search hit gets its own deep copy of the tree node, made by a Gson
                    // round trip, because setCurrentSearchHit mutates the node. A document with
                    // three hits becomes three list rows, and sharing one object would leave every
                    // row showing the last hit. A node with no hits adds no rows.
                    BTGlobalTreeResponse clonedGlobalTreeResponse = gson.fromJson(gson.toJson(globalTreeResponse),
                                                                                  BTGlobalTreeResponse.class);
                    clonedGlobalTreeResponse.setCurrentSearchHit(searchHitList.get(searchHitNumber));
                    clonedGlobalTreeResponse.getCurrentSearchHit().setPreviousName(clonedGlobalTreeResponse.getName());
                    // The thumbnail is copied again so the per-hit href rewrite in
                    // getUpdatedThumbnail changes only this hit's thumbnail and leaves the node's
                    // own thumbnail as it was.
                    Thumbnail clonedThumbnail =
                            gson.fromJson(gson.toJson(clonedGlobalTreeResponse.getThumbnail()), Thumbnail.class);
                    Thumbnail updatedThumbnail =
                            getUpdatedThumbnail(clonedGlobalTreeResponse.getCurrentSearchHit(), clonedThumbnail);
                    clonedGlobalTreeResponse.getCurrentSearchHit().setThumbnail(updatedThumbnail);
                    BTApplication.globalTreeResponses.add(clonedGlobalTreeResponse);
                } catch (Exception ex) {
                    Timber.e(ex.getMessage(), "Error while setting search hits");
                }
            }
        }
    }

    /**
     * Method to update the thumbnail name to be part to the respective documents, elements/parts
     * Description: In search scenerio.
     * The same thumbnail appears everywhere.
     * The below code appends an element/part id to the thumbnail.
     * Note:
     * Assuming thumbnail will always be the default thumbnail.
     *
     * @param thumbnail
     */
    public Thumbnail getUpdatedThumbnail(SearchHit searchHit, Thumbnail thumbnail) {

        // A hit with no element id is document-level, so it keeps the document thumbnail
        // unchanged.
        if (searchHit.getElementId() == null) {
            return thumbnail;
        }

        Thumbnail.ThumbnailSize clonedThumbnailSize;

        for (int thumbnailSizeIterator = 0; thumbnailSizeIterator < thumbnail.getSizes().size(); thumbnailSizeIterator++) {

            try {
                clonedThumbnailSize = (Thumbnail.ThumbnailSize) thumbnail.getSizes().get(thumbnailSizeIterator).clone();
                String thumbnailHref = clonedThumbnailSize.getHref();

                // The href is split just after the version or workspace id, and element (and part)
                // segments are spliced in between. For example, ".../w/W/s/300x300" with element E
                // becomes ".../w/W/e/E/s/300x300", or ".../w/W/e/E/p/P/s/300x300" for a part.
                String thumbnailPart1 = thumbnailHref.substring(
                        0, thumbnailHref.indexOf(searchHit.getVersionOrWorkspaceId()) + searchHit.getVersionOrWorkspaceId().length());
                String thumbnailPart2 = thumbnailHref.substring(
                        thumbnailHref.indexOf(searchHit.getVersionOrWorkspaceId()) + searchHit.getVersionOrWorkspaceId().length());
                //Ex: it would be "/e/" in case of workspaces and "/v/<versionId>/e/" in case of versions.
                String elementOrExtIn = "/e/";
                // Versions replace the workspace path with the version path
                if (searchHit.getVersionOrWorkspace().contains("v")) {
                    thumbnailPart1 = thumbnailHref.substring(0,thumbnailHref.indexOf("/w/"));
                    elementOrExtIn = "/v/" + searchHit.getVersionOrWorkspaceId() + "/e/";
                    thumbnailPart2 = thumbnailHref.substring(thumbnailHref.indexOf("/s/"));
                }
                String partOrInstance = "";
                if (searchHit.getType().equalsIgnoreCase("part")) {
                    partOrInstance = "/p/";
                }

                //"versions/elementid|partid/sizes"
                //"workspaces/elementid|partid/sizes"
                thumbnailHref = thumbnailPart1.concat(elementOrExtIn).concat(searchHit.getElementId())
                        .concat(partOrInstance).concat(partOrInstance.isEmpty() ? "" : String.valueOf(searchHit.getPartId())).concat(thumbnailPart2);
                clonedThumbnailSize.setHref(thumbnailHref);
                // The passed-in thumbnail's size list is modified in place, and the same object is
                // returned.
                thumbnail.getSizes().set(thumbnailSizeIterator, clonedThumbnailSize);
            } catch (CloneNotSupportedException e) {
                Timber.e(e, e.getMessage());
            }
        }
        return thumbnail;
    }

    private void populateMagicNodes() {
        // The cached root nodes replace the list, so a stale search page or folder page cannot
        // remain underneath them.
        BTApplication.globalTreeResponses.clear();
        List<BTGlobalTreeResponse> magicNodes =
                BTUtils.filterMagicNodesForDocumentList(BTApplication.magicFolders, BTUtils.getPublicDocumentsVisible());
        BTApplication.globalTreeResponses.addAll(magicNodes);
        finishProgress();
        newDocumentAdapter_.notifyDataSetChanged();
        setupActionBar();
        adjustActionItems();

        // Allow the user to navigate and close info panel
        setNavigationEnabled(true);
        closeInfoPanel();

        // Reset the sort wrapper to the default
        sortWrapper_ = SortWrapper.DEFAULT_SORT;
        sortWrapper_.setModified(false);
    }

    private void fetchAndPopulateMagicNodes() {
        // Only fetch the magic documents if we haven't already
        if (BTApplication.magicFolders.size() == 0) {
            BTApiManager.getService().getGlobalTreeNodes().enqueue(new BTCallback<BTGlobalTreeListResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    // This is checked again on arrival because several fetches can be in flight
                    // before the first one fills the list. Without the check, the magic folders
                    // would be appended more than once.
                    if (BTApplication.magicFolders.size() == 0) {
                        BTApplication.magicFolders.addAll(object.getItems());
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    // On failure the list stays empty, so the next call tries the fetch again.
                    Timber.e("Unable to fetch global nodes in the background");
                }
            });
        }
    }

    /**
     * Sets up the banner that shows the account information. It is displayed
     * when the account of a user is restricted, that is when they are
     * - public only and free
     * - on a pro trial
     * - on a pro discovery plan
     */
    public void setUpBillingsLimitsHeader() {
        // User info may already have been cleared, for example after sign-out, so the banner is
        // left as it is.
        if (BTUserInfo.getInstance() == null) {
            Timber.e("Skipping setup of the billing header because the user info has been removed");
            return;
        }
        if (BTUserInfo.isAccountTypePublicOnlyFree() || BTUserInfo.isAccountTypeProTrial() ||
            BTUserInfo.isAccountTypeProDiscovery()) {
            showFreeBillingSubscriptionHeader();
        } else {
            binding_.billingsSubscriptionMessage.setVisibility(View.GONE);
        }
    }

    private void showFreeBillingSubscriptionHeader() {
        final String contactusLink = BTUtils.getContactUsLinkUrl();
        if (BTUserInfo.isAccountTypePublicOnlyFree()) {
            // Free account user
            if (BTUserInfo.hasAPreviousPlanExpired() &&
                    !BTUserInfo.lastPlanExpiryThresholdCrossed(BTUserInfo.getLastTrialPlan())) {
                String message;
                if (BTUserInfo.getLastTrialPlan().getPlanId().equals("EDU_YEARLY")) {
                    message = getString(R.string.edu_trial_expired_free_billing_subscription_text, contactusLink);
                } else if (BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_TRIAL") ||
                        BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_COMPANY_TRIAL")) {
                    message = getString(R.string.pro_trial_expired_free_billing_subscription_text, contactusLink);
                } else if (BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_DISCOVERY")) {
                    message = getString(R.string.pro_discovery_expired_free_billing_subscription_text, contactusLink);
                } else {
                    message = "";
                }
                binding_.billingsSubscriptionMessage.setText(Html.fromHtml(message));
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                String contactUsMessage = getString(R.string.free_billing_subscription_text);
                binding_.billingsSubscriptionMessage.setText(contactUsMessage);
                // Only this plain-text message handles taps itself. The other messages are HTML,
                // and their links are followed through LinkMovementMethod.
                binding_.billingsSubscriptionMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactusLink));
                        startActivity(browserIntent);
                    }
                });
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (BTUserInfo.isAccountTypeProTrial()) {
            // Pro trial user
            int days = BTUserInfo.getTrialDaysRemaining();
            // With zero days left, the method returns before anything is set. The banner keeps
            // whatever text and visibility it already had.
            if (days == 0) {
                return;
            } else if (days <= 4) {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            String trialMessage = getResources().getQuantityString(
                    R.plurals.pro_billing_subscription_message, days, days, contactusLink);
            binding_.billingsSubscriptionMessage.setText(Html.fromHtml(trialMessage));
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (BTUserInfo.isAccountTypeProDiscovery()) {
            int days = BTUserInfo.getTrialDaysRemaining();
            // The discovery banner is shown only for 1 to 60 remaining days. Outside that range,
            // the view is left untouched.
            if (days < 1 || days > 60) {
                return;
            } else if (days <= 4) {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            String message = getResources().getString(R.string.pro_discovery_subscription_message,
                    days, contactusLink);
            binding_.billingsSubscriptionMessage.setText(Html.fromHtml(message));
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Used to get the next paginated page when the user is in search
     */
    @Override
    public void getNextDocumentsPage() {
        // Only one next-page request runs at a time, and an empty next link means there are no
        // more pages.
        if (!nextPageInProgress_ && !TextUtils.isEmpty(nextPageQuery_)) {
            onLoadNextPageStarted();
            // Prevent the user from navigating while search query is being processed
            setNavigationEnabled(false);

            BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    nextPageQuery_ = object.getNext();
                    // Results are appended to the existing rows here, whereas the first search
                    // page clears the list before adding.
                    addSearchHits(object);
                    if (isResumeInProcess_) {
                        newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
                    }
                    newDocumentAdapter_.notifyDataSetChanged();
                    setNavigationEnabled(true);
                    hasNetworkError_ = false;
                    onLoadFinished();
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        hasNetworkError_ = true;
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                    }
                    onLoadFinished();
                    setNavigationEnabled(true);
                }
            };

            BTDocumentFilter currentDocumentFilter = getCurrentDocumentFilter();
            String ownerId = null;
            String advancedQueryFoundIn = null;
            String advancedQueryWhen = null;

            String advancedSearchQuery = null;
            // A pending advanced search takes precedence over the plain static searchQuery, so
            // later pages keep the found-in and when constraints of the first page.
            if (advancedSearchQueryModel_ != null) {
                advancedSearchQuery = advancedSearchQueryModel_.getAdvancedSearhRawQuery();
                advancedQueryFoundIn = advancedSearchQueryModel_.getFoundIn();
                advancedQueryWhen = advancedSearchQueryModel_.getWhen();
            } else {
                advancedSearchQuery = searchQuery;
            }
            // With no document filter, paging uses filter type 11. The first search page uses 0 in
            // that case.
            int filterType = 11;
            if (currentDocumentFilter != null) {
                ownerId = currentDocumentFilter.getOwnerId();
                filterType =
                        TextUtils.isEmpty(advancedSearchQuery) ? 11 : currentDocumentFilter.getFilterType();
            }

            int offset = 0;
            // The next page's offset is read from the server's "next" link. For example,
            // "...?offset=20&limit=20" gives 20. If the link has no offset parameter, the request
            // starts again at 0.
            String offsetString = Uri.parse(nextPageQuery_).getQueryParameter("offset");
            if (offsetString != null) {
                offset = Integer.parseInt(offsetString);
            }

            if (ownerId == null) {
                BTDocumentSearchRequest request = new BTDocumentSearchRequest(advancedSearchQuery,
                                                                              filterType, offset,
                                                                              advancedQueryFoundIn,
                                                                              advancedQueryWhen);
                setSortWrapperInSearchRequest(request);
                BTApiManager.getService().searchDocuments(request).enqueue(cancelableCallback);
            } else {
                BTDocumentOwnerSearchRequest request = new BTDocumentOwnerSearchRequest(advancedSearchQuery,
                                                                                        ownerId,
                                                                                        filterType,
                                                                                        offset,
                                                                                        advancedQueryFoundIn,
                                                                                        advancedQueryWhen);
                setSortWrapperInSearchRequest(request);
                BTApiManager.getService().searchOwnerDocuments(request).enqueue(cancelableCallback);
            }
        }
    }

    private void setSortWrapperInSearchRequest(BTDocumentSearchRequest request) {
        request.setSortColumn(sortWrapper_.getColumn());
        request.setSortOrder(sortWrapper_.getOrder());
    }

    /**
     * Used to get the next paginated page when the user is not in search
     */
    public void getNextGlobalTreeNodesPage() {
        // Browsing pages are gated on navigation being enabled rather than on nextPageInProgress_,
        // and they use their own next link, separate from the search one.
        if (isNavigationIconClickEnabled_ && !TextUtils.isEmpty(nextGlobalTreeNodesPageQuery_)) {
            onLoadNextPageStarted();

            setNavigationEnabled(false);

            BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    List<BTGlobalTreeResponse> currentSearchResponses = object.getItems();
                    // Browsing results are appended as returned. Unlike search results, they are
                    // not split per search hit.
                    BTApplication.globalTreeResponses.addAll(currentSearchResponses);
                    nextGlobalTreeNodesPageQuery_ = object.getNext();
                    newDocumentAdapter_.notifyDataSetChanged();
                    updateFolderProjectGridView();
                    hasNetworkError_ = false;
                    onLoadFinished();
                    setNavigationEnabled(true);
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        hasNetworkError_ = true;
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                    }
                    onLoadFinished();
                    setNavigationEnabled(true);

               }
            };
            BTApiManager.getService().getNextGlobalTreeNodesPage(nextGlobalTreeNodesPageQuery_).enqueue(cancelableCallback);
        }
    }

    private void onLoadNextPageStarted() {
        // This flag is set before any request and cleared in onLoadFinished, so a failing page
        // must still reach onLoadFinished or paging stops for good.
        nextPageInProgress_ = true;
    }

    private void onLoadFinished() {
        nextPageInProgress_ = false;
        // After every load, the rows are re-sorted and the info panel, create button and progress
        // indicator are refreshed.
        sortItems();
        updateInfoPanel();
        adjustCreateFab();
        finishProgress();
    }

}
