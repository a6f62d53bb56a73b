/*
 * Shows a dialog where the user types to search contacts, picks entries from a list and sends each
 * picked address an invitation. Typing feeds the adapter's query, and adapter callbacks switch the
 * Invite button on and off. Pressing Invite hands the adapter's selection to a worker thread. That
 * thread calls the invite endpoint once per contact and posts all outcomes on the application bus
 * as one event. The binding and adapter are set up in createDialog, so the callbacks and the text
 * watcher act only after it has run.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTContactsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTInviteFriendResultsEvent;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTInviteFriendResult;
import com.ixbetor.app.rest.messages.BTInviteFriendRequest;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.PermissionUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogInviteFriendBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment that displays the Invite Friend dialog. User can select contacts and press "Invite"
 * to send them an invitation.
 */
public class InviteFriendDialogFragment extends BaseAlertDialogFragment implements  BTContactsAdapter.ContactsAdapterCallback {

    //============================= TAG ==================================================================
    private static final String INVITE_FRIEND_TASK = "Invite friends task";
    /**
     * Prefix for the debug log lines written for each invitation outcome.
     */
    private static final String TAG_INVITE_FRIENDS_TASK = "TAG_INVITE_FRIEND_TASK";
    //============================= Fields ==================================================================
    private BTContactsAdapter contactAdapter_;
    /**
     * Set from the contacts permission each time createDialog runs. When false, the contacts
     * loader is never started for the adapter.
     */
    private boolean allowContacts_;
    private DialogInviteFriendBinding binding_;
    /**
     * Read from the shown dialog, so it stays null until the show listener runs. The adapter
     * callbacks below call it directly.
     */
    private Button inviteButton_;

    @Override
    protected int getMandatoryEditTextId() { return R.id.invite_email_field; }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        binding_ = DialogInviteFriendBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding_.getRoot();

        // Checked only when the dialog is built. A permission granted while the dialog is open
        // starts no loader until the dialog is rebuilt.
        allowContacts_ =  PermissionUtils.isPermissionGranted(getActivity(), "android.permission.READ_CONTACTS");

        builder.setTitle(R.string.invite_friends);

        builder.setPositiveButton(R.string.invite, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendInvites();
            }
        });

        builder.setNegativeButton(android.R.string.cancel,  null);

        builder.setView(rootView);

        // The text watcher reaches contactAdapter_ only when the text changes. Wiring it before
        // setupRecyclerView creates the adapter therefore works, as long as no text is set in
        // between.
        setupShareEditField();

        // Bundle used to restore list of contacts that are selected and the search query
        setupRecyclerView(savedInstanceState);

        final AlertDialog dialog = builder.create();
        // getButton returns the positive button only once the dialog has been shown, so Invite is
        // looked up and disabled here. It stays disabled until a contact click or a restored
        // selection enables it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                inviteButton_ = ((AlertDialog)d).getButton(AlertDialog.BUTTON_POSITIVE);
                inviteButton_.setEnabled(false);
            }
        });

        return dialog;
    }

    /**
     * Hides the soft keyboard from whichever view holds focus before the dialog stops, so it does
     * not remain over the host screen.
     */
    public void onStop() {
        final View curFocus = getActivity().getCurrentFocus();
        if (curFocus != null) {
            AndroidUtils.hideKeyboard(curFocus);
        }
        super.onStop();
    }

    private void setupRecyclerView(Bundle savedInstanceState) {
        // The adapter receives savedInstanceState, the same bundle it writes into from
        // onSaveInstanceState below.
        contactAdapter_ = new BTContactsAdapter(getActivity(), this, null, savedInstanceState);
        binding_.contactsList.setAdapter(contactAdapter_);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.contactsList.setLayoutManager(layoutManager);
        // The adapter itself is the loader callback. restartLoader with id 0 discards any earlier
        // load under that id and queries again.
        if (allowContacts_) {
            // Initialize cursor loader
            getLoaderManager().restartLoader(0, null, contactAdapter_);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Guarded because state may be saved before createDialog has built the adapter.
        if (contactAdapter_ != null) {
            contactAdapter_.onSaveInstanceState(outState);
        }
    }

    /**
     * Clearing the field fires onTextChanged, which resets the adapter query to an empty string.
     */
    @Override
    public void onSearchContactSelected() {
        // If clicking a manually typed email clear the name field
        binding_.inviteEmailField.setText("");
    }

    @Override
    public void onContactClicked(EmailContact contact) {
        AndroidUtils.hideKeyboard(binding_.inviteEmailField);
        // After every click, Invite follows the adapter's hasSelectedContact result, so a click
        // can turn it off as well as on.
        inviteButton_.setEnabled(contactAdapter_.hasSelectedContact());
    }

    @Override
    public void onSelectedContactsRestored() {
        inviteButton_.setEnabled(true);
    }

    /**
     * Updates the contact search query as the user types.
     */
    private void setupShareEditField() {
        binding_.inviteEmailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, deletion or programmatic setText passes the whole current text
                // as the new query.
                contactAdapter_.updateQuery(s.toString());
            }
        });
    }

    /***
     * Sends an invitation to each selected contact on a background thread and posts the results.
     */
    private void sendInvites() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                boolean sendEmail = true;
                // The selection is read on the worker thread when the task runs, not when Invite
                // was pressed. An empty selection still posts an event, with an empty list.
                List<EmailContact> contacts = contactAdapter_.getSelectedContacts();
                BTApiManager.RESTService service = BTApiManager.getService();

                List<BTInviteFriendResult> results = new ArrayList<>();

                // Contacts are invited one after another, and each adds exactly one result. So
                // results has the same size and order as contacts.
                for(EmailContact contact: contacts) {
                    String inviteEmail = contact.getEmail();
                    Call<ResponseBody> call = service.inviteFriend(new BTInviteFriendRequest(inviteEmail, sendEmail, BTInviteInfo.BTUserSource.BTUserSourceInviteFriend));

                    try {
                        BTInviteFriendResult invitationResult;
                        // execute blocks until the response arrives, which is why the loop runs on
                        // its own thread.
                        Response<ResponseBody> response = call.execute();
                        int responseCode = response.code();
                        ResponseBody responseBody = response.body();

                        // Status mapping: for example, 201 gives VALID, 409 and 400 give the same
                        // status, 404 falls through to INVALID, and a thrown exception gives
                        // ERROR.
                        if (responseCode == 200 || responseCode == 201) {
                            // Both branches produce the same status and differ only in the log
                            // marker.
                            if (responseBody == null) {
                                // This should not happen but if the HTTP Response is successful but the body is empty.
                                invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.VALID);
                                Timber.d(TAG_INVITE_FRIENDS_TASK + " 1 " + inviteEmail);
                            } else {
                                // Successful invite
                                invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.VALID);
                                Timber.d(TAG_INVITE_FRIENDS_TASK + " 2 " + inviteEmail);
                            }
                        } else if (responseCode == 409) {
                            // The contact is already an Onshape user.
                            invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.ALREADY_ONSHAPE);
                            Timber.d(TAG_INVITE_FRIENDS_TASK + " 3 " + inviteEmail);
                        } else if (responseCode == 400) {
                            invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.ALREADY_ONSHAPE);
                            Timber.d(TAG_INVITE_FRIENDS_TASK + " 3 " + inviteEmail);
                        } else {
                            invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.INVALID);
                            Timber.d(TAG_INVITE_FRIENDS_TASK + " 4 " + inviteEmail);
                        }
                        // The address is attached after the status is chosen, so every result can
                        // be matched back to its contact.
                        invitationResult.setEmail(inviteEmail);
                        results.add(invitationResult);
                    } catch (IOException e) {
                        Timber.e(e, "Exception when inviting friend with email: " + inviteEmail);
                        Timber.d(TAG_INVITE_FRIENDS_TASK + " 5 " + inviteEmail);
                        BTInviteFriendResult invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.ERROR);
                        invitationResult.setEmail(inviteEmail);
                        results.add(invitationResult);
                    } catch (Exception e) {
                        Timber.e(e, "Exception when inviting friend with email: " + inviteEmail);
                        Timber.d(TAG_INVITE_FRIENDS_TASK + " 6 " + inviteEmail);
                        BTInviteFriendResult invitationResult = new BTInviteFriendResult(BTInviteFriendResult.Status.ERROR);
                        invitationResult.setEmail(inviteEmail);
                        results.add(invitationResult);
                    }
                }
                Timber.d(TAG_INVITE_FRIENDS_TASK + " 6 " + results.size());
                // One event carries all the results and is posted from the worker thread after the
                // loop ends.
                BTApplication.bus.post(new BTInviteFriendResultsEvent(results));
            }
        };

        // A new named thread is started for each press of Invite.
        Thread thread = new Thread(task);
        thread.setName(INVITE_FRIEND_TASK);
        thread.start();
    }
}
