/*
 * Holds a property id, a view tag and a list of chosen email contacts as one mutable event object.
 * The contact list is typed as ArrayList rather than List, so callers of the constructor or
 * setSelectedUsers must pass that concrete class; the getter hands back the stored reference
 * itself.
 */
package com.ixbetor.app.events.advancesearch;

import com.ixbetor.app.models.EmailContact;

import java.util.ArrayList;

public class BTAdvancedSearchCriteriaTypeUserAddEvent {
    private String propertyId_;
    private String viewTag_;
    private ArrayList<EmailContact> selectedUsers;

    public BTAdvancedSearchCriteriaTypeUserAddEvent(String propertyId, String viewTag, ArrayList<EmailContact> selectedUsers)
    {
        this.propertyId_ = propertyId;
        this.viewTag_ = viewTag;
        this.selectedUsers = selectedUsers;
    }



    public String getPropertyId() {
        return propertyId_;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId_ = propertyId;
    }

    public String getViewTag() {
        return viewTag_;
    }

    public void setViewTag(String viewTag) {
        this.viewTag_ = viewTag;
    }

    public ArrayList<EmailContact> getSelectedUsers() {
        return selectedUsers;
    }

    public void setSelectedUsers(ArrayList<EmailContact> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }
}
