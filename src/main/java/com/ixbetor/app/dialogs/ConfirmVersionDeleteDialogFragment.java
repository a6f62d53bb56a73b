/*
 * Confirms deleting a workspace and, on confirmation, reports the workspace id, its active flag
 * and its parent version to a parent fragment implementing OnDeleteWorkspaceListener. One factory
 * stores only a parent name, while the other stores a serialized BTVersionInfo whose name is used
 * for display. createDialog reads saved state when present, else the arguments, and
 * onSaveInstanceState writes the same keys back. The message differs for an active workspace,
 * which also names its parent.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.rest.data.BTVersionInfo;
import com.pelratia.app.R;

public class ConfirmVersionDeleteDialogFragment extends BaseAlertDialogFragment {
    public final static String TAG = ConfirmVersionDeleteDialogFragment.class.getSimpleName();

    public final static String WORKSPACE_ID = "confirm_delete_workspace_id";
    public final static String WORKSPACE_NAME = "confirm_delete_workspace_name";
    public final static String WORKSPACE_IS_ACTIVE = "confirm_delete_workspace_is_active";
    public final static String PARENT = "parent";
    private final static String PARENT_NAME = "confirm_delete_parent_name";

    private String workspaceId_;
    private String workspaceName_;
    private boolean workspaceIsActive_;

    private String parentName_;
    private BTVersionInfo parent_;

    /**
     * No parent object is stored here, so parent_ stays null after restore; the parent name is kept.
     */
    public static ConfirmVersionDeleteDialogFragment newInstance(String parentName, String workspaceId, String workspaceName, boolean workspaceIsActive) {
        ConfirmVersionDeleteDialogFragment fragment = new ConfirmVersionDeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WORKSPACE_ID, workspaceId);
        bundle.putString(WORKSPACE_NAME, workspaceName);
        bundle.putBoolean(WORKSPACE_IS_ACTIVE, workspaceIsActive);
        bundle.putString(PARENT_NAME, parentName);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Stores the parent object and no parent name; createDialog takes the name from the parent
     * itself.
     */
    public static ConfirmVersionDeleteDialogFragment newInstance(String parentName, String workspaceId, String workspaceName, boolean workspaceIsActive, BTVersionInfo parent) {
        ConfirmVersionDeleteDialogFragment fragment = new ConfirmVersionDeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WORKSPACE_ID, workspaceId);
        bundle.putString(WORKSPACE_NAME, workspaceName);
        bundle.putBoolean(WORKSPACE_IS_ACTIVE, workspaceIsActive);
        bundle.putSerializable(PARENT, parent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // No saved state means first creation, so the factory arguments supply the values.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            workspaceId_ = savedInstanceState.getString(WORKSPACE_ID);
            workspaceName_ = savedInstanceState.getString(WORKSPACE_NAME);
            workspaceIsActive_ = savedInstanceState.getBoolean(WORKSPACE_IS_ACTIVE);
            // Null when the key is missing, e.g. for the overload that stores only a name.
            parent_ = (BTVersionInfo) savedInstanceState.getSerializable(PARENT);
            // The parent is absent when created through the overload without one
            parentName_ = parent_ != null ? parent_.getName() : savedInstanceState.getString(PARENT_NAME);
        }

        // The message is HTML-formatted text. An active workspace also names its parent version,
        // which is null when neither a parent nor a parent name was supplied.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete_version_title)
                .setMessage(Html.fromHtml(workspaceIsActive_ ? getString(R.string.delete_active_workspace_message, workspaceName_, parentName_) :
                        getString(R.string.delete_workspace_message, workspaceName_)))
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button has a null listener, so only this button triggers
                        // the deletion callback.
                        onDelete();
                    }
                })
                .setNegativeButton(R.string.cancel, null);

        return dialogBuilder.create();
    }

    private void onDelete() {
        // When the parent fragment does not implement the listener, confirming just closes the
        // dialog.
        if (getParentFragment() != null && getParentFragment() instanceof OnDeleteWorkspaceListener) {
            ((OnDeleteWorkspaceListener) getParentFragment()).onDeleteWorkspace(workspaceId_, workspaceIsActive_, parent_);
        }
    }

    /**
     * onDelete calls only the three-argument method, passing parent_, which may be null.
     */
    public interface OnDeleteWorkspaceListener {
        void onDeleteWorkspace(String workspaceId, boolean workspaceIsActive);

        void onDeleteWorkspace(String workspaceId, boolean workspaceIsActive, BTVersionInfo parent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in createDialog, so a recreated dialog shows the same message and
        // reports the same values.
        super.onSaveInstanceState(outState);
        outState.putString(WORKSPACE_ID, workspaceId_);
        outState.putBoolean(WORKSPACE_IS_ACTIVE, workspaceIsActive_);
        outState.putSerializable(PARENT, parent_);
        outState.putString(PARENT_NAME, parentName_);
        outState.putSerializable(WORKSPACE_NAME, workspaceName_);
    }
}
