/*
 * Builds the workspace-creating variant of the shared create dialog: its factory stores a
 * localized suggested name built from the workspace number under the "suggested_name" key, and its
 * title comes from a fixed string resource rather than from the arguments.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

public class CreateWorkspaceDialogFragment extends AbstractCreateVersionDialogFragment {

    public static final String DIALOG_TAG = "create_workspace_dialog";

    public CreateWorkspaceDialogFragment() {};

    public static CreateWorkspaceDialogFragment newInstance(int workspaceNumber) {
        CreateWorkspaceDialogFragment newFragment = new CreateWorkspaceDialogFragment();
        
        Bundle arguments = new Bundle();
        arguments.putString("suggested_name", BTApplication.getContext().
                getString(R.string.suggested_branch_name, workspaceNumber));
        newFragment.setArguments(arguments);
        return newFragment;
    }
    @Override
    public boolean isCreatingWorkspace() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.create_workspace_title);
    }
}
