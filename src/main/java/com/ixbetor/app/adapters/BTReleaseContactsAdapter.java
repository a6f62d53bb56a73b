/*
 * Supplies a contacts picker with users fetched for one release package and property, narrowed by
 * a search query, leaving out anyone whose id is already in the existing-contact set. It extends
 * the base contacts adapter, passing null as the base constructor's third argument, and overrides
 * only the server fetch. Results replace the inherited server-contact list and then call
 * refreshDisplayedContacts. The package id, property id and existing ids go into the Bundle in
 * onSaveInstanceState and are read back in restoreInstanceState before the base restore runs.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixbetor.app.models.EmailContact;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTReleasePackageUser;
import com.ixbetor.app.rest.data.BTReleasePackageUsersListResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

public class BTReleaseContactsAdapter extends BTContactsAdapter {
    public static final String SAVED_RELEASE_PACKAGE_ID = "saved_release_package_id";
    public static final String SAVED_PROPERTY_ID = "saved_property_id";
    public static final String SAVED_EXISTING_CONTACTS = "saved_existing_contacts";

    /**
     * Ids of people already attached; users with these ids are dropped from server results so they
     * are not offered twice.
     */
    private Set<String> existingContactIds_;
    private String releasePackageId_;
    private String propertyId_;

    public BTReleaseContactsAdapter(Context context, ContactsAdapterCallback callback,
                                    Set<String> existingContactIds, Bundle savedInstanceState, boolean allowAutoFill,
                                    String releasePackageId, String propertyId) {
        super(context, callback, null, savedInstanceState, allowAutoFill);
        existingContactIds_ = existingContactIds;
        releasePackageId_ = releasePackageId;
        propertyId_ = propertyId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(SAVED_RELEASE_PACKAGE_ID, releasePackageId_);
        outState.putString(SAVED_PROPERTY_ID, propertyId_);
        // A Bundle cannot hold a Set directly, so the set is copied into an ArrayList here and
        // rebuilt as a HashSet on restore.
        outState.putStringArrayList(SAVED_EXISTING_CONTACTS, new ArrayList<>(existingContactIds_));
    }

    @Override
    public void restoreInstanceState() {
        // On a fresh start there is nothing to restore, and the values passed to the constructor
        // stay in place.
        if (savedInstanceState_ == null) {
            return;
        }
        releasePackageId_ = savedInstanceState_.getString(SAVED_RELEASE_PACKAGE_ID);
        propertyId_ = savedInstanceState_.getString(SAVED_PROPERTY_ID);
        existingContactIds_ = new HashSet<>(savedInstanceState_.getStringArrayList(SAVED_EXISTING_CONTACTS));
        // The subclass fields are set first, so they already hold the saved values when the base
        // restore runs.
        super.restoreInstanceState();
    }

    @Override
    protected void getContactsFromServer(String filterQuery) {
        // The request is asynchronous, and its callbacks may arrive after the user has typed a
        // newer query.
        BTApiManager.getService().getReleasePackageUsers(releasePackageId_, propertyId_, filterQuery).enqueue(
                new BTCallback<BTReleasePackageUsersListResponse>() {
                    @Override
                    public void onSuccess(BTReleasePackageUsersListResponse response, Response rawResponse) {
                        // A stale response is dropped: if the user typed "abc" after the request
                        // for "ab" was sent, the "ab" answer is ignored because a later request
                        // owns the list. TextUtils.equals treats two nulls as equal.
                        if (!TextUtils.equals(filterQuery, query_)) {
                            return;
                        }
                        onshapeFriends_.clear();
                        for (BTReleasePackageUser user: response.getItems()) {
                            // Only entries flagged as users, with a non-null user object whose id
                            // is not already attached, become EmailContacts built from email, name
                            // and id.
                            if (user.isUser() && user.getUser() != null && !existingContactIds_.contains(user.getUser().getId())) {
                                EmailContact contact = new EmailContact(user.getUser().getEmail(),
                                        user.getUser().getName(), user.getUser().getId());
                                onshapeFriends_.add(contact);
                            }
                        }
                        refreshDisplayedContacts();
                    }
                    @Override
                    public void onFailure(RetrofitError error) {
                        if (!TextUtils.equals(filterQuery, query_)) {
                            return;
                        }
                        Timber.w(error, "Failed to fetch onshape friends");
                        // On failure the list is emptied rather than left showing results from an
                        // older query.
                        onshapeFriends_.clear();
                        refreshDisplayedContacts();
                    }
                }
        );
    }
}
