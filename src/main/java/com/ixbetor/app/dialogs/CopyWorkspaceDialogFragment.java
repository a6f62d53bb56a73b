/*
 * Asks for a new name when copying a workspace and posts the name and flags on the application
 * event bus. newInstance stores the current name, a public flag and a publication flag as
 * arguments. createDialog lets the base build the dialog, reapplies the public choice and hides
 * the owner picker. onSaveInstanceState writes the typed name and public state under the argument
 * keys, so a restore can read them in place of the arguments.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.CopyWorkspaceFolderClickedEvent;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.pelratia.app.R;

/**
 * Dialog used to request the user for a new name when copying a workspace
 */
public class CopyWorkspaceDialogFragment extends CopyOrCreateBaseDialogFragment {

    public final static String DIALOG_TAG = "copy_workspace_dialog";
    public final static String CURRENT_NAME = "current_name";
    public final static String IS_PUBLIC = "is_public";
    private final static String IS_PUBLICATION = "is_publication";

    public static CopyWorkspaceDialogFragment newInstance(String currentName, boolean isPublic, boolean isPublication) {
        CopyWorkspaceDialogFragment dialog = new CopyWorkspaceDialogFragment();
        Bundle args = new Bundle();
        args.putString(CURRENT_NAME, currentName);
        args.putBoolean(IS_PUBLIC, isPublic);
        args.putBoolean(IS_PUBLICATION, isPublication);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    protected AlertDialog createDialog(@NonNull AlertDialog.Builder builder, Bundle savedInstanceState) {
        AlertDialog alertDialog = super.createDialog(builder, savedInstanceState);
        // A saved bundle replaces the arguments because both use the same keys. For example, a
        // copy opened as private but switched to public before a rotation comes back public.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        //Restore the public selection from the saved state or the arguments
        boolean onPublicButton = args.getBoolean(IS_PUBLIC);
        if (onPublicButton) {
            onPublicButtonClicked_.onClick(null);
        }
        // Hidden even when the base set an adapter, so getOwner still reads its selection for the
        // last-used owner, though submitDialog here never passes the owner on.
        getBinding().ownerLabel.setVisibility(View.GONE);
        getBinding().ownerName.setVisibility(View.GONE);
        return alertDialog;
    }

    @Override
    protected String getDocumentName() {
        String docName = getBinding().nameEdittext.getText().toString().trim();
        if (docName.isEmpty()) {
            docName = getDefaultDocumentName(null);
        }
        return docName;
    }

    @Override
    protected int getTitle() {
        // The publication flag chooses between the publication and workspace title; getLabel makes
        // the same choice for the field label.
        return getArguments().getBoolean(IS_PUBLICATION) ?
                R.string.copy_publication_workspace : R.string.copy_workspace;
    }

    @Override
    protected int getLabel() {
        return getArguments().getBoolean(IS_PUBLICATION) ? R.string.publication_name : R.string.document_name;
    }

    @Override
    protected int getConfirmText() {
        return R.string.create_copy;
    }

    @Override
    protected void submitDialog(String name, boolean isPrivate, boolean createInRoot,
                                String parentId, boolean isSubmodel, BTBaseInfo owner) {
        // Only the name and the two flags are posted; parentId, isSubmodel and owner are dropped.
        BTApplication.bus.post(new CopyWorkspaceFolderClickedEvent(name, isPrivate, createInRoot));
    }

    @Override
    protected String getDefaultDocumentName(Bundle savedInstanceState) {

        String name = getArguments().getString(CURRENT_NAME);
        if (savedInstanceState != null) {
            // After a restore the saved text, untrimmed, replaces the argument name.
            name = savedInstanceState.getString(CURRENT_NAME);
        }
        return name;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_NAME, getBinding().nameEdittext.getText().toString());
        outState.putBoolean(IS_PUBLIC, publicSelected());
    }

}
