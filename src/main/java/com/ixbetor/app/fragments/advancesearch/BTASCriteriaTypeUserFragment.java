/*
 * Lets the user pick contacts for a user-type criterion of one property. Contacts chosen earlier
 * arrive in the arguments. Their emails go to BTContactsAdapter as a set, and the adapter fetches
 * contacts that match the search text and reports clicks back through the ContactsAdapterCallback
 * methods. Each click toggles a contact in currentSelectedContacts, and the add button is enabled
 * only while that list is non-empty. The add button appends the earlier users, posts the result
 * with the property id and tag on the application bus, and pops the parent's child back stack. The
 * earlier users, current picks, ids and search text are saved so they survive a view rebuild.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTContactsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeUserAddEvent;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageUserListFragmentBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BTASCriteriaTypeUserFragment extends Fragment  implements BTContactsAdapter.ContactsAdapterCallback {
    public static final String TAG = BTASCriteriaTypeUserFragment.class.getSimpleName();
    private static final String SELECTED_APPROVERS_KEY = "SELECTED_APPROVER";
    private static final String KEY_PROPERTY_ID = "KEY_PROPERTY_ID";
    private static final String KEY_TAG = "KEY_TAG";
    /**
     * Key for the picks made in this session, kept apart from the earlier users stored under
     * SELECTED_APPROVERS_KEY.
     */
    public static final String CURRENT_SELECTED_KEY = "CURRENT_SELECTED_APPROVER";
    /**
     * Key for the search field text, which setupRecyclerView uses to repeat the last query after a
     * restore.
     */
    private static final String KEY_SEARCH_TEXT = "KEY_SEARCH_TEXT";

    private ReleasePackageUserListFragmentBinding binding_;
    private BTContactsAdapter contactAdapter_;
    /** Skips the search text change that follows a state restore. */
    private boolean ignoreNextSearchFieldTextChange = false;

    private String propertyId_ = "";
    private String tag_ = "";

    /**
     * Static, so it is shared by every instance. Here it is set to false whenever the list is set
     * up and to true when the close button is pressed.
     */
    public static boolean showExistingEmailOnContactsAdapter = false;
    // Used to indicate current selected contacts.
    private ArrayList<EmailContact> currentSelectedContacts = new ArrayList<>();

    // Used to initialize contacts which already selected
    private ArrayList<EmailContact> selectedUsersList = new ArrayList<>();

    /**
     * The earlier users are stored as a Serializable ArrayList so they can be cast back in
     * onCreate.
     */
    public static BTASCriteriaTypeUserFragment getInstance(String propertyId, String tag, ArrayList<EmailContact> selectedUsersList) {
        BTASCriteriaTypeUserFragment fragment = new BTASCriteriaTypeUserFragment();
        Bundle args = new Bundle();
        args.putSerializable(SELECTED_APPROVERS_KEY, selectedUsersList);
        args.putString(KEY_PROPERTY_ID, propertyId);
        args.putString(KEY_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            // Falls back to an empty list so the email loop in setupRecyclerView never iterates
            // over null.
            selectedUsersList = (ArrayList<EmailContact>) getArguments().getSerializable(SELECTED_APPROVERS_KEY);
            if (selectedUsersList == null) {
                selectedUsersList = new ArrayList<>();
            }
            propertyId_ = getArguments().getString(KEY_PROPERTY_ID);
            tag_ = getArguments().getString(KEY_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ReleasePackageUserListFragmentBinding.inflate(inflater, container, false);
        binding_.getRoot().setBackgroundResource(R.color.white);
        if (savedInstanceState != null) {
            // No null fallback is needed here, because onSaveInstanceState always writes both
            // lists.
            selectedUsersList = (ArrayList<EmailContact>) savedInstanceState.getSerializable(SELECTED_APPROVERS_KEY);
            currentSelectedContacts = (ArrayList<EmailContact>) savedInstanceState.getSerializable(CURRENT_SELECTED_KEY);
            propertyId_ = savedInstanceState.getString(KEY_PROPERTY_ID);
            tag_ = savedInstanceState.getString(KEY_TAG);
            // The search text restored into the field fires one text change. setupRecyclerView
            // already queries with the saved text, so that first change is skipped.
            ignoreNextSearchFieldTextChange = true;
        }
        // Runs before setupShareEditField so that contactAdapter_ exists before the text watcher
        // can call it.
        setupRecyclerView(savedInstanceState);
        setupShareEditField();

        setupListeners();

        // Sets the first enabled state of the add button. After this, onContactClicked keeps it in
        // step with the selection.
        binding_.addReleasePackageUserButton.setEnabled(currentSelectedContacts.size() > 0);
        return binding_.getRoot();
    }

    private void setupRecyclerView(Bundle bundle) {
        showExistingEmailOnContactsAdapter = false;
        // Only emails reach the adapter; two earlier users with the same email become one entry.
        Set<String> selectedUsersSet = new HashSet<String>();
        for (EmailContact item : selectedUsersList) {
            selectedUsersSet.add(item.getEmail());
        }
        contactAdapter_ = new BTContactsAdapter(getActivity(), this, selectedUsersSet,
                bundle, true);
        binding_.contactsList.setAdapter(contactAdapter_);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding_.contactsList.setLayoutManager(manager);
        // On a fresh view the query is whatever text the field holds; after a restore the saved
        // text replaces it.
        String searchHint = binding_.addShareSearchRow.searchField.getText().toString();
        if (bundle != null) {
            searchHint = bundle.getString(KEY_SEARCH_TEXT);
        }
        // Runs the first fetch here, because no text change happens on a fresh view.
        contactAdapter_.updateQueryAndFetchFriends(searchHint);
    }

    private void setupShareEditField() {
        binding_.addShareSearchRow.searchLayout.setHint(getString(R.string.invite_friends_hint));
        binding_.addShareSearchRow.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreNextSearchFieldTextChange) {
                    contactAdapter_.updateQueryAndFetchFriends(s.toString());
                }
                // The flag is cleared after every change, so at most one change is skipped after
                // each restore.
                ignoreNextSearchFieldTextChange = false;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onSearchContactSelected() {
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
    }

    @Override
    public void onContactClicked(EmailContact contact) {
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
        // The toggle depends on EmailContact equality: contains and remove match by equals, so a
        // clicked contact equal to a picked one deselects it.
        if (currentSelectedContacts.contains(contact)) {
            currentSelectedContacts.remove(contact);
        } else {
            currentSelectedContacts.add(contact);
        }
        // Redraws the rows so the toggled contact shows its new state.
        contactAdapter_.refreshDisplayedContacts();
        // For example, picking one contact enables the button, and clicking that same contact
        // again brings the count to 0 and disables it.
        binding_.addReleasePackageUserButton.setEnabled(currentSelectedContacts.size() > 0);
    }

    @Override
    public void onSelectedContactsRestored() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    private void setupListeners() {
        binding_.addUserCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close posts nothing, so the picks made here are dropped.
                showExistingEmailOnContactsAdapter = true;
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });

        binding_.addReleasePackageUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the earlier users to the current picks in place. For example, picks [A]
                // and earlier users [B, C] post [A, B, C].
                currentSelectedContacts.addAll(selectedUsersList);
                BTApplication.bus.post(new BTAdvancedSearchCriteriaTypeUserAddEvent(propertyId_, tag_, currentSelectedContacts));
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SELECTED_APPROVERS_KEY, selectedUsersList);
        outState.putSerializable(CURRENT_SELECTED_KEY, currentSelectedContacts);
        outState.putString(KEY_PROPERTY_ID, propertyId_);
        outState.putString(KEY_TAG, tag_);
        // Reads the field through binding_, so this relies on the view still existing when state
        // is saved.
        outState.putString(KEY_SEARCH_TEXT, binding_.addShareSearchRow.searchField.getText().toString());
    }
}
