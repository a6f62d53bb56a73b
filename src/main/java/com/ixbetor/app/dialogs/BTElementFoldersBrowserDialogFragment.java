/*
 * Folder picker for moving document tabs, shown as an alert dialog whose list uses
 * BTFoldersBrowserAdapter over the host document's element tree. The ids to move and their current
 * folder travel in the fragment arguments, the adapter's state is saved and restored with the
 * dialog, and OK sends a grouping message over the document's web socket, then posts an event that
 * clears the tab selection.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTFoldersBrowserAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDeselectTabsEvent;
import com.ixbetor.app.models.BTDocumentModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogMoveDocumentTabsBinding;

import java.util.ArrayList;

/**
 * Lists the folders of the document's element tree and moves the given tabs into the one chosen.
 * The folder the tabs are in is checked at first.
 */
public class BTElementFoldersBrowserDialogFragment extends BaseAlertDialogFragment {

    /**
     * Argument keys, written by newInstance and read back in createDialog and
     * moveToSelectedFolder.
     */
    private static final String GROUP_OR_ELEMENT_IDS = "group_or_element_ids";
    private static final String PARENT_GROUP_ID = "parent_group_id";

    private BTFoldersBrowserAdapter foldersAdapter_;

    /**
     * Values go in the arguments bundle rather than fields, so they survive recreation of the
     * fragment.
     */
    public static BTElementFoldersBrowserDialogFragment newInstance(ArrayList<String> groupOrElementIds,
                                                                   String parentGroupId) {
        BTElementFoldersBrowserDialogFragment dialogFragment = new BTElementFoldersBrowserDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(GROUP_OR_ELEMENT_IDS, groupOrElementIds);
        args.putString(PARENT_GROUP_ID, parentGroupId);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        DialogMoveDocumentTabsBinding binding = DialogMoveDocumentTabsBinding.inflate(getLayoutInflater());
        foldersAdapter_ = new BTFoldersBrowserAdapter(getModel().getElementTree(),
                getArguments().getString(PARENT_GROUP_ID));
        // Restored right after the adapter is built, so its state from before a rotation is put
        // back before the list is shown.
        foldersAdapter_.onRestoreInstanceState(savedInstanceState);
        binding.tabFolderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tabFolderRecyclerView.setAdapter(foldersAdapter_);
        builder.setTitle(R.string.folder_location);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                moveToSelectedFolder();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved into the same bundle that createDialog later hands to onRestoreInstanceState.
        foldersAdapter_.onSaveInstanceState(outState);
    }

    private BTDocumentModel getModel() {
        // The host must be a BTDocumentActivity; any other activity makes this cast throw.
        return ((BTDocumentActivity) getActivity()).getModel();
    }

    private void moveToSelectedFolder() {
        // The element tree manager builds the message that puts these ids into the group selected
        // in the adapter, and the activity's web socket manager sends it.
        ArrayList<String> ids = getArguments().getStringArrayList(GROUP_OR_ELEMENT_IDS);
        ((BTDocumentActivity) getActivity()).getWebSocketManager().send(getModel().getElementTreeManager()
                .groupElementsInExistingGroup(ids, foldersAdapter_.getSelectedGroup()));
        // Posted right after the send, without waiting for any reply.
        BTApplication.bus.post(new BTDeselectTabsEvent());
    }
}
