/*
 * Supplies info panel child fragments with action listeners and a way to ask what the panel
 * currently shows. onAttach resolves the document, folder and project listeners from the parent
 * fragment, and falls back to the host activity for the document listener only. It also looks up
 * the info panel by its tag. The isShowing queries then ask a panel chosen by device type: on
 * tablets, the parent list fragment's panel or the activity's panel; on phones, the cached panel
 * or the activity's. A view-creation callback can be registered, and instance state is saved
 * through Icepick.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.pelratia.app.R;

/**
 * Base class for info panel child fragments. This class provides a handle to the parent fragment,
 * and methods to return its state.
 */
public class BTDocumentInfoPanelBaseFragment extends BTBaseFragment {

    /**
     * Set in onAttach. The folder and project listeners are left unassigned when the parent
     * fragment does not implement their interface.
     */
    public DocumentActionListener documentActionListener_;
    public ProjectActionListener projectActionListener_;
    public FolderActionListener folderActionListener_;
    /**
     * Not assigned in this class; they are protected so subclasses can hold the descriptor they
     * show.
     */
    protected BTFolderDescriptor folderDescriptor_;
    protected BTProjectDescriptor projectDescriptor_;
    protected BTDocumentDescriptor documentDescriptor_;
    protected BTAssignmentDescriptor assignmentDescriptor_;

    /**
     * Can be null after onAttach if no fragment with that tag is in this fragment's manager. Only
     * the phone branches read it and fill it lazily.
     */
    BTDocumentInfoPanelFragment infoPanel;


    /**
     * Attach folderActionListener_, projectActionListener_, or documentActionListener_
     * depending on which listener interfaces are implemented by whoever created the fragment.
     * @param context activity
     */
     @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();

        // The document listener is required: if neither the parent fragment nor the context
        // implements it, the cast throws ClassCastException.
        if (parentFragment instanceof DocumentActionListener) {
            documentActionListener_ = (DocumentActionListener) parentFragment;
        } else {
            documentActionListener_ = (DocumentActionListener) context;
        }
         // There is no activity fallback here, unlike the document listener.
         if (parentFragment instanceof FolderActionListener) {
             folderActionListener_ = (FolderActionListener) parentFragment;
         }
         if (parentFragment instanceof ProjectActionListener) {
             projectActionListener_ = (ProjectActionListener) parentFragment;
         }
         // getFragmentManager is the manager that holds this fragment, so only a panel added under
         // that tag in the same manager is found.
         infoPanel = (BTDocumentInfoPanelFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);
    }



    /**
     * @return boolean flag indicating whether or not the fragment has finished inflating its view
     */
    public boolean isViewCreated() {
        // Reports false at this level regardless of view state.
        return false;
    }

    public boolean isShowingFolder() {
        // The isTablet resource picks the branch. The tablet branch queries a panel fresh on every
        // call and never touches the cached field.
        if (BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
            // A parent list fragment's own panel takes precedence. Otherwise the host activity
            // must be a BTDocumentActivity, or the cast fails.
            if (getParentFragment() instanceof BTDocumentListFragment)
                return ((BTDocumentListFragment) getParentFragment()).getDocumentNewInfoPanel().isShowingFolder();
            else
                return ((BTDocumentActivity) getActivity()).getNewInfoPanel().isShowingFolder();
        } else {
            // Phone fallback: the activity's panel is cached when the lookup in onAttach found
            // nothing. Each phone query fills it the same way.
            if (infoPanel == null) {
                infoPanel = ((BTDocumentActivity) getActivity()).getNewInfoPanel();
            }
            return infoPanel.isShowingFolder();
        }
    }

    /**
     * Uses the same tablet and phone dispatch as isShowingFolder, asking about a document instead.
     */
    public boolean isShowingDocument() {
        if (BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
            if (getParentFragment() instanceof BTDocumentListFragment)
                return ((BTDocumentListFragment) getParentFragment()).getDocumentNewInfoPanel().isShowingDocument();
            else
                return ((BTDocumentActivity) getActivity()).getNewInfoPanel().isShowingDocument();
        } else {
            if (infoPanel == null) {
                infoPanel = ((BTDocumentActivity) getActivity()).getNewInfoPanel();
            }
            return infoPanel.isShowingDocument();
        }
    }

    public boolean isShowingAssignment() {
        if (BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
            if (getParentFragment() instanceof BTDocumentListFragment)
                return ((BTDocumentListFragment) getParentFragment()).getDocumentNewInfoPanel().isShowingAssignment();
            else
                return ((BTDocumentActivity) getActivity()).getNewInfoPanel().isShowingAssignment();
        } else {
            if (infoPanel == null) {
                infoPanel = ((BTDocumentActivity) getActivity()).getNewInfoPanel();
            }
            return infoPanel.isShowingAssignment();
        }
    }

    public boolean isShowingProject() {
        if (BTApplication.getContext().getResources().getBoolean(R.bool.isTablet)) {
            if (getParentFragment() instanceof BTDocumentListFragment)
                return ((BTDocumentListFragment) getParentFragment()).getDocumentNewInfoPanel().isShowingProject();
            else
                return ((BTDocumentActivity) getActivity()).getNewInfoPanel().isShowingProject();
        } else {
            if (infoPanel == null) {
                infoPanel = ((BTDocumentActivity) getActivity()).getNewInfoPanel();
            }
            return infoPanel.isShowingProject();
        }
    }


    /**
     * Stays null until setCreateViewCallback is called; nothing in this class invokes it.
     */
    protected BTDocumentInfoPanelOnCreateViewCallback createViewCallback = null;

    public void setCreateViewCallback(BTDocumentInfoPanelOnCreateViewCallback createViewCallback) {
        this.createViewCallback = createViewCallback;
    }

    /**
     * Single-method hook, letting a caller learn when the info view has been created.
     */
    public interface BTDocumentInfoPanelOnCreateViewCallback{
        void onInfoViewCreated();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the fragment's own saved state and Icepick's share one bundle.
        Icepick.Companion.saveInstanceState(this, outState);
    }

}
