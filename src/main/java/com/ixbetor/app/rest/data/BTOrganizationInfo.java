package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTDocumentShareRequest;

/**
 * An organization a resource can be shared with (company, team, connection, connection member).
 */
public abstract class BTOrganizationInfo extends BTBaseInfo {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The share request entry that targets this organization.
     */
    public abstract BTDocumentShareRequest.Entry toEntry();
}
