/*
 * Displays the version graph of the open document for one workspace, with toggles for the active
 * branch or all branches, a close button and a create-version button. Shared state such as
 * activeWorkspace_, versionModel_, versionListAdapter_, currentBranchView_ and binding_ is
 * declared in BTBaseVersionGraphFragment. This class fills that state in onCreate and
 * onCreateView, then reacts in versionLoadSucceeded once the BTVersionsModel has loaded. Version
 * clicks and a pending request to open properties go to the parent BTVersionsFragment, and
 * requests to close the panel travel upward through SlidingLayoutHandler. Creating a version posts
 * a request for the active workspace and reloads the model on success.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.adapters.BTVersionListAdapter;
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment;
import com.ixbetor.app.dialogs.CreateVersionDialogFragment;
import com.ixbetor.app.models.BTVersionsModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTVersionRequest;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionGraphViewBinding;

import retrofit2.Response;

import timber.log.Timber;

/**
 * This fragment is the inner container for the versions view. It displays the BTVersionsModel in a tab.
 * <p/>
 */
public class BTVersionGraphFragment extends BTBaseVersionGraphFragment<VersionGraphViewBinding> implements AbstractCreateVersionDialogFragment.OnCreateVersionListener, BTVersionElementFragment.SlidingLayoutHandler {
    public static final String TAG = BTVersionGraphFragment.class.getSimpleName();

    // Key for saving/restoring the workspace the user is viewing.
    protected static final String VERSIONS_ACTIVE_WORKSPACE = "versions_active_workspace";

    // Keys for argument to open properties.
    private static final String VERSIONS_OPEN_PROPERTIES = "versions_open_properties";

    // Descriptor of the open document.
    protected BTDocumentDescriptor documentDescriptor_;

    // Tracks whether properties should be opened immediately when the version graph is populated.
    private boolean openProperties_;

    /**
     * A null workspace is allowed here; getActiveWorkspace then falls back to the document's
     * default workspace.
     */
    public static BTVersionGraphFragment newInstance(BTWorkspaceInfo activeWorkspace, boolean openProperties) {
        // Create and return a new instance of BTVersionGraphFragment.
        BTVersionGraphFragment fragment = new BTVersionGraphFragment();

        // Add the active workspace to the arguments.
        Bundle args = new Bundle();
        args.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace);
        args.putBoolean(VERSIONS_OPEN_PROPERTIES, openProperties);
        fragment.setArguments(args);
        return fragment;
    }

    public BTVersionGraphFragment() {
        //Fragments must have empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the workspace that was active when the version view was opened.
        activeWorkspace_ = (BTWorkspaceInfo) getArguments().getSerializable(VERSIONS_ACTIVE_WORKSPACE);
        // A missing boolean argument reads as false, so properties open only when the caller asked
        // for it.
        openProperties_ = getArguments().getBoolean(VERSIONS_OPEN_PROPERTIES);
        // Saved state overrides the arguments, which also keeps a pending open-properties request
        // across recreation if no load had finished.
        if (savedInstanceState != null) {
            // Get the workspace that was active when the view was closed.
            activeWorkspace_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(VERSIONS_ACTIVE_WORKSPACE);
            openProperties_ = savedInstanceState.getBoolean(VERSIONS_OPEN_PROPERTIES);
        }
        // The adapter shares versionDataList_ and reports clicks back to this fragment through
        // onVersionClicked.
        versionListAdapter_ = new BTVersionListAdapter(versionDataList_, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding_ is used only after this call, so the base class's view creation must come
        // first.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The row height, in pixels, is handed to the model together with the cancel context of
        // the activity.
        int versionRowHeight = getResources().getDimensionPixelSize(R.dimen.document_version_row_height);
        documentDescriptor_  = documentActivity_.getDocumentDescriptor();
        // A new model is built on each view creation, bound to the workspace from
        // getActiveWorkspace and to the current document descriptor.
        versionModel_ = new BTVersionsModel(documentDescriptor_, getActiveWorkspace(),
                documentActivity_.getCancelContext(), versionRowHeight, this);

        // currentBranchView_: 1 = active branch, 2 = all branches
        binding_.activeBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch happens only when the other mode is showing and allFetched is true;
                // for example, tapping this button while currentBranchView_ is already 1 does
                // nothing. versionLoadSucceeded then redraws the graph for the new mode.
                if ((currentBranchView_ == 2) && versionModel_.allFetched()) {
                    currentBranchView_ = 1;
                    binding_.allBranchesButton.setBackgroundResource(R.color.transparent);
                    binding_.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right);
                    versionLoadSucceeded();
                }
            }
        });
        binding_.allBranchesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((currentBranchView_ == 1) && versionModel_.allFetched()) {
                    currentBranchView_ = 2;
                    binding_.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left);
                    binding_.activeBranchButton.setBackgroundResource(R.color.transparent);
                    versionLoadSucceeded();
                }
            }
        });

        binding_.versionsCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BTWebSocketManager webSocketManager = documentActivity_.getWebSocketManager();
                // The panel closes only when a socket manager exists, is neither closing nor
                // closed, and does not ask to keep the activity open on disconnect; otherwise the
                // tap is ignored.
                if (webSocketManager != null && !webSocketManager.isClosing() && !webSocketManager.isClosed()
                        && !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
                    // make sure that the sliding layout is completely closed

                    if (getParentFragment() != null
                            && getParentFragment() instanceof BTVersionGraphFragment.SlidingLayoutHandler) {
                        ((BTVersionGraphFragment.SlidingLayoutHandler) getParentFragment()).completelyClosePanel();
                    }
                    // The parent's sliding panel is collapsed before the activity removes this
                    // fragment.
                    documentActivity_.closeVersionsFragment();
                }
            }
        });

        binding_.versionsCreateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A read-only workspace cannot produce a new version, so the tap logs a warning
                // and shows an error toast instead of the dialog.
                if (getActiveWorkspace().isIsReadOnly()) {
                    Timber.w("Tried to create a version from a version");
                    BTToastMaster.addToast(R.string.error_creating_version, BTToastMaster.ToastType.ERROR);
                } else {
                    // The dialog is prefilled from the model's next version count and the
                    // workspace name, and it reports back through createVersion with a showPost
                    // flag.
                    CreateVersionDialogFragment
                            .newInstance(versionModel_.getNextVersionCount(), getActiveWorkspace().getName())
                            .show(getChildFragmentManager(), "create_version_dialog");
                }
            }
        });

        // Brings the toggle backgrounds in line with currentBranchView_ when the view is rebuilt.
        showSelectedBranchToggle();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace_);
        outState.putBoolean(VERSIONS_OPEN_PROPERTIES, openProperties_);
    }

    /**
     * Uses the same background pairs as the two toggle click handlers: 1 highlights the
     * active-branch button and any other value highlights all branches.
     */
    private void showSelectedBranchToggle() {
        if (currentBranchView_ == 1) {
            binding_.allBranchesButton.setBackgroundResource(R.color.transparent);
            binding_.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right);
        } else {
            binding_.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left);
            binding_.activeBranchButton.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void versionLoadSucceeded() {
        super.versionLoadSucceeded();
        // Creation is enabled only when the document can be edited and the workspace is not
        // read-only.
        boolean canCreate = documentDescriptor_.canEdit() && !getActiveWorkspace().isIsReadOnly();
        binding_.versionsCreateButton.setEnabled(canCreate);

        // Runs once: after the first successful load it opens the active workspace or version,
        // then clears the flag so later reloads do not reopen it.
        if (openProperties_) {
            onVersionClicked(versionModel_.getActiveWorkspaceOrVersion());
            openProperties_ = false;
        }
    }

    /**
     * Falls back to the document's default workspace when none was passed in or restored.
     */
    protected BTWorkspaceInfo getActiveWorkspace() {
        if (activeWorkspace_ == null) {
            return documentDescriptor_.getDefaultWorkspace();
        } else {
            return activeWorkspace_;
        }
    }

    /**
     * When a version is clicked, open the version detail fragment.
     * @param version
     */
    @Override
    public void onVersionClicked(BTVersionInfo version) {
        // Only a parent BTVersionsFragment can open the version view, so nothing happens without
        // one.
        if (getParentFragment() == null)
            return;
        if (getParentFragment() instanceof BTVersionsFragment) {
            BTVersionsFragment parentFragment = (BTVersionsFragment) getParentFragment();
            int nextBranchCount = versionModel_.getNextBranchCount();

            // When the activity is gone or destroyed, an exception is logged to crash reporting
            // and the version is not opened.
            if (getActivity() == null
                    || getActivity().isDestroyed()) {
                CrashlyticsUtils.logException(new Exception("Trying to open a version fragment after activity destroyed.\nThis is a debug crash caused by the defensive fix for AND-4092"));
                return;
            }

            // Along with the clicked version, passes whether it is the active workspace or version
            // and the model's next branch count.
            parentFragment.openVersion(getActiveWorkspace(), version,
                    versionModel_.isActiveWorkspaceOrVersion(version), nextBranchCount);
        }
    }

    @Override
    public void createVersion(String newVersionName, String newVersionDescription, boolean showPost) {
        // Only the showPost false case creates a version here; with showPost true this method does
        // nothing.
        if (!showPost) {
            createVersion(newVersionName, newVersionDescription);
        }
    }

    @Override
    public void createVersionFromHistory(String newVersionName, String newVersionDescription, boolean showPost, String sourceVersionId) {
    }

    /**
     * Builds a request naming the document and the active workspace as the source, then posts it
     * asynchronously.
     */
    public void createVersion(String newVersionName, String newVersionDescription) {

        // Create a new version request containing the workspace
        // ID to create the new version from.
        BTVersionRequest versionRequest = new BTVersionRequest();
        versionRequest.setName(newVersionName);
        versionRequest.setDescription(newVersionDescription);
        versionRequest.setDocumentId(documentDescriptor_.getId());
        versionRequest.setWorkspaceId(getActiveWorkspace().getId());

        // Create a callback to handle creating a new version.
        BTCancelableCallback<BTVersionInfo> callback = new BTCancelableCallback<BTVersionInfo>(cancelContext_) {
            @Override
            protected void onSuccess(BTVersionInfo result, Response response) {
                // Update the version model cancel context before beginning load.
                versionModel_.setCancelableContext(documentActivity_.getCancelContext());
                // Reloading the model is what makes the new version appear, and
                // versionLoadSucceeded runs again once the load completes.
                versionModel_.loadData();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e("Error creating version: " + error.getLocalizedMessage());
                // The toast shows the localized error message inside the
                // error_creating_version_message format.
                BTToastMaster.addToast(getString(R.string.error_creating_version_message,
                        error.getLocalizedMessage()), BTToastMaster.ToastType.ERROR);
            }
        };

        // Create a new version.
        BTApiManager.getService()
            .createVersion(documentDescriptor_.getId(), versionRequest)
            .enqueue(callback);
    }

    // This allows BTVersionElementFragment to completely close the panel by talking
    // to its grandparent through this class
    @Override
    public void completelyCloseSlidingPanel() {

        // A call without a parent, or with a parent that is not a SlidingLayoutHandler, is a
        // no-op.
        if (getParentFragment() == null)
            return;
        if (getParentFragment() instanceof BTVersionGraphFragment.SlidingLayoutHandler) {
            ((BTVersionGraphFragment.SlidingLayoutHandler) getParentFragment()).completelyClosePanel();
        }
    }

    /**
     * Implemented by the fragment that hosts the sliding panel, so that nested fragments can ask
     * it to close fully.
     */
    public interface SlidingLayoutHandler {
        void completelyClosePanel();
    }

}
