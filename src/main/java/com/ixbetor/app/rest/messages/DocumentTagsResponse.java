package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTTagInfo;

import java.util.List;

/**
 * The document tags the service knows.
 */
public class DocumentTagsResponse {
    private List<BTTagInfo> tags;

    public List<BTTagInfo> getTags() {
        return tags;
    }
}
