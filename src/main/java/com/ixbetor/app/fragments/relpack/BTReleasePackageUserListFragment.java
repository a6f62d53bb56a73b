/*
 * Shows the panel for adding users to one user-valued property of a release package: a search
 * field, a contacts list driven by BTReleaseContactsAdapter, and an add button. The property and
 * package id travel in the fragment arguments and are read in onCreateView, which then builds the
 * list, the search field and the click handlers. Most state lives in the parent release package
 * dialog: the search string, the cursor position, whether adding is enabled and a saved copy of
 * the adapter state. Typing writes to that state through a text watcher and renderViewModels reads
 * it back into the views, so a flag keeps programmatic text changes from echoing back. The add
 * button turns the selected contacts into UserSummaryInfo objects and hands them to the dialog.
 */
package com.ixbetor.app.fragments.relpack;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTContactsAdapter;
import com.ixbetor.app.adapters.BTReleaseContactsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageUserListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that handles the display of the Add Email panel within the
 * BTReleasePackageDialogFragment.
 */
public class BTReleasePackageUserListFragment extends BTBaseReleasePackageFragment
        implements BTContactsAdapter.ContactsAdapterCallback {

    public final static String TAG = BTReleasePackageUserListFragment.class.getSimpleName();
    /**
     * Argument keys: USER_PROPERTY holds a Serializable BTMetadataPropertyInfo and
     * RELEASE_PACKAGE_ID holds a string. onCreateView reads both from getArguments, so the
     * fragment has to be created through newInstance.
     */
    public static final String USER_PROPERTY = "release_package_user_list_property";
    public static final String RELEASE_PACKAGE_ID = "release_package_id";

    private ReleasePackageUserListFragmentBinding binding_;

    private BTReleaseContactsAdapter contactAdapter_;

    private BTMetadataPropertyInfo userProperty_;
    private String releasePackageId_;

    /**
     * True while the text watcher must ignore edits: during renderViewModels' own setText, and
     * from a state restore until the next render that has a search string. It starts false.
     */
    private boolean updatingTextProgramatically_ = false;

    public BTReleasePackageUserListFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return the BTReleasePackageUserListFragment set up with a property.
     */
    public static BTReleasePackageUserListFragment newInstance(BTMetadataPropertyInfo userProperty,
                                                               String releasePackageId) {
        BTReleasePackageUserListFragment fragment = new BTReleasePackageUserListFragment();
        Bundle args = new Bundle();
        args.putSerializable(USER_PROPERTY, userProperty);
        args.putString(RELEASE_PACKAGE_ID, releasePackageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = ReleasePackageUserListFragmentBinding
                .inflate(inflater, container, false);

        binding_.releasePackageUserListHeader.setBackgroundColor(
                getContext().getResources().getColor(R.color.white));
        binding_.addUserCloseButton.setColorFilter(
                ContextCompat.getColor(BTApplication.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        binding_.addUserTitleText.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.addReleasePackageUserButton.setTextColor(
                getContext().getResources().getColor(R.color.black));
        binding_.headerDivider.setVisibility(View.VISIBLE);

        // Both values are read before setupRecyclerView because building the adapter needs the
        // property and its id.
        userProperty_ = (BTMetadataPropertyInfo)getArguments().getSerializable(USER_PROPERTY);
        releasePackageId_ = getArguments().getString(RELEASE_PACKAGE_ID);
        setupRecyclerView(savedInstanceState);
        setupShareEditField();
        setUpListener();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AndroidUtils.showKeyboard(binding_.addShareSearchRow.searchField);
        // We call this here as childViewIsCreated because we need the views to be created
        // before we start rendering.
        getReleasePackageDialogFragment().childViewIsCreated(this);
    }

    /**
     * Builds the contacts adapter from the dialog's list of emails already present on this
     * property. Its saved state combines this fragment's bundle with the adapter state the dialog
     * kept from the last onSaveInstanceState.
     */
    private void setupRecyclerView(Bundle savedInstanceState) {
        // Merge this fragment's saved state with the contact adapter state
        // kept by the dialog fragment.
        Bundle mergedSavedState = mergeSavedInstanceStates(savedInstanceState,
                getReleasePackageDialogFragment().getContactAdapterState());
        // Create the contacts adapter and restore its state
        contactAdapter_ = new BTReleaseContactsAdapter(getActivity(), this,
                getReleasePackageDialogFragment().getExistingEmails(userProperty_),
                mergedSavedState, true, releasePackageId_, userProperty_.getPropertyId());
        contactAdapter_.restoreInstanceState();
        binding_.contactsList.setAdapter(contactAdapter_);
        //Create a linear layout manager
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.contactsList.setLayoutManager(layoutManager);
    }

    /**
     * Combines two optional bundles. If either is null, the other is returned unchanged. If both
     * exist, the selected contacts and custom emails from bundle2 are written into bundle1, which
     * is modified and returned. Custom emails are copied only when bundle2 also holds selected
     * contacts, and nothing else in bundle2 is carried over.
     */
    private Bundle mergeSavedInstanceStates(Bundle bundle1, Bundle bundle2) {

        if (bundle1 == null && bundle2 == null) {
            return null;
        }
        else if (bundle1 == null) {
            return bundle2;
        }
        else if (bundle2 == null) {
            return bundle1;
        }
        else {
            // Copy the selected and custom contacts from the adapter state
            ArrayList<EmailContact> selectedContacts = bundle2.getParcelableArrayList(
                    "saved_selected_contacts");
            if (selectedContacts != null) {
                bundle1.putParcelableArrayList("saved_selected_contacts",
                        selectedContacts);
                ArrayList<String> customEmails = bundle2.getStringArrayList(
                        "saved_custom_contacts");
                if (customEmails != null) {
                    bundle1.putStringArrayList("saved_custom_contacts",
                            customEmails);
                }
            }
            return bundle1;
        }
    }

    @Override
    public void onSearchContactSelected() {
        // Clearing the stored search string means the next renderViewModels empties the field and
        // queries the adapter with an empty string.
        getReleasePackageDialogFragment().setSearchString("");
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
    }

    @Override
    public void onContactClicked(EmailContact contact) {
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
        // Adding stays enabled only while the adapter still reports a selected contact after this
        // click.
        getReleasePackageDialogFragment().setReleasePackageUserCreation(
                contactAdapter_.hasSelectedContact());
    }

    @Override
    public void onSelectedContactsRestored() {
        getReleasePackageDialogFragment().setReleasePackageUserCreation(true);
    }

    private void setUpListener() {
        binding_.addUserCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                getReleasePackageDialogFragment().cancelAddUser();
            }
        });

        binding_.addReleasePackageUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The users are read from the adapter's current selection at the moment the button
                // is clicked.
                getReleasePackageDialogFragment().addReleasePackageUsers(userProperty_, getUsers());
            }
        });
    }
    @Override

    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    /**
     * Copies the email, name and id of each selected contact into a new UserSummaryInfo, keeping
     * the adapter's order; an empty selection gives an empty list.
     */
    private List<UserSummaryInfo> getUsers() {
        List<EmailContact> contacts = contactAdapter_.getSelectedContacts();
        List<UserSummaryInfo> users = new ArrayList<UserSummaryInfo>();
        for (EmailContact contact : contacts) {
            UserSummaryInfo userInfo = new UserSummaryInfo();
            userInfo.setEmail(contact.getEmail());
            userInfo.setName(contact.getName());
            userInfo.setId(contact.getId());
            users.add(userInfo);
        }
        return users;
    }

    private void setupShareEditField() {
        //Set up the textbox and listener
        binding_.addShareSearchRow.searchLayout.setHint(
                getString(R.string.invite_friends_hint));
        binding_.addShareSearchRow.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start + count is where the cursor sits after the edit: typing one character at
                // position 3 gives start 3 and count 1, so 4 is stored. This runs before
                // afterTextChanged, so the cursor is stored before the string.
                if (!updatingTextProgramatically_) {
                    getReleasePackageDialogFragment().setSearchStringCursorPosition(start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updatingTextProgramatically_) {
                    getReleasePackageDialogFragment().setSearchString(s.toString());
                }
            }
        });
        // Give the search field focus
        binding_.addShareSearchRow.searchField.requestFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With an adapter, its state is written into outState and the same bundle is handed to the
        // dialog, which returns it through getContactAdapterState when the list is rebuilt.
        // Without an adapter, only the cursor position is kept.
        if (contactAdapter_ != null) {
            contactAdapter_.onSaveInstanceState(outState);
            getReleasePackageDialogFragment().setContactAdapterState(outState);
        }
        else {
            getReleasePackageDialogFragment().setSearchStringCursorPosition(
                    binding_.addShareSearchRow.searchField.getSelectionStart());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag keeps text that is restored into the field after this point from reaching the
        // dialog's search state through the watcher; renderViewModels clears it again.
        if (savedInstanceState != null) {
            // Only set when the state is being restored
            updatingTextProgramatically_ = true;
        }
    }

    /**
     * Pushes the dialog's state into the views. A null search string becomes empty when the
     * adapter exists. A non-null string is written to the field only if it differs, with the
     * watcher muted; the cursor is then restored and the adapter queries contacts for that string.
     */
    public void renderViewModels() {
        // If the add button is not available then don't do anything.
        if (binding_.addReleasePackageUserButton == null) {
            return;
        }
        binding_.addReleasePackageUserButton.setEnabled(
                getReleasePackageDialogFragment().isReleasePackageUserCreationEnabled());

        String searchStr = getReleasePackageDialogFragment().getSearchString();
        if (contactAdapter_ != null && searchStr == null) {
            searchStr = "";
        }
        if (searchStr != null) {
            updatingTextProgramatically_ = true;
            // Skipping an identical setText avoids resetting the field's content and selection for
            // no change.
            if (!searchStr.equals(binding_.addShareSearchRow.searchField.getText().toString())) {
                binding_.addShareSearchRow.searchField.setText(searchStr);
            }
            updatingTextProgramatically_ = false;
            int cursorPosition = getReleasePackageDialogFragment().getCursorPositionInSearchString();
            // The stored cursor is clamped to the text length: for "ab" and a stored position of
            // 5, the cursor goes to 2.
            if (cursorPosition <= searchStr.length()) {
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(),
                        cursorPosition);
            }
            else{
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(),
                        searchStr.length());
            }

            contactAdapter_.updateQueryAndFetchFriends(searchStr);
        }
        else {
            contactAdapter_.refreshDisplayedContacts();
        }
    }

    /**
     * Only replaces the field; the adapter built in setupRecyclerView keeps the property id it was
     * given, while the add button uses the new property.
     */
    public void setUserProperty(BTMetadataPropertyInfo userProperty) {
        userProperty_ = userProperty;
    }
}
