/*
 * Builds the share-dialog page where the user selects individual email contacts, either from
 * device contacts or typed into the search field. The READ_CONTACTS permission is checked once per
 * view creation; when granted, a loader on the parent dialog fills the contact adapter and
 * searches also fetch friends, otherwise searches only filter. Contact selection state and the
 * search cursor position are mirrored into the parent share dialog so they survive the view being
 * rebuilt. Each selected contact becomes an email share entry.
 */
package com.ixbetor.app.fragments.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTContactsAdapter;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NewShareAddEmailViewBinding;

import java.util.ArrayList;
import java.util.List;

public class BTAddIndividualShareFragment extends BTAbstractAddShareFragment
        implements BTContactsAdapter.ContactsAdapterCallback {

    protected NewShareAddEmailViewBinding binding_;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding_ = NewShareAddEmailViewBinding.inflate(inflater, container, false);
        // The result gates both the contacts loader below and whether renderViewModels fetches
        // friends or only filters.
        allowContacts_ = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED;

        setupRecyclerView(savedInstanceState);

        binding_.permissionHeader.permissionTitleText.setText(R.string.share_add_individuals);

        setupShareEditField();

        return binding_.getRoot();
    }
    public BTAddIndividualShareFragment() {
    }

    public static BTAddIndividualShareFragment newInstance() {
        return new BTAddIndividualShareFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public NewShareAddEmailViewBinding getBinding() {
        return binding_;
    }

    private void setupRecyclerView(Bundle savedInstanceState) {
        Bundle shareDialogSavedState = getShareDialogFragment().getContactAdapterState();
        Bundle contacts = mergeSavedInstanceStates(savedInstanceState, shareDialogSavedState);
        // The merged bundle lets the adapter restore previously selected contacts; existing emails
        // are passed along with it.
        contactAdapter_ = new BTContactsAdapter(getActivity(), this,
                getShareDialogFragment().getExistingEmails(), contacts);
        binding_.contactsList.setAdapter(contactAdapter_);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        binding_.contactsList.setLayoutManager(linearLayoutManager);
        if (allowContacts_) {
            // The loader runs on the dialog's loader manager with id 0 and no arguments;
            // restartLoader discards any earlier loader with that id.
            getShareDialogFragment().getLoaderManager().restartLoader(0, null, contactAdapter_);
        }
    }

    /**
     * Returns whichever bundle exists when one is null. When both exist, the instance state is
     * kept and the dialog's selected contacts overwrite it; custom contacts are copied only if a
     * selected list was present. For example, dialog state with selected [x] and custom ["a@b"]
     * replaces both keys; with no selected list, neither key is copied.
     */
    private Bundle mergeSavedInstanceStates(Bundle savedInstanceState, Bundle shareDialogSavedState) {
        if (savedInstanceState == null && shareDialogSavedState == null) {
            return null;
        }
        if (savedInstanceState == null) {
            return shareDialogSavedState;
        }
        if (shareDialogSavedState == null) {
            return savedInstanceState;
        }

        ArrayList<EmailContact> savedSelectedContacts = shareDialogSavedState.getParcelableArrayList("saved_selected_contacts");
        if (savedSelectedContacts != null) {
            savedInstanceState.putParcelableArrayList("saved_selected_contacts", savedSelectedContacts);
            ArrayList<String> customContacts = shareDialogSavedState.getStringArrayList("saved_custom_contacts");
            if (customContacts != null) {
                savedInstanceState.putStringArrayList("saved_custom_contacts", customContacts);
            }
        }
        return savedInstanceState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    @Override
    public void onSearchContactSelected() {
        // TODO: Maybe there is a better to way to handle wiping the search text,
        // that does not involve a call to the view.
        getShareDialogFragment().setSearchString("");
        // Clearing the dialog's search string lets the next render treat the search as empty.
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
    }

    @Override
    public void onContactClicked(EmailContact contact) {
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
        // Enables share creation only while the adapter still reports a selected contact.
        getShareDialogFragment().enableShareCreation(contactAdapter_.hasSelectedContact());
    }

    @Override
    public void onSelectedContactsRestored() {
        // Restored selections are assumed non-empty, so creation is enabled unconditionally.
        getShareDialogFragment().enableShareCreation(true);
    }

    @Override
    protected List<BTDocumentShareRequest.Entry> getShareEntries() {
        List<EmailContact> selectedContacts = contactAdapter_.getSelectedContacts();
        List<BTDocumentShareRequest.Entry> entries = new ArrayList<>();
        for (EmailContact c : selectedContacts) {
            // Only the email address is sent, one entry per selected contact.
            entries.add(BTDocumentShareRequest.Entry.newEmailEntry(c.getEmail()));
        }
        return entries;
    }

    @Override
    protected void saveStateBeforePermissionsOpened() {
        // A fresh Bundle is used each time, so with a null adapter the dialog's contact state is
        // replaced by an empty one.
        Bundle savedInstanceState = new Bundle();
        if (contactAdapter_ != null) {
            contactAdapter_.onSaveInstanceState(savedInstanceState);
        }
        getShareDialogFragment().setContactAdapterState(savedInstanceState);
        // Save the search string cursor position so we can restore it
        if (binding_ != null) {
            // The cursor position is saved only while the view binding exists.
            getShareDialogFragment().setSearchStringCursorPosition(binding_.addShareSearchRow.searchField.getSelectionStart());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contactAdapter_ != null) {
            contactAdapter_.onSaveInstanceState(outState);
            // When the adapter is null, only the cursor position is recorded.
            saveStateBeforePermissionsOpened();
        } else if (binding_ != null) {
            // Save the search string cursor position so we can restore it
            getShareDialogFragment().setSearchStringCursorPosition(binding_.addShareSearchRow.searchField.getSelectionStart());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Prevent text changed calls when an saved instance bundle exists
            updatingTextProgramatically_ = true;
        }
    }

    @Override
    public void renderViewModels() {
        // contactAdapter_ is null the first time renderViewModels is called.
        if (contactAdapter_ == null) {
            return;
        }
        // Unlike the connection page, the superclass render is also skipped while the adapter is
        // null.
        super.renderViewModels();

        String searchText = getShareDialogFragment().getSearchString();
        // If there is something that is being searched, restore it in the field
        if (searchText != null) {
            updatingTextProgramatically_ = true;

            // Skips setText when the field already holds the same text, leaving the current text
            // and cursor untouched.
            if (!searchText.equals(binding_.addShareSearchRow.searchField.getText().toString())) {
                binding_.addShareSearchRow.searchField.setText(searchText);
            }
            updatingTextProgramatically_ = false;

            int cursorPosition = getShareDialogFragment().getCursorPositionInSearchString();
            // Clamps the stored cursor to the text length; e.g. text "abc" with a stored position
            // of 5 puts the cursor at 3.
            if (cursorPosition <= searchText.length()) {
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(), cursorPosition);
            } else {
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(),
                        searchText.length());
            }

            // Only fetch device contacts when the permission was granted
            if (allowContacts_) {
                contactAdapter_.updateQueryAndFetchFriends(searchText);
            } else {
                contactAdapter_.updateQuery(searchText);
            }
        } else {
            // With no search string, the adapter redraws its current contacts without a query.
            contactAdapter_.refreshDisplayedContacts();
        }
    }

    @Override
    protected int getSearchHintResource() {
        return R.string.invite_friends_hint;
    }

    @Override
    public boolean isShareAddEamil() {
        return true;
    }

    @Override
    public boolean isShareConnection() {
        return false;
    }

    /**
     * Created in setupRecyclerView; null before the first onCreateView.
     */
    private BTContactsAdapter contactAdapter_;
    /**
     * True only if READ_CONTACTS was granted when the view was last created.
     */
    private boolean allowContacts_;
    public static final String TAG = BTAddIndividualShareFragment.class.getSimpleName();
}
