/*
 * Creates a new document and posts the name, privacy flags, parent folder id, submodel flag and
 * owner on the application event bus. The fragment is kept across configuration changes. The name
 * falls back to the localized untitled string whenever the trimmed field is empty.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.CreateDocumentForFolderClickedEvent;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.pelratia.app.R;

public class CreateDocumentDialogFragment extends CopyOrCreateBaseDialogFragment {

    @NonNull
    @Override
    protected AlertDialog createDialog(@NonNull AlertDialog.Builder builder, Bundle savedInstanceState) {
        AlertDialog alertDialog = super.createDialog(builder, savedInstanceState);
        // Retaining the instance keeps fields such as me_ across recreation; onDestroyView depends
        // on this flag when it clears the dismiss message.
        setRetainInstance(true);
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
        return R.string.create_new_document;
    }

    @Override
    protected int getLabel() {
        return R.string.document_name;
    }

    @Override
    protected int getConfirmText() {
        return R.string.create;
    }

    @Override
    protected void submitDialog(String name, boolean isPrivate, boolean createInRoot,
                                String parentId, boolean isSubmodel, BTBaseInfo owner) {
        BTApplication.bus.post(new CreateDocumentForFolderClickedEvent
                (name, isPrivate, createInRoot, parentId, isSubmodel, owner));
    }

    @Override
    protected String getDefaultDocumentName(Bundle savedInstanceState) {
        // Ignores the bundle, so the starting name and the blank-field fallback are both this
        // string.
        return getResources().getString(R.string.untitled_document);
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // For a retained instance the dismiss message is cleared before the view is destroyed,
            // so tearing down the view does not send the dialog's dismiss message.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup expContainer = (ViewGroup) inflater.inflate(R.layout.create_document,
                null).getParent();
        if (expContainer != null) {
            expContainer.removeAllViewsInLayout();
        }
    }
}
