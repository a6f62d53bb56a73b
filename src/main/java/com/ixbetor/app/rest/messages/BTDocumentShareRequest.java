package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shares a document with users, emails, companies, teams or connections (the entries), giving
 * each the permissionSet. Sharing an entry that already has access replaces its permissions, so
 * an update is a share of that one entry. connectionId is set for shares through an external
 * connection.
 */
public class BTDocumentShareRequest {
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("connectionId")
    private String connectionId;
    @JsonProperty("entries")
    private List<Entry> entries;
    @JsonProperty("message")
    private String message;
    @JsonProperty("permissionSet")
    private String[] permissionSet;

    private BTDocumentShareRequest(String documentId, String connectionId, List<Entry> entries, String message,
                                   String[] permissionSet) {
        this.documentId = documentId;
        this.connectionId = connectionId;
        this.entries = entries;
        this.message = message;
        this.permissionSet = permissionSet;
    }

    public static BTDocumentShareRequest addShareRequest(String documentId, String connectionId, List<Entry> entries,
                                                         String message, String[] permissionSet) {
        return new BTDocumentShareRequest(documentId, connectionId, entries, message, permissionSet);
    }

    public static BTDocumentShareRequest updateShareRequest(String documentId, String connectionId, Entry entry,
                                                            String message, String[] permissionSet) {
        return new BTDocumentShareRequest(documentId, connectionId, new ArrayList<>(Collections.singletonList(entry)),
                message, permissionSet);
    }

    /**
     * Whom to share with. entryType is one of BTShareResponse.Entry's ENTRY_TYPE_ values; the
     * field that names the target follows it (userId or email, companyId, teamId, connectionId).
     */
    public static class Entry {
        @JsonProperty("entryType")
        private int entryType;
        @JsonProperty("email")
        private String email;
        @JsonProperty("companyId")
        private String companyId;
        @JsonProperty("teamId")
        private String teamId;
        @JsonProperty("userId")
        private String userId;
        @JsonProperty("connectionId")
        private String connectionId;

        public Entry(int entryType, String email, String companyId, String teamId, String userId) {
            this.entryType = entryType;
            this.email = email;
            this.companyId = companyId;
            this.teamId = teamId;
            this.userId = userId;
        }

        public static Entry newEmailEntry(String email) {
            return new Entry(BTShareResponse.Entry.ENTRY_TYPE_EMAIL, email, null, null, null);
        }

        /**
         * A member of an external connection, named by email.
         */
        public static Entry newMemberEntry(String email) {
            return newEmailEntry(email);
        }

        public static Entry newCompanyEntry(String companyId) {
            return new Entry(BTShareResponse.Entry.ENTRY_TYPE_COMPANY, null, companyId, null, null);
        }

        public static Entry newTeamEntry(String teamId) {
            return new Entry(BTShareResponse.Entry.ENTRY_TYPE_TEAM, null, null, teamId, null);
        }

        public static Entry newConnectionEntry(String connectionId) {
            Entry entry = new Entry(BTShareResponse.Entry.ENTRY_TYPE_CONNECTION, null, null, null, null);
            entry.connectionId = connectionId;
            return entry;
        }

        /**
         * The entry that targets the same user, email, company, team or connection as a share
         * already listed by the server.
         */
        public static Entry newEntryFromResponse(BTShareResponse.Entry shared) {
            String id = shared.getEntryId();
            switch (shared.getEntryType()) {
                case BTShareResponse.Entry.ENTRY_TYPE_COMPANY:
                    return newCompanyEntry(id);
                case BTShareResponse.Entry.ENTRY_TYPE_TEAM:
                    return newTeamEntry(id);
                case BTShareResponse.Entry.ENTRY_TYPE_CONNECTION:
                    return newConnectionEntry(id);
                default:
                    return new Entry(shared.getEntryType(), shared.getEmail(), null, null, id);
            }
        }

        public void setConnectionId(String connectionId) {
            this.connectionId = connectionId;
        }
    }
}
