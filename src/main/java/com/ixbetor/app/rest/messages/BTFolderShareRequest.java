/*
 * Builds the JSON body for sharing a folder and reuses BTDocumentShareRequest.Entry for each
 * target. The constructor is private, so callers go through addShareRequest for a list of entries
 * or updateShareRequest for a single one. Both produce the same object shape.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shares a folder with the entries, giving each the permissionSet; as for documents, an update is
 * a share of the one entry.
 */
public class BTFolderShareRequest {
    @JsonProperty("folderId")
    private String folderId;
    @JsonProperty("entries")
    private List<BTDocumentShareRequest.Entry> entries;
    @JsonProperty("message")
    private String message;
    @JsonProperty("permissionSet")
    private String[] permissionSet;

    private BTFolderShareRequest(String folderId, List<BTDocumentShareRequest.Entry> entries, String message,
                                 String[] permissionSet) {
        this.folderId = folderId;
        this.entries = entries;
        this.message = message;
        this.permissionSet = permissionSet;
    }

    /**
     * The given list is stored as passed, not copied, so later changes by the caller show up in
     * this request.
     */
    public static BTFolderShareRequest addShareRequest(String folderId, List<BTDocumentShareRequest.Entry> entries,
                                                       String message, String[] permissionSet) {
        return new BTFolderShareRequest(folderId, entries, message, permissionSet);
    }

    /**
     * Wraps the one entry in a new ArrayList, so the stored list can be changed. If the entry is
     * null, the list holds one null element.
     */
    public static BTFolderShareRequest updateShareRequest(String folderId, BTDocumentShareRequest.Entry entry,
                                                          String message, String[] permissionSet) {
        return new BTFolderShareRequest(folderId, new ArrayList<>(Collections.singletonList(entry)), message,
                permissionSet);
    }
}
