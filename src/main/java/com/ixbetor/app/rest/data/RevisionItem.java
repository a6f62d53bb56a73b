/*
 * Describes one revision request: a list of node ids, the state they come from, a target revision
 * id and a part number.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public class RevisionItem {

    /**
     * This list is stored and returned as it was passed in, so changes the caller makes later are
     * seen through getNodeIds.
     */
    private List<String> nodeIds;

    private FromState fromState;

    /**
     * The target revision id and the part number are kept as plain strings, and their setters
     * accept null.
     */
    private String toRevisionId;

    private String partNumber;

    public List<String> getNodeIds() {
        return nodeIds;
    }

    public void setNodeIds(List<String> nodeIds) {
        this.nodeIds = nodeIds;
    }

    public FromState getFromState() {
        return fromState;
    }

    public void setFromState(FromState fromState) {
        this.fromState = fromState;
    }

    public String getToRevisionId() {
        return toRevisionId;
    }

    public void setToRevisionId(String toRevisionId) {
        this.toRevisionId= toRevisionId;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber= partNumber;
    }
}
