package com.ixbetor.app.rest.messages;

/**
 * A document search limited to the resources of one owner (user, company, team or class).
 */
public class BTDocumentOwnerSearchRequest extends BTDocumentSearchRequest {
    private String ownerId;

    public BTDocumentOwnerSearchRequest(String queryString, String ownerId, int docFilter, int offset,
                                        String foundIn, String when) {
        super(queryString, docFilter, offset, foundIn, when);
        this.ownerId = ownerId;
    }

    public String getOwnerId() {
        return ownerId;
    }
}
