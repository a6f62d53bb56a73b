/*
 * Backs a RecyclerView list for picking email contacts by merging four sources: phone contacts
 * loaded through the LoaderManager callbacks, friends fetched from the server for the current
 * query, custom entries typed by the user, and contacts already selected. Loader results flow
 * through onLoadFinished and updateCursor, and query changes flow through updateQuery and
 * getContactsFromServer. Both paths end in refreshDisplayedContacts, which filters by query_,
 * drops existingEmails_, and rebuilds displayedContacts_, the list that adapter positions index
 * into. Row clicks either toggle membership in selectedContacts_ or turn the typed entry into a
 * custom contact. Selections are saved with onSaveInstanceState and restored from the Bundle in
 * the constructor and again when the first cursor arrives.
 */
package com.ixbetor.app.adapters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.advancesearch.BTASCriteriaTypeUserFragment;
import com.ixbetor.app.fragments.share.BTAddIndividualShareFragment;
import com.ixbetor.app.models.EditableCustomEmailContact;
import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTFriendInfo;
import com.ixbetor.app.rest.data.BTFriendListResponse;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.google.common.collect.Sets;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ContactRowBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Response;

import timber.log.Timber;

public class BTContactsAdapter extends RecyclerView.Adapter<BTContactsAdapter.ContactsViewHolder>
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Bundle keys: selected contacts are stored as a parcelable list, while custom contacts are
     * stored only as their email strings.
     */
    public static final String SAVED_SELECTED_CONTACTS = "saved_selected_contacts";
    public static final String SAVED_CUSTOM_CONTACTS = "saved_custom_contacts";

    /**
     * Used for resources, the READ_CONTACTS permission check and the CursorLoader.
     */
    private final Context context_;
    @ColorInt
    private final int TEXT_COLOR_MAIN;
    @ColorInt
    private final int TEXT_COLOR_INVALID;
    private final ContactsAdapterCallback callback_;

    // Constants for ContentProvider query
    public static final String CONTACT_PROJECTION[] = {
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA,
    };

    // List of email addresses which should not be visible. I.e. this user
    // and users that already have access.
    public Set<String> existingEmails_;
    /**
     * When true, server friends are fetched without the contacts permission, and the typed entry
     * can never be selected.
     */
    private boolean showOnlyOnshapeFriends_;

    /**
     * A pseudo-contact that mirrors the search text; it is appended as the last row and is
     * recognised in bind and click by identity, not equality.
     */
    private final EditableCustomEmailContact currentEditedContact_;
    /**
     * These TreeSets keep each source sorted and free of duplicates according to EmailContact's
     * natural ordering.
     */
    private final TreeSet<EmailContact> customContacts_;
    private final TreeSet<EmailContact> phoneContacts_;
    protected final TreeSet<EmailContact> onshapeFriends_;

    private final TreeSet<EmailContact> selectedContacts_;

    /**
     * Row order for the adapter; refreshDisplayedContacts rebuilds it wholesale, so a position is
     * only valid until the next refresh.
     */
    private final ArrayList<EmailContact> displayedContacts_;

    /**
     * The latest query; filterContacts matches against it, and server callbacks compare against it
     * to drop stale responses.
     */
    protected String query_;

    /**
     * Kept until the first cursor load, when restoreInstanceState consumes it and sets it to null
     * so restoring runs only once.
     */
    protected Bundle savedInstanceState_;

    private ArrayList<EmailContact> currentSelectedContacts = new ArrayList<>();

    /**
     * onContactClicked follows every accepted click, onSearchContactSelected follows only the
     * typed entry being selected, and onSelectedContactsRestored follows a non-empty restored
     * selection.
     */
    public interface ContactsAdapterCallback {
        public void onContactClicked(EmailContact contact);
        public void onSearchContactSelected();
        public void onSelectedContactsRestored();
    }

    public BTContactsAdapter(
            @NonNull Context context,
            @NonNull ContactsAdapterCallback callback,
            Set<String> existingEmails,
            Bundle savedInstanceState,
            boolean showOnlyOnshapeFriends) {
        currentEditedContact_ = new EditableCustomEmailContact();
        customContacts_ = new TreeSet<>();
        phoneContacts_ = new TreeSet<>();
        onshapeFriends_ = new TreeSet<>();
        selectedContacts_ = new TreeSet<>();
        displayedContacts_ = new ArrayList<>();
        context_ = context;
        Resources res = context_.getResources();
        TEXT_COLOR_MAIN = res.getColor(R.color.contact_text_main);
        TEXT_COLOR_INVALID = res.getColor(R.color.contact_text_invalid);
        this.callback_ = callback;

        query_ = "";

        // The caller's set is used directly, not copied, so the email added below also lands in
        // that set.
        existingEmails_ = existingEmails != null ? existingEmails : new HashSet<String>();
        showOnlyOnshapeFriends_ = showOnlyOnshapeFriends;

        BTUserInfo userInfo = BTUserInfo.getInstance();
        // Hides the signed-in user's own address when the static flag on
        // BTASCriteriaTypeUserFragment is set.
        if (userInfo != null && BTASCriteriaTypeUserFragment.showExistingEmailOnContactsAdapter) {
            existingEmails_.add(userInfo.getEmail());
        }
        savedInstanceState_ = savedInstanceState;
        // Restores selections immediately; restoreInstanceState fills in custom contacts later,
        // once phone contacts have loaded.
        restoreApproverList();
    }



    public BTContactsAdapter(
            @NonNull Context context,
            @NonNull ContactsAdapterCallback callback,
            Set<String> existingEmails,
            Bundle savedInstanceState) {
        // Defaults to showing every contact source rather than only server friends.
        this(context, callback, existingEmails, savedInstanceState, false);
    }

    /**
     * Custom entries are saved by email alone and rebuilt on restore with an empty name, matching
     * how selectCurrentEditedContact creates them.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(
                SAVED_SELECTED_CONTACTS,
                new ArrayList<EmailContact>(selectedContacts_));

        ArrayList<String> customContactList = new ArrayList<>();
        for (EmailContact contact : customContacts_) {
            customContactList.add(contact.getEmail());
        }
        outState.putStringArrayList(SAVED_CUSTOM_CONTACTS, customContactList);
    }

    protected void restoreInstanceState() {
        if (savedInstanceState_ == null) {
            return;
        }

        ArrayList<EmailContact> savedContacts = null;
        if (savedInstanceState_.containsKey(SAVED_SELECTED_CONTACTS)) {
            if (savedInstanceState_.getParcelableArrayList(SAVED_SELECTED_CONTACTS) != null) {
                savedContacts =
                        savedInstanceState_.getParcelableArrayList(SAVED_SELECTED_CONTACTS);
            }
        }

        if (savedContacts != null) {
            // Adding into a TreeSet ignores any contacts that restoreApproverList already put
            // back.
            selectedContacts_.addAll(savedContacts);
            List<String> savedCustomContacts =
                    savedInstanceState_.getStringArrayList(SAVED_CUSTOM_CONTACTS);
            if (savedCustomContacts != null) {
                // We need custom items back in the list so that the user can see
                // what is selected
                for (String email : savedCustomContacts) {
                    EmailContact contact =
                            new EmailContact(email, "");
                    customContacts_.add(contact);
                }
                // The callback fires only when custom emails were also saved and the restored
                // selection is non-empty.
                if (!savedContacts.isEmpty()) {
                    callback_.onSelectedContactsRestored();
                }
            }
        }

        // Removing the keys and dropping the reference stop a later loader delivery from restoring
        // the same state again.
        savedInstanceState_.remove(SAVED_SELECTED_CONTACTS);
        savedInstanceState_.remove(SAVED_CUSTOM_CONTACTS);
        savedInstanceState_ = null;
    }

    /**
     * Updates selected contacts list with the previously selected contacts saved in the bundle.
     */
    private void restoreApproverList() {
        if (savedInstanceState_ != null) {
            ArrayList<EmailContact> contacts = (ArrayList) savedInstanceState_.getSerializable(SAVED_SELECTED_CONTACTS);
            currentSelectedContacts = contacts;

            // A missing key yields null here, which leaves the selection as it was.
            if (currentSelectedContacts != null) {
                for (EmailContact contact : currentSelectedContacts) {
                    if (selectedContacts_.contains(contact)) {
                        continue;
                    }
                    selectedContacts_.add(contact);
                }
            }
        }
    }

    void selectCurrentEditedContact() {
        // A fresh contact with an empty name is stored, so later edits to the search text do not
        // change the selected entry.
        EmailContact contact = new EmailContact(currentEditedContact_.getEmail(), "");
        toggleContactSelection(contact);
        customContacts_.add(contact);
    }

    /**
     * Selection is a membership flip: the first call adds the contact, and the next call with an
     * equal contact removes it.
     */
    void toggleContactSelection(EmailContact contact) {
        if (selectedContacts_.contains(contact)) {
            selectedContacts_.remove(contact);
        } else {
            selectedContacts_.add(contact);
        }
    }

    public boolean hasSelectedContact() {
        return !selectedContacts_.isEmpty();
    }

    public ContactsViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        ContactRowBinding contactRowBinding =  ContactRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactsViewHolder(contactRowBinding);
    }

    /**
     * Rows without a name show the email alone, vertically centred; named rows put the name at the
     * top with the email below it.
     */
    public void onBindViewHolder (ContactsViewHolder holder, int position) {
        EmailContact contact = getItem(position);
        boolean selected = selectedContacts_.contains(contact);
        holder.binding_.contactSelected.setChecked(selected);
        String displayName = contact.getName();
        String email = contact.getEmail();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                holder.binding_.contactText.getLayoutParams();
        if(TextUtils.isEmpty(displayName)) {
            holder.binding_.contactText.setText(email);
            holder.binding_.contactSubtext.setVisibility(View.GONE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        else {
            holder.binding_.contactText.setText(displayName);
            if (displayName == null) {
                holder.binding_.contactText.setVisibility(View.GONE);
            } else {
                holder.binding_.contactText.setVisibility(View.VISIBLE);
            }
            holder.binding_.contactSubtext.setText(email);
            holder.binding_.contactSubtext.setVisibility(View.VISIBLE);
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }

        holder.binding_.contactText.setLayoutParams(params);

        @ColorInt int textColor = TEXT_COLOR_MAIN;
        // Identity check: only the typed entry can be drawn in the invalid colour, and only while
        // currentEditedContactIsValid is false.
        if (contact == currentEditedContact_ && !currentEditedContactIsValid()) {
            textColor = TEXT_COLOR_INVALID;
        }

        holder.binding_.contactText.setTextColor(textColor);

        // Selected rows get the concrete background; all other rows get white.
        Resources res = BTApplication.getContext().getResources();
        int viewBackgroundColor = R.color.white;
        if (selected) {
            viewBackgroundColor = R.color.concrete;
        }
        holder.binding_.contactView.setBackgroundColor(res.getColor(viewBackgroundColor));
    }

    class ContactsViewHolder extends BTBaseRecyclerViewHolder {

        public ContactRowBinding binding_;
        public ContactsViewHolder (ContactRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            // Each click resolves the row's current position, since displayedContacts_ may have
            // been rebuilt after binding.
            binding_.contactView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = false;
                    final int position = getViewPosition();
                    EmailContact contact = getItem(position);
                    if (contact != null) {
                        // The typed entry becomes a custom selected contact only when it is valid;
                        // an invalid click is ignored, and onContactClicked is not called.
                        if (contact == currentEditedContact_) {
                            if (currentEditedContactIsValid()) {
                                selectCurrentEditedContact();
                                callback_.onSearchContactSelected();
                                selected = true;
                            }
                        } else {
                            // Other rows toggle their selection and redraw only their own position
                            // to update the checkbox and background.
                            toggleContactSelection(contact);
                            notifyItemChanged(position);
                            selected = true;
                        }
                    } else {
                        Timber.e("Invalid position. List size is :"
                                + displayedContacts_.size()
                                + " and position is: "
                                + position);
                    }
                    if (selected) {
                        callback_.onContactClicked(contact);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return displayedContacts_.size();
    }

    public EmailContact getItem(int position) {
        // Returns null for NO_POSITION or for an index past the end, which the click handler logs
        // instead of crashing.
        if(position == RecyclerView.NO_POSITION || displayedContacts_.size() <= position) {
            return null;
        }
        return displayedContacts_.get(position);
    }

    void updateCursor(Cursor cursor) {
        if (cursor != null) {
            // Rewinds the cursor so every row is read, even if an earlier pass already advanced
            // it.
            cursor.moveToPosition(-1);  // Reset cursor
            while (cursor.moveToNext()) {
                String email = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                String contactName = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                EmailContact contact = new EmailContact(email, contactName);
                // Phone contacts accumulate; the TreeSet drops rows equal to ones it already
                // holds.
                phoneContacts_.add(contact);
            }
        } else {
            CrashlyticsUtils.logException(new Exception(
                    "NullPointerException in BTContactsAdapter because cursor is null."));
        }
        // Restore runs before refresh so that restored selections and custom entries appear in the
        // first rebuilt list.
        restoreInstanceState();
        refreshDisplayedContacts();
    }

    public void updateQuery(String query) {
        updateQuery(query, false);
    }

    public void updateQueryAndFetchFriends(String query) {
        updateQuery(query, true);
    }

    /**
     * Sets both the filter and the typed entry's email to the query, then either fetches friends
     * or clears them and refreshes locally.
     */
    private void updateQuery(String query, boolean fetchOnShapeFriends) {
        query_ = query;
        currentEditedContact_.setEmail(query);
        boolean contactsGranted =
                ActivityCompat.checkSelfPermission(context_, Manifest.permission.READ_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED;

        // With showOnlyOnshapeFriends_ set, the fetch follows the flag alone; otherwise it also
        // needs READ_CONTACTS, so a true flag with the permission denied clears the friends
        // instead of fetching.
        boolean shouldRetrieveFriends = showOnlyOnshapeFriends_
                ? fetchOnShapeFriends
                : (fetchOnShapeFriends && contactsGranted);
        if (shouldRetrieveFriends) {
            getContactsFromServer(query);
        } else {
            onshapeFriends_.clear();
            refreshDisplayedContacts();
        }
    }

    protected void getContactsFromServer(String query) {
        // The signed-in user is included in the results only when the callback is the individual
        // share fragment.
        boolean includeLoggedInUser = (callback_ instanceof BTAddIndividualShareFragment);
        BTApiManager.getService()
                .getFriends(true, query, includeLoggedInUser).enqueue(new BTCallback<BTFriendListResponse>() {


            @Override
            public void onSuccess(BTFriendListResponse response, Response rawResponse) {
                // Drops stale replies: typing 'ab' then 'abc' makes a late 'ab' response return
                // here, because query_ is now 'abc'.
                if (!TextUtils.equals(query, query_)) {
                    return;
                }
                onshapeFriends_.clear();
                for (BTFriendInfo contact :  response.getItems()) {
                    String email = contact.getEmail();
                    String name = contact.getName();
                    // Falls back to getName when it or either name part is null; otherwise the
                    // first and last names are joined by a space.
                    if (name == null || contact.getFirstName() == null || contact.getLastName() == null ) {
                        //this fallback is required due to the possibility of firstname lastname being empty
                    } else {
                        name = contact.getFirstName() + " " + contact.getLastName();
                    }

                    // Friends skip filterContacts, so only existingEmails_ is checked here;
                    // matching the query is left to the server.
                    if (!existingEmails_.contains(email)) {
                        EmailContact newContact = new EmailContact(email, name, contact.getId());
                        onshapeFriends_.add(newContact);
                    }
                }
                refreshDisplayedContacts();
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (!TextUtils.equals(query, query_)) {
                    return;
                }
                Timber.w(error, "Failed to fetch onshape friends");
                // On failure the friend list is emptied, so earlier results for another query are
                // not shown.
                onshapeFriends_.clear();
                refreshDisplayedContacts();
            }
        });
    }

    public void refreshDisplayedContacts() {
        Set<EmailContact> filteredSelectedContacts = filterContacts(selectedContacts_);
        Set<EmailContact> filteredCustomContacts = filterContacts(customContacts_);
        Set<EmailContact> filteredPhoneContacts = filterContacts(phoneContacts_);

        // Guava union views iterate the first set and then the unseen elements of the second, so
        // rows go selected, custom, friends, phone, with each contact listed once; friends are not
        // filtered again.
        Set<EmailContact> displayedContacts = Sets.union(
                Sets.union(filteredSelectedContacts, filteredCustomContacts),
                Sets.union(onshapeFriends_, filteredPhoneContacts));

        displayedContacts_.clear();
        displayedContacts_.addAll(displayedContacts);
        // The typed entry is appended last whenever there is search text, and also when nothing
        // else matches, in which case it is the only row.
        if (displayedContacts_.isEmpty() ||
                !TextUtils.isEmpty(currentEditedContact_.getEmail())) {
            displayedContacts_.add(currentEditedContact_);
        }
        notifyDataSetChanged();
    }

    // Retains all contacts that match the query string
    private Set<EmailContact> filterContacts(TreeSet<EmailContact> contacts) {
        // Matching is a case-insensitive substring test on the email or the name, an empty query
        // keeps everything, and existing emails are always excluded; for example, query 'Ann'
        // keeps a contact named 'Joanna'.
        Set<EmailContact> filteredContacts = new TreeSet<>();
        for (EmailContact contact : contacts) {
            String email = contact.getEmail();
            if (existingEmails_.contains(email))  {
                continue;
            }

            String displayName = contact.getName();

            String lowerFilter = query_.toLowerCase();
            if (TextUtils.isEmpty(lowerFilter) ||
                    email.toLowerCase().contains(lowerFilter) ||
                    (displayName != null &&
                            displayName.toLowerCase().contains(lowerFilter))) {
                filteredContacts.add(contact);
            }
        }
        return filteredContacts;
    }

    public List<EmailContact> getSelectedContacts() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectedContacts_);
    }

    TreeSet<EmailContact> getCustomContacts() {
        // Returns the live set, so changes made by callers affect the next refresh.
        return customContacts_;
    }

    ArrayList<EmailContact> getDisplayedContacts() {
        return displayedContacts_;
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loads every email row, unfiltered and ordered by display name, with the columns listed
        // in CONTACT_PROJECTION.
        return new CursorLoader(
                context_, ContactsContract.CommonDataKinds.Email.CONTENT_URI, CONTACT_PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        updateCursor(cursor);
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private boolean currentEditedContactIsValid() {
        // The typed entry is selectable only if its email passes isValid, is not already in
        // existingEmails_, and the adapter is not limited to server friends.
        return currentEditedContact_.isValid()
                && !existingEmails_.contains(currentEditedContact_.getEmail())
                && !showOnlyOnshapeFriends_;
    }
}
