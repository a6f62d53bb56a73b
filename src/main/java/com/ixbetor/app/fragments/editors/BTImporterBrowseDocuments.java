/*
 * Lets the user pick an insertable document, either by walking a folder tree or by typing a
 * search. For browsing, showCurrentNode reads the top of the shared insertable navigation stack
 * and loads a magic folder, a container or the root. Each first page replaces the shared list
 * BTApplication.globalTreeInsertableResponses, which the tree adapter displays, and later pages
 * are appended through the stored next-page query. Typing swaps the list to a search adapter and
 * requests matching documents, ignoring replies for text the user has since changed. Both paths
 * drop publications and the current document, and setInProgressState blocks adapter and breadcrumb
 * actions while a tree request runs. getInstance stores the filter in the arguments, and onCreate
 * decodes it before onCreateView and onViewCreated use it.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTAssemblyInsertableAdapter;
import com.ixbetor.app.adapters.NewDocumentAdapterInsertables;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.models.singletons.BTDocumentFilterList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTInsertableDocument;
import com.ixbetor.app.rest.data.BTInsertableDocumentResponse;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.EditorAssemblyImportOtherBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Browses the document tree for insertables.
 * This list can be searched.
 */
public class BTImporterBrowseDocuments extends BTImporter implements BTAssemblyInsertableAdapter.AssemblyInsertableAdapterListener, NewDocumentAdapterInsertables.AdapterClickCallback {

    public static final String TAG = BTImporterBrowseDocuments.class.getSimpleName();

    /**
     * First-page offset used by every search and folder request; only paging uses another offset.
     */
    private static final int INSERTABLE_NO_OFFSET = 0;

    /**
     * Page size shared by search requests, search paging and the first folder page.
     */
    private static final int INSERTABLE_DOC_LIST_PAGE_SIZE = 15;
    /**
     * The parent fragment, cast in onCreateView; it receives document and revision clicks from the
     * tree list.
     */
    private BTExternalImporterContainer externalImporterContainer_;
    /**
     * Tree adapter reading BTApplication.globalTreeInsertableResponses, so any clear or add on
     * that list must be followed by notifyDataSetChanged on this adapter.
     */
    private NewDocumentAdapterInsertables newDocumentAdapterInsertables_;
    /**
     * Server query for the next folder page. Null or empty means getNextInsertablesPage does
     * nothing; it is cleared when a new folder starts loading, on a load failure, and when a
     * filtered page comes back empty.
     */
    private String nextGlobalTreeNodesPageQuery_;

    /**
     * Decoded in onCreate; its include flags go with every folder request, and getIncludeFeatures
     * picks the search type and the owner rule used on search results.
     */
    private BTInsertablesFilter insertablesFilter_;
    /**
     * These three are read from BTDocumentActivity in onViewCreated; with any other host activity
     * they keep their default values.
     */
    private boolean isPublication_;
    private Owner documentOwner_;
    private String documentId_;

    /**
     * Set once the No Network reconnection message has been surfaced.
     */
    public static boolean hasNetworkError_ = false;

    /**
     * Search results adapter, created empty in onCreateView and put on filterView only while the
     * search field has text.
     */
    private BTAssemblyInsertableAdapter searchAdapter_;

    /**
     * Count of rows the server has returned for the current search, counted before local
     * filtering, and used as the offset of the next page.
     */
    private int searchResultOffset_ = 0;


    /**
     * Handles the first page of a search: its results replace the adapter contents.
     */
    private BTCallback<BTInsertableDocumentResponse> searchResultListener_ = new BTCallback<BTInsertableDocumentResponse>() {
        @Override
        public void onSuccess(BTInsertableDocumentResponse documentDescriptor, Response response) {
            updateSearchResult(documentDescriptor, true);
        }

        @Override
        public void onFailure(RetrofitError error) {
            if (binding_.progressBar != null) {
                binding_.progressBar.setVisibility(View.INVISIBLE);
            }
            BTToastMaster.addToast(R.string.error_loading_insertables, BTToastMaster.ToastType.ERROR);
        }
    };

    /**
     * Filters one page of search results and gives it to the adapter, replacing the list when
     * reset is true or appending otherwise. Rows are removed if they are publications or the
     * current document, or, when features are not included, owned by someone other than the
     * current document's owner. The feedback text appears only when the list is empty and the
     * search field is not.
     */
    private void updateSearchResult(BTInsertableDocumentResponse documentDescriptor, boolean reset) {

        // Returns before touching the offset or the adapter when the progress bar is not bound.
        if (binding_.progressBar == null) {
            return;
        }

        // A CopyOnWriteArrayList iterates over a snapshot, so the loop below can remove from the
        // same list without a ConcurrentModificationException.
        List<BTInsertableDocument> currentItems = new CopyOnWriteArrayList<>();
        currentItems.addAll(documentDescriptor.items);
        // The offset counts raw server rows so paging stays aligned with the server. A reset page
        // of 15 rows with 3 removed gives an offset of 15, not 12, and a following page of 15
        // gives 30.
        searchResultOffset_ = (reset ? 0 : searchResultOffset_) + documentDescriptor.items.size();
        for (BTInsertableDocument documentInfo : currentItems) {
            if (documentInfo.getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal() ||
                documentInfo.getId().equals(documentId_) || ( !shouldShowFeatureFilters()  && !documentInfo.getOwner().getId().equals(documentOwner_.getId()))) {
                currentItems.remove(documentInfo);
            }
        }

        binding_.progressBar.setVisibility(View.INVISIBLE);
        // A non-empty next link from the server is what tells the adapter that more rows exist.
        boolean hasMore = !TextUtils.isEmpty(documentDescriptor.next);
        if (reset) {
            searchAdapter_.updateItems(currentItems, hasMore);
        } else {
            searchAdapter_.addItems(currentItems, hasMore);
        }

        // An empty list with empty search text shows no message, because the tree view is about to
        // return.
        if (searchAdapter_.getItemCount() == 0 && !TextUtils.isEmpty(binding_.searchField.getText().toString())) {
            binding_.feedback.setText(R.string.linked_docs_no_docs);
            binding_.feedback.setVisibility(View.VISIBLE);
        } else {
            binding_.feedback.setVisibility(View.INVISIBLE);
        }

        searchAdapter_.notifyDataSetChanged();
    }

    /**
     * Creates a new instance of BTImporterBrowseDocuments.
     */
    public static BTImporter getInstance(BTInsertablesFilter insertablesFilter, boolean honorRelevantInsertables) {
        // Puts the filter into the fragment arguments as serialized bytes; onCreate reads it back
        // with the same two keys, so these keys must stay in step.
        BTImporterBrowseDocuments fragment = new BTImporterBrowseDocuments();
        Bundle args = new Bundle();
        args.putByteArray("insertables_filter", BTUtils.serializeMessageToBytes(insertablesFilter));
        args.putBoolean("honor_relevant_insertables", honorRelevantInsertables);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    EditorAssemblyImportOtherBinding binding_;

    /**
     * Text of the latest search; replies to earlier searches are compared against it and dropped.
     */
    private String query_;

    /**
     * Read from the arguments in onCreate and passed to the tree adapter.
     */
    private boolean honorRelevantInsertables_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates the layout, hides the breadcrumb bar and disables pull-to-refresh;
        // setNavigationBar then enables refresh, and onViewCreated shows the bar again.
        binding_ = EditorAssemblyImportOtherBinding.inflate(LayoutInflater.from(getContext()), container, false);

        Fragment parentFragment = getParentFragment();
        // Hide the nav bar until the documents list has been loaded.
        binding_.navigationBar.setVisibility(View.GONE);
        binding_.horizontalDivider.setVisibility(View.GONE);
        binding_.refreshImport.setEnabled(false);

        // The parent must be a BTExternalImporterContainer, or this cast throws.
        externalImporterContainer_ = (BTExternalImporterContainer) parentFragment;

        if (shouldShowFeatureFilters()) {
            BTDocumentFilterList.getFiltersWithoutTrashOrTutorial(getContext());
        } else {
            BTDocumentFilterList.getFiltersWithoutTrashOrTutorialOrFeatureScriptFilters(getContext());
        }
        // Starts with no rows; this fragment is its listener for clicks and for paging.
        searchAdapter_ = new BTAssemblyInsertableAdapter(new ArrayList<>(), this);

        setNavigationBar();
        // The tree adapter shares the application-wide list, so whatever the tree loads appears
        // here without copying.
        newDocumentAdapterInsertables_ = new NewDocumentAdapterInsertables(getContext(), BTApplication.globalTreeInsertableResponses, this);
        newDocumentAdapterInsertables_.setHonorRelevantInsertables(honorRelevantInsertables_);

        // Emptying the field fires onTextChanged with empty text, which calls resetUI and returns
        // the tree list.
        binding_.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the nav bar option.
                binding_.navigationBar.setVisibility(View.VISIBLE);
                binding_.horizontalDivider.setVisibility(View.VISIBLE);
                binding_.searchField.setText("");
            }
        });

        // Release focus and hide the keyboard when the user submits the search
        binding_.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding_.clearSearchButton.clearFocus();
                AndroidUtils.hideKeyboard(binding_.searchField);
                return true;
            }
        });

        binding_.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit. Empty text goes back to the tree, and any other text starts a
            // new search with the full current text, so typing "ab" sends one request for "a" and
            // another for "ab".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    resetUI();
                } else {
                    // Show that results are loading.
                    binding_.clearSearchButton.setVisibility(View.VISIBLE);
                    binding_.progressBar.setVisibility(View.VISIBLE);
                    // Swaps adapters only on the first character, so later keystrokes keep the
                    // search list in place.
                    if (binding_.filterView.getAdapter() != searchAdapter_) {
                        binding_.navigationBar.setVisibility(View.GONE);
                        binding_.horizontalDivider.setVisibility(View.GONE);
                        binding_.filterView.setAdapter(searchAdapter_);
                    }
                    loadSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding_.getRoot();
    }

    /**
     * Runs before onCreateView, so the filter and the flag are ready when the views and adapters
     * are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        insertablesFilter_ = BTUtils.deserializeMessageFromBytes(getArguments().getByteArray("insertables_filter"), BTInsertablesFilter.class);
        honorRelevantInsertables_ = getArguments().getBoolean("honor_relevant_insertables");
    }

    private boolean shouldShowFeatureFilters() {
        return insertablesFilter_.getIncludeFeatures();
    }

    /**
     * Hides the search controls and puts the tree adapter back on filterView; the search adapter
     * keeps its last rows until the next search replaces them.
     */
    private void resetUI() {
        binding_.clearSearchButton.setVisibility(View.GONE);
        binding_.progressBar.setVisibility(View.INVISIBLE);
        binding_.feedback.setVisibility(View.INVISIBLE);
        binding_.progressBar.setVisibility(View.INVISIBLE);

        // Restore the nav bar on search clear.
        binding_.navigationBar.setVisibility(View.VISIBLE);
        binding_.horizontalDivider.setVisibility(View.VISIBLE);
        binding_.filterView.setAdapter(newDocumentAdapterInsertables_);
    }

    /**
     * Always asks for the first page, so results reset the list through searchResultListener_.
     * requestQuery captures the text this request was sent for. If query_ has changed by the time
     * the reply arrives, both success and failure are dropped, so a late reply for "a" cannot
     * overwrite results for "ab".
     */
    private void loadSearch(String query) {
        this.query_ = query;
        final String requestQuery = query;
        BTApiManager.getInsertableDocuments(shouldShowFeatureFilters() ? 14 : 11, "", query_, INSERTABLE_NO_OFFSET, INSERTABLE_DOC_LIST_PAGE_SIZE, insertablesFilter_, new BTCallback<BTInsertableDocumentResponse>() {
            @Override
            public void onSuccess(BTInsertableDocumentResponse documentDescriptor, Response response) {
                if (requestQuery.equals(query_)) {
                    searchResultListener_.onSuccess(documentDescriptor, response);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (requestQuery.equals(query_)) {
                    searchResultListener_.onFailure(error);
                }
            }
        });
    }


    /**
     * Reads the current document's id, owner and publication flag, which the filters use. It then
     * hides the parent header, installs the tree adapter and loads the node on top of the
     * navigation stack.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        super.onViewCreated(v, savedInstanceState);

        if (getActivity() instanceof BTDocumentActivity) {
            documentId_ = ((BTDocumentActivity) getActivity()).getDocumentId();
            documentOwner_ = ((BTDocumentActivity) getActivity()).getDocumentDescriptor().getOwner();
            isPublication_ = ((BTDocumentActivity) getActivity()).isPublication();
        } else {
            Timber.e("To accurately display the document list, %s need to know the current document Id", this.getClass().getSimpleName());
        }

        BTAbstractImportEditorContainer container = (BTAbstractImportEditorContainer) getImportEditorContainer();

        // The switch container is shown unless the container is a publication item importer.
        if (container != null && !(getImportEditorContainer() instanceof BTPublicationItemImportEditorContainer)) {
            container.setSwitchContainerVisibility(View.VISIBLE);
        }

        // Hide the header.
        ((BTExternalImporterContainer) getParentFragment()).setHeaderVisibility(View.GONE);

        binding_.filterView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding_.navigationBar.setVisibility(View.VISIBLE);
        binding_.horizontalDivider.setVisibility(View.VISIBLE);
        binding_.filterView.setAdapter(newDocumentAdapterInsertables_);

        showCurrentNode();
    }

    /**
     * A search result click goes to the parent as a document click, with an empty owner id and the
     * document's recent version id.
     */
    @Override
    public void openInsertable(BTInsertableDocument insertableDocument) {
        BTImportEditorDocumentList.DocumentClickedListener clickListener = (BTImportEditorDocumentList.DocumentClickedListener) getParentFragment();
        clickListener.onDocumentClicked(insertableDocument.getId(), "", insertableDocument.getRecentVersion().getId(), insertableDocument.getName(), insertableDocument.isUsingManagedWorkflow());
    }


    /**
     * Handles later search pages: results are appended and the offset keeps growing.
     */
    private BTCallback<BTInsertableDocumentResponse> searchResultPaginationListener_ = new BTCallback<BTInsertableDocumentResponse>() {
        @Override
        public void onSuccess(BTInsertableDocumentResponse documentDescriptor, Response response) {
            updateSearchResult(documentDescriptor, false);
        }

        @Override
        public void onFailure(RetrofitError error) {
            binding_.progressBar.setVisibility(View.INVISIBLE);
            BTToastMaster.addToast(R.string.error_loading_insertables, BTToastMaster.ToastType.ERROR);
        }
    };

    @Override
    public void getNextDocumentsInsertablePage() {
        // The next page starts at the number of rows the server has returned so far, including
        // rows removed locally. For example, after a first page of 15 rows the offset is 15.
        // Results are appended (reset false) rather than replacing the list.
        BTApiManager.getInsertableDocuments(shouldShowFeatureFilters() ? 14 : 11, "", query_, searchResultOffset_, INSERTABLE_DOC_LIST_PAGE_SIZE, insertablesFilter_, searchResultPaginationListener_);
    }

    /**
     * Binds the horizontal breadcrumb list to the shared insertable navigation stack adapter and
     * makes pull-to-refresh reload the node now on top of the stack.
     */
    private void setNavigationBar() {
        binding_.refreshImport.setEnabled(true);
        if (getActivity() instanceof BTDocumentActivity) {
            documentId_ = ((BTDocumentActivity) getActivity()).getDocumentId();
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding_.assemblyRecyclerView.setLayoutManager(mLinearLayoutManager);
        binding_.assemblyRecyclerView.setAdapter(BTNavigationStack.getInsertableInstance());
        binding_.assemblyRecyclerView.addItemDecoration(new BTNavigationStack.ActionBarItemDecoration(getContext(), R.drawable.ic_chevron_right_black, R.dimen.navigation_separator));
        binding_.refreshImport.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showCurrentNode();
            }
        });
    }

    /**
     * Used to show the current breadcrumb trail to the user
     */
    private void adjustNavigationBar() {
        // Refreshes the breadcrumbs and scrolls to the last one; with three entries on the stack
        // it scrolls to position 2.
        BTNavigationStack.getInsertableInstance().notifyDataSetChanged();
        if (binding_.assemblyRecyclerView != null) {
            binding_.assemblyRecyclerView.scrollToPosition(BTNavigationStack.getInsertableInstance().getItemCount() - 1);
        }
    }

    /**
     * Replaces the shared tree list with the first page of a folder. It also stores the next-page
     * query and pushes the node onto the breadcrumb stack unless goingBack is set. Publications
     * and the current document are removed. When the current document is a publication, nodes
     * owned by anyone else are removed too, while nodes with no owner are kept.
     */
    private void showChildrenSucceeded(BTGlobalTreeListResponse globalTreeListResponse, BTBaseResourceInfo baseResourceInfo, boolean goingBack) {
        BTApplication.globalTreeInsertableResponses.clear();
        nextGlobalTreeNodesPageQuery_ = globalTreeListResponse.getNext();
        List<BTGlobalTreeResponse> currentItems = new ArrayList<>();
        currentItems.addAll(globalTreeListResponse.getItems());
        for (BTGlobalTreeResponse nodeInfo : globalTreeListResponse.getItems()) {
            // The size check only stops remove calls on a list that is already empty; removing a
            // missing node does nothing either way.
            if ((nodeInfo.getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal() || nodeInfo.getId().equals(documentId_)) && currentItems.size() > 0) {
                currentItems.remove(nodeInfo);
            }
            if (isPublication_) {
                if (nodeInfo.getOwner() != null && !nodeInfo.getOwner().getId().equals(documentOwner_.getId())) {
                    currentItems.remove(nodeInfo);
                }
            }
        }
        // For a publication, a page filtered down to nothing also ends paging, even when the
        // server offered a next page.
        if (isPublication_ && currentItems.size() == 0) {
            nextGlobalTreeNodesPageQuery_ = null;
        }
        BTApplication.globalTreeInsertableResponses.addAll(currentItems);
        newDocumentAdapterInsertables_.notifyDataSetChanged();
        // showCurrentNode passes goingBack true because the node is already on top of the stack,
        // and pushing it again would duplicate the breadcrumb.
        if (!goingBack) {
            BTNavigationStack.getInsertableInstance().pushIntoStack(baseResourceInfo);
        }
        adjustNavigationBar();
        setInProgressState(false);
    }

    /**
     * A network error keeps the current folder and offers a reconnect snackbar. Any other error
     * shows a toast and goes back to the root through loadHome, which clears the breadcrumb stack.
     */
    private void showChildrenFailed(RetrofitError error) {
        nextGlobalTreeNodesPageQuery_ = null;

        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            // Static, so it is shared by all instances of this fragment.
            hasNetworkError_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.filterView, null);
        } else {
            ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
            loadHome();
            Timber.d("Unable to fetch global nodes");
        }
        setInProgressState(false);
    }

    /**
     * Owner and recent version are read only from BTGlobalTreeResponse nodes; other nodes are sent
     * with an empty owner id and null version id and name.
     */
    @Override
    public void showRevisions(BTBaseResourceInfo baseResourceInfo) {
        String documentOwnerId = "";
        String recentVersionId = null;
        String recentVersionName = null;
        if (baseResourceInfo instanceof BTGlobalTreeResponse) {
            BTGlobalTreeResponse response  = (BTGlobalTreeResponse) baseResourceInfo;
            documentOwnerId = response.getOwner().getId();
            if(response.getRecentVersion() != null) {
                recentVersionId = response.getRecentVersion().getId();
                recentVersionName = response.getRecentVersion().getName();
            }
        }
        externalImporterContainer_.onRevisionClicked(baseResourceInfo.getId(), documentOwnerId,
                recentVersionId, recentVersionName, baseResourceInfo.getName());
    }

    /**
     * Same extraction as showRevisions, plus the managed workflow flag, which defaults to false
     * for nodes of other types.
     */
    @Override
    public void showInsertables(BTBaseResourceInfo baseResourceInfo) {
        String documentOwnerId = "";
        String recentVersionId = null;
        boolean isUsingManagedWorkflow = false;
        if (baseResourceInfo instanceof BTGlobalTreeResponse) {
            BTGlobalTreeResponse response = (BTGlobalTreeResponse) baseResourceInfo;
            documentOwnerId = response.getOwner().getId();
            recentVersionId = response.getRecentVersion() != null ? response.getRecentVersion().getId() : null;
            isUsingManagedWorkflow = response.isUsingManagedWorkflow();
        }
        externalImporterContainer_.onDocumentClicked(baseResourceInfo.getId(), documentOwnerId,
                recentVersionId, baseResourceInfo.getName(), isUsingManagedWorkflow);
    }

    /**
     * Clears the next-page query before the request, so paging cannot fetch pages of the previous
     * folder while this one loads. Every include flag and the allowed blob MIME types from the
     * filter are sent, and the reply goes to the shared success or failure handling.
     */
    @Override
    public void showChildrenOfContainer(final BTBaseResourceInfo currentView, final boolean goingBack) {
        setInProgressState(true);
        nextGlobalTreeNodesPageQuery_ = null;
        BTApiManager.getService().getContainerInsertables(currentView.getResourceType(),
                currentView.getId(), insertablesFilter_.getIncludeApplications(), insertablesFilter_.getIncludeAssemblies(),
                insertablesFilter_.getIncludeBlobs(), BTUtils.listToString(insertablesFilter_.getAllowedBlobMimeTypes()),
                insertablesFilter_.getIncludeFeatureStudios(), insertablesFilter_.getIncludeFeatures(),
                insertablesFilter_.getIncludeFlattenedBodies(), insertablesFilter_.getIncludePartStudios(),
                insertablesFilter_.getIncludeParts(), insertablesFilter_.getIncludeCompositeParts(),
                insertablesFilter_.getIncludeReferenceFeatures(), insertablesFilter_.getIncludeSketches(),
                insertablesFilter_.getIncludeSurfaces(), INSERTABLE_NO_OFFSET, INSERTABLE_DOC_LIST_PAGE_SIZE).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse globalTreeListResponse, Response response) {
                showChildrenSucceeded(globalTreeListResponse, currentView, goingBack);
            }

            @Override
            public void onFailure(RetrofitError error) {
                showChildrenFailed(error);
            }
        });
    }

    /**
     * Same flow as showChildrenOfContainer, but it uses the magic endpoint, which takes only the
     * node id and no resource type.
     */
    @Override
    public void showChildrenOfMagic(final BTBaseResourceInfo currentView, final boolean goingBack) {
        setInProgressState(true);
        nextGlobalTreeNodesPageQuery_ = null;
        BTApiManager.getService().getMagicInsertables(currentView.getId(),
                insertablesFilter_.getIncludeApplications(), insertablesFilter_.getIncludeAssemblies(),
                insertablesFilter_.getIncludeBlobs(), BTUtils.listToString(insertablesFilter_.getAllowedBlobMimeTypes()),
                insertablesFilter_.getIncludeFeatureStudios(), insertablesFilter_.getIncludeFeatures(),
                insertablesFilter_.getIncludeFlattenedBodies(), insertablesFilter_.getIncludePartStudios(),
                insertablesFilter_.getIncludeParts(), insertablesFilter_.getIncludeCompositeParts(),
                insertablesFilter_.getIncludeReferenceFeatures(), insertablesFilter_.getIncludeSketches(),
                insertablesFilter_.getIncludeSurfaces(), INSERTABLE_NO_OFFSET, INSERTABLE_DOC_LIST_PAGE_SIZE).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse globalTreeListResponse, Response response) {
                showChildrenSucceeded(globalTreeListResponse, currentView, goingBack);
            }

            @Override
            public void onFailure(RetrofitError error) {
                showChildrenFailed(error);
            }
        });
    }

    /**
     * Loads the root magic folders into BTApplication.magicFolders; checkPublicFolderCapability
     * then builds the visible list from them. The root has no paging, so the next-page query is
     * cleared.
     */
    @Override
    public void showChildrenOfGlobalTree() {
        setInProgressState(true);
        BTApiManager.getService().getGlobalTreeNodes().enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse globalTreeListResponse, Response response) {
                BTApplication.magicFolders.clear();
                BTApplication.magicFolders.addAll(globalTreeListResponse.getItems());
                checkPublicFolderCapability();
            }

            @Override
            public void onFailure(RetrofitError error) {
                // Unlike showChildrenFailed, a non-network error does not call loadHome, because
                // this request is already for the root.
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.filterView, null);
                } else {
                    ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
                    Timber.d("Unable to fetch global nodes");
                }
                setInProgressState(false);
            }
        });
        nextGlobalTreeNodesPageQuery_ = null;
    }

    /**
     * Builds the root list from the magic folders with a helper that takes the features flag,
     * public document visibility, the document owner and the publication flag. It clears the
     * breadcrumb stack so the bar shows the root.
     */
    private void checkPublicFolderCapability() {
            BTApplication.globalTreeInsertableResponses.clear();
            List<BTGlobalTreeResponse> currentItems = BTUtils.filterMagicNodesForInsertables(BTApplication.magicFolders, insertablesFilter_.getIncludeFeatures(), BTUtils.getPublicDocumentsVisible(), documentOwner_, isPublication_);
            BTApplication.globalTreeInsertableResponses.addAll(currentItems);
            newDocumentAdapterInsertables_.notifyDataSetChanged();
            BTNavigationStack.getInsertableInstance().getNavigationStack().clear();
            adjustNavigationBar();

        setInProgressState(false);
    }

    /**
     * Appends the next folder page. It does nothing while the refresh spinner is showing, which
     * marks a folder request in flight, or when no next-page query is stored.
     */
    @Override
    public void getNextInsertablesPage() {
        if (!isRefreshing() && !TextUtils.isEmpty(nextGlobalTreeNodesPageQuery_)) {
            setInProgressState(true);

            // The callback is tied to cancelContext_, so it is created with the fragment's cancel
            // context rather than as a plain BTCallback.
            BTCancelableCallback<BTGlobalTreeListResponse> nextGlobalTreePageCallback_ = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTGlobalTreeListResponse globalTreeListResponse, Response response) {
                    // Uses the same exclusion rules as showChildrenSucceeded, applied to this page
                    // only.
                    List<BTGlobalTreeResponse> currentItems = new ArrayList(globalTreeListResponse.getItems());
                    for (BTGlobalTreeResponse nodeInfo : globalTreeListResponse.getItems()) {
                        if (nodeInfo.getId().equals(documentId_) || nodeInfo.getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                            currentItems.remove(nodeInfo);
                        }
                        if (isPublication_) {
                            if (nodeInfo.getOwner() != null && !nodeInfo.getOwner().getId().equals(documentOwner_.getId())) {
                                currentItems.remove(nodeInfo);
                            }
                        }
                    }
                    BTApplication.globalTreeInsertableResponses.addAll(currentItems);

                    // A page filtered down to nothing ends paging. For example, a page of 15 rows
                    // that are all publications stops further loads even when the server returned
                    // a next link.
                    if (currentItems.size() == 0) {
                        nextGlobalTreeNodesPageQuery_ = null;
                    } else {
                        nextGlobalTreeNodesPageQuery_ = globalTreeListResponse.getNext();
                    }
                    newDocumentAdapterInsertables_.notifyDataSetChanged();
                    setInProgressState(false);
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    // The next-page query is left as it was, so a later call retries the same
                    // page.
                    setInProgressState(false);
                }
            };

            BTApiManager.getService().getNextGlobalTreeNodesPage(nextGlobalTreeNodesPageQuery_).enqueue(nextGlobalTreePageCallback_);
        }
    }

    /**
     * Empties the breadcrumb stack; with the stack empty, showCurrentNode loads the root.
     */
    public void loadHome() {
        BTNavigationStack.getInsertableInstance().getNavigationStack().clear();
        showCurrentNode();
    }

    /**
     * Breadcrumbclick event to jump to different directories/document details.
     *
     * @param breadCrumbClickEvent
     */
    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent breadCrumbClickEvent) {
        // Reloads whatever node is on top of the navigation stack when a breadcrumb is clicked.
        showCurrentNode();
    }

    /**
     * Blocks tree adapter and breadcrumb actions and drives the refresh spinner; isRefreshing
     * reads that spinner, so it also serves as the in-flight flag for getNextInsertablesPage.
     */
    public synchronized void setInProgressState(boolean inProgress) {
        if (newDocumentAdapterInsertables_ != null) {
            newDocumentAdapterInsertables_.setBlockActions(inProgress);
        }
        if (binding_.refreshImport != null) {
            binding_.refreshImport.setRefreshing(inProgress);
        }
        BTNavigationStack.getInsertableInstance().setBlockActions(inProgress);
    }

    private boolean isRefreshing() {
        return binding_.refreshImport == null ? false : binding_.refreshImport.isRefreshing();
    }

    /**
     * Shows the items in the CurrentNode on the stack
     */
    public void showCurrentNode() {
        // Chooses the loader from the stack top: resource type "magic" loads a magic folder, a
        // container loads its children, and anything else, like an empty stack, loads the root.
        // goingBack is true so the top node is not pushed a second time.
        if (!BTNavigationStack.getInsertableInstance().isStackEmpty()) {
            BTBaseResourceInfo baseResourceInfo = BTNavigationStack.getInsertableInstance().peekIntoStack();
            if ("magic".equals(baseResourceInfo.getResourceType())) {
                showChildrenOfMagic(baseResourceInfo, true);
            } else if (baseResourceInfo.getIsContainer()) {
                showChildrenOfContainer(baseResourceInfo, true);
            } else {
                showChildrenOfGlobalTree();
            }
        } else {
            showChildrenOfGlobalTree();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event bus delivers breadcrumb clicks only between onResume and onPause.
        BTApplication.bus.register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        BTApplication.bus.unregister(this);
    }

    /**
     * The commit, cancel and close hooks of the importer do nothing in this browser.
     */
    @Override
    public void onCommit() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEditorClose() {

    }
}
