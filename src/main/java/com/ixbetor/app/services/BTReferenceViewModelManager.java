/*
 * Builds and drives the view model for a reference manager screen, which lists an element's
 * external references and sends requests that move them to a newer version, workspace or revision.
 * Setting arguments resets the mode and posts a refresh request. Each ExternalReferencesUpdate
 * that comes back runs updateViewModel, which reads the positional arguments, picks the nodes to
 * show and builds the item view models. Toggling revision mode swaps the versioned list for one
 * fetched from the server, and rendering waits for document owners to load. updateItems sends the
 * chosen targets either through the REST tools endpoint or as a BTUiUpdateExternalReferences
 * message. All of this works on shared fields: the two item lists, the inner ViewModel's items and
 * mode, and the toggle button.
 */
package com.ixbetor.app.services;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.AssemblyTreeRebuiltEvent;
import com.ixbetor.app.events.BTUpdateExternalReferencesRequest;
import com.ixbetor.app.events.BTUpdateSpecExternalReferencesRequest;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.fragments.editors.BTReferenceManager.ReferenceManagerViewModel;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTVersionsModel;
import com.ixbetor.app.models.ItemModel;
import com.ixbetor.app.models.UpdateItemViewModel;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.ChangeToRevisionsResponse;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCustomToolsUpdateResponse;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTSpecUpdateResponse;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.FromState;
import com.ixbetor.app.rest.data.RevisionItem;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTElementRevisionReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.messages.BTCustomToolsUpdateRequest;
import com.ixbetor.app.rest.messages.ChangeToRevisionsRequest;
import com.ixbetor.app.rest.messages.SpecSignatureToVersionMap;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateExternalReferences;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace;
import com.ixbetor.serialize.util.BTObjectId;
import com.squareup.otto.Subscribe;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the state of one reference manager screen. The presenter reads it through getModel.
 * onStart must have registered this object on the application bus before the update and rebuild
 * events can reach it.
 */
public class BTReferenceViewModelManager extends ViewModelManager<ReferenceManagerViewModel> {

    /**
     * Select modes passed to updateItems. LATEST sends each item's latest-version fields and
     * SELECTIVE sends its selected-version fields. The inner ViewModel also stores the raw values
     * 1 and 2 in its own mode: 1 filters the list, and 2 drives isInSelectiveMode and the "update
     * selected" label.
     */
    public final static int LATEST = 0;
    public final static int SELECTIVE = 1;

    /**
     * Used by getStringForMessage for a single entry. For example, type "version" with entry "V3"
     * gives "version : V3".
     */
    private static final String MSG_TEMPLATE_A = "%s : %s";
    /**
     * Used by getStringForMessage for two or more entries. For example, 3 entries of type
     * "revision" give "3 revisions".
     */
    private static final String MSG_TEMPLATE_B = "%d %ss";

    /**
     * Maps each node id (the provider's getNodeId) to the versioned item built for it in
     * createViewModels. createUpdateItemViewModel clones these entries for the revision list.
     * Publication items are never put here.
     */
    @NonNull
    private Map<String /* node Id */, UpdateItemViewModel> viewModelMap_ = new HashMap<>();

    /**
     * Filled from externalReferences_.getDocuments() on every createViewModels. Its keys decide
     * which documents get a BTVersionsModel loaded.
     */
    private Map<String /* document Id */, BTDocumentDescriptor> documentIdToDocument_ = new HashMap<>();
    /**
     * The inner ViewModel. Both lists are handed to it through setUpdateItems, and the presenter
     * reads it through getModel.
     */
    private ViewModel referenceManagerViewModel_;
    /**
     * True while the revision list is shown or being requested. It is set before the server
     * replies, and the failure paths set it back to false.
     */
    private boolean isModeRevision_;
    /**
     * The mode toggle button. Its background shows the current mode, and it is disabled while a
     * switch to revisions is in flight. It comes from setRevisionToggle or from argument 8.
     */
    private ImageButton changeToRevisionsButton_;
    /**
     * The items built from the displayed nodes by createViewModels. The version-mode view shows
     * this list.
     */
    private List<UpdateItemViewModel> versionedViewModels_ = new ArrayList<>();
    /**
     * The items built from a change-to-revisions response. They are cloned from versioned items,
     * so editing them leaves the versioned list unchanged.
     */
    private List<UpdateItemViewModel> revisionedViewModels_ = new ArrayList<>();
    /**
     * Comes from the link provider in argument 3. createViewModels, getElementId and
     * populateChange read it, so each of those depends on updateViewModel having run with a
     * provider.
     */
    private BTExternalReferences externalReferences_;
    /**
     * Argument 0. It is the element whose references are listed, and the update message is sent
     * for it.
     */
    private String elementId_;
    private String workspaceId_;
    private String nodeId_;
    /**
     * Argument 7. Values 1, 2 and 3 send updates through the custom tools endpoint (see
     * isCustomToolUpdate). Without a node id, it also selects which nodes are displayed.
     */
    private int nodeType_;
    private String documentId_;
    /**
     * Argument 9. When it equals the APPLICATION element type ordinal, updates go over the
     * activity's web socket; otherwise they go to assemblyService_.
     */
    private int elementType_;
    /**
     * Argument 10. When true, createViewModels leaves each from-version name as the current
     * workspace name and switches the ViewModel to mode 2.
     */
    private boolean isChangeToVersion_;
    /**
     * One BTVersionsModel per referenced document, keyed by document id. They are loaded only
     * while this map is empty, so at most once per manager. getVersionName searches their
     * branches.
     */
    private Map<String , BTVersionsModel> documentVersionModels_ = new HashMap<>();
    /**
     * The nodes whose references are listed. invalidateArguments sets this to null, so the
     * revision query, createUpdateItemViewModel, updateFeatureItems and createViewModels all need
     * updateViewModel to have run since then.
     */
    @Nullable
    private List<BTExternalLinkInfoProvider> displayNodes_;
    /**
     * Argument 3 when it is the document activity. It supplies the current workspace, the document
     * descriptor, existing references and the web socket.
     */
    private BTDocumentActivity documentActivity_;
    /**
     * Argument 5. Receives the update message for every element type except APPLICATION.
     */
    private transient BTDocumentElementService assemblyService_;
    /**
     * Argument 4. The full node list that displayNodes_ is filtered from.
     */
    private List<BTExternalLinkInfoProvider> nodes = new ArrayList<>();
    /**
     * Shown on the toggle while in revision mode.
     */
    private Drawable backgroundRevisionMode_;
    /**
     * Shown on the toggle while in version mode, and restored on every failure path.
     */
    private Drawable backgroundVersionMode_;
    //flags whether a configuration change has happened recently
    private boolean configChangeRecent_;

    /**
     * onExternalReferenceUpdate reads this flag to skip exactly one refresh, then clears it.
     */
    public boolean didConfigChangeHappenedRecently() { return configChangeRecent_; }
    public void setConfigChangeHappenedRecently(boolean configChangeHappenedRecently) { configChangeRecent_ = configChangeHappenedRecently; }


    /**
     * Source-only lint annotation that limits int parameters and return values to LATEST or
     * SELECTIVE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LATEST, SELECTIVE})
    public @interface SelectMode {}

    /**
     * Loads the two toggle backgrounds once and creates the inner ViewModel with the same
     * application context. That context is later used for its strings and plurals.
     */
    public BTReferenceViewModelManager(Context applicationContext) {
        super(applicationContext);
        Resources res = applicationContext.getResources();

        //Load drawables for versions and revisions mode toggle button
        backgroundRevisionMode_ = res.getDrawable(com.pelratia.app.R.drawable.rounded_rectangle_enabled);
        backgroundVersionMode_  = res.getDrawable(com.pelratia.app.R.drawable.rounded_rectangle_disabled);

        referenceManagerViewModel_ = new ViewModel(applicationContext);
    }

    /**
     * Disables the button first so a second tap cannot start another switch. Switching back to
     * versions finishes right away. Switching to revisions is asynchronous, and the button is
     * re-enabled by renderRevisionView, cancelRevisionViewRender or the query's onFailure.
     */
    public void toggleVersionsAndRevisions() {
        changeToRevisionsButton_.setEnabled(false);
        if (isModeRevision_) {
            changeToRevisionsButton_.setBackground(backgroundVersionMode_);
            isModeRevision_ = false;
            // Puts each versioned item back into version layout and drops the revision list before
            // showing the versioned list again.
            for (UpdateItemViewModel updateItemViewModel: versionedViewModels_) {
                updateItemViewModel.makeModeRevision(false);
            }
            revisionedViewModels_.clear();
            referenceManagerViewModel_.setUpdateItems(versionedViewModels_);
            startRender();
            changeToRevisionsButton_.setEnabled(true);
        }
        else {
            // Background and flag change before the reply arrives. The failure paths restore both.
            changeToRevisionsButton_.setBackground(backgroundRevisionMode_);
            isModeRevision_ = true;
            sendQueryChangeToRevisions();
        }
    }

    /**
     * Asks the server how the displayed nodes' references map to revisions. The request carries
     * this screen's document, workspace and element ids, plus the node id of every displayed node.
     * On success it builds one revision item per node per returned revision item.
     */
    private void sendQueryChangeToRevisions() {
        ChangeToRevisionsRequest changeToRevisionsRequest = new ChangeToRevisionsRequest();
        changeToRevisionsRequest.setDocumentId(documentId_);
        changeToRevisionsRequest.setElementId(elementId_);
        changeToRevisionsRequest.setWorkspaceId(workspaceId_);
        List<String> nodeIds = new ArrayList<>();
        // displayNodes_ must be non-null here, so this only works after updateViewModel.
        for (BTExternalLinkInfoProvider node : displayNodes_) {
            nodeIds.add(node.getNodeId());
        }
        changeToRevisionsRequest.setNodeIds(nodeIds);
        
        BTApiManager.getService().queryChangeToRevisions(documentId_, workspaceId_, elementId_, changeToRevisionsRequest)
                .enqueue(new BTCallback<ChangeToRevisionsResponse>() {
            @Override
            public void onSuccess(ChangeToRevisionsResponse object, Response response) {
                // Drops items from any earlier reply before rebuilding.
                revisionedViewModels_.clear();
                List<RevisionItem> revisionItems = object.getRevisionItems();
                List<BTPartReleasePackage> latestRevisions = object.getLatestRevisions();
                // Declared outside the loop. A revision item whose target id matches no release
                // package therefore keeps the match found for the previous item.
                BTPartReleasePackage mappedLatestRevision = null;
                // Finds the release package whose id equals the revision item's target revision
                // id; the first match wins.
                for (RevisionItem revision: revisionItems) {
                    String revisionId = revision.getToRevisionId();
                    for (BTPartReleasePackage latestRevision: latestRevisions) {
                        if (latestRevision.getId().equals(revisionId)) {
                            mappedLatestRevision = latestRevision;
                            break;
                        }
                    }
                    List<String> nodeIds = revision.getNodeIds();
                    FromState fromState = revision.getFromState();
                    // Each node id gets its own item. It is cloned from the versioned item for
                    // that node when one exists, so versioned fields carry over.
                    for (String node: nodeIds) {
                        UpdateItemViewModel viewModel = createUpdateItemViewModel(node);
                        ItemModel itemModel = viewModel.getItemModel();
                        // Part number comes from the from-state, or from the revision item when
                        // the from-state has none.
                        itemModel.setFromPartNumber(fromState.getPartNumber());
                        if (TextUtils.isEmpty(itemModel.getFromPartNumber())) {
                            itemModel.setFromPartNumber(revision.getPartNumber());
                        }

                        // From-version naming has three cases. A from-state revision "B" gives the
                        // name "B" and marks the item as from-revision. A workspace id gives the
                        // branch name, or "Main" when no name is found. Otherwise the version id
                        // is looked up by name.
                        boolean isFromVersionRevision = false;
                        // If from state has revision, use it as current version
                        if (!TextUtils.isEmpty(fromState.getRevision())) {
                            isFromVersionRevision = true;
                            itemModel.setFromVersionName(fromState.getRevision());
                            itemModel.setFromVersionId(fromState.getVersionId());
                        }
                        else if (!TextUtils.isEmpty(fromState.getWorkspaceId())){
                            // Check using version model
                            String workspaceName = getVersionName(fromState.getDocumentId(),
                                    fromState.getWorkspaceId());

                            // If workspace name is empty, "Main" is the default name
                            if (TextUtils.isEmpty(workspaceName)) {
                                itemModel.setFromVersionName("Main");
                            }else {
                                itemModel.setFromVersionName(workspaceName);
                            }
                            itemModel.setFromVersionWorkSpace(true);
                            itemModel.setFromVersionId(fromState.getWorkspaceId());
                        }
                        else {
                            // May set null if the versions model is not loaded yet or has no
                            // branch with this id.
                            itemModel.setFromVersionName(getVersionName(fromState.getDocumentId(),
                                    fromState.getVersionId()));
                            // Keeps the version id copied from the versioned clone; the from-state
                            // id is used only when the clone had none.
                            if (TextUtils.isEmpty(itemModel.getFromVersionId())) {
                                itemModel.setFromVersionId(fromState.getVersionId());
                            }
                        }
                        itemModel.setIsFromRevision(isFromVersionRevision);
                        // Latest and selected targets both point at the mapped release package.
                        // Update-all and update-selected therefore move the item to the same
                        // revision until the user picks another.
                        itemModel.setLatestVersionDocumentId(mappedLatestRevision.getDocumentId());
                        itemModel.setLatestVersionElementId(mappedLatestRevision.getElementId());
                        itemModel.setLatestVersionId(mappedLatestRevision.getVersionId());
                        itemModel.setLatestVersionRevisionId(revision.getToRevisionId());
                        itemModel.setLatestRevision(mappedLatestRevision.getRevision());
                        itemModel.setLatestVersionName(mappedLatestRevision.getRevision());
                        itemModel.setLatestVersionRevision(true);
                        itemModel.setSelectedVersionDocumentId(mappedLatestRevision.getDocumentId());
                        itemModel.setSelectedVersionElementId(mappedLatestRevision.getElementId());
                        itemModel.setSelectedVersionId(mappedLatestRevision.getVersionId());
                        itemModel.setSelectedVersionRevisionId(revision.getToRevisionId());
                        itemModel.setSelectedRevision(mappedLatestRevision.getRevision());
                        itemModel.setSelectedVersionName(mappedLatestRevision.getRevision());
                        itemModel.setSelectedVersionWorkspace(false);
                        itemModel.setSelectedVersionRevision(true);
                        // A null owner id makes delayedRevisionViewRender fetch this document's
                        // descriptor before the list is rendered.
                        viewModel.setDocumentId(fromState.getDocumentId());
                        viewModel.setDocumentOwnerId(null);
                        viewModel.setElementIdOfReference(fromState.getElementId());
                        viewModel.setSelected(false);
                        viewModel.makeModeRevision(true);
                        revisionedViewModels_.add(viewModel);
                    }
                }
                // The ViewModel now holds the revision list itself, and the newable count is
                // recomputed. Rendering waits for the owner fetches.
                referenceManagerViewModel_.setUpdateItems(revisionedViewModels_);
                delayedRevisionViewRender();
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(com.pelratia.app.R.string.error_query_change_to_revisions,
                        BTToastMaster.ToastType.ERROR);
                isModeRevision_ = false;
                changeToRevisionsButton_.setBackground(backgroundVersionMode_);
                revisionedViewModels_.clear();
                changeToRevisionsButton_.setEnabled(true);
            }
        });
    }

    public String getElementId() {
        return elementId_;
    }

    /**
     * Returns a fresh item for a node id. It clones the versioned item when the map has one, then
     * copies link data from every displayed node with that id; the loop does not stop, so the last
     * match wins. If the result still has no node id, the id string is parsed with
     * BTObjectId.fromString, and the item is marked as a BLOB reference using a managed workflow.
     * For example, an id found in neither the map nor displayNodes_ becomes a new BLOB item.
     */
    @NonNull
    private UpdateItemViewModel createUpdateItemViewModel(String nodeId) {
        UpdateItemViewModel model = viewModelMap_.get(nodeId);
        if (model != null) {
            model = model.clone();
        }
        else {
            model = new UpdateItemViewModel();
        }

        for (BTExternalLinkInfoProvider externalLinkInfoProvider : displayNodes_) {
            if (externalLinkInfoProvider.getNodeId().equals(nodeId)) {
                model.setNodeId(externalLinkInfoProvider.getNodeIdRaw());
                model.setDocumentOwnerId(externalLinkInfoProvider.getLinkedDocumentOwner());
                model.setElementTypeOfReference(externalLinkInfoProvider.getLinkedElementType());
                model.setDocumentName(externalLinkInfoProvider.getLinkedDocumentName());
                model.setUsingManagedWorkflow(externalLinkInfoProvider.isUsingManagedWorkflow());
            }
        }
        if (model.getNodeId() == null) {
            model.setNodeId(BTObjectId.fromString(nodeId));
            model.setUsingManagedWorkflow(true);
            model.setElementTypeOfReference(GBTElementType.BLOB.ordinal());
        }
        return model;
    }

    /**
     * Fetches the descriptor of one item's document. If the descriptor has an owner, it fills
     * owner id, name and workflow flag and re-renders. A missing owner or a failed call only shows
     * an error toast, and the item keeps its old values.
     */
    public void renderOnOwnerIdFetch(final UpdateItemViewModel viewModel) {

        BTCallback<BTDocumentDescriptorImpl> fetchOwnerIdCallback = new BTCallback<BTDocumentDescriptorImpl>() {
            @Override
            public void onSuccess(BTDocumentDescriptorImpl object, Response response) {
                if (object.getOwner() != null) {
                    viewModel.setDocumentOwnerId(object.getOwner().getId());
                    viewModel.setDocumentName(object.getName());
                    viewModel.setUsingManagedWorkflow(object.isUsingManagedWorkflow());
                    startRender();
                }
                else {
                    BTToastMaster.addToast(com.pelratia.app.R.string.error_fetching_revision_information,
                            BTToastMaster.ToastType.ERROR);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(com.pelratia.app.R.string.error_fetching_revision_information,
                        BTToastMaster.ToastType.ERROR);
            }
        };
        BTApiManager.getService().getDocumentDescriptor(viewModel.getDocumentId())
                .enqueue(fetchOwnerIdCallback);
    }

    /**
     * The items whose descriptors are being fetched, in the same order as the requests. Each
     * delayedRevisionViewRender call replaces this list.
     */
    private List<UpdateItemViewModel> pendingModels_;

    /**
     * Adds one descriptor request for each revision item with no owner id. With none pending, the
     * revision view is shown at once. Otherwise the requests are zipped, so rendering happens
     * once, after all of them succeed.
     */
    public void delayedRevisionViewRender() {
        List<Single<BTDocumentDescriptorImpl>> observableList = new ArrayList<>();
        pendingModels_ = new ArrayList<>();

        for (UpdateItemViewModel revisionUpdateItemViewModel : revisionedViewModels_) {
            if (revisionUpdateItemViewModel.getDocumentOwnerId() == null) {
                Single<BTDocumentDescriptorImpl> observable = BTApiManager.getService().getDocumentDescriptorObservable(revisionUpdateItemViewModel.getDocumentId());
                observableList.add(observable);
                pendingModels_.add(revisionUpdateItemViewModel);
            }
        }

        if (observableList.isEmpty())
            renderRevisionView();
        else
        {
            // Single.zip emits only when every source succeeds, passing the results as an array in
            // source order. The first error goes to onError instead, which falls back to version
            // view.
            Single.zip(observableList, new Function<Object[], List<BTDocumentDescriptorImpl>>() {
                @Override
                public List<BTDocumentDescriptorImpl> apply(final Object[] newObj) {
                    List<BTDocumentDescriptorImpl> newList = new ArrayList<>();

                    for (int i = 0; i < newObj.length; i++) {
                        newList.add((BTDocumentDescriptorImpl)newObj[i]);
                    }

                    return newList;
                }
            })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<BTDocumentDescriptorImpl>>() {
                        // The Disposable is not kept, so nothing in this class can cancel the
                        // requests.
                        @Override public void onSubscribe(Disposable d) { }

                        @Override
                        public void onSuccess(List<BTDocumentDescriptorImpl> object) {
                            // Results are matched to items by document id, not by position. Each
                            // descriptor fills the first pending item with that id, and only when
                            // the descriptor has an owner.
                            for (BTDocumentDescriptorImpl descriptor: object) {
                                String documentId = descriptor.getId();
                                UpdateItemViewModel changedModel = null;
                                for (UpdateItemViewModel modelToBeUpdated: pendingModels_) {
                                    if (modelToBeUpdated.getDocumentId().equals(documentId)) {
                                        changedModel = modelToBeUpdated;
                                        break;
                                    }
                                }
                                if (descriptor.getOwner() != null && changedModel != null) {
                                    changedModel.setDocumentOwnerId(descriptor.getOwner().getId());
                                    changedModel.setDocumentName(descriptor.getName());
                                    changedModel.setUsingManagedWorkflow(descriptor.isUsingManagedWorkflow());
                                }
                            }
                            // zip returns one result per source, so the counts normally match and
                            // the revision view is shown. A mismatch falls back to version view
                            // instead.
                            if (pendingModels_.size() != object.size())
                            {
                                cancelRevisionViewRender();
                            }
                            else
                            {
                                renderRevisionView();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelRevisionViewRender();
                        }

                    });
        }

    }

    /**
     * Sets the button that toggleVersionsAndRevisions and the render paths enable, disable and
     * restyle. It must be set before any of them run.
     */
    public void setRevisionToggle(ImageButton changeToRevisionsButton) {
        changeToRevisionsButton_ = changeToRevisionsButton;
    }

    /**
     * Renders the revision list and re-enables the toggle that toggleVersionsAndRevisions
     * disabled.
     */
    private void renderRevisionView() {
        startRender();
        changeToRevisionsButton_.setEnabled(true); //this is avoiding throttling tapping
    }

    /*
        This method is used when you want to disable any delayed revision view functionality
        and return to version view
     */
    private void cancelRevisionViewRender() {
        // Same state reset as the query's onFailure, and it also restores the versioned items and
        // re-renders them.
        BTToastMaster.addToast(com.pelratia.app.R.string.error_query_change_to_revisions,
                BTToastMaster.ToastType.ERROR);
        isModeRevision_ = false;
        changeToRevisionsButton_.setBackground(backgroundVersionMode_);
        revisionedViewModels_.clear();
        for (UpdateItemViewModel updateItemViewModel: versionedViewModels_) {
            updateItemViewModel.makeModeRevision(false);
        }
        referenceManagerViewModel_.setUpdateItems(versionedViewModels_);
        startRender();
        changeToRevisionsButton_.setEnabled(true); //this is avoiding throttling tapping
    }

    /******************************** Reference Manager Options *******************************/

    public static class ViewModel implements  ReferenceManagerViewModel{

        /**
         * Raw mode. The constructor sets it to LATEST (0), and setMode may store 0, 1 or 2. Value
         * 1 filters the list in getUpdateItems and checks every item in isUpdateButtonEnabled.
         * Value 2 means selective: "update selected" label and selected-only updates.
         */
        private int mode_;
        /**
         * Holds the very list passed to setUpdateItems, not a copy. When the manager clears one of
         * its lists, the items shown here change too.
         */
        private List<UpdateItemViewModel> updateItems_ = new ArrayList<>();
        /**
         * Last mode other than LATEST, starting at SELECTIVE. resetMode restores it.
         */
        private int lastRunningMode_ = BTReferenceViewModelManager.SELECTIVE;
        /**
         * Number of items whose latest version name differs from their from-version name. It is
         * recomputed only in setUpdateItems and feeds the title plural.
         */
        private int newableItems_;
        private Context applicationContext_;
        /**
         * The item whose target is being picked in the revision list. updateRevision writes the
         * pick into it.
         */
        private UpdateItemViewModel updateItemInRevisionList_;
        /**
         * The item whose target is being picked in the version graph. updateVersion writes the
         * pick into it.
         */
        private UpdateItemViewModel updateItemInVersionGraph_;

        public ViewModel(Context applicationContext){
            applicationContext_ = applicationContext;
            DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> mode = " + mode_);
            mode_ = LATEST;
        }

        @Override
        public UpdateItemViewModel getUpdateItemInVersionGraph() {
            return updateItemInVersionGraph_;
        }

        @Override
        public void setUpdateItemInVersionGraph(UpdateItemViewModel updateItemInVersionGraph) {
            updateItemInVersionGraph_ = updateItemInVersionGraph;
        }

        @Override
        public UpdateItemViewModel getUpdateItemInRevisionList() {
            return updateItemInRevisionList_;
        }

        @Override
        public void setUpdateItemInRevisionList(UpdateItemViewModel updateItemInRevisionList) {
            updateItemInRevisionList_ = updateItemInRevisionList;
        }

        /**
         * Stores the list and recounts newable items with a null-safe comparison. For example,
         * latest "V3" against from "V2" counts, while two null names count as equal and do not.
         */
        public void setUpdateItems(List<UpdateItemViewModel> updateItems) {
            updateItems_ = updateItems;
            newableItems_ = 0;
            for (UpdateItemViewModel updateItem : updateItems) {
                ItemModel itemModel = updateItem.getItemModel();
                if (!TextUtils.equals(itemModel.getLatestVersionName(), itemModel.getFromVersionName())) {
                    newableItems_++;
                }
            }
        }

        /**
         * In mode 1, returns a new list holding only items whose latest and from names differ. In
         * every other mode it returns the stored list itself, so a caller that changes it changes
         * the model.
         */
        @Override
        public List<UpdateItemViewModel> getUpdateItems() {
            if (mode_ == 1) {
                List<UpdateItemViewModel> filteredItems = new ArrayList<>();
                for (UpdateItemViewModel updateItem : updateItems_) {
                    ItemModel itemModel = updateItem.getItemModel();
                    // Compared null-safely, as in setUpdateItems.
                    if (!TextUtils.equals(itemModel.getLatestVersionName(), itemModel.getFromVersionName())) {
                        filteredItems.add(updateItem);
                    }
                }
                return filteredItems;
            }
            else
            {
                return updateItems_;
            }
        }

        @Override
        public int getMode() {
            return mode_;
        }

        /**
         * Remembers the outgoing mode unless it is LATEST. For example, going from 2 to setMode(0)
         * stores 2, and resetMode later returns to 2; going from 0 to setMode(1) leaves the stored
         * value alone.
         */
        @Override
        public void setMode(int mode) {
            if (mode_ != LATEST)
            {
                lastRunningMode_ = mode_;
            }
            DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> setMode, mode = " + mode_);
            mode_ = mode;
        }

        /**
         * Restores the last non-LATEST mode, which is SELECTIVE (1) if none has been stored.
         */
        public void resetMode() {
            mode_ = lastRunningMode_;
        }

        /**
         * True only for the raw value 2, which updateVersion, updateRevision and change-to-version
         * set.
         */
        @Override
        public boolean isInSelectiveMode() {
            return mode_ == 2;
        }

        /**
         * The count is passed twice: once to pick the plural form and once as the format argument.
         */
        @Override
        public String getTitleText() {
            Resources res = applicationContext_.getResources();
            return res.getQuantityString(com.pelratia.app.R.plurals.version_available, newableItems_, newableItems_);
        }

        /**
         * Value 2 shows "update selected"; every other mode shows "update all".
         */
        @Override
        public String getUpdateButtonText() {
            DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> getUpdateButtonText, mode = " + mode_);
            if (mode_ == 2)
            {
                return applicationContext_.getString(com.pelratia.app.R.string.update_selected);
            }
            else
            {
                return applicationContext_.getString(com.pelratia.app.R.string.update_all);
            }
        }

        /**
         * Returns true as soon as one item would actually change. Mode 1 checks every item; other
         * modes check only selected items. With no qualifying item it returns false.
         */
        @Override
        public boolean isUpdateButtonEnabled() {
            DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> isUpdateButtonEnabled, mode = " + mode_);
            if (mode_ == 1) {
                //check whether each item is in version or revision mode
                for (UpdateItemViewModel updateItem : updateItems_) {
                    ItemModel itemModel = updateItem.getItemModel();

                    // Revision branch: the item is in revision layout or its chosen target is a
                    // revision.
                    if (updateItem.isModeRevision() || itemModel.isSelectedVersionRevision()) {

                        // if the current version is CV and the latest version is rev
                        if (!itemModel.isFromVersionRevision() && itemModel.isLatestVersionRevision()) {
                            return true;
                        }

                        // if the current version was rev(update) and the update value has different rev
                        else if (itemModel.isFromVersionRevision() && itemModel.isLatestVersionRevision() &&
                                !itemModel.getFromVersionName().equals(itemModel.getLatestVersionName())) {
                            return true;
                        }
                    }
                    else {
                        // Version branch. A selected version different from the current one
                        // enables the button; otherwise the latest id is compared, with null
                        // treated as empty.
                        if (!TextUtils.equals(itemModel.getFromVersionId(), itemModel.getSelectedVersionId())) {
                            return true;
                        }
                        else {

                            String fromVersionId = "";
                            if(itemModel != null && itemModel.getFromVersionId() != null){
                                fromVersionId = itemModel.getFromVersionId();
                            }

                            String latestVersionId= "";
                            if(itemModel != null && itemModel.getLatestVersionId() != null){
                                latestVersionId = itemModel.getLatestVersionId();
                            }
                            // An empty latest id means nothing newer is known. For example, from
                            // "v1", selected "v1", latest "v2" enables the button, while latest ""
                            // does not.
                            if(latestVersionId.isEmpty() || fromVersionId.equals(latestVersionId)){
                                //do nothing
                            }
                            else {
                                return true;
                            }
                        }
                    }

                }
            }
            else {
                // Outside mode 1, only items the user has selected are considered.
                for (UpdateItemViewModel updateItem : updateItems_) {
                    ItemModel itemModel = updateItem.getItemModel();
                    if (updateItem.isSelected()) {

                        // if the current version was Change to version(CV) and the update value
                        // selected is a revision(rev)
                        if(!itemModel.isFromVersionRevision() && itemModel.isSelectedVersionRevision()){
                            return true;
                        }

                        // if the current version was rev(update) and the update value has different rev
                        else if(itemModel.isFromVersionRevision() && itemModel.isSelectedVersionRevision() &&
                                !itemModel.getFromVersionName().equals(itemModel.getSelectedVersionName())){
                            return true;
                        }

                        // if the current version was rev and the selected version is CV
                        else if(itemModel.isFromVersionRevision() && !itemModel.isSelectedVersionRevision()){
                            return true;
                        }

                        else if((!itemModel.isSelectedVersionRevision() &&
                                !TextUtils.equals(itemModel.getFromVersionId(), itemModel.getSelectedVersionId()))){
                            return true;
                        }

                        // If there is no current version id and a version is selected
                        else if ((itemModel.getFromVersionId()==null || itemModel.getFromVersionId().isEmpty())
                                && !itemModel.getSelectedVersionId().isEmpty()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Outside selective mode, every item from getUpdateItems is sent with LATEST targets, and that
     * list is already filtered in mode 1. In selective mode, only selected items are sent, with
     * their SELECTIVE targets.
     */
    public void updateItems() {
        if (!referenceManagerViewModel_.isInSelectiveMode()) {
            updateItems(referenceManagerViewModel_.getUpdateItems(), LATEST);
        }
        else {
            List<UpdateItemViewModel> selectedItems = new ArrayList<>();
            for (UpdateItemViewModel updateItem : referenceManagerViewModel_.getUpdateItems()) {
                if (updateItem.isSelected()) {
                    selectedItems.add(updateItem);
                }
            }
            updateItems(selectedItems, SELECTIVE);
        }
    }

    /**
     * Marks the model selected and remembers it as the version-graph target. Passing null instead
     * deselects the remembered target and clears it, which requires that a target was set before.
     */
    public void selectingVersionForViewModel(UpdateItemViewModel model) {
        if(model != null){
            model.setSelected(true);
        }
        else {
            referenceManagerViewModel_.getUpdateItemInVersionGraph().setSelected(false);
        }
        referenceManagerViewModel_.setUpdateItemInVersionGraph(model);
    }

    /**
     * Same contract as selectingVersionForViewModel, but for the revision-list target that
     * updateRevision writes into.
     */
    public void selectingRevisionForViewModel(UpdateItemViewModel model) {
        if(model != null){
            model.setSelected(true);
        }
        else {
            referenceManagerViewModel_.getUpdateItemInRevisionList().setSelected(false);
        }
        referenceManagerViewModel_.setUpdateItemInRevisionList(model);
    }

    /**
     * Goes through the ViewModel's setMode, so the previous non-LATEST mode is remembered. It
     * re-renders only when asked.
     */
    public void setMode(@SelectMode int mode, boolean render) {
        DebugUtils.TimberLog(false,Log.VERBOSE, "REFERENCE MANAGER LOGS >> setMode, mode = "+mode);
        referenceManagerViewModel_.setMode(mode);
        if (render) startRender();
    }

    @SelectMode
    public int getMode() {
        return referenceManagerViewModel_.getMode();
    }

    /**
     * Writes the chosen version or workspace into the version-graph target as a non-revision
     * target. The element id is resolved only for items whose current reference is a revision;
     * otherwise it is "". It then switches to mode 2, so the button reads "update selected" and
     * only selected items are sent. It renders even when no target is set.
     */
    public void updateVersion(String selectedDocumentId, String selectedVersionId, String selectedVersionName,
                                 String selectedVersionRevisionId, boolean isWorkspace) {
        UpdateItemViewModel updateItemViewModel = referenceManagerViewModel_.getUpdateItemInVersionGraph();
        if(updateItemViewModel != null){
            ItemModel model = updateItemViewModel.getItemModel();
            model.setSelectedVersionId(selectedVersionId);
            model.setSelectedVersionWorkspace(isWorkspace);
            model.setSelectedVersionRevision(false);
            model.setSelectedVersionName(selectedVersionName);
            model.setSelectedVersionDocumentId(selectedDocumentId);
            model.setSelectedVersionElementId(getElementId(selectedDocumentId, updateItemViewModel));
            model.setSelectedVersionRevisionId(selectedVersionRevisionId);
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> updateVersion, mode = 2");
        referenceManagerViewModel_.setMode(2);
        startRender();
    }

    /**
     * Delegates to the ItemModel overload.
     */
    private String getElementId(String selectedDocumentId, UpdateItemViewModel updateItemViewModel) {
        return getElementId(selectedDocumentId, updateItemViewModel.getItemModel());
    }

    /**
     * Used only for items whose current reference is a revision. It searches every element's
     * revision references for one in the chosen document with the item's from part number; the
     * first match supplies the element id. It returns "" when the item is not from a revision,
     * when no references are loaded, or when nothing matches.
     */
    private String getElementId(String selectedDocumentId, ItemModel itemModel) {
        if(itemModel.isFromVersionRevision() && externalReferences_ != null){
            Map<String, List<BTElementRevisionReferences>> revisionReferencesMap = externalReferences_.getElementRevisionReferences();
            for (List<BTElementRevisionReferences> refList : revisionReferencesMap.values()) {
                for (BTElementRevisionReferences ref : refList) {
                    if (ref.getDocumentId().equals(selectedDocumentId)
                            && ref.getPartNumber().equals(itemModel.getFromPartNumber())) {
                        return ref.getElementId();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Counterpart of updateVersion for the revision list. The caller supplies the element id
     * directly, and the target is always marked as a revision, never a workspace.
     */
    public void updateRevision(String selectedDocumentId, String selectedVersionId, String selectedElementId,
                               String selectedRevisionId, String revision) {

        UpdateItemViewModel updateItemViewModel = referenceManagerViewModel_.getUpdateItemInRevisionList();
        if(updateItemViewModel != null){
            ItemModel model = updateItemViewModel.getItemModel();
            model.setSelectedVersionId(selectedVersionId);
            model.setSelectedVersionWorkspace(false);
            model.setSelectedVersionRevision(true);
            model.setSelectedVersionName(revision);
            model.setSelectedVersionDocumentId(selectedDocumentId);
            model.setSelectedVersionElementId(selectedElementId);
            model.setSelectedVersionRevisionId(selectedRevisionId);
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> updateRevision, mode = 2");
        referenceManagerViewModel_.setMode(2);
        startRender();
    }


    /**
     * @param updateItems items to be updated
     */
    private void updateItems(List<UpdateItemViewModel> updateItems,
                             @SelectMode int mode) {

        // Custom tool nodes go through the REST tools endpoint; all other nodes go through a
        // reference change message.
        if (isCustomToolUpdate()) {
            updateCustomToolItems(updateItems, mode);
        }
        else {
            updateFeatureItems(updateItems, mode);
        }
    }

    /**
     * True only for nodeType_ 1, 2 or 3, which comes from argument 7.
     */
    private boolean isCustomToolUpdate(){
        return (3 == nodeType_
                || 1 == nodeType_)
                || 2 == nodeType_;
    }

    /**
     * Sorts items into a user request and a company request by spec signature. A signature is
     * first looked up among the user's tools, then among the company's. Signatures found in
     * neither are skipped. Each non-empty request is sent once, and both share one callback.
     */
    private void updateCustomToolItems(List<UpdateItemViewModel> updateItems,
                                       @SelectMode int mode){
        final BTCustomToolsUpdateRequest userFeatureSpecRequest = new BTCustomToolsUpdateRequest();
        final BTCustomToolsUpdateRequest companyFeatureSpecRequest = new BTCustomToolsUpdateRequest();

        for (UpdateItemViewModel updateItemViewModel: updateItems) {
            ItemModel itemModel = updateItemViewModel.getItemModel();
            String specSignature = updateItemViewModel.getSpecSignature();
            String updateVersion;
            // LATEST sends the latest version id; SELECTIVE sends the chosen one.
            if (mode == LATEST) {
                updateVersion = itemModel.getLatestVersionId();
            }
            else {
                updateVersion = itemModel.getSelectedVersionId();
            }

            String userFeatureId = BTModelService.getDocumentModel().getToolbarModel().getUserSpecifiedToolIdFromSignature(specSignature);

            // A signature found among the user's tools is not also added to the company request.
            if (!TextUtils.isEmpty(userFeatureId)) {
                userFeatureSpecRequest.getSpecSignatureToVersion().put(specSignature, updateVersion);
                userFeatureSpecRequest.getToolIds().put(specSignature, userFeatureId);
                continue;
            }

            String companyFeatureId = BTModelService.getDocumentModel().getToolbarModel().getCompanyToolIdFromSignature(specSignature);//Feature Ids from company
            if (!TextUtils.isEmpty(companyFeatureId)) {
                companyFeatureSpecRequest.getSpecSignatureToVersion().put(specSignature, updateVersion);
                companyFeatureSpecRequest.getToolIds().put(specSignature, companyFeatureId);
            }
        }

        BTCallback<BTCustomToolsUpdateResponse> updateFeatureSpecsCallback = new BTCallback<BTCustomToolsUpdateResponse>() {
            @Override
            public void onSuccess(BTCustomToolsUpdateResponse object, Response response) {
                // Posts both refresh requests, so this screen rebuilds from fresh references once
                // the server confirms.
                BTApplication.bus.post(new BTUpdateSpecExternalReferencesRequest());
                BTApplication.bus.post(new BTUpdateExternalReferencesRequest());

                BTToastMaster.addToast(com.pelratia.app.R.string.custom_features_updated, BTToastMaster.ToastType.INFO);
                Timber.i("Custom feature tools updated successfully");
                BTUtils.logPublicationEvent("UPDATE_VERSION_REVISION_FROM_REFERENCE_MANAGER_FOR_PUBLICATION_ITEM",
                        "Update version or revision from reference manager for publication item");
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e("Tools update failed - " + error.getLocalizedMessage());
            }
        };

        // The user request goes with the "user_id" preference and the company request with the
        // current company id. A request is sent only when at least one signature went into it.
        if(userFeatureSpecRequest.getSpecSignatureToVersion().size() > 0) {
            String userId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
            BTApiManager.getService().updateTools("u", userId, userFeatureSpecRequest).enqueue(updateFeatureSpecsCallback);
        }
        if(companyFeatureSpecRequest.getSpecSignatureToVersion().size() > 0) {
            String companyId = BTUserInfo.getInstance().getCompany().getId();
            BTApiManager.getService().updateTools("c", companyId, companyFeatureSpecRequest).enqueue(updateFeatureSpecsCallback);
        }
    }

    /**
     * Turns each item into one BTChangeReferenceItem, collects target names for the edit
     * description, and clears each item's selection. The request goes over the web socket for
     * APPLICATION elements and to assemblyService_ otherwise. displayNodes_ and documentActivity_
     * must be set.
     */
    private void updateFeatureItems(List<UpdateItemViewModel> updateItems,
                             @SelectMode int mode) {
        SpecSignatureToVersionMap specSignatureToVersionMap = new SpecSignatureToVersionMap();
        final BTUiUpdateExternalReferences updateRefs = new BTUiUpdateExternalReferences();
        List<String> versionNames  = new ArrayList<>();
        List<String> revisionNames = new ArrayList<>();
        List<String> workspaceNames = new ArrayList<>();
        ArrayList<BTChangeReferenceItem> changeItems = new ArrayList<>();
        // When true, each change item carries its node id; otherwise its node list is empty.
        boolean useNewerUpdate = displayNodes_.size() == 1; // True when single reference is being updated


        // Updates to a revision always pass the node ids of each item
        for (UpdateItemViewModel updateItem : updateItems) {
            // The check follows the mode: SELECTIVE looks at the selected target and LATEST at the
            // latest one.
            if(mode == SELECTIVE
                    ? updateItem.getItemModel().isSelectedVersionRevision()
                    : updateItem.getItemModel().isLatestVersionRevision()){
                useNewerUpdate = true;
            }
        }

        for (UpdateItemViewModel updateItemViewModel: updateItems) {
            List<BTObjectId> nodeIds = new ArrayList<>();
            BTObjectId nodeId = updateItemViewModel.getNodeId();
            ItemModel itemModel = updateItemViewModel.getItemModel();
            nodeIds.add(nodeId);

            // Sorts target names for the description. In LATEST, a non-empty revision id means a
            // revision; otherwise it is a version, with the selected name used when the latest
            // name is empty. In SELECTIVE, any non-revision target counts as a workspace. The
            // LATEST revision id must be non-null.
            switch (mode) {
                case LATEST:
                    if (!itemModel.getLatestVersionRevisionId().equals("")) {
                        revisionNames.add(itemModel.getLatestVersionName());
                    }
                    else if (!TextUtils.isEmpty(itemModel.getLatestVersionName())) {
                        versionNames.add(itemModel.getLatestVersionName());
                    } else {
                        versionNames.add(itemModel.getSelectedVersionName());
                    }
                    break;
                case SELECTIVE:
                    if (!itemModel.isSelectedVersionRevision()){
                        workspaceNames.add(itemModel.getSelectedVersionName());
                    }
                    else if (!itemModel.getSelectedVersionRevisionId().equals("")) {
                        revisionNames.add(itemModel.getSelectedVersionName());
                    }
                    else {
                        versionNames.add(itemModel.getSelectedVersionName());
                    }
                    break;
            }


            // The SELECTIVE calls pass the item's selected targets, and the only difference
            // between them is whether the node id is attached.
            if (mode == SELECTIVE) {
                if (useNewerUpdate) {
                    populateChange(updateRefs,
                            itemModel,
                            itemModel.isFromVersionRevision(),
                            itemModel.isFromVersionWorkSpace(),
                            itemModel.isSelectedVersionRevision(),
                            itemModel.isSelectedVersionWorkspace(),
                            itemModel.getFromVersionId(),
                            itemModel.getSelectedVersionDocumentId(),
                            itemModel.getSelectedVersionElementId(),
                            itemModel.getSelectedVersionId(),
                            itemModel.getSelectedVersionRevisionId(),
                            nodeIds,
                            changeItems
                            );
                }
                else {
                    populateChange(updateRefs,
                            itemModel,
                            itemModel.isFromVersionRevision(),
                            itemModel.isFromVersionWorkSpace(),
                            itemModel.isSelectedVersionRevision(),
                            itemModel.isSelectedVersionWorkspace(),
                            itemModel.getFromVersionId(),
                            itemModel.getSelectedVersionDocumentId(),
                            itemModel.getSelectedVersionElementId(),
                            itemModel.getSelectedVersionId(),
                            itemModel.getSelectedVersionRevisionId(),
                            new ArrayList<BTObjectId>(),
                            changeItems
                    );
                }
            }
            else {
                // LATEST never targets a workspace, so toWorkspace is always false in this branch.
                if (useNewerUpdate) {

                    // Falls back to the selected version id when no latest id is known, so the
                    // to-state still names a version.
                    String toVersionId = "";
                    if (!TextUtils.isEmpty(itemModel.getLatestVersionId())) {
                        toVersionId = itemModel.getLatestVersionId();
                    }
                    else {
                        toVersionId = itemModel.getSelectedVersionId();
                    }

                    populateChange(updateRefs,
                            itemModel,
                            itemModel.isFromVersionRevision(),
                            itemModel.isFromVersionWorkSpace(),
                            itemModel.isLatestVersionRevision(),
                            false,
                            itemModel.getFromVersionId(),
                            itemModel.getLatestVersionDocumentId(),
                            itemModel.getLatestVersionElementId(),
                            toVersionId,
                            itemModel.getLatestVersionRevisionId(),
                            nodeIds,
                            changeItems);
                }
                else {
                    populateChange(updateRefs,
                            itemModel,
                            itemModel.isFromVersionRevision(),
                            itemModel.isFromVersionWorkSpace(),
                            itemModel.isLatestVersionRevision(),
                            false,
                            itemModel.getFromVersionId(),
                            itemModel.getLatestVersionDocumentId(),
                            itemModel.getLatestVersionElementId(),
                            itemModel.getLatestVersionId(),
                            itemModel.getLatestVersionRevisionId(),
                            new ArrayList<BTObjectId>(),
                            changeItems);
                }
            }

            // Clears the selection after each change is queued, so a later update does not send it
            // again.
            updateItemViewModel.setSelected(false);
            //clear the selection once the change is queued
            itemModel.resetSelectedVersion();
        }

        // Change items are attached in the same order as the updateItems list.
        updateRefs.setChangeItems(changeItems);
        updateRefs.setElementId(getElementId());

        // A description is added only when there are version or revision names; a workspace-only
        // batch gets none. For example, one version "V2" gives "Update version : V2", and
        // revisions ["A","B"] give "Update 2 revisions".
        if (versionNames.size() > 0 || revisionNames.size() > 0) {
            updateRefs.setUpdateEntireDocument(false);
            String message = "Update ";
            String versionPart = getStringForMessage("version", versionNames);
            if(!TextUtils.isEmpty(versionPart))
                message += versionPart;
            String messagePart = getStringForMessage("workspace", workspaceNames);
            if(!TextUtils.isEmpty(messagePart)){
                if(!TextUtils.isEmpty(versionPart)){
                    message += ", ";
                }
                message += messagePart;
            }
            messagePart = getStringForMessage("revision", revisionNames);
            if(!TextUtils.isEmpty(messagePart))
                message += messagePart;
            updateRefs.setEditDescription(message);
        }

        // Find if we are duplicating requests
        boolean sendRequest = true;
        // The send is skipped when any existing reference of this element already has a name
        // listed in versionNames. When the map is not empty, it must have an entry for elementId_.
        if (documentActivity_ != null && documentActivity_.getExternalReferences() != null) {
            HashMap<String, List<BTElementExternalReferences>> refMap = documentActivity_.getExternalReferences().getElementExternalReferences();
            if (refMap != null && !refMap.isEmpty()) {
                // Get existing list of references
                List<BTElementExternalReferences> existingRefs = refMap.get(elementId_);
                for (BTElementExternalReferences ref: existingRefs) {
                    if (versionNames.contains(ref.getName())) {
                        sendRequest = false;
                        break;
                    }
                }
            }
        }

        // Nothing is sent when the only version name is the empty string; any other mix of names
        // is sent.
        if (versionNames.size() != 1 || !versionNames.contains("")) {
            if (sendRequest) {
                // APPLICATION elements take the update over the activity's web socket; every other
                // element type uses the element service from argument 5.
                if (elementType_ == GBTElementType.APPLICATION.ordinal()) {
                    documentActivity_.getWebSocketManager().send(updateRefs);
                } else {
                    assemblyService_.send(updateRefs);
                }
            }
        }

        // documentActivity_ must be non-null here even when it was not needed for sending.
        if(documentActivity_.isPublication()){
            BTUtils.logPublicationEvent("UPDATE_VERSION_REVISION_FROM_REFERENCE_MANAGER_FOR_PUBLICATION_ITEM",
                    "Update version or revision from reference manager for publication item");
        }



        if (specSignatureToVersionMap.getSpecSignatureToVersion().size() > 0) {
            String userId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
            BTCallback<BTSpecUpdateResponse> updateSpecsCallback = new BTCallback<BTSpecUpdateResponse>() {
                @Override
                public void onSuccess(BTSpecUpdateResponse object, Response response) {
                    BTApplication.bus.post(new BTUpdateSpecExternalReferencesRequest());
                    BTApplication.bus.post(new BTUpdateExternalReferencesRequest());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e("Spec update failed - " + error.getLocalizedMessage());
                }
            };
            BTApiManager.getService().updateSpecs(userId, specSignatureToVersionMap).enqueue(updateSpecsCallback);
        }
    }

    /**
     * Builds one change item from two parts and appends it. The match criterion locates the
     * current reference: by revision when fromRevision, by workspace when fromWorkspace or fromId
     * is null, otherwise by version. The to-state is a revision with version and revision ids, a
     * workspace, or a version with its id. For example, from version "v1" to a latest revision
     * gives MatchVersion("v1") plus ToRevision.
     */
    private void populateChange (BTUiUpdateExternalReferences updateRefs,
                                 @NonNull ItemModel itemModel,
                                 boolean fromRevision,
                                 boolean fromWorkspace,
                                 boolean toRevision,
                                 boolean toWorkspace,
                                 String fromId,
                                 String toDocId,
                                 String toElementId,
                                 String toVersionId,
                                 String toRevisionId,
                                 List<BTObjectId> nodeId,
                                 List<BTChangeReferenceItem> changeReferenceItems) {

        BTChangeReferenceItem changeRef = new BTChangeReferenceItem();

        BTChangeReferenceMatchCriteria matchCriteria;
        if (fromRevision) {
            matchCriteria = new BTChangeReferenceMatchRevision();
        } else {
            if (fromWorkspace || fromId == null) {
                matchCriteria = new BTChangeReferenceMatchWorkspace();
            } else {
                matchCriteria = new BTChangeReferenceMatchVersion();
            }
        }

        BTChangeReferenceToState toState;
        if (toRevision) {
            toState = new BTChangeReferenceToRevision();
            ((BTChangeReferenceToRevision) toState).setVersionId(toVersionId);
            ((BTChangeReferenceToRevision) toState).setRevisionId(toRevisionId);
        } else {
            if (toWorkspace) {
                toState = new BTChangeReferenceToWorkspace();
            } else {
                toState = new BTChangeReferenceToVersion();
                ((BTChangeReferenceToVersion)toState).setVersionId(toVersionId);
            }
        }

        // Null node ids are dropped; an empty input list gives a change item with no node ids.
        List<String> nodeIdList = new ArrayList<>();
        for (BTObjectId id : nodeId) {
            if (id != null) {
                nodeIdList.add(id.toString());
            }
        }

        matchCriteria.setDocumentId(toDocId);
        // Part number and revision of the source, in order: the latest revision whose rule id
        // equals fromId, then the item's own part number and version name, then the first latest
        // revision. Needs externalReferences_ set; the last fallback reads element 0 and is used
        // only when at least one latest revision exists.
        if (fromRevision) {
            String partNumber = null;
            String revisionNumber = null;
            List<BTPartReleasePackage> latestRevisions = externalReferences_.getLatestRevisions();
            for (BTPartReleasePackage btprp : latestRevisions) {
                if (btprp.getRevisionRuleId().equals(fromId)) {
                    partNumber = btprp.getPartNumber();
                    revisionNumber = btprp.getRevision();
                    break;
                }
            }
            if (partNumber == null) {
                partNumber = itemModel.getFromPartNumber();
                revisionNumber = itemModel.getFromVersionName();
            }
            if((partNumber == null || partNumber.isEmpty()) && (latestRevisions != null && !latestRevisions.isEmpty() && latestRevisions.get(0) != null)){
                partNumber = latestRevisions.get(0).getPartNumber();
                revisionNumber = latestRevisions.get(0).getRevision();
            }
            ((BTChangeReferenceMatchRevision)matchCriteria).setVersionId(fromId);
            ((BTChangeReferenceMatchRevision)matchCriteria).setRevision(revisionNumber);
            // The part number is left unset rather than set to null.
            if (partNumber != null) {
                ((BTChangeReferenceMatchRevision)matchCriteria).setPartNumber(partNumber);
            }
        } else {
            // Workspace and version matches use this screen's workspace and document ids, not the
            // referenced ones.
            if (fromWorkspace || fromId == null) {
                ((BTChangeReferenceMatchWorkspace)matchCriteria).setWorkspaceId(workspaceId_);
                ((BTChangeReferenceMatchWorkspace)matchCriteria).setDocumentId(documentId_);
            } else {
                ((BTChangeReferenceMatchVersion)matchCriteria).setVersionId(fromId);
                ((BTChangeReferenceMatchVersion)matchCriteria).setDocumentId(documentId_);
            }
        }

        changeRef.setMatchCriteria(matchCriteria);
        changeRef.setNodeIds(nodeIdList);
        changeRef.setToState(toState);

        // Appended to the caller's list, which updateFeatureItems later sets on the message.
        changeReferenceItems.add(changeRef);
    }

    /**
     * One entry gives template A with that entry; two or more give template B with the count; an
     * empty list returns null, which the callers treat as "no part".
     */
    private String getStringForMessage(String type, List<String> entries) {
        if (entries.size() > 0 && entries.size() < 2) {
            return String.format(MSG_TEMPLATE_A, type, StringUtils.join(entries, ','));
        } else if (entries.size() >= 2) {
            return String.format(MSG_TEMPLATE_B, entries.size(), type);
        } else {
            return null;
        }
    }


    /****************************** Presenter Lifecycle Start *****************************/


    @Override
    public void onStart(Presenter<ReferenceManagerViewModel> presenter) {
        // Registration is what lets the @Subscribe handlers below receive events; events posted
        // while stopped are not received.
        super.onStart(presenter);
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop(Presenter<ReferenceManagerViewModel> presenter) {
        super.onStop(presenter);
        BTApplication.bus.unregister(this);
    }

    /**
     * Always the same ViewModel instance, created in the constructor.
     */
    @Override
    public ReferenceManagerViewModel getModel() {
        return referenceManagerViewModel_;
    }

    /**
     * Resets the mode to LATEST, and the ViewModel remembers the previous non-LATEST mode. The
     * view model is built only when the requested ExternalReferencesUpdate arrives and runs
     * updateViewModel.
     */
    @Override
    protected void setArgumentsInternal(Object... arguments) {
        DebugUtils.TimberLog(false, Log.VERBOSE, "REFERENCE MANAGER LOGS >> setArgumentsInternal, mode = " + LATEST);
        referenceManagerViewModel_.setMode(LATEST);
        BTApplication.bus.post(new BTUpdateExternalReferencesRequest());
    }

    @Subscribe
    public void onExternalReferenceUpdate(ExternalReferencesUpdate referencesUpdate) {
        // Skip one refresh right after a configuration change
        if(!didConfigChangeHappenedRecently()){
            // Passing true also clears cached external references on the nodes that are shown.
            updateViewModel(true);
        }else{
            setConfigChangeHappenedRecently(false);
        }
    }

    @Subscribe
    public void onAssemblyTreeRebuilt(AssemblyTreeRebuiltEvent assemblyTreeRebuiltEvent) {
        // The rebuilt tree comes back as an ExternalReferencesUpdate, which rebuilds this screen.
        BTApplication.bus.post(new BTUpdateExternalReferencesRequest());
    }

    /**
     * Reads the positional arguments: 0 element id, 1 document id, 2 workspace id, 3 link provider
     * or document activity, 4 node list, 5 element service, 6 node id, 7 node type, 8 toggle
     * button, 9 element type, 10 change-to-version flag. An argument that is missing or of the
     * wrong type keeps the previous value. arguments_ must be non-null.
     */
    private void updateViewModel(boolean updateAfterGettingReference) {
        if (arguments_.length > 0 && arguments_[0] instanceof String) {
            elementId_ = (String)arguments_[0];
        }

        if (arguments_.length > 1 && arguments_[1] instanceof String) {
            documentId_ = (String) arguments_[1];
        }
        if (arguments_.length > 2 && arguments_[2] instanceof String) {
            workspaceId_ = (String)arguments_[2];
        }

        if (arguments_.length > 6 && arguments_[6] instanceof String) {
            nodeId_ = (String)arguments_[6];
        }

        if (arguments_.length > 7 && arguments_[7] instanceof Integer) {
            nodeType_ = (Integer) arguments_[7];
        }

        if(arguments_.length > 8 && arguments_[8] instanceof ImageButton){
            changeToRevisionsButton_ = (ImageButton)arguments_[8];
        }

        if(arguments_.length > 9 && arguments_[9] instanceof Integer){
            elementType_ = (Integer)arguments_[9];
        }

        if(arguments_.length > 10 && arguments_[10] instanceof Boolean){
            isChangeToVersion_ = (Boolean)arguments_[10];
        }

        BTGraphicsElementFragment.ExternalLinkProvider linkProvider = null;
        // Argument 3 is checked against both types, so one object that is both a link provider and
        // the activity fills both.
        if (arguments_.length > 3 && arguments_[3] instanceof BTGraphicsElementFragment.ExternalLinkProvider) {
            linkProvider = (BTGraphicsElementFragment.ExternalLinkProvider) arguments_[3];
        }

        if (arguments_.length > 3 && arguments_[3] instanceof BTDocumentActivity) {
            documentActivity_ = (BTDocumentActivity) arguments_[3];
        }

        if (arguments_.length > 5 && arguments_[5] instanceof BTDocumentElementService) {
            assemblyService_ = (BTDocumentElementService) arguments_[5];
        }

        if (arguments_.length > 4 && arguments_[4] instanceof List) {
            try {
                // The cast is unchecked, so the list's element types are not verified here.
                nodes = (List<BTExternalLinkInfoProvider>) arguments_[4];
            } catch (Exception ex) {
                Timber.e("nodes = arguments[4] ; " + ex.getLocalizedMessage());
            }
        }

        // With a node id, only the first node with that id is shown, and its references are
        // cleared for both node kinds. Without one, every node of nodeType_ is shown, and every
        // part instance node has its references cleared whether or not it is shown.
        if (!TextUtils.isEmpty(nodeId_)) {
            displayNodes_ = new ArrayList<>();
            // need to be cautious here as we have to clear the external references
            for (BTExternalLinkInfoProvider node : nodes) {
                if (nodeId_.equals(node.getNodeId())) {
                    displayNodes_.add(node);
                    if(updateAfterGettingReference) {
                        if (node instanceof BTPartInstanceNode) {
                            ((BTPartInstanceNode) node).clearExternalReferences();
                        } else if (node instanceof BTParametricPartStudioNode) {
                            ((BTParametricPartStudioNode) node).clearExternalReferences();
                        }
                    }
                    break;
                }
            }
        } else {
            displayNodes_ = new ArrayList<>();
            for (BTExternalLinkInfoProvider node : nodes) {
                if (node.getType() == nodeType_) {
                    displayNodes_.add(node);
                }
                if(updateAfterGettingReference) {
                    if (node instanceof BTPartInstanceNode) {
                        ((BTPartInstanceNode) node).clearExternalReferences();
                    }
                }
            }
        }

        // Without a link provider in argument 3, the previous external references are kept.
        if (linkProvider != null) {
            externalReferences_ = linkProvider.getExternalReferences();
        }
        // Populate the view model!!!
        createViewModels();
        // Version models are created and loaded only while the map is empty, for the documents
        // known at that moment. getVersionName returns null until a load completes.
        if(documentVersionModels_.isEmpty()) {
            for (String documentId : documentIdToDocument_.keySet()) {
                BTVersionsModel nodeModel = new BTVersionsModel(documentId, new BTCancelContext());
                documentVersionModels_.put(documentId, nodeModel);
                nodeModel.loadData();
            }
        }

        // Version mode renders the rebuilt list now. Revision mode asks the server again, because
        // createViewModels has just cleared the revision list.
        if(!isModeRevision_) {
            referenceManagerViewModel_.setUpdateItems(versionedViewModels_);
            startRender();
        }else{
            sendQueryChangeToRevisions();
        }
    }

    /**
     * Two null arrays match. Otherwise the lengths must be equal and every position must match by
     * equals, except index 1, the document id. For example, two argument arrays that differ only
     * in document id count as the same.
     */
    @Override
    public boolean sameArguments(Object... arguments) {
        if(arguments == null && arguments_ == null){
            return true;
        }else if((arguments != null && arguments_ == null)
                || (arguments == null && arguments_ != null )){
            return false;
        }

        if(arguments.length != arguments_.length){
            return false;
        }

        for (int i = 0; i < arguments.length; i++) {

            //compare everything but the doc id
            if(i != 1){
                if((arguments[i] == null && arguments_[i] != null)
                        || (arguments[i] != null && arguments_[i] == null) ){
                    return false;
                }else if(arguments[i] != null && arguments_[i] != null ){
                    if(!arguments[i].equals(arguments_[i])){
                        return false;
                    }
                }
            }

        }
        return true;
    }

    @Override
    public void invalidateArguments() {
        // documentId_, workspaceId_, nodeType_ and the activity are kept. displayNodes_ becomes
        // null until arguments are set and processed again.
        arguments_ = null;
        elementId_ = null;
        nodeId_ = null;
        assemblyService_ = null;
        displayNodes_ = null;
        externalReferences_ = null;
    }


    /**************************** View Model Logic Start ****************************/

    private void createViewModels() {
        // Also clears the revision list, which is why revision mode re-queries afterwards.
        versionedViewModels_.clear();
        revisionedViewModels_.clear();
        viewModelMap_.clear();
        // Only logs; the steps below still run and read externalReferences_.
        if (TextUtils.isEmpty(elementId_) || externalReferences_ == null) {
            Timber.e("elementId or externalReferences are not provided");
        }

        // Create map for documents to read name and id
        documentIdToDocument_.clear();
        // Rebuilt on every call, so documentVersionModels_ sees the current document ids.
        if (externalReferences_ != null) {
            for (BTDocumentDescriptor bdsodt : externalReferences_.getDocuments()) {
                documentIdToDocument_.put(bdsodt.getId(), bdsodt);
            }
        }

        // If document is a publication
        if(externalReferences_.isPublication(documentId_)) {
            // Creating dummy element with linked element in the document
            externalReferences_.setElementId(elementId_);
            // These setters prepare externalReferences_ for this element, and they must run before
            // the latest-version getters read below.
            externalReferences_.setLinkedDocument(elementId_);
            externalReferences_.setLatestVersion(elementId_);
            externalReferences_.setLatestRevision();

            // Add a single view model
            UpdateItemViewModel model = new UpdateItemViewModel();
            ItemModel itemModel = model.getItemModel();
            // Adding version id
            itemModel.setFromVersionId(externalReferences_.getLinkedDocumentVersionId(elementId_));

            // The publication item takes its document, name and owner from the linked document,
            // not from the activity.
            model.setOutOfDate(externalReferences_.getOutOfDate(elementId_));
            model.setDocumentId(externalReferences_.getLinkedDocumentId());
            model.setDocumentName(externalReferences_.getLinkedDocumentName());
            model.setDocumentOwnerId(externalReferences_.getLinkedDocumentOwner());

            // Adding current version name
            itemModel.setFromVersionName(externalReferences_.getCurrentVersionName(elementId_));

            // Latest versionID
            itemModel.setLatestVersionId(externalReferences_.getLatestVersionID());
            // Latest version name
            itemModel.setLatestVersionName(externalReferences_.getLatestVersionName());
            // Document
            itemModel.setLatestVersionDocumentId(externalReferences_.getLatestDocumentID());
            // Element Id
            itemModel.setLatestVersionElementId(externalReferences_.getLatestElementID());
            // Revision Id
            itemModel.setLatestVersionRevisionId(externalReferences_.getLatestRevisionID());
            // Is Revision
            itemModel.setLatestVersionRevision(!TextUtils.isEmpty(externalReferences_.getLatestRevisionID()));


            // Seeds the selected target with the latest one on a new item, so "update selected"
            // starts from the newest version.
            if(!model.isSelected() && itemModel.getSelectedVersionId() == null) {  //try to seed it with the latest possible version
                // Latest version ID
                itemModel.setSelectedVersionId(externalReferences_.getLatestVersionID());
                itemModel.setSelectedVersionName(externalReferences_.getLatestVersionName());
                // Document
                itemModel.setSelectedVersionDocumentId(externalReferences_.getLatestDocumentID());
                // Element Id
                itemModel.setSelectedVersionElementId(externalReferences_.getLatestElementID());
                // Revision Id
                itemModel.setSelectedVersionRevisionId(externalReferences_.getLatestRevisionID());
                // Is Revision
                itemModel.setSelectedVersionRevision(!TextUtils.isEmpty(externalReferences_.getLatestRevisionID()));
            }


            model.setElementIdOfReference(externalReferences_.getElementIdOfReference(elementId_));
            model.setElementTypeOfReference(elementType_);
            itemModel.setIsFromRevision(externalReferences_.isRevision());

            //grab the part number so it can be used in the change to request if present
            itemModel.setFromPartNumber(externalReferences_.getPartNumber());
            // The managed-workflow flag comes from the first document.
            model.setUsingManagedWorkflow(externalReferences_.getDocuments().get(0).isUsingManagedWorkflow());

            //keep the revision mode if it is on
            model.makeModeRevision(isModeRevision_);

            // A publication always yields exactly one item and no viewModelMap_ entry.
            versionedViewModels_.add(model);
        }
        else {// The selected node is in Part Studio/Assembly
            // One item per displayed node.
            for (BTExternalLinkInfoProvider externalLinkInfoProvider : displayNodes_) {
                // Create view models
                UpdateItemViewModel model = new UpdateItemViewModel();
                ItemModel itemModel = model.getItemModel();
                // Adding version id
                itemModel.setFromVersionId(externalLinkInfoProvider.getLinkedDocumentVersionId());
                // Setting spec signature from node provider
                model.setSpecSignature(externalLinkInfoProvider.getSpecSignature());
                // Marked out of date only when a latest id is known and differs from the linked
                // version id; an empty latest id leaves the default.
                if (!TextUtils.isEmpty(externalLinkInfoProvider.getLatestVersionID()))
                    model.setOutOfDate(!externalLinkInfoProvider.getLatestVersionID().equals(externalLinkInfoProvider.getLinkedDocumentVersionId()));

                // This element must have an entry in the external references map.
                List<BTElementExternalReferences> externalReferenceForElements = externalReferences_.getElementExternalReferences().get(elementId_);
                // Adding current version name
                itemModel.setFromVersionName(documentActivity_.getCurrentWorkspace().getName());
                // Current doc name and owner
                model.setDocumentName(documentActivity_.getDocumentDescriptor().getName());
                model.setDocumentOwnerId(documentActivity_.getDocumentDescriptor().getOwner().getId());
                // Document
                itemModel.setSelectedVersionDocumentId(documentId_);
                // Element Id
                itemModel.setSelectedVersionElementId(elementId_);

                // The default selected target is the element's first external reference, or else
                // the first latest version.
                if(!externalReferenceForElements.isEmpty()){
                    // First external reference of the element
                    BTElementExternalReferences latestExternalReference = externalReferenceForElements.get(0);
                    // Document id
                    model.setDocumentId(latestExternalReference.getDocumentId());
                    // Latest version ID
                    itemModel.setSelectedVersionId(latestExternalReference.getId());
                    itemModel.setSelectedVersionName(latestExternalReference.getName());
                }
                else {
                    // List of latest versions
                    List<BTWorkspaceInfo> latestVersions = externalReferences_.getLatestVersions();

                    if (latestVersions != null && !latestVersions.isEmpty()) {
                        BTWorkspaceInfo latestVersion = latestVersions.get(0);
                        // Document id
                        model.setDocumentId(latestVersion.getDocumentId());

                        // Latest version ID
                        itemModel.setSelectedVersionId(latestVersion.getId());
                        itemModel.setSelectedVersionName(latestVersion.getName());
                    }
                }

                // In a change-to-version session, the from name stays the current workspace name.
                if(!isChangeToVersion_) {
                    itemModel.setFromVersionName(externalLinkInfoProvider.getCurrentVersionName());
                }

                // Fall back to the current workspace name when there is no version name
                if(itemModel != null && itemModel.getFromVersionName() == null){
                    // Used when the node reports no current version name.
                    itemModel.setFromVersionName(documentActivity_.getCurrentWorkspace().getName());
                }

                // Latest versionID
                itemModel.setLatestVersionId(externalLinkInfoProvider.getLatestVersionID());
                // Latest version name
                itemModel.setLatestVersionName(externalLinkInfoProvider.getLatestVersionName());
                // Document
                itemModel.setLatestVersionDocumentId(externalLinkInfoProvider.getLatestDocumentID());
                // Element Id
                itemModel.setLatestVersionElementId(externalLinkInfoProvider.getLatestElementID());
                // Revision Id
                itemModel.setLatestVersionRevisionId(externalLinkInfoProvider.getLatestRevisionID());
                // Is Revision
                itemModel.setLatestVersionRevision(!TextUtils.isEmpty(externalLinkInfoProvider.getLatestRevisionID()));

                // Seeds the selected target from the node's latest version only when the step
                // above chose nothing.
                if(!model.isSelected() && itemModel.getSelectedVersionId() == null) {  //try to seed it with the latest possible version
                    // Latest version ID
                    itemModel.setSelectedVersionId(externalLinkInfoProvider.getLatestVersionID());
                    itemModel.setSelectedVersionName(externalLinkInfoProvider.getLatestVersionName());
                    // Document
                    itemModel.setSelectedVersionDocumentId(externalLinkInfoProvider.getLatestDocumentID());
                    // Element Id
                    itemModel.setSelectedVersionElementId(externalLinkInfoProvider.getLatestElementID());
                    // Revision Id
                    itemModel.setSelectedVersionRevisionId(externalLinkInfoProvider.getLatestRevisionID());
                    // Is Revision
                    itemModel.setSelectedVersionRevision(!TextUtils.isEmpty(externalLinkInfoProvider.getLatestRevisionID()));
                }


                model.setElementIdOfReference(externalLinkInfoProvider.getLinkedElementId());
                model.setElementTypeOfReference(externalLinkInfoProvider.getLinkedElementType());
                model.setNodeId(externalLinkInfoProvider.getNodeIdRaw());
                itemModel.setIsFromRevision(externalLinkInfoProvider.isRevision());

                // A revision reference with an empty part number takes the part number and
                // revision of the first latest revision
                if(externalLinkInfoProvider.getPartNumber() != null && externalLinkInfoProvider.getPartNumber().isEmpty() && externalLinkInfoProvider.isRevision()){
                    // Needs at least one latest revision; otherwise the part number is left unset.
                    if(!externalReferences_.getLatestRevisions().isEmpty()){
                        itemModel.setFromPartNumber(externalReferences_.getLatestRevisions().get(0).getPartNumber());
                        itemModel.setFromVersionName(externalReferences_.getLatestRevisions().get(0).getRevision());
                    }
                }
                else {
                    itemModel.setFromPartNumber(externalLinkInfoProvider.getPartNumber());
                }

                model.setUsingManagedWorkflow(externalLinkInfoProvider.isUsingManagedWorkflow());
                //keep the revision mode if it is on
                model.makeModeRevision(isModeRevision_);
                // An item is kept only when it has a reference element id and no equal item is
                // already listed. The map key is the provider's getNodeId, while the item stores
                // getNodeIdRaw.
                if (model.getElementIdOfReference() != null && !versionedViewModels_.contains(model)) {
                    versionedViewModels_.add(model);
                    viewModelMap_.put(externalLinkInfoProvider.getNodeId(), model);
                }
            }
        }
        

        // From LATEST (0), a change-to-version session moves to mode 2 (selective). Otherwise
        // resetMode restores the last non-LATEST mode, which starts as SELECTIVE (1): the filtered
        // list with update-all.
        if(getMode() == 0){
            if(isChangeToVersion_){
               referenceManagerViewModel_.setMode(2);
            }else {
                referenceManagerViewModel_.resetMode(); // default behavior of reference manager is update all
            }
        }
    }

    /**
     * Looks up a branch name by id among the document's loaded branches. It returns null when the
     * document has no versions model, when that model has no branches yet, or when no branch has
     * that id.
     */
    private String getVersionName(String documentId, String versionId) {
        BTVersionsModel versionsModel = documentVersionModels_.get(documentId);
        if (versionsModel == null) {
            return null;
        }

        List<BTVersionInfo> allVersions = versionsModel.getAllBranches();
        if (allVersions == null) {
            return null;
        }

        for(BTVersionInfo info: allVersions) {
            if(info.getId().equals(versionId)) {
                return info.getName();
            }
        }

        return null;
    }

}
