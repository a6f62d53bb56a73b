/*
 * Carries the status flags of one element as bound from JSON: its element type number, whether it
 * has external or workspace references, and whether it or its children are out of date or out of
 * sync. Only plain getters and setters exist, with no logic linking the flags.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTElementStatus {
    private int elementType;
    private boolean hasExternalReference;
    private boolean hasWorkspaceReferences;
    /**
     * The explicit JSON names keep the is prefix on these keys, since accessors such as
     * isChildrenOutOfDate and setChildrenOutOfDate would otherwise map to keys without it.
     */
    @JsonProperty("isChildrenOutOfDate")
    private boolean isChildrenOutOfDate;
    @JsonProperty("isOutOfDate")
    private boolean isOutOfDate;
    @JsonProperty("isOutOfSync")
    private boolean isOutOfSync;
    private boolean onlyLockedChildrenOutOfDate;

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public boolean isHasExternalReference() {
        return hasExternalReference;
    }

    public void setHasExternalReference(boolean hasExternalReference) {
        this.hasExternalReference = hasExternalReference;
    }

    public boolean isHasWorkspaceReferences() {
        return hasWorkspaceReferences;
    }

    public void setHasWorkspaceReferences(boolean hasWorkspaceReferences) {
        this.hasWorkspaceReferences = hasWorkspaceReferences;
    }

    public boolean isChildrenOutOfDate() {
        return isChildrenOutOfDate;
    }

    public void setChildrenOutOfDate(boolean childrenOutOfDate) {
        isChildrenOutOfDate = childrenOutOfDate;
    }

    public boolean isOutOfDate() {
        return isOutOfDate;
    }

    public void setOutOfDate(boolean outOfDate) {
        isOutOfDate = outOfDate;
    }

    public boolean isOutOfSync() {
        return isOutOfSync;
    }

    public void setOutOfSync(boolean outOfSync) {
        isOutOfSync = outOfSync;
    }

    public boolean isOnlyLockedChildrenOutOfDate() {
        return onlyLockedChildrenOutOfDate;
    }

    public void setOnlyLockedChildrenOutOfDate(boolean onlyLockedChildrenOutOfDate) {
        this.onlyLockedChildrenOutOfDate = onlyLockedChildrenOutOfDate;
    }
}
