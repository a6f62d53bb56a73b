/*
 * Shows the version graph of a document so the user can pick a version or workspace to import, and
 * offers to create a version when the workspace has unversioned changes. A BTVersionsModel loads
 * the versions and calls versionLoadSucceeded on this fragment, which hides the progress and
 * defers to the base graph fragment. Event bus subscriptions, active only between onStart and
 * onStop, deliver the default workspace, the change count and created versions. Creating a version
 * runs from the dialog through createVersion to a server request whose success event makes
 * processCreatedVersion reload the model, select the new version and close the dialog. Selections
 * go to the parent fragment, which must implement VersionClickedListener, and workspace rows are
 * disabled unless the arguments accept workspaces.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.ixbetor.app.adapters.BTVersionListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment;
import com.ixbetor.app.dialogs.CreateVersionDialogFragment;
import com.ixbetor.app.events.BTLoadVersionGraphEvent;
import com.ixbetor.app.events.BTProcessCreatedVersionEvent;
import com.ixbetor.app.events.BTUpdateDocumentDescriptorInImportVersionFragmentEvent;
import com.ixbetor.app.events.BTUpdateInsertableInImportVersionFragmentEvent;
import com.ixbetor.app.fragments.BTBaseVersionGraphFragment;
import com.ixbetor.app.models.BTVersionsModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTVersionRequest;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionGraphViewBinding;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class BTImportVersionFragment extends
        BTBaseVersionGraphFragment<VersionGraphViewBinding> implements AbstractCreateVersionDialogFragment.OnCreateVersionListener, Serializable {
    public static final String      TAG = BTImportVersionFragment.class.getSimpleName();

    /**
     * Keys for the arguments bundle; the owner id is added by newInstance rather than by
     * getBundle.
     */
    private static final String DOC_TITLE = "doc_title";
    private static final String DOC_ID = "doc_id";
    private static final String DOC_OWNER_ID = "doc_owner_id";
    private static final String MANAGED_WORKFLOW = "managed_workflow";
    private static final String ACCEPT_WORKSPACE = "accept_workspace";
    /**
     * These three keys are written in onSaveInstanceState and read back in onCreate.
     */
    private static final String CHANGES_SINCE_LAST_REVISION = "changes_since_last_revision";
    private static final String WORKSPACE_INFO = "workspace_info";
    private static final String VERSION_CHANGES_COUNT = "version_changes_count";

    private String documentId_;
    private String docOwnerId_;

    private String documentTitle_;

    /**
     * Workspace that new versions are created from; it is set through setDefaultWorkspace and must
     * be present before the create-version link is used or createVersion runs.
     */
    private BTWorkspaceInfo workspaceInfo_;

    private boolean acceptWorkspace;
    private boolean isUsingManagedWorkflow;
    /**
     * Whether the banner offering to create a version is shown; together with versionChangesCount_
     * it is restored from saved state so onViewCreated can rebuild the banner.
     */
    private boolean changesSinceLastVersion_;
    private int versionChangesCount_;

    /**
     * Two overloads; this fragment calls only the one that takes a revision rule id.
     */
    public interface VersionClickedListener {
        void onVersionClicked(String documentId, String docOwnerId, String elementId, String versionName, String documentTitle,
                              String revisionRuleId, boolean isWorkspace, boolean isUsingManagedWorkflow, boolean changesSinceVersion);
        void onVersionClicked(String documentId, String docOwnerId, String elementId, String versionName, String documentTitle,
                              boolean isWorkspace, boolean isUsingManagedWorkflow, boolean changesSinceVersion);
    }

    /**
     * getBundle leaves out the owner id, so it is added here; a bundle built with getBundle alone
     * yields a null owner id.
     */
    public static BTImportVersionFragment newInstance(String documentId, String docOwnerId, String elementId, String documentTitle,
                                                      boolean acceptWorkspace, boolean isUsingManagedWorkflow) {
        BTImportVersionFragment f = new BTImportVersionFragment();
        final Bundle b = getBundle(documentId, elementId, documentTitle, acceptWorkspace, isUsingManagedWorkflow);
        b.putString(DOC_OWNER_ID, docOwnerId);
        f.setArguments(b);
        return f;
    }

    public static Bundle getBundle(String documentId, String elementId,
                                   String documentTitle, boolean acceptWorkspace,
                                   boolean isUsingManagedWorkflow) {
        Bundle args = new Bundle();
        args.putString(DOC_ID, documentId);
        args.putString(DOC_TITLE, documentTitle);
        // The element id is stored under this literal key rather than under one of the constants
        // above.
        args.putString("highlight_version_id", elementId);
        args.putBoolean(ACCEPT_WORKSPACE, acceptWorkspace);
        args.putBoolean(MANAGED_WORKFLOW, isUsingManagedWorkflow);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter subclass below disables workspace rows when workspaces are not accepted.
        versionListAdapter_ = new BTImportVersionListAdapter(versionDataList_, this);
        // Only a recreated fragment has saved state; a fresh one starts with no workspace and no
        // pending changes.
        if (savedInstanceState != null) {
            workspaceInfo_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(WORKSPACE_INFO);
            changesSinceLastVersion_ = savedInstanceState.getBoolean(CHANGES_SINCE_LAST_REVISION);
            versionChangesCount_ = savedInstanceState.getInt(VERSION_CHANGES_COUNT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here rather than in onCreate, so these fields hold values only once
        // the view exists.
        documentId_ = getArguments().getString(DOC_ID);
        docOwnerId_= getArguments().getString(DOC_OWNER_ID);
        documentTitle_ = getArguments().getString(DOC_TITLE);
        acceptWorkspace = getArguments().getBoolean(ACCEPT_WORKSPACE);
        isUsingManagedWorkflow = getArguments().getBoolean(MANAGED_WORKFLOW);
        // Hides the header, branch selector and buttons of the shared version graph layout that
        // this screen does not use.
        binding_.noVersion.setVisibility(View.GONE);
        binding_.versionsHeader.setVisibility(View.GONE);
        binding_.branchTypeSelector.setVisibility(View.GONE);
        binding_.versionsCloseButton.setVisibility(View.GONE);
        binding_.versionsCreateButton.setVisibility(View.GONE);
        // Rebuilds the change banner from restored state in the same way as
        // isChangesSinceLastVersion(true, count); the whole link text is underlined.
        if (changesSinceLastVersion_) {
            binding_.createVersion.setVisibility(View.VISIBLE);
            binding_.changesSinceVersionChanged.setText(getString(R.string.changes_since_versioned_changed, versionChangesCount_));
            SpannableString tmp = new SpannableString(getString(R.string.create_version_in_documents, documentTitle_));
            tmp.setSpan(new UnderlineSpan(), 0, tmp.length(), 0);
            binding_.createVersionInDocument.setText(tmp);
        }

        binding_.createVersionInDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Prompt user to create a new version
                CreateVersionDialogFragment dialog = CreateVersionDialogFragment.newInstance(
                        versionModel_.getNextVersionCount(), workspaceInfo_.getName());
                // The dialog is shown in the child fragment manager under the tag that
                // dismissCreateVersionDialog looks up; the click relies on versionModel_ and
                // workspaceInfo_ both being set.
                dialog.show(getChildFragmentManager(), "create_version_dialog");
            }
        });

        // Row height in pixels, handed to the versions model when it is created.
        int rowHeight = getResources().getDimensionPixelSize(R.dimen.document_version_row_height);

        // A retained model is reused: it is pointed at the current cancel context and at this
        // fragment as load handler, and if everything was already fetched the success path runs at
        // once instead of fetching again.
        if (versionModel_ == null) {
            versionModel_ = new BTVersionsModel(documentId_, documentActivity_.getCancelContext(), rowHeight, this, true);
            versionModel_.loadData();
        } else {
            versionModel_.cancelContext_ = documentActivity_.getCancelContext();
            versionModel_.loadHandler_ = this;
            if (versionModel_.allFetched()) {
                versionLoadSucceeded();
            } else {
                versionModel_.loadData();
            }
        }

        // Inside a BTImporter, show the importer's switch container and header with the document title
        if (BTImporter.hasImportContainerFragment(this)) {
            BTAbstractImportEditorContainer importEditorContainer = (BTAbstractImportEditorContainer) BTImporter.getImportEditorContainer(this);
            // Publication item containers keep their switch hidden; the parent, by contrast, is
            // cast without a check and must be a BTExternalImporterContainer.
            if (importEditorContainer != null && !(importEditorContainer instanceof BTPublicationItemImportEditorContainer)) {
                importEditorContainer.setSwitchContainerVisibility(View.VISIBLE);
            }
            ((BTExternalImporterContainer) getParentFragment()).setHeaderVisibility(View.VISIBLE);
            ((BTExternalImporterContainer) getParentFragment()).setTitle(documentTitle_);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits the @Subscribe methods below
        // to the time the fragment is started; events posted while it is stopped do not reach it.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void createVersion(String versionName, String versionDescription, boolean createVersionInHistory) {
        // Only the case without history sends a request, passing the name and description to the
        // two-argument overload.
        if (!createVersionInHistory) {
            createVersion(versionName, versionDescription);
        }
    }


    @Override
    public void createVersionFromHistory(String versionName, String versionDescription,
                                         boolean createVersionInHistory, String historyElementId) {

    }

    /**
     * Builds the request from the open document and workspaceInfo_, which must be set. The result
     * comes back as a bus event rather than being handled here, so processCreatedVersion in this
     * fragment runs only if it is registered when the event is posted.
     */
    public void createVersion(final String versionName, String versionDescription) {
        BTVersionRequest versionRequest = new BTVersionRequest();
        versionRequest.setName(versionName);
        versionRequest.setDescription(versionDescription);
        versionRequest.setDocumentId(documentId_);
        versionRequest.setWorkspaceId(workspaceInfo_.getId());
        //Create the version from a workspace
        BTApiManager.getService().createVersion(documentId_, versionRequest).enqueue(new BTCallback<BTVersionInfo>() {
            @Override
            public void onSuccess(BTVersionInfo versionInfo, Response response) {
                BTApplication.bus.post(new BTProcessCreatedVersionEvent(versionInfo));

            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e("Error creating version: " + error.getLocalizedMessage());
                BTToastMaster.addToast(getString(R.string.error_creating_version_message,
                        error.getLocalizedMessage()), BTToastMaster.ToastType.ERROR);
                //Poke loading circle to turn off
                BTApplication.bus.post(new BTLoadVersionGraphEvent(false, null));
            }
        });
    }

    public void dismissCreateVersionDialog() {
        // Looks the dialog up by the tag used when showing it; it may already be gone, hence the
        // null check.
        CreateVersionDialogFragment df = (CreateVersionDialogFragment) getChildFragmentManager().findFragmentByTag("create_version_dialog");
        if (df != null) {
            df.dismiss();
        }
    }

    @Subscribe
    public void updateDescriptorInImportVersionFragment(BTUpdateDocumentDescriptorInImportVersionFragmentEvent event) {
        // The descriptor's default workspace becomes the source for versions created from this
        // screen.
        BTWorkspaceInfo workspace = event.getDocumentDescriptor().getDefaultWorkspace();
        setDefaultWorkspace(workspace);
    }

    @Subscribe
    public void updateInsertableInImportVersionFragment(BTUpdateInsertableInImportVersionFragmentEvent event) {
        // Only a positive count turns the banner on; a count of zero leaves the current state as
        // it is. Example: a count of 4 shows the banner reporting 4 changes.
        if (event.getInsertableResponse().getChangesSinceVersionSave() > 0) {
            isChangesSinceLastVersion(true, event.getInsertableResponse().getChangesSinceVersionSave());
        }
    }

    @Subscribe
    public void processCreatedVersion(BTProcessCreatedVersionEvent event) {
        // The new version is reported to the parent using the info from the create response, not
        // the reloaded model.
        BTVersionInfo newVersionInfo = event.getVersionInfo_();
        //Refresh version model
        versionModel_.setCancelableContext(documentActivity_.getCancelContext());
        // We have created a new version, so load new data from the api
        versionModel_.loadData();
        // select the new version
        onVersionClicked(newVersionInfo);
        //Highlight newly created version
        highlightItem_ = newVersionInfo.getId();
        changesSinceLastVersion_ = false;
        dismissCreateVersionDialog();
    }


    /**
     * Stores the flag and count so they survive in saved state, then shows or hides the banner.
     * Example: (true, 3) shows the banner with a count of 3 and the underlined link naming the
     * document; (false, n) hides it while still storing n.
     */
    public void isChangesSinceLastVersion(boolean isChangedSinceLast, int changeCount) {
        changesSinceLastVersion_ = isChangedSinceLast;
        versionChangesCount_ = changeCount;
        if (isChangedSinceLast) {
            binding_.createVersion.setVisibility(View.VISIBLE);
            binding_.changesSinceVersionChanged.setText(getString(R.string.changes_since_versioned_changed, changeCount));
            SpannableString tmp = new SpannableString(getString(R.string.create_version_in_documents, documentTitle_));
            tmp.setSpan(new UnderlineSpan(), 0, tmp.length(), 0);
            binding_.createVersionInDocument.setText(tmp);
        } else {
            binding_.createVersion.setVisibility(View.GONE);
        }
    }

    /**
     * A missing primary release package is sent as an empty revision rule id, rows that are
     * BTWorkspaceInfo are reported as workspaces, and changesSinceVersion is always false from
     * here.
     */
    @Override
    public void onVersionClicked(BTVersionInfo versionObject) {
        //Return the selected version/workspace id and name to the parent fragment
        ((VersionClickedListener)getParentFragment()).onVersionClicked(documentId_,
                docOwnerId_,
                versionObject.getId(),
                versionObject.getName(),
                documentTitle_,
                versionObject.getPrimaryReleasePackage() == null ? "" :
                        versionObject.getPrimaryReleasePackage().getRevisionRuleId(),
                versionObject instanceof BTWorkspaceInfo,
                isUsingManagedWorkflow,
                false);
    }

    public void setDefaultWorkspace(BTWorkspaceInfo workspace) {
        workspaceInfo_ = workspace;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys are read back in onCreate; the flag is written with putSerializable and
        // read with getBoolean.
        outState.putSerializable(WORKSPACE_INFO, workspaceInfo_);
        outState.putSerializable(CHANGES_SINCE_LAST_REVISION, changesSinceLastVersion_);
        outState.putInt(VERSION_CHANGES_COUNT, versionChangesCount_);
    }

    @Override
    public void versionLoadSucceeded() {
        // The activity may no longer be there by the time the API calls back
        if (getActivity() == null) {
            return;
         }

        // Without branches the model has nothing to show yet, so the progress stays visible and
        // the base class is not called.
        if (versionModel_.getAllBranches() == null) {
            return;
        }

        // if there are no versions, display "there are no versions" view
        if (versionModel_.getSortedItemsCount() <= 2) {
            // A sorted item count of two or fewer is treated as having no versions; this method
            // only turns the message on.
            binding_.noVersion.setVisibility(View.VISIBLE);
        }

        // Hides the progress once data is in, then hands over to the base class.
        binding_.progressBarContainer.setVisibility(View.GONE);
        super.versionLoadSucceeded();
    }

    /**
     * Adds disabling of workspace rows on top of the shared version list adapter, reading
     * acceptWorkspace from the enclosing fragment.
     */
    private class BTImportVersionListAdapter extends BTVersionListAdapter {
        public BTImportVersionListAdapter(List<BTVersionInfo> dataSet, VersionListCallback host) {
            super(dataSet, host);
        }

        @Override
        public void onBindViewHolder(VersionViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            BTVersionInfo info = getItem(position);
            tryToDisable(holder, info);
        }

        @Override
        public void onBindViewHolder(VersionViewHolder holder, int position, List<Object> payloads) {
            // The payload overload is handled too, so partial rebinds also reapply the disabled
            // state.
            super.onBindViewHolder(holder, position,payloads);
            BTVersionInfo info = getItem(position);
            tryToDisable(holder, info);
        }

        /**
         * Setting the state both ways on every bind keeps a recycled holder from showing the state
         * of the row it held before.
         */
        private void tryToDisable(VersionViewHolder holder, BTVersionInfo info) {
            if (info instanceof BTWorkspaceInfo && !acceptWorkspace) {
                holder.setDisable(true);
            } else {
                holder.setDisable(false);
            }
        }
    }
}
