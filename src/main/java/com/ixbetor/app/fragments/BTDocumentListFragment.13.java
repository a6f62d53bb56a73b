package com.ixbetor.app.fragments;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.dialogs.TrashOrRemoveDialogFragment;
import com.ixbetor.app.events.BTOpenInfoPanelForProductStructureView;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTAssignmentViewModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.messages.ItemToMove;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Document browser screen that acts as the listener for its item actions, dialogs and bus events.
 * It routes each selection to the matching info panel and drawer.
 */
public class BTDocumentListFragment extends BTBaseFragment implements DocumentListCallback,
        RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder,
        PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,
        BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener,
        EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener,
        DocumentActionListener, FolderActionListener, ProjectActionListener {

    /**
     * Decides whether folder selections are read from the folder/project grid or from the document
     * list.
     */
    public boolean isProductStructureViewOpen_ = false;
    boolean isInfoPanelOpened = false;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;

    private BTDocumentDescriptor openedDocumentDescriptor_;
    BTClassListFragment classListFragment_;
    private BTProductStructureViewFragment productStructureViewFragment_;
    /**
     * Info panel type: 0 document, 1 folder, 3 part, 4 assembly, 5 part studio, 6 drawing, 7
     * classroom, 8 assignment.
     */
    private int infoPanelType_;
    Context context_;
    private NewDocumentAdapter newDocumentAdapter_;
    private BTGlobalTreeResponse btGlobalTreeResponse_;
    public FragmentDocumentListBinding binding_;

    /**
     * Passed to openDocument to choose which panel, if any, opens with the document.
     */
    public enum DOCUMENT_STATE {
        SLIDING_PANEL_CLOSED,
        HISTORY_OPEN,
        VERSIONS_OPEN,
        UNITS_OPEN,
        PROPERTIES_OPEN
    };

    /**
     * Progress is finished on error as well, and user metrics are reloaded either way.
     */
    private void handleCopyWorkspaceError(RetrofitError error) {
        ErrorResponseHandler.showErrorToast(R.string.copy_workspace_error, error);
        finishProgress();
        updateUserMetrics();
    }

    /**
     * Restores a single document by sending a one-item move request of type "document". On success
     * the item is removed from the list shown here. Publications get their own messages.
     */
    @Override
    public void restore(final BTDocumentDescriptor latestDocDescriptor) {
        // When checkNetwork fails, nothing is sent and no message is shown here.
        if (!checkNetwork()) {
            return;
        }

        final String documentId = latestDocDescriptor.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "document");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        // The callback is created with cancelContext_, the fragment's cancel context.
        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody object, Response response) {
                if (latestDocDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.restore_publication_success, BTToastMaster.ToastType.INFO);
                } else {
                    BTToastMaster.addToast(R.string.restore_success, BTToastMaster.ToastType.INFO);
                }
                removeDocumentFromList(documentId);

            }

            @Override
            public void onFailure(RetrofitError error) {
                if (latestDocDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.restore_project_failure, BTToastMaster.ToastType.ERROR);
                } else {
                    BTToastMaster.addToast(R.string.restore_failure, BTToastMaster.ToastType.ERROR);
                }
                Timber.e(error, "Error restoring document");
            }
        });
    }

    /**
     * Same restore flow as documents, with the folder id and type "folder".
     */
    @Override
    public void restore(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        final String documentId = folder.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "folder");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                BTToastMaster.addToast(R.string.restore_folder_success, BTToastMaster.ToastType.INFO);
                removeDocumentFromList(documentId);

            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.restore_folder_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error restoring document");
            }
        });
    }

    /**
     * Same restore flow, with the project id and type "project".
     */
    @Override
    public void restore(BTProjectDescriptor projectDescriptor) {
        if (!checkNetwork()) {
            return;
        }

        final String documentId = projectDescriptor.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "project");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                BTToastMaster.addToast(R.string.restore_project_success, BTToastMaster.ToastType.INFO);
                removeDocumentFromList(documentId);

            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.restore_project_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error restoring project");
            }
        });
    }

    /**
     * Only shows the confirmation dialog; the outcome is handled in onTrashOrRemoveEvent. For the
     * dialog flags, the second is true only for folders, the third only for projects, the fourth
     * carries isPublication, and the seventh (remove from share) is false when trashing.
     */
    @Override
    public void trash(BTDocumentDescriptor latestDocDescriptor, String permission, String itemId) {
        if (!checkNetwork()) {
            return;
        }

        showDialog(TrashOrRemoveDialogFragment.newInstance(latestDocDescriptor.getName(), false, false,
                latestDocDescriptor.isPublication(), latestDocDescriptor.getId(),
                latestDocDescriptor.isTrash(), false, permission, itemId));
    }

    @Override
    public void trash(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        showDialog(TrashOrRemoveDialogFragment.newInstance(folder.getName(), true, false, false,
                folder.getId(), folder.isTrash(), false, null, null));
    }

    @Override
    public void trash(BTProjectDescriptor projectDescriptor) {
        if (!checkNetwork()) {
            return;
        }

        showDialog(TrashOrRemoveDialogFragment.newInstance(projectDescriptor.getName(), false, true, false,
                projectDescriptor.getId(), projectDescriptor.isTrash(), false, null, null));
    }

    @Override
    public void setupHistory(BTDocumentDescriptor documentDescriptor) {
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.HISTORY_OPEN, null);
    }

    @Override
    public void setupVersions(BTDocumentDescriptor documentDescriptor) {
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.VERSIONS_OPEN, null);
    }

    /**
     * Class items open the assignment table instead of a document, and a click from an educator is
     * ignored.
     */
    @Override
    public void setupOpenDocument(final BTDocumentDescriptor documentDescriptor) {
         if (documentDescriptor.isClass()) {

            BTGlobalTreeResponse btGlobalTreeResponse = classListFragment_.getCellItemModel();
            //If user is an educator, then ignore the click on the document
            if(btGlobalTreeResponse!=null && btGlobalTreeResponse.isEducator()){
                return;
            }

            //set the student document element in navigation stack
            BTNavigationStack.getInstance().pushIntoStack(classListFragment_.getCellItemModel());

            classListFragment_.clearSelection();
            closeInfoPanelDrawer();
            collapseInfoPanel();

            // The old assignments and sort order are reset before loading, so the table never
            // shows the previous class's rows.
            classListFragment_.setAssignmentListResponse(new ArrayList<>());
            classListFragment_.setAssignmentSortWrapper(BTAssignmentViewModel.Companion.getDefaultSortWrapper());
            classListFragment_.clearData();
            classListFragment_.loadAssignmentTable();

        } else if (btGlobalTreeResponse_.getCurrentSearchHit() != null) {

            if (btGlobalTreeResponse_.getCurrentSearchHit().getType().equals("document")) {
                openDocument(documentDescriptor.getId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, btGlobalTreeResponse_);
            } else if (!btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspace().equals("w")) {
                openDocumentForReleaseItem(documentDescriptor.getId(),
                        btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspaceId(),
                        null,
                        btGlobalTreeResponse_.getCurrentSearchHit().getElementId(),
                        null);

            } else {
                openDocumentForReleaseItem(documentDescriptor.getId(),
                        null,
                        btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspaceId(),
                        btGlobalTreeResponse_.getCurrentSearchHit().getElementId(),
                        null);

            }

        } else {
            openDocument(documentDescriptor.getId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        }
    }

    @Override
    public void setupProperties(BTDocumentDescriptor documentDescriptor) {
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.PROPERTIES_OPEN, null);
    }

    // Remove from your documents
    @Override
    public void removeFromShare(BTDocumentDescriptor latestDocDescriptor, String permission, String itemId) {
        if (!checkNetwork()) {
            return;
        }

        showDialog(TrashOrRemoveDialogFragment.newInstance(latestDocDescriptor.getName(), false,
                false, latestDocDescriptor.isPublication(), latestDocDescriptor.getId(),
                latestDocDescriptor.isTrash(), latestDocDescriptor.canRemoveFromShare(),permission, itemId));
    }

    // Remove from your folders
    @Override
    public void removeFromShare(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        showDialog(TrashOrRemoveDialogFragment.newInstance(folder.getName(), true, false, false,
                folder.getId(), folder.isTrash(), folder.canRemoveFromShare(), null, null));
    }

    /**
     * Progress is toggled on every event, and the list changes only on success. The item is
     * removed locally first, then the list is refreshed.
     */
    @Subscribe
    public void onTrashOrRemoveEvent(TrashOrRemoveDialogFragment.TrashOrRemoveEvent event) {
        if (event.isInProgress()) {
            setInProgress();
        } else {
            finishProgress();
        }

        if (event.isSuccess()) {
            removeDocumentFromList(event.getDocumentId());
            refreshDocumentList();
        }
    }

    /**
     * Maps elementType to infoPanelType_: part 3, assembly 4, part studio 5, drawing 6, classroom
     * 7, anything else 0. elementType is matched ignoring case, but the search hit's element type
     * is matched exactly. When elementType is "element", getCurrentSearchHit() must be non-null.
     * For type 0 the caller's drawable is kept.
     */
    private void openDocumentInfoPanel(final BTDocumentDescriptor btDocumentDescriptor, Drawable drawable,
                                       final BTGlobalTreeResponse btGlobalTreeResponse, String elementType) {
        if (elementType != null && elementType.equalsIgnoreCase("part")) {
            infoPanelType_ = 3;
            drawable = getResources().getDrawable(R.drawable.ic_default_part);
        } else if (elementType != null && elementType.equalsIgnoreCase("element")
                && btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
            infoPanelType_ = 4;
            drawable = getResources().getDrawable(R.drawable.ic_default_assembly);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")) {
            infoPanelType_ = 5;
            drawable = getResources().getDrawable(R.drawable.ic_default_partstudio);
        } else if ( elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING")) {
            infoPanelType_ = 6;
            drawable = getResources().getDrawable(R.drawable.element_drawing_icon);
        }  else if ( elementType != null && elementType.equalsIgnoreCase("classroom")){
            infoPanelType_ = 7;
            drawable = getResources().getDrawable(R.drawable.tutorial_element);
        } else {
            infoPanelType_ = 0;
        }

        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        if (drawable != null) {
            documentInfoPanelFragment.setThumbnailDrawable(drawable);
        }
        documentInfoPanelFragment.setGlobalResponse(btGlobalTreeResponse);
        documentInfoPanelFragment.setDocumentDescriptor(btDocumentDescriptor, true);

        // The row-selection flag must be set before the stored position is overwritten below,
        // because the check compares the old position with the new one. Classroom panels follow
        // the class list; all other types follow newDocumentAdapter_.
        if(infoPanelType_ == 7){
            if (documentInfoPanelFragment.getSelectedRowPosition() !=classListFragment_.getSelectedRowPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
            }
        }else if (documentInfoPanelFragment.getSelectedRowPosition() != newDocumentAdapter_.getSelectedRowPosition()) {
            documentInfoPanelFragment.setRowSelectionChange(true);
        }

        if(infoPanelType_ == 7){
            documentInfoPanelFragment.setSelectedRowPosition(classListFragment_.getSelectedRowPosition());
        }else{
            documentInfoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }

        // On tablets the panel reopens on the last chosen tab, and a negative position (none
        // chosen) becomes 0. Tab 2 falls back to 0 except for parts (3) and assemblies (4) of
        // non-publications. For example, a drawing with tab 2 selected opens on tab 0, while a
        // part in a normal document stays on tab 2.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;


            if ((infoPanelType_ == 3 || infoPanelType_ == 4)
                && !btDocumentDescriptor.isPublication()) {
                // parts and assemblies of non-publications keep the selected tab
            } else {
                if (selectedPosition == 2) {
                    selectedPosition = 0;
                }
            }

            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

    @Subscribe
    public void openInfoPanelForProductStructure(BTOpenInfoPanelForProductStructureView btOpenInfoPanelForProductStructureView) {
        openProductStructureInfoPanel(btOpenInfoPanelForProductStructureView.getDocumentDescriptor(),
                btOpenInfoPanelForProductStructureView.getThumbnailDrawable(),
                btOpenInfoPanelForProductStructureView.getBtGlobalTreeResponse(),
                btOpenInfoPanelForProductStructureView.getDocumentType());
    }

    /**
     * Clears every grid and panel row selection (-1) and always marks the row as changed, so the
     * panel treats this as a fresh selection. It also stores the descriptor and tree response that
     * setupOpenDocument later reads.
     */
    @Override
    public void openProductStructureInfoPanel(final BTDocumentDescriptor btDocumentDescriptor, Drawable drawable,
                                              final BTGlobalTreeResponse btGlobalTreeResponse, String elementType) {
        isInfoPanelOpened = true;
        openedDocumentDescriptor_ = btDocumentDescriptor;
        btGlobalTreeResponse_ = btGlobalTreeResponse;
        folderProjectsAdapter_.setSelectedPosition(-1);
        getDocumentNewInfoPanel().setSelectedRowPosition(-1);
        folderProjectsAdapter_.notifyDataSetChanged();
        AndroidUtils.hideKeyboard(getView());

        // Only these four cases assign infoPanelType_; any other elementType leaves the value from
        // the previous panel in place.
        if (elementType != null && elementType.equalsIgnoreCase("part")) {
            infoPanelType_ = 3;
            drawable = getResources().getDrawable(R.drawable.ic_default_part);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
            infoPanelType_ = 4;
            drawable = getResources().getDrawable(R.drawable.ic_default_assembly);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("partstudio")) {
            infoPanelType_ = 5;
            drawable = getResources().getDrawable(R.drawable.ic_default_partstudio);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING")) {
            infoPanelType_ = 6;
            drawable = getResources().getDrawable(R.drawable.element_drawing_icon);
        }



        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        if (drawable != null) {
            documentInfoPanelFragment.setThumbnailDrawable(drawable);
        }
        documentInfoPanelFragment.setGlobalResponse(btGlobalTreeResponse);
        documentInfoPanelFragment.setDocumentDescriptor(btDocumentDescriptor, true);
        documentInfoPanelFragment.setRowSelectionChange(true);

        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;

            if ((infoPanelType_ == 3 || infoPanelType_ == 4)
                     && infoPanelType_ != 5 && !btDocumentDescriptor.isPublication()) {
                // parts and assemblies of non-publications keep the selected tab
            } else {
                if (selectedPosition == 2) {
                    selectedPosition = 0;
                }
            }

            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Returns early once binding_ is null, because the drawer below cannot be reached without it.
     */
    private void openAssignmentInfoPanel(BTAssignmentDescriptor btassignmentDescriptor, Drawable drawable) {
        if(binding_ == null)
            return ;
        
        infoPanelType_ = 8;
        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);

        documentInfoPanelFragment.setThumbnailDrawable(drawable);

        documentInfoPanelFragment.setAssignmentDescriptor(btassignmentDescriptor);

        if (documentInfoPanelFragment.getSelectedRowPosition() != classListFragment_.getSelectedRowPosition()) {
            documentInfoPanelFragment.setRowSelectionChange(true);
        }

        // While the submission view is open, the stored tab is cleared so the panel does not
        // restore an old tab.
        if(BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()){
            documentInfoPanelFragment.setSelectedTabPosition(-1);
        }

        documentInfoPanelFragment.setSelectedRowPosition(classListFragment_.getSelectedRowPosition());

        // On phones, options are first set to -1 and the drawer is opened, and then the final call
        // selects tab 0. On tablets only tab 0 is selected.
        if (!context_.getResources().getBoolean(R.bool.isTablet)) {
            documentInfoPanelFragment.onInfoPanelOptionsSelection(-1);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }

        documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
    }

    /**
     * Folders use panel type 1. The selection source depends on isProductStructureViewOpen_: the
     * folder/project grid when it is open, otherwise the document list. The structure view is
     * updated only when the selected row actually changed.
     */
    private void openFolderInfoPanel(BTFolderDescriptor folderDescriptor, Drawable drawable) {
        infoPanelType_ = 1;
        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        documentInfoPanelFragment.setThumbnailDrawable(drawable);
        documentInfoPanelFragment.setFolderDescriptor(folderDescriptor);

        if (isProductStructureViewOpen_) {
            if (documentInfoPanelFragment.getSelectedRowPosition() !=
                    folderProjectsAdapter_.getSelectedPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
                productStructureViewFragment_.updateStructureViewSelection();
            }

            documentInfoPanelFragment.setSelectedRowPosition(
                    folderProjectsAdapter_.getSelectedPosition());
        } else {
            if (documentInfoPanelFragment.getSelectedRowPosition() != newDocumentAdapter_.getSelectedRowPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
            }
            documentInfoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }

        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;
            // For folders, tab 2 always falls back to 0, whatever the item.
            if (selectedPosition == 2) {
                selectedPosition = 0;
            }
            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

}
