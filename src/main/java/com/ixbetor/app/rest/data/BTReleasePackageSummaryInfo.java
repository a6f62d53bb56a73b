package com.ixbetor.app.rest.data;

import java.io.Serializable;
import java.util.List;

/**
 * A release package as listed for a document: the version it releases, the versions linked to
 * it and the state of its workflow.
 */
public class BTReleasePackageSummaryInfo extends BTBaseInfo {
    private String versionId;
    private String revisionRuleId;
    private List<String> linkedVersionIds;
    private boolean obsoletion;
    private Workflow workflow;

    public String getVersionId() {
        return versionId;
    }

    /**
     * The revision scheme the package's revisions follow.
     */
    public String getRevisionRuleId() {
        return revisionRuleId;
    }

    public List<String> getLinkedVersionIds() {
        return linkedVersionIds;
    }

    /**
     * True for a package that obsoletes rather than releases.
     */
    public boolean isObsoletion() {
        return obsoletion;
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    /**
     * Where the package stands in its release workflow and what can be done next.
     */
    public static class Workflow implements Serializable {
        private String metadataState;
        private BTMetadataStateType state;
        private List<BTWorkflowAction> actions;

        public String getMetadataState() {
            return metadataState;
        }

        public BTMetadataStateType getState() {
            return state;
        }

        public List<BTWorkflowAction> getActions() {
            return actions;
        }
    }
}
