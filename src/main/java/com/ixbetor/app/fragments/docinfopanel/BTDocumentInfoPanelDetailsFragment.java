/*
 * Shows the details list for one selected folder, project, assignment or document in a vertical
 * RecyclerView, and sends the list's button clicks to the listener fields it inherits. A caller
 * hands in a descriptor through one of the set methods, or onCreate restores it from saved state.
 * Each set method stores the descriptor and works out whether its id changed. When the view
 * exists, it scrolls to the top and calls the matching updateViews method, which builds a fresh
 * adapter and attaches it. The kind shown is checked in a fixed order: folder, then project, then
 * assignment, and otherwise document.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.docinfopanel.BTDocumentInfoDetailsAdapter;
import com.ixbetor.app.adapters.docinfopanel.BTLabelsAdapter;
import com.ixbetor.app.fragments.BTAddToPublicationDialogFragment;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.interfaces.BTInfoPanelDetailsActions;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTSubmissionDescriptorModel;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.databinding.FragmentInfoDetailsBinding;

/**
 * Passes itself to the document adapter as both the details-actions listener and the labels
 * listener, so row clicks come back to the on...Clicked methods and openLabel.
 */
public class BTDocumentInfoPanelDetailsFragment extends BTDocumentInfoPanelBaseFragment implements
        BTInfoPanelDetailsActions, BTLabelsAdapter.BTLabelsListener {
    private FragmentInfoDetailsBinding binding_;
    private BTDocumentInfoDetailsAdapter btDocumentInfoDetailsAdapter_;
    private LinearLayoutManager linearLayoutManager_;
    /**
     * Starts as an empty instance, so calls such as getCurrentSearchHit work on a real object
     * before setDocumentDescriptor or restored state replaces it.
     */
    private BTGlobalTreeResponse globalTreeResponse = new BTGlobalTreeResponse();

    public static final String TAG = "BTDocumentInfoPanelDetailsFragment";

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; each key must match in both. The
     * constructor argument uses its own key, "is_in_document".
     */
    private static final String IS_IN_DOCUMENT_ACTIVITY = "in_document_activity";
    private static final String GLOBAL_TREE_RESPONSE = "global_tree_response";
    private static final String DOCUMENT_DESCRIPTOR = "document_descriptor";
    private static final String PROJECT_DESCRIPTOR = "project_descriptor";
    private static final String FOLDER_DESCRIPTOR = "folder_descriptor";
    private static final String ASSIGNMENT_DESCRIPTOR = "assignment_descriptor";
    private static final String KEY_THUMBNAIL_STATE = "thumbnail_state";

    /**
     * When true, the hosting activity is cast to BTDocumentActivity; when false, the parent
     * fragment is cast to BTDocumentListFragment, so the host must match this flag.
     */
    private boolean isInDocumentActivity_;
    /**
     * Read only when an adapter is built, so a new drawable appears after the next updateViews
     * call.
     */
    Drawable thumbnailDrawable;

    /**
     * Set to true by setDocumentDescriptor when the tree response has a current search hit, and
     * restored from saved state for the first document adapter.
     */
    private boolean isSelectedThumbnailPart = false;

    /**
     * Puts the flag in the arguments, where onCreate reads it back; getArguments in onCreate
     * relies on arguments having been set this way.
     */
    public static BTDocumentInfoPanelDetailsFragment getInstance(boolean isInDocument, BTDocumentListFragment parent) {
        Bundle args = new Bundle();
        args.putBoolean("is_in_document", isInDocument);
        BTDocumentInfoPanelDetailsFragment fragment = new BTDocumentInfoPanelDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInDocumentActivity_ = getArguments().getBoolean("is_in_document", false);
        // Restores the values written by onSaveInstanceState; a descriptor that was null when
        // saved comes back as null.
        if(savedInstanceState != null) {
            isSelectedThumbnailPart = savedInstanceState.getBoolean(KEY_THUMBNAIL_STATE, false);
            documentDescriptor_ = (BTDocumentDescriptor) savedInstanceState.getSerializable(DOCUMENT_DESCRIPTOR);
            projectDescriptor_ = (BTProjectDescriptor) savedInstanceState.getSerializable(PROJECT_DESCRIPTOR);
            folderDescriptor_ = (BTFolderDescriptor) savedInstanceState.getSerializable(FOLDER_DESCRIPTOR);
            assignmentDescriptor_ = (BTAssignmentDescriptor) savedInstanceState.getSerializable(ASSIGNMENT_DESCRIPTOR);
            globalTreeResponse = (BTGlobalTreeResponse) savedInstanceState.getSerializable(GLOBAL_TREE_RESPONSE);
            // The saved flag replaces the argument value read just above.
            isInDocumentActivity_ = savedInstanceState.getBoolean(IS_IN_DOCUMENT_ACTIVITY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated without attaching to the container, because the fragment framework
        // adds the returned root itself.
        binding_ = FragmentInfoDetailsBinding.inflate(inflater, container, false);

        // Kept in a field so the set methods can call scrollToPosition(0) when the shown item
        // changes.
        linearLayoutManager_ = new LinearLayoutManager(getContext());
        linearLayoutManager_.setOrientation(RecyclerView.VERTICAL);
        binding_.infoRecyclerview.setLayoutManager(linearLayoutManager_);

        // If the update method below returns early because its descriptor or the activity is null,
        // the adapter built here stays in the field but is not attached to the RecyclerView.
        if (isShowingFolder()) {
            btDocumentInfoDetailsAdapter_ =
                    new BTDocumentInfoDetailsAdapter(new BTShareResponse(), folderDescriptor_, isInDocumentActivity_, cancelContext_, this);
            updateViewsFolder(true);
        } else if (isShowingProject()) {
            btDocumentInfoDetailsAdapter_ =
                    new BTDocumentInfoDetailsAdapter(projectDescriptor_, isInDocumentActivity_, cancelContext_, this);
            updateViewsProject(true);
        } else if (isShowingAssignment()) {
            btDocumentInfoDetailsAdapter_ = new BTDocumentInfoDetailsAdapter(assignmentDescriptor_, getActivity());
            updateViewsAssignmets(true);
        } else {
            // Only BTDocumentActivity is asked about anonymous access; in any other host the value
            // is false.
            boolean isAnonymous = (isInDocumentActivity_) ? ((BTDocumentActivity) getActivity()).isAnonymous() : false;
            boolean isProductStructureViewOpen = false;
            if (!isInDocumentActivity_)
                isProductStructureViewOpen = ((BTDocumentListFragment) getParentFragment()).isProductStructureViewOpen();
            btDocumentInfoDetailsAdapter_ =
                    new BTDocumentInfoDetailsAdapter(
                            new BTShareResponse(), documentDescriptor_, isInDocumentActivity_,
                            isProductStructureViewOpen, isAnonymous, cancelContext_, this, globalTreeResponse, this, getActivity());
            // Passes the restored thumbnail state, so that selection survives the fragment being
            // recreated.
            updateViewsDocument(true, isSelectedThumbnailPart);
        }

        return binding_.getRoot();
    }

    /**
     * isChanged is true when there was no earlier folder or the ids differ. For example, old id
     * "a" and new id "a" give false, so the scroll position and description state are kept. The
     * argument must be non-null, since getId is called on it.
     */
    public void setFolderDescriptor(BTFolderDescriptor folderDescriptor) {
        boolean isChanged = folderDescriptor_ == null || !folderDescriptor_.getId().equals(folderDescriptor.getId());
        folderDescriptor_ = folderDescriptor;
        BTPermissionUtils.loadPermissionDisplayInfo(folderDescriptor_, cancelContext_, false);
        // Before onCreateView or after onDestroyView the binding is null, so only the descriptor
        // is stored; onCreateView later builds the list from it.
        if(binding_ != null && binding_.documentInfoDetailsRootview != null) {
            if(isChanged) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsFolder(isChanged);
        }
    }
    /**
     * Follows the same change rule as the folder setter, but loads no permission display info.
     */
    public void setAssignmentDescriptor(BTAssignmentDescriptor assignmentDescriptor) {
        boolean isChanged = assignmentDescriptor_ == null || !assignmentDescriptor_.getId().equals(assignmentDescriptor.getId());
        assignmentDescriptor_ = assignmentDescriptor;
        if(binding_ != null && binding_.documentInfoDetailsRootview != null) {
            if(isChanged) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsAssignmets(isChanged);
        }
    }

    /**
     * Both arguments must be non-null: getId is called on the descriptor and getCurrentSearchHit
     * on the tree response. Permission info is loaded unless the host is an anonymous document
     * activity.
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor, BTGlobalTreeResponse globalTreeResponse) {
        boolean isChanged = documentDescriptor_ == null || !documentDescriptor_.getId().equals(documentDescriptor.getId());
        documentDescriptor_ = documentDescriptor;
        this.globalTreeResponse = globalTreeResponse;
        if (isInDocumentActivity_) {
            if (!((BTDocumentActivity) getActivity()).isAnonymous())
                BTPermissionUtils.loadPermissionDisplayInfo(documentDescriptor_, cancelContext_, true);
        } else {
            BTPermissionUtils.loadPermissionDisplayInfo(documentDescriptor_, cancelContext_, true);
        }
        // A search hit turns the thumbnail-part selection on. A response with no hit leaves the
        // flag as it was.
        if (this.globalTreeResponse.getCurrentSearchHit() != null)
            isSelectedThumbnailPart = true;
        if(binding_ != null && binding_.documentInfoDetailsRootview != null) {
            if(isChanged) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsDocument(isChanged, isSelectedThumbnailPart);
        }
    }

    /**
     * Follows the same change rule and view guard as the assignment setter.
     */
    public void setProjectDescriptor(BTProjectDescriptor projectDescriptor) {
        boolean isChanged = projectDescriptor_ == null || !projectDescriptor_.getId().equals(projectDescriptor.getId());
        projectDescriptor_ = projectDescriptor;
        if(binding_ != null && binding_.documentInfoDetailsRootview != null) {
            if(isChanged) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsProject(isChanged);
        }
    }

    /**
     * Does nothing unless the host is a BTBaseLeftsideNavigationActivity that has a documents
     * fragment.
     */
    @Override public void openLabel(String name) {
        if(getActivity() != null && getActivity() instanceof BTBaseLeftsideNavigationActivity) {
            BTBaseLeftsideNavigationActivity activity = (BTBaseLeftsideNavigationActivity) getActivity();
            if(activity.getDocumentsFragment() == null) return;
            activity.getDocumentsFragment().openLabel(name);
        }
    }

    /**
     * Builds a new adapter on every call, because each adapter constructor takes the descriptor.
     * The isSelectedThumbnailPart parameter hides the field of the same name.
     */
    public void updateViewsDocument(boolean isChanged, boolean isSelectedThumbnailPart) {
        if (documentDescriptor_ == null || getActivity() == null) {
            return;
        }
        boolean isAnonymous = (isInDocumentActivity_) ? ((BTDocumentActivity) getActivity()).isAnonymous() : false;
        boolean isProductStructureViewOpen = false;
        if (!isInDocumentActivity_)
            isProductStructureViewOpen = ((BTDocumentListFragment) getParentFragment()).isProductStructureViewOpen();
        btDocumentInfoDetailsAdapter_ =
                new BTDocumentInfoDetailsAdapter(
                        new BTShareResponse(), documentDescriptor_, isInDocumentActivity_,
                        isProductStructureViewOpen, isAnonymous, cancelContext_, this, globalTreeResponse, this, getActivity());
        // The adapter is attached first and configured afterwards. notifyDataSetChanged comes
        // last, so the bound rows pick up the reset flag, the drawable and the selection.
        binding_.infoRecyclerview.setAdapter(btDocumentInfoDetailsAdapter_);
        // When isChanged is true, the adapter is told to reset its description state for the new
        // item.
        btDocumentInfoDetailsAdapter_.setResetDocumentDescriptionState(isChanged);
        btDocumentInfoDetailsAdapter_.setThumbnailDrawable(thumbnailDrawable);
        btDocumentInfoDetailsAdapter_.setIsSelectedThumbnailPart(isSelectedThumbnailPart);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    /**
     * Builds the folder adapter with an empty share response, then configures it in the same order
     * as the document case.
     */
    private void updateViewsFolder(boolean isChanged) {
        if (folderDescriptor_ == null || getActivity() == null) {
            return;
        }
        btDocumentInfoDetailsAdapter_ =
                new BTDocumentInfoDetailsAdapter(new BTShareResponse(), folderDescriptor_,
                        isInDocumentActivity_, cancelContext_, this);
        binding_.infoRecyclerview.setAdapter(btDocumentInfoDetailsAdapter_);
        btDocumentInfoDetailsAdapter_.setResetDocumentDescriptionState(isChanged);
        btDocumentInfoDetailsAdapter_.setThumbnailDrawable(thumbnailDrawable);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    private void updateViewsAssignmets(boolean isChanged) {
        if (assignmentDescriptor_ == null || getActivity() == null) {
            return;
        }
        // The assignment adapter takes only the descriptor and the activity, with no listener or
        // cancel context.
        btDocumentInfoDetailsAdapter_ = new BTDocumentInfoDetailsAdapter(assignmentDescriptor_, getActivity());
        binding_.infoRecyclerview.setAdapter(btDocumentInfoDetailsAdapter_);
        btDocumentInfoDetailsAdapter_.setResetDocumentDescriptionState(isChanged);
        btDocumentInfoDetailsAdapter_.setThumbnailDrawable(thumbnailDrawable);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    /**
     * Builds the project adapter with this fragment as the listener, then configures it in the
     * same order as the other kinds.
     */
    private void updateViewsProject(boolean isChanged) {
        if (projectDescriptor_ == null || getActivity() == null) {
            return;
        }
        btDocumentInfoDetailsAdapter_ =
                new BTDocumentInfoDetailsAdapter(projectDescriptor_, isInDocumentActivity_, cancelContext_, this);
        binding_.infoRecyclerview.setAdapter(btDocumentInfoDetailsAdapter_);
        btDocumentInfoDetailsAdapter_.setResetDocumentDescriptionState(isChanged);
        btDocumentInfoDetailsAdapter_.setThumbnailDrawable(thumbnailDrawable);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the set methods skip view work until onCreateView runs again.
        binding_ = null;
    }

    // implements BTInfoPanelDetailsActions
    @Override
    public void onVersionsClicked() {
        // Each of these handlers closes the drawer before asking the listener to show a screen for
        // the current document descriptor.
        documentActionListener_.closeDrawer();
        documentActionListener_.setupVersions(documentDescriptor_);
    }

    @Override
    public void onHistoryClicked() {
        documentActionListener_.closeDrawer();
        documentActionListener_.setupHistory(documentDescriptor_);
    }

    @Override
    public void onOpenDocumentClicked() {
        documentActionListener_.closeDrawer();
        documentActionListener_.setupOpenDocument(documentDescriptor_);
    }

    @Override
    public void onPropertiesClicked() {
        documentActionListener_.closeDrawer();
        documentActionListener_.setupProperties(documentDescriptor_);
    }

    @Override
    public void onCopyClicked() {
        // When an app update is required, an update dialog is shown instead of copying.
        if (VersionCheckerUtils.isUpdateRequired())
            VersionCheckerUtils.showUpdateAppDialog(getContext());
        else
            documentActionListener_.copy(documentDescriptor_);
    }

    @Override
    public void onUnitsClicked() {
        // Casts the activity to BTDocumentActivity, so this works only inside the document screen,
        // and only when editing is allowed there.
        if (((BTDocumentActivity)getActivity()).canEditDocument()) {
            documentActionListener_.closeDrawer();
            documentActionListener_.setupUnits(documentDescriptor_);
        }
    }

    @Override
    public void onRestoreClicked() {
        // Sends the restore to the listener for the kind being shown, with the document listener
        // as the fallback.
        if (isShowingFolder()) {
            folderActionListener_.restore(folderDescriptor_);
        } else if (isShowingProject()) {
            projectActionListener_.restore(projectDescriptor_);
        } else {
            documentActionListener_.restore(documentDescriptor_);
        }
    }

    @Override
    public void onMoveClicked() {
        // A folder goes to the folder listener; anything else goes to the document listener.
        if (isShowingFolder()) {
            folderActionListener_.move(folderDescriptor_);
        } else {
            documentActionListener_.move(documentDescriptor_);
        }
    }

    @Override
    public void onAddToPublicationClicked() {
        // Shown in the child fragment manager, with the dialog's own tag.
        BTAddToPublicationDialogFragment.newInstance(globalTreeResponse, documentDescriptor_)
                .show(getChildFragmentManager(), BTAddToPublicationDialogFragment.TAG);
    }

    @Override
    public void onDeleteClicked() {
        if (isShowingFolder()) {
            folderActionListener_.trash(folderDescriptor_);
        } else if (isShowingProject()) {
            projectActionListener_.trash(projectDescriptor_);
        } else {
            // With a current search hit, the hit's type and name are passed; for example, a hit of
            // type T named N gives (T, N). Without a hit, the tree response's resource type is
            // passed, and the name stays null.
            String bulkResourceType = null;
            String searchHitName = null;
            if (this.globalTreeResponse.getCurrentSearchHit() != null) {
                bulkResourceType = this.globalTreeResponse.getCurrentSearchHit().getType();
                searchHitName = this.globalTreeResponse.getCurrentSearchHit().getName();
            } else {
                bulkResourceType = this.globalTreeResponse.getResourceType();
            }
            documentActionListener_.trash(documentDescriptor_, bulkResourceType, searchHitName);
        }
    }

    @Override
    public void onEditDescriptionClicked() {
        // Only folders and documents can have their description edited; for other kinds nothing
        // happens.
        if (isShowingFolder()) {
            folderActionListener_.editFolderDescription(folderDescriptor_);
        } else if (isShowingDocument()) {
            documentActionListener_.editDocumentDescription(documentDescriptor_);
        }
    }

    /**
     * Changes the stored descriptor and refreshes the existing adapter without building a new one.
     * This needs both the descriptor and the adapter to be non-null.
     */
    public void updateDocumentDescription(String description) {
        documentDescriptor_.setDescription(description);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    /**
     * Same as the document case, but for the folder descriptor. This needs both the folder
     * descriptor and the adapter to be non-null.
     */
    public void updateFolderDescription(String description) {
        folderDescriptor_.setDescription(description);
        btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    /**
     * Only redraws the rows of the current adapter, and does nothing when no adapter exists yet.
     */
    public void notifyAdapterOnSubmissionModelChange(BTSubmissionDescriptorModel submissionDescriptorModel) {
        if (btDocumentInfoDetailsAdapter_ != null)
            btDocumentInfoDetailsAdapter_.notifyDataSetChanged();
    }

    @Override
    public void onLocationClicked(String freId) {
        // The drawer is closed through the document listener, and then the folder listener opens
        // the location.
        documentActionListener_.closeDrawer();
        folderActionListener_.openLocation(freId);
    }

    /**
     * Only stores the drawable; it is shown after the next updateViews call.
     */
    public void setThumbnailDrawable(Drawable thumbnailDrawable) {
        this.thumbnailDrawable = thumbnailDrawable;
    }

    /**
     * Saves every descriptor, including null ones, so onCreate can restore the same kind of item.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(DOCUMENT_DESCRIPTOR, documentDescriptor_);
        outState.putSerializable(GLOBAL_TREE_RESPONSE, globalTreeResponse);
        outState.putSerializable(PROJECT_DESCRIPTOR, projectDescriptor_);
        outState.putSerializable(FOLDER_DESCRIPTOR, folderDescriptor_);
        outState.putSerializable(ASSIGNMENT_DESCRIPTOR, assignmentDescriptor_);
        outState.putBoolean(IS_IN_DOCUMENT_ACTIVITY, isInDocumentActivity_);

        // Reads the adapter's current thumbnail selection, which may differ from the field.
        // Without an adapter the saved value is false.
        if(btDocumentInfoDetailsAdapter_ != null) {
            outState.putBoolean(KEY_THUMBNAIL_STATE, btDocumentInfoDetailsAdapter_.isSelectedThumbnailPart());
        } else {
            outState.putBoolean(KEY_THUMBNAIL_STATE, false);
        }
    }
}
