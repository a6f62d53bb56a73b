/*
 * Shows the elements of one selected document version or workspace in a list and offers actions on
 * it: open it, branch it into a new workspace, restore it into the current workspace, delete it,
 * and view its release packages or obsoletions. The selected version, the active workspace and the
 * active flag come from the arguments, or from saved state when there is any. onCreateView binds
 * the list and buttons and starts loading the elements from the REST service; enableActions sets
 * each button's visibility and enabled state once that load succeeds. Opening runs through
 * loadWorkspace, onWorkspaceCreated (which makes the workspace default) and openDocument, which
 * asks the activity for a websocket and closes the versions UI. A workspace waiting to be deleted
 * is carried along that chain and deleted only after the socket connects.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTVersionElementsListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment;
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment;
import com.ixbetor.app.dialogs.CreateWorkspaceDialogFragment;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTHideGraphicsUntilRenderEvent;
import com.ixbetor.app.events.BTLoadWorkspaceEvent;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTOpenReleasePackageInfo;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTWorkspaceRequest;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionElementViewBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the create-version and delete-confirmation listener interfaces and the list adapter's
 * click callback, so the dialogs and list rows hosted here can report back to this fragment.
 */
public class BTVersionElementFragment extends BTBaseFragment implements
        AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
        BTVersionElementsListAdapter.VersionElementListCallback {

    public static final String TAG = BTVersionElementFragment.class.getSimpleName();

    /**
     * Read from the activity in onCreate and again in onCreateView; every REST call here uses its
     * id.
     */
    private BTDocumentDescriptor documentDescriptor_;
    /**
     * Set in onAttach and nulled in onDetach; openDocument checks it for null so that late network
     * callbacks do nothing once the fragment has detached.
     */
    private BTDocumentActivity documentActivity_;

    /**
     * This list object is shared with the adapter, so loads refill it in place with clear and
     * addAll rather than replacing it.
     */
    private List<BTVersionElementDescriptor> versionElementsList_;
    private BTVersionElementsListAdapter versionElementsListAdapter_;

    /**
     * These keys are used both for the creation arguments and for the saved instance state, so
     * onCreate can read either source the same way.
     */
    private static final String VERSIONS_SELECTED_VERSION = "versions_selected_version";
    private static final String VERSIONS_ACTIVE_WORKSPACE = "versions_active_workspace";
    private static final String VERSIONS_SELECTED_VERSION_IS_ACTIVE = "versions_selected_version_is_active";

    /**
     * May be null; getActiveWorkspace then falls back to the document's default workspace, and the
     * restore action stays hidden.
     */
    private BTWorkspaceInfo activeWorkspace_;
    /**
     * May be a BTWorkspaceInfo subtype, and that choice switches both the endpoint that loads
     * elements and which actions enableActions offers.
     */
    private BTVersionInfo selectedVersion_;
    /**
     * When true, the open action is hidden; the flag is also passed to the delete confirmation
     * dialog.
     */
    private boolean isActiveVersion_;

    VersionElementViewBinding binding_;

    /**
     * Shared by the release and obsoletion buttons, so only one popup exists at a time; tapping
     * either button while it is showing dismisses it.
     */
    private ListPopupWindow releasePackageMenu_;

    /**
     * Packs every value into the arguments Bundle so the framework can recreate the fragment; the
     * suggested name is read back only when the branch dialog is built.
     */
    public static BTVersionElementFragment newInstance(BTWorkspaceInfo activeWorkspace, BTVersionInfo selectedVersion,
            boolean isActiveVersion, int suggestedWorkspaceName) {
        BTVersionElementFragment fragment = new BTVersionElementFragment();
        Bundle args = new Bundle();
        args.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace);
        args.putSerializable(VERSIONS_SELECTED_VERSION, selectedVersion);
        args.putBoolean(VERSIONS_SELECTED_VERSION_IS_ACTIVE, isActiveVersion);
        args.putInt("suggested_name", suggestedWorkspaceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BTDocumentActivity, or this cast throws ClassCastException; onCreate
        // relies on the reference right away.
        documentActivity_ = (BTDocumentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that openDocument can tell when the fragment has been detached.
        documentActivity_ = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first, and saved state, when present, then overwrites all three
        // values.
        activeWorkspace_ = (BTWorkspaceInfo) getArguments().getSerializable(VERSIONS_ACTIVE_WORKSPACE);
        selectedVersion_ = (BTVersionInfo) getArguments().getSerializable(VERSIONS_SELECTED_VERSION);
        isActiveVersion_ = getArguments().getBoolean(VERSIONS_SELECTED_VERSION_IS_ACTIVE);

        // If the activity was previously destroyed and reloaded, get the instance state
        if (savedInstanceState != null){
            activeWorkspace_ = (BTWorkspaceInfo)savedInstanceState.getSerializable(VERSIONS_ACTIVE_WORKSPACE);
            selectedVersion_ = (BTVersionInfo)savedInstanceState.getSerializable(VERSIONS_SELECTED_VERSION);
            isActiveVersion_ = savedInstanceState.getBoolean(VERSIONS_SELECTED_VERSION_IS_ACTIVE);
        }

        // Needs documentActivity_, which onAttach has already set by the time onCreate runs.
        documentDescriptor_ = documentActivity_.getDocumentDescriptor();

        // The list and adapter are created once per fragment instance, so the same adapter is
        // reattached each time the view is rebuilt; the list stays empty until a load succeeds.
        versionElementsList_ = new ArrayList<>();
        versionElementsListAdapter_ = new BTVersionElementsListAdapter(selectedVersion_, versionElementsList_, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is recreated on every onCreateView, so every binding_ access below refers to
        // the current view.
        binding_ = VersionElementViewBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Must come after the binding is set, since it assigns images to the binding's buttons.
        loadVectorDrawables();
        documentDescriptor_ = documentActivity_.getDocumentDescriptor();
        binding_.versionElementsListview.setLayoutManager(new LinearLayoutManager(documentActivity_));
        binding_.versionElementsListview.setAdapter(versionElementsListAdapter_);
        // Starts the asynchronous element load; the buttons keep their layout state until
        // enableActions runs in the success callback.
        loadVersionElementsView();

        binding_.versionsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonPressed();
            }
        });

        binding_.versionBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suggested name stored by newInstance seeds the dialog, which is shown
                // through the child fragment manager.
                CreateWorkspaceDialogFragment createWorkspaceFragment =
                    CreateWorkspaceDialogFragment.newInstance(
                        getArguments().getInt("suggested_name"));
                createWorkspaceFragment.show(getChildFragmentManager(), "create_workspace_dialog");
            }
        });

        binding_.versionRestoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the selected version's microversion into the activity's current
                // workspace, not into activeWorkspace_.
                String microversionToRestoreId = selectedVersion_.getMicroversion();
                // Blocks the UI; a matching stop event is posted on both the success path and the
                // failure path, so the block is always lifted.
                BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_history));
                BTApiManager.getService().restoreHistory(documentDescriptor_.getId(),
                        documentActivity_.getCurrentWorkspace().getId(), microversionToRestoreId, "m", "").
                        enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
                            @Override
                            public void onSuccess(ResponseBody responseBody, Response response) {
                                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history));
                                // On success the whole versions panel is closed, and only when the
                                // parent is a BTVersionsFragment.
                                if (getParentFragment() != null &&
                                        getParentFragment() instanceof BTVersionsFragment) {
                                    ((BTVersionsFragment)getParentFragment()).completelyClosePanel();
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError retrofitError) {
                                // On failure the action states are applied again before the
                                // loading block is lifted.
                                enableActions();
                                Timber.e("History could not be restored: " + retrofitError.getMessage());
                                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history));
                            }
                        });
            }
        });

        binding_.versionRelPackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With exactly one visible release, its package opens at once; otherwise a tap
                // shows a chooser popup, and a second tap while it shows dismisses it. Example:
                // with three releases, the first tap builds a three-row popup, and choosing row 1
                // opens the package with id getVisibleReleases().get(1).getReleasePackageId() and
                // then closes the popup.
                int numReleasePackages = selectedVersion_.getVisibleReleases().size();
                if (numReleasePackages == 1) {

                    // A single release package opens its dialog directly
                    openReleasePackage(selectedVersion_.getVisibleReleases().get(0).getReleasePackageId());

                } else if (releasePackageMenu_ != null && releasePackageMenu_.isShowing()) {
                    releasePackageMenu_.dismiss();
                } else {

                    // Sets up the popup window for selection
                    releasePackageMenu_ = new ListPopupWindow(getContext());
                    releasePackageMenu_.setAnchorView(binding_.versionRelPackText);
                    releasePackageMenu_.setAdapter(new ArrayAdapter<>(getContext(),
                            android.R.layout.simple_list_item_1, selectedVersion_.getVisibleReleases()));
                    // ListPopupWindow.setWidth takes pixels, so this fixed width looks different
                    // on screens of different density.
                    releasePackageMenu_.setWidth(400);
                    releasePackageMenu_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped position is checked against the current list size before
                            // indexing, and a null entry is skipped while the popup is still
                            // dismissed.
                            if (position >= 0 && position < selectedVersion_.getVisibleReleases().size()) {
                                BTOpenReleasePackageInfo info
                                        = selectedVersion_.getVisibleReleases().get(position);
                                if (info != null) {
                                    openReleasePackage(info.getReleasePackageId());
                                }

                                releasePackageMenu_.dismiss();
                            }
                        }
                    });
                    releasePackageMenu_.show();
                }
            }
        });

        binding_.versionObsoleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the release button, but over the visible obsoletions, and anchored to
                // the obsoletion label.
                int numReleasePackages = selectedVersion_.getVisibleObsoletions().size();
                if (numReleasePackages == 1) {

                    // A single release package opens its dialog directly
                    openReleasePackage(selectedVersion_.getVisibleObsoletions().get(0).getReleasePackageId());

                } else if (releasePackageMenu_ != null && releasePackageMenu_.isShowing()) {
                    releasePackageMenu_.dismiss();
                } else {

                    // Sets up the popup window for selection
                    releasePackageMenu_ = new ListPopupWindow(getContext());
                    releasePackageMenu_.setAnchorView(binding_.versionObsoleteText);
                    releasePackageMenu_.setAdapter(new ArrayAdapter<>(getContext(),
                            android.R.layout.simple_list_item_1, selectedVersion_.getVisibleObsoletions()));
                    releasePackageMenu_.setWidth(400);
                    releasePackageMenu_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position >= 0 && position < selectedVersion_.getVisibleObsoletions().size()) {
                                BTOpenReleasePackageInfo info
                                        = selectedVersion_.getVisibleObsoletions().get(position);
                                if (info != null) {
                                    openReleasePackage(info.getReleasePackageId());
                                }

                                releasePackageMenu_.dismiss();
                            }
                        }
                    });
                    releasePackageMenu_.show();
                }
            }
        });

        binding_.versionOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the documentActivity is open, then we need to close any open graphics editors
                if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
                    BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
                    documentActivity.closeOpenEditors();
                    if (documentActivity.getNewInfoPanel() != null) {
                        documentActivity.getNewInfoPanel().onDocumentActivityTabChange();
                    }
                }

                // Tell the document panel to go to the open page
                BTApplication.bus.post(new BTLoadWorkspaceEvent(selectedVersion_));

                // A workspace goes straight to onWorkspaceCreated, which makes it default and then
                // opens it; a plain version goes to loadWorkspace, which first creates or finds a
                // read-only workspace for it.
                if (selectedVersion_ instanceof BTWorkspaceInfo) {
                    onWorkspaceCreated((BTWorkspaceInfo)selectedVersion_, null);
                } else {
                    loadWorkspace(selectedVersion_, null, false);
                }

                // Tell the document to blank its views until it renders
                BTApplication.bus.post(new BTHideGraphicsUntilRenderEvent());
            }
        });

        binding_.versionDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the active flag; its answer comes back through
                // onDeleteWorkspace(String, boolean), where the loadParent argument picks the
                // delete route.
                ConfirmVersionDeleteDialogFragment dialog =
                        ConfirmVersionDeleteDialogFragment.newInstance(documentDescriptor_.getId(),
                                selectedVersion_.getId(), selectedVersion_.getName(), isActiveVersion_);
                dialog.show(getChildFragmentManager(), ConfirmVersionDeleteDialogFragment.TAG);
            }
        });

        return binding_.getRoot();
    }

    /**
     * Builds state-list icons so that disabled buttons show separate artwork; the icons are themed
     * with the activity's theme.
     */
    private void loadVectorDrawables() {
        VectorDrawableCompat disabledBranchDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_create_branch_disabled, documentActivity_.getTheme());
        VectorDrawableCompat branchDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_create_branch, documentActivity_.getTheme());

        StateListDrawable branchButtonStateListDrawable = new StateListDrawable();
        // The disabled entry must be added before the empty state set, because StateListDrawable
        // uses the first matching entry and an empty set matches every state.
        branchButtonStateListDrawable.addState(
            new int[] { -android.R.attr.state_enabled } /* disabled state */,
            disabledBranchDrawable);
        branchButtonStateListDrawable.addState(
            new int[] { } /* enabled state */,
            branchDrawable);
        binding_.versionBranchButton.setImageDrawable(branchButtonStateListDrawable);

        VectorDrawableCompat disabledRestoreDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_disabled_restore_to_workspace, documentActivity_.getTheme());
        VectorDrawableCompat restoreDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_restore_to_workspace, documentActivity_.getTheme());

        StateListDrawable restoreButtonStateListDrawable = new StateListDrawable();
        restoreButtonStateListDrawable.addState(
            new int[] { -android.R.attr.state_enabled } /* disabled state */,
            disabledRestoreDrawable);
        restoreButtonStateListDrawable.addState(
            new int[] { } /* enabled state */,
            restoreDrawable);
        binding_.versionRestoreButton.setImageDrawable(restoreButtonStateListDrawable);

        VectorDrawableCompat disabledDeleteDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_delete_disabled, documentActivity_.getTheme());
        VectorDrawableCompat deleteDrawable = VectorDrawableCompat.create(
            getResources(), R.drawable.ic_delete, documentActivity_.getTheme());

        StateListDrawable deleteButtonStateListDrawable = new StateListDrawable();
        deleteButtonStateListDrawable.addState(
            new int[] { -android.R.attr.state_enabled } /* disabled state */,
            disabledDeleteDrawable);
        deleteButtonStateListDrawable.addState(
            new int[] { } /* enabled state */,
            deleteDrawable);
        binding_.versionDeleteButton.setImageDrawable(deleteButtonStateListDrawable);
    }

    /**
     * Returns the active workspace, or the document's default workspace if no active
     * workspace is set, ie: for a delete action
     * @return The parent workspace
     */
    private BTWorkspaceInfo getActiveWorkspace() {
        return activeWorkspace_ == null ? documentDescriptor_.getDefaultWorkspace() : activeWorkspace_;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Save the necessary data if leaving the fragment. This is so that if the activity gets
        // destroyed by Android, the necessary data will still be recoverable.
        savedInstanceState.putSerializable(VERSIONS_SELECTED_VERSION, selectedVersion_);
        savedInstanceState.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace_);
        savedInstanceState.putBoolean(VERSIONS_SELECTED_VERSION_IS_ACTIVE, isActiveVersion_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so the bus reaches this
        // fragment only while it is started.
        BTApplication.bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    private void loadVersionElementsView() {
        // The title is set at once, while the element list fills in only after the request
        // returns.
        binding_.versionsTitleText.setText(selectedVersion_.getName());

        // Hides the details view until a callback hides the indicator again; both the success and
        // failure paths do so.
        showProgressIndicator();
        // Workspaces and versions use different element endpoints; each takes the document id, the
        // selected id and the same string flag.
        if (selectedVersion_ instanceof BTWorkspaceInfo) {
            BTApiManager.getService().getWorkspaceElements(documentDescriptor_.getId(),
                    selectedVersion_.getId(), "false").
                    enqueue(new BTCancelableCallback<List<BTVersionElementDescriptor>>(cancelContext_) {
                        @Override
                        protected void onSuccess(List<BTVersionElementDescriptor> versionElementDescriptors, Response response) {
                            // Action states are set only on success; after a failed load, the
                            // buttons keep whatever state the layout gives them.
                            enableActions();
                            // Refilled in place because the adapter holds this same list object.
                            versionElementsList_.clear();
                            versionElementsList_.addAll(versionElementDescriptors);
                            populateVersionDetailsView();
                            hideProgressIndicator();
                        }

                        @Override
                        protected void onFailure(RetrofitError retrofitError) {
                            Timber.e("Unable to load version elements");
                            BTToastMaster.addToast(R.string.error_loading_versions,
                                    BTToastMaster.ToastType.ERROR);
                            hideProgressIndicator();
                        }
                    });
        } else {
            BTApiManager.getService().getVersionElements(documentDescriptor_.getId(),
                    selectedVersion_.getId(), "false").
                    enqueue(new BTCancelableCallback<List<BTVersionElementDescriptor>>(cancelContext_) {
                        @Override
                        protected void onSuccess(List<BTVersionElementDescriptor> versionElementDescriptors, Response response) {
                            enableActions();
                            versionElementsList_.clear();
                            versionElementsList_.addAll(versionElementDescriptors);
                            populateVersionDetailsView();
                            hideProgressIndicator();
                        }

                        @Override
                        protected void onFailure(RetrofitError retrofitError) {
                            Timber.e("Unable to load version elements");
                            BTToastMaster.addToast(R.string.error_loading_versions,
                                    BTToastMaster.ToastType.ERROR);
                            hideProgressIndicator();
                        }
                    });
        }
    }

    private void populateVersionDetailsView() {
        // The whole list was replaced, so every row is redrawn rather than just the changed items.
        versionElementsListAdapter_.notifyDataSetChanged();
        binding_.versionElementsListview.refreshDrawableState();
    }

    @Override
    public void onVersionElementClicked(BTVersionElementDescriptor versionElement) {
        // Opening an element is delegated to the parent, together with the selected version, and
        // only when the parent is a BTVersionsFragment.
        if (getParentFragment() != null &&
                getParentFragment() instanceof BTVersionsFragment) {
            ((BTVersionsFragment)getParentFragment()).openElement(selectedVersion_, versionElement);
        }
    }

    /**
     * Handles closing the current fragment
     */
    public void backButtonPressed() {
        // Closing is done by the parent; with any other parent, this call does nothing.
        if (getParentFragment() != null &&
                getParentFragment() instanceof BTVersionsFragment) {
            ((BTVersionsFragment)getParentFragment()).closeChildView();
        }
    }

    @Override
    public void createVersion(String name, String description, boolean isWorkspace) {
        // Only workspace (branch) creation is handled here
        if (isWorkspace) {
            if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
                BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
                // Editors are closed before the branch is created, since a successful create
                // switches the document to the new workspace.
                documentActivity.closeOpenEditors();
            }
            createWorkspace(name, description);
        }
    }

    @Override
    public void createVersionFromHistory(String name, String description,
            boolean isWorkspace, String microversionId) {
    }

    public void openReleasePackage(String releasePackageId) {

        // Hidden again in both callbacks, so a failed fetch does not leave the spinner showing.
        showProgressIndicator();
        BTApiManager.getService().getReleasePackage(releasePackageId, false).enqueue(
            new BTCancelableCallback<BTReleasePackageInfo>(cancelContext_) {
                @Override
                protected void onSuccess(BTReleasePackageInfo releasePackageInfo,
                        Response response) {
                    // Called on the fetched package before it is handed to the dialog.
                    releasePackageInfo.setUpdateValues();

                    hideProgressIndicator();
                    BTReleasePackageDialogFragment releasePackageDialogFragment
                        = BTReleasePackageDialogFragment.newInstance(releasePackageInfo);
                    releasePackageDialogFragment.show(
                        getChildFragmentManager(),
                        BTReleasePackageDialogFragment.TAG);
                }

                @Override
                protected void onFailure(RetrofitError retrofitError) {
                    hideProgressIndicator();
                    Timber.e("Unable to fetch release package for : " + releasePackageId);
                    BTToastMaster.addToast(R.string.error_loading_release_package,
                            BTToastMaster.ToastType.ERROR);
                }
            }
        );
    }

    /**
     * Branches a new workspace from the selected version; on success onWorkspaceCreated makes it
     * default and opens it. A failure only logs and shows the versions error toast.
     */
    public void createWorkspace(String name, String description) {
        BTWorkspaceRequest createWorkspaceRequest = new BTWorkspaceRequest();
        createWorkspaceRequest.setName(name);
        createWorkspaceRequest.setDescription(description);
        createWorkspaceRequest.setDocumentId(documentDescriptor_.getId());
        createWorkspaceRequest.setVersionId(selectedVersion_.getId());

        BTApiManager.getService().createWorkSpaceForBranch(documentDescriptor_.getId(),
                  selectedVersion_.getId(), createWorkspaceRequest).
                enqueue(new BTCancelableCallback<BTWorkspaceInfo>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTWorkspaceInfo newWorkspace, Response response) {
                        onWorkspaceCreated(newWorkspace, null);
                    }

                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        Timber.e("Error creating workspace (branch): " + retrofitError.getLocalizedMessage());
                        BTToastMaster.addToast(R.string.error_loading_versions,
                                BTToastMaster.ToastType.ERROR);
                    }
                });
    }

    /**
     * Marks the workspace as the document default, then opens it. A read-only document goes
     * straight to openDocument; otherwise loadWorkspace is called with reuse off, and since the
     * argument is a BTWorkspaceInfo, that also ends in openDocument. workspaceToDelete passes
     * through unchanged to be deleted after the switch.
     */
    public void onWorkspaceCreated(final BTWorkspaceInfo newWorkspace, final String workspaceToDelete) {
        BTWorkspaceRequest workspaceRequest = new BTWorkspaceRequest();
        workspaceRequest.setDocumentId(documentDescriptor_.getId());
        workspaceRequest.setWorkspaceId(newWorkspace.getId());
        workspaceRequest.setName(newWorkspace.getName());
        workspaceRequest.setDescription(newWorkspace.getDescription());

        BTCancelableCallback<ResponseBody> callback = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody objects, Response response) {
                boolean loadWSOnly = false;
                if (documentDescriptor_.isReadOnly()) {
                    openDocument(newWorkspace, workspaceToDelete);
                } else {
                    loadWorkspace(newWorkspace, workspaceToDelete, loadWSOnly);
                }
            }

            @Override
            protected void onFailure(RetrofitError retrofitError) {
                Timber.e("Error while making a new default workspace: " + retrofitError.getLocalizedMessage());
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR);
            }
        };
        BTApiManager.getService().makeWorkspaceDefault(documentDescriptor_.getId(),
                newWorkspace.getId(), workspaceRequest).enqueue(callback);
    }

    /**
     * When loadParent is true, the workspace being deleted is open. The parent of the active
     * workspace is loaded first, with workspaceId passed along, so deletion waits until the new
     * socket connects. Otherwise the workspace is deleted now, and this view closes on success.
     */
    @Override
    public void onDeleteWorkspace(String workspaceId, boolean loadParent) {
        // If the workspace we're trying to delete is currently open, reload parent, then delete
        if (loadParent) {
            if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
                BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
                documentActivity.closeOpenEditors();
            }
            // getActiveWorkspace falls back to the default workspace when none is active, and its
            // parent object is what gets opened.
            loadWorkspace(getActiveWorkspace().getParentObj(), workspaceId, false);
        } else {
            deleteWorkspace(workspaceId, true);
        }
    }

    @Override
    public void onDeleteWorkspace(String workspaceId, boolean loadParent, BTVersionInfo version) {
    }

    /**
     * A success toast always shows; reloadWorkspace true also closes this child view. The deferred
     * deletion from openDocument passes false, so it does not navigate.
     */
    private void deleteWorkspace(String workspaceId, final boolean reloadWorkspace) {
        BTApiManager.getService().deleteWorkspace(documentDescriptor_.getId(),
                workspaceId).enqueue(
                        new BTCancelableCallback<ResponseBody>(cancelContext_) {
                            @Override
                            protected void onSuccess(ResponseBody objects, Response response) {
                                BTToastMaster.addToast(R.string.delete_version_success,
                                        BTToastMaster.ToastType.INFO);
                                if (reloadWorkspace) {
                                    backButtonPressed();
                                }
                            }

                            @Override
                            protected void onFailure(RetrofitError retrofitError) {
                                ErrorResponseHandler.showErrorToast(R.string.delete_version_failure, retrofitError);
                            }
                        });
    }

    /**
     * Takes one of three routes. A workspace with reuse off opens directly. With reuse on, a
     * default workspace is created if needed and then opened. Otherwise a read-only workspace is
     * created or found for the version and passed to onWorkspaceCreated.
     */
    private void loadWorkspace(final BTVersionInfo workspace, final String workspaceToDelete, boolean useExistingIfPossible) {
        if (workspace instanceof BTWorkspaceInfo && !useExistingIfPossible) {
            openDocument((BTWorkspaceInfo) workspace, workspaceToDelete);
        } else {
            BTWorkspaceRequest workspaceReq = new BTWorkspaceRequest();
            workspaceReq.setDocumentId(documentDescriptor_.getId());
            workspaceReq.setVersionId(workspace.getId());
            // Every request built in this branch asks for a read-only workspace.
            workspaceReq.setReadOnly(true);
            workspaceReq.setDescription(workspace.getDescription());

            // If we're allowed to reuse existing workspaces
            if (useExistingIfPossible) {
                workspaceReq.setWorkspaceId(workspace.getId());
                workspaceReq.setName(workspace.getName());
                BTApiManager.getService().createWorkSpaceIfNecessaryDefault(
                        documentDescriptor_.getId(), workspace.getId(), workspaceReq).enqueue(
                        new BTCancelableCallback<BTWorkspaceInfo>(cancelContext_) {
                            @Override
                            protected void onSuccess(BTWorkspaceInfo newWorkspace, Response response) {
                                // Records which workspace or version the returned workspace stands
                                // for: a version's own id, or the true id the given workspace
                                // already carries.
                                if (!(workspace instanceof BTWorkspaceInfo)) {
                                    if (newWorkspace != null) {
                                        newWorkspace.setTrueWorkspaceId(workspace.getId());
                                    }
                                } else if (((BTWorkspaceInfo)workspace).getTrueWorkspaceId() != null && newWorkspace != null) {
                                    newWorkspace.setTrueWorkspaceId(((BTWorkspaceInfo) workspace).getTrueWorkspaceId());
                                }
                                openDocument((BTWorkspaceInfo) workspace, workspaceToDelete);
                            }

                            @Override
                            protected void onFailure(RetrofitError retrofitError) {
                                Timber.e("Error loading workspace: " + retrofitError.getLocalizedMessage());
                                BTToastMaster.addToast(R.string.error_loading_versions,
                                        BTToastMaster.ToastType.ERROR);
                            }
                        });
            } else {
                // Create or load a read only workspace
                BTApiManager.getService().createReadOnlyWorkSpaceIfNeeded(documentDescriptor_.getId(),
                        workspaceReq).enqueue(new BTCancelableCallback<BTWorkspaceInfo>(cancelContext_) {
                            @Override
                            protected void onSuccess(BTWorkspaceInfo newWorkspace, Response response) {
                                // The new read-only workspace remembers the version id it was made
                                // from; enableActions later disables restore for an active
                                // workspace whose true id is set.
                                newWorkspace.setTrueWorkspaceId(workspace.getId());
                                onWorkspaceCreated(newWorkspace, workspaceToDelete);
                            }

                            @Override
                            protected void onFailure(RetrofitError retrofitError) {
                                Timber.e("Error loading workspace: " + retrofitError.getLocalizedMessage());
                                BTToastMaster.addToast(R.string.error_loading_versions,
                                        BTToastMaster.ToastType.ERROR);
                            }
                        });
            }
        }
    }

    private void openDocument(BTWorkspaceInfo workspace, final String workspaceToDelete) {
        // The fragment may already be detached from its activity
        if (documentActivity_ == null) {
            return;
        }

        BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();

        // The switch runs only when a socket manager exists and its keep-open flag is not yet set.
        // If either check fails, nothing happens, not even the pending deletion. The flag is set
        // before the new socket is requested.
        if (webSocketManager != null && !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
            webSocketManager.setKeepActivityOpenOnDisconnect(true);

            documentActivity_.sendGetWebsocketRequest(workspace, new BTDocumentActivity.BTWebSocketConnectedCallback() {
                @Override
                public void webSocketConnected() {
                    // Deletion is deferred until the socket for the new workspace connects, and it
                    // passes false so this view does not navigate back.
                    if (workspaceToDelete != null) {
                        deleteWorkspace(workspaceToDelete, false);
                    }
                }
            }, false);

            // Any parent implementing SlidingLayoutHandler is told to close the sliding panel
            // fully before the versions fragment itself is closed.
            if (getParentFragment() != null &&
                    getParentFragment() instanceof SlidingLayoutHandler) {
                ((SlidingLayoutHandler)getParentFragment()).completelyCloseSlidingPanel();
            }

            documentActivity_.closeVersionsFragment();
        }
    }

    /**
     * Sets visibility and enabled state for every action from permissions and the selected
     * version. Example: a plain version that is not active, while the active workspace is
     * editable, not read-only and has no true id, and the user can edit: open, branch and restore
     * are visible and enabled, and delete is hidden.
     */
    private void enableActions() {
        boolean canEditDocument = documentDescriptor_.canEdit();
        boolean canReadDocument = documentDescriptor_.canRead();

        boolean hasReleasePackages = selectedVersion_.hasRelease();
        boolean hasObsoletions = selectedVersion_.hasObsoletion();

        // The version already being viewed gets no open action; any other version can be opened
        // when the document is readable.
        if (isActiveVersion_) {
            binding_.versionOpenText.setVisibility(View.GONE);
            binding_.versionOpenButtonView.setVisibility(View.GONE);
        } else {
            binding_.versionOpenText.setVisibility(View.VISIBLE);
            binding_.versionOpenButtonView.setVisibility(View.VISIBLE);
            binding_.versionOpenButton.setEnabled(canReadDocument);
            binding_.versionOpenText.setEnabled(canReadDocument);
        }

        // Check if we have permission to delete
        if (selectedVersion_ instanceof BTWorkspaceInfo) {
            BTWorkspaceInfo workspace = (BTWorkspaceInfo)selectedVersion_;
            boolean canEditWorkspace = !workspace.isIsReadOnly();
            if (workspace.isCanDelete()) {
                if (BTUtils.canDelete(documentDescriptor_.getPermissionSet())) {
                    binding_.versionDeleteButtonView.setVisibility(View.VISIBLE);
                    boolean enableDelete = canEditDocument && canEditWorkspace;
                    binding_.versionDeleteButton.setEnabled(enableDelete);
                    binding_.versionDeleteText.setEnabled(enableDelete);
                } else {
                    binding_.versionDeleteButtonView.setVisibility(View.GONE);
                }
            } else {
                binding_.versionDeleteButtonView.setVisibility(View.GONE);
            }
        } else {
            binding_.versionDeleteButtonView.setVisibility(View.GONE);
        }

        // Workspaces cannot be restored or branched from here. For versions, restore visibility
        // set here is decided again by the next block, which takes precedence.
        if (selectedVersion_ instanceof BTWorkspaceInfo) {
            binding_.versionRestoreButtonView.setVisibility(View.GONE);
            binding_.versionBranchButtonView.setVisibility(View.GONE);
        } else {
            binding_.versionRestoreButtonView.setVisibility(View.VISIBLE);
            binding_.versionBranchButtonView.setVisibility(View.VISIBLE);
            binding_.versionBranchButton.setEnabled(canEditDocument);
            binding_.versionBranchText.setEnabled(canEditDocument);
        }

        // Restore needs a version that is not active and a known active workspace. It is enabled
        // only when the document is editable, the active workspace is not read-only and has no
        // true workspace id.
        if (!isActiveVersion_ && activeWorkspace_ != null && !(selectedVersion_ instanceof BTWorkspaceInfo)) {
            boolean enableRestore = canEditDocument &&
                    !activeWorkspace_.isIsReadOnly() && activeWorkspace_.getTrueWorkspaceId() == null;
            binding_.versionRestoreButtonView.setVisibility(View.VISIBLE);
            binding_.versionRestoreButton.setEnabled(enableRestore);
            binding_.versionRestoreText.setEnabled(enableRestore);
        } else {
            binding_.versionRestoreButtonView.setVisibility(View.GONE);
        }

        // The release and obsoletion actions show only when the version has entries and release
        // management is enabled, and when shown they are always enabled.
        if (hasReleasePackages && BTUtils.isReleaseManagementEnabled()) {
            binding_.versionRelPackButtonView.setVisibility(View.VISIBLE);
            binding_.versionRelPackButton.setEnabled(true);
            binding_.versionRelPackText.setEnabled(true);
        } else {
            binding_.versionRelPackButtonView.setVisibility(View.GONE);
        }

        if (hasObsoletions && BTUtils.isReleaseManagementEnabled()) {
            binding_.versionObsoleteButtonView.setVisibility(View.VISIBLE);
            binding_.versionObsoleteButton.setEnabled(true);
            binding_.versionObsoleteText.setEnabled(true);
        } else {
            binding_.versionObsoleteButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the details view for the spinner; hideProgressIndicator reverses the swap exactly.
     */
    private void showProgressIndicator() {
        binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        binding_.versionDetailsView.setVisibility(View.GONE);
    }

    private void hideProgressIndicator() {
        binding_.progressIndicatorContainer.setVisibility(View.GONE);
        binding_.versionDetailsView.setVisibility(View.VISIBLE);
    }

    /**
     * Used to allow this version view fragment to communicate with the sliding parent layout
     * containing this one, in case we need to completely close the panel.
     */
    public interface SlidingLayoutHandler {
        public void completelyCloseSlidingPanel();
    }
}
