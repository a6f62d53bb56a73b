/*
 * Team variant of an organization record that adds an admin flag and turns itself into a team
 * share entry keyed by its id.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTDocumentShareRequest;

public class BTTeamInfo extends BTOrganizationInfo
{
    private boolean admin;

    public boolean isAdmin() {
        return admin;
    }

    @Override
    public BTDocumentShareRequest.Entry toEntry() {
        return BTDocumentShareRequest.Entry.newTeamEntry(getId());
    }
}
