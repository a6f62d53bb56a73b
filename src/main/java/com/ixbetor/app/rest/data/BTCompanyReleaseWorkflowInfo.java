/*
 * Mutable bean pairing a document id with release settings: a managed-workflow flag plus workflow
 * and revision scheme ids, each behind a plain getter and setter with no checks between them.
 */
package com.ixbetor.app.rest.data;

public class BTCompanyReleaseWorkflowInfo {
    private String documentId;
    /**
     * Primitive, so it reads false when never assigned, while the three id strings read null.
     */
    private boolean usingManagedWorkflow;
    private String releaseWorkflowId;
    private String revisionSchemeId;

    public String getDocumentId() {
        return this.documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public boolean isUsingManagedWorkflow() {
        return this.usingManagedWorkflow;
    }

    /**
     * Setting this flag does not clear or require the two id fields; callers must keep them
     * consistent.
     */
    public void setUsingManagedWorkflow(boolean usingManagedWorkflow) {
        this.usingManagedWorkflow = usingManagedWorkflow;
    }

    public String getReleaseWorkflowId() {
        return this.releaseWorkflowId;
    }

    public void setReleaseWorkflowId(String releaseWorkflowId) {
        this.releaseWorkflowId = releaseWorkflowId;
    }

    public String getRevisionSchemeId() {
        return this.revisionSchemeId;
    }

    public void setRevisionSchemeId(String revisionSchemeId) {
        this.revisionSchemeId = revisionSchemeId;
    }
}
