/*
 * Lists the clients currently connected to the document and lets the user follow one of them.
 * createDialog copies the collaborators of the host BTDocumentActivity into collaborators_, which
 * backs the list adapter. updateClientsList later replaces that list's contents in place, so the
 * same adapter refreshes. Tapping an entry sends a follow request over the activity's web socket
 * only for four element types and posts an event on success. The dialog is dismissed after every
 * tap, whether or not a request was sent.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTCollaboratorAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTFollowRequestStartSuccessEvent;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.follow.BTUiFollowRequest;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentCollaboratorsListBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Dialog displaying information about the current collaborators on a document.
 */
public class CollaboratorDialogFragment extends BaseAlertDialogFragment {

    /**
     * A copy of the activity's list, so it changes only through updateClientsList; the click
     * handler indexes into it by position.
     */
    private List<BTUiClientEntry> collaborators_;
    private DocumentCollaboratorsListBinding binding_;
    private BTCollaboratorAdapter collaboratorAdapter_;
    public static final String TAG = "CollaboratorDialogFragment";

    public static CollaboratorDialogFragment newInstance() {
        Bundle args = new Bundle();
        CollaboratorDialogFragment fragment = new CollaboratorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // The host must be a BTDocumentActivity; any other activity makes this cast throw
        // ClassCastException.
        BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
        binding_ = DocumentCollaboratorsListBinding.inflate(LayoutInflater.from(documentActivity));
        collaborators_ = new ArrayList<>(documentActivity.getCollaborators());
        builder.setView(binding_.getRoot());
        builder.setTitle(R.string.collaborators);

        // The dialog is created before the click listener is attached so the listener can dismiss
        // this exact instance.
        AlertDialog alertDialog = builder.create();
        setCollaboratorsListViewOnItemClickListener(alertDialog);
        collaboratorAdapter_= new BTCollaboratorAdapter(documentActivity, collaborators_);

        binding_.collaboratorsListView.setAdapter(collaboratorAdapter_);
        return alertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment builds its dialog before its view, so getDialog() already returns it
        // here; the width comes from a dimension resource and the height wraps the content.
        Window window = getDialog().getWindow();

        int width = (int) getActivity().getResources().getDimension(R.dimen.collaborator_dialog_width);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Requires createDialog to have run, since collaborators_ and the adapter are created there;
     * the list is cleared and refilled rather than replaced so the adapter keeps the same backing
     * list.
     */
    public void updateClientsList(List<BTUiClientEntry> newClientList) {
        collaborators_.clear();
        collaborators_.addAll(newClientList);
        collaboratorAdapter_.notifyDataSetChanged();
    }

    private void setCollaboratorsListViewOnItemClickListener(AlertDialog alertDialog) {
        binding_.collaboratorsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long rowId) {
                Timber.v("4983 !!! followmode start  !!! ");
                // The parameter named id is the clicked position, which matches an index in
                // collaborators_ because that list backs the adapter.
                final BTUiClientEntry clientEntry = collaborators_.get(id);
                if (clientEntry != null) {
                    BTUiFollowRequest followReq = new BTUiFollowRequest();
                    // The request identifies the person to follow only by their connection id.
                    followReq.setConnectionIdToFollow(clientEntry.getConnectionId());
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof BTDocumentActivity) {
                        BTDocumentActivity documentActivity = (BTDocumentActivity)activity;
                        // The element type is taken from whichever element is currently active in
                        // the document.
                        GBTElementType elType = BTDocumentActivity.getElementType(documentActivity.getElementWithId(documentActivity.getActiveElementId()));
                        // Only these four element types send a request; for any other type nothing
                        // is sent, but the dialog still closes below.
                        if(elType == GBTElementType.PARTSTUDIO || elType == GBTElementType.ASSEMBLY || elType == GBTElementType.BLOB || elType == GBTElementType.APPLICATION) {
                            BTWebSocketManager webSocketManager = documentActivity.getWebSocketManager();
                            // Without a web socket manager the request is skipped silently.
                            if(webSocketManager != null) {
                                webSocketManager.call(followReq, new BTWebsocketCallback<BTCompletionResponse>() {
                                    @Override
                                    protected void onSuccess(BTCompletionResponse response) {
                                        Timber.v("4983 !!! BTUiFollowRequest start success !!! ");
                                        // Subscribers on the application bus receive the followed
                                        // client's entry once the server confirms.
                                        BTApplication.bus.post(new BTFollowRequestStartSuccessEvent(clientEntry));
                                    }

                                    @Override
                                    protected void onError() {
                                        // A failed follow request is only logged; the user is not
                                        // told.
                                        Timber.v("4983 !!! BTUiFollowRequest start failure !!! ");
                                    }
                                });
                            }
                        }
                    }
                }
                // Dismissal happens for every tap, even a null entry or an element type that sent
                // no request.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
    }
}
