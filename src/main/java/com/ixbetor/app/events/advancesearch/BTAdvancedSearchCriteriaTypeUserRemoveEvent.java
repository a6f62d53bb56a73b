package com.ixbetor.app.events.advancesearch;

import com.ixbetor.app.models.EmailContact;

/**
 * Names a single contact to drop from one property. The constructor order is contact, property id,
 * view tag, which differs from the add events.
 */
public class BTAdvancedSearchCriteriaTypeUserRemoveEvent {
    private EmailContact contact_;
    private String propertyId_;
    private String viewTag_;

    public BTAdvancedSearchCriteriaTypeUserRemoveEvent(EmailContact contact_, String propertyId_, String viewTag_)
    {
        this.contact_ = contact_;
        this.propertyId_ = propertyId_;
        this.viewTag_ = viewTag_;
    }

    public EmailContact getContact() {
        return contact_;
    }

    public void setContact(EmailContact contact_) {
        this.contact_ = contact_;
    }

    public String getPropertyId() {
        return propertyId_;
    }

    public void setPropertyId(String propertyId_) {
        this.propertyId_ = propertyId_;
    }

    public String getViewTag() {
        return viewTag_;
    }

    public void setViewTag(String viewTag_) {
        this.viewTag_ = viewTag_;
    }
}
