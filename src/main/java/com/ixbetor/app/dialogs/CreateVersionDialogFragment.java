/*
 * Builds the version-creating variant of a shared create dialog. A factory packs a localized
 * suggested name, the source workspace name and, in its longer form, a microversion id and history
 * flag into the fragment arguments. The getters read those arguments back, so they only work once
 * a factory has set them.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

public class CreateVersionDialogFragment extends AbstractCreateVersionDialogFragment {

    public static final String DIALOG_TAG = "create_version_dialog";
    public static final String SOURCE_WORKSPACE_NAME = "source_workspace_name";
    public static final String IS_FROM_HISTORY = "is_from_history";
    public static final String MICROVERSION_ID = "microversion_id";

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; all state
     * travels through the arguments Bundle.
     */
    public CreateVersionDialogFragment() {};

    public static CreateVersionDialogFragment newInstance(int versionNumber, String sourceWorkspaceName) {
        CreateVersionDialogFragment newFragment = new CreateVersionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("suggested_name", BTApplication.getContext().
                getString(R.string.suggested_version_name, versionNumber));
        arguments.putString(SOURCE_WORKSPACE_NAME, sourceWorkspaceName);
        newFragment.setArguments(arguments);
        return newFragment;
    }

    public static CreateVersionDialogFragment newInstance(int versionNumber, String sourceWorkspaceName, String microVersionId, boolean isFromHistory) {
        CreateVersionDialogFragment newFragment = new CreateVersionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("suggested_name", BTApplication.getContext().
                getString(R.string.suggested_version_name, versionNumber));
        arguments.putString(SOURCE_WORKSPACE_NAME, sourceWorkspaceName);
        arguments.putString(MICROVERSION_ID, microVersionId);
        arguments.putBoolean(IS_FROM_HISTORY, isFromHistory);
        newFragment.setArguments(arguments);
        return newFragment;
    }

    @Override
    public boolean isCreatingWorkspace() {
        return false;
    }

    @Override
    public String getTitle() {
        // The title is the source workspace name taken from the arguments, not a fixed string.
        return getArguments().getString(SOURCE_WORKSPACE_NAME);
    }

    /**
     * Returns null when the two-argument factory was used, since that one never stores this key.
     */
    public String getMicroVersionId() { return getArguments().getString(MICROVERSION_ID); }
}
