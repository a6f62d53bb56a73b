/*
 * Packs one email contact together with a property id and a view tag into a mutable event object.
 * Unlike the user-add event it carries a single contact rather than a list; the constructor sets
 * all three fields and each can be replaced through its setter.
 */
package com.ixbetor.app.events.advancesearch;

import com.ixbetor.app.models.EmailContact;

public class BTAdvancedSearchCriteriaTypeUserRemoveEvent {
    private EmailContact contact_;
    private String propertyId_;
    private String viewTag_;

    public BTAdvancedSearchCriteriaTypeUserRemoveEvent(EmailContact contact, String propertyId, String viewTag)
    {
        this.contact_ = contact;
        this.propertyId_ = propertyId;
        this.viewTag_ = viewTag;
    }

    public EmailContact getContact() {
        return contact_;
    }

    public void setContact(EmailContact contact) {
        this.contact_ = contact;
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
}
