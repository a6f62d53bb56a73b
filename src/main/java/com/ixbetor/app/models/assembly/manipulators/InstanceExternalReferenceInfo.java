/*
 * Holds the external-reference and revision state of an assembly instance as plain flags, a set of
 * out-of-date child item ids and optional revision custom data. Every flag starts false except
 * canUpdateOutOfDateChildren, which starts true, and the id set starts empty. Part number and
 * revision are read through the revision data, and both stay null until setRevisionData supplies
 * it. getHasRevisionReferences combines the two.
 */
package com.ixbetor.app.models.assembly.manipulators;

import com.ixbetor.serialize.bsedit.BTRevisionCustomData;

import java.util.HashSet;

public class InstanceExternalReferenceInfo {
    private boolean linkedToCurrentDocument;
    private boolean isOutOfDate;
    private boolean childrenOutOfDate;
    private boolean onlyLockedChildrenOutOfDate;
    /**
     * Starts true, so updates count as allowed until a caller sets it otherwise.
     */
    private boolean canUpdateOutOfDateChildren = true;
    private boolean hasExternalReferences;
    private boolean hasOutOfDateRevisionReferences;
    private boolean revisionAssemblyChildOutOfDate;
    private boolean parentLocked;
    private boolean isTypeChanged;

    /**
     * Created empty. The getter returns this same set, so a caller adding ids to it changes this
     * object's state.
     */
    private HashSet<String> childrenOutOfDateItemIds = new HashSet<String>();

    /**
     * Null until setRevisionData is called; getPartNumber, getRevision and
     * getHasRevisionReferences all check it first.
     */
    private BTRevisionCustomData revisionData = null;

    public boolean isHasExternalReferences() {
        return hasExternalReferences;
    }

    public boolean isLinkedToCurrentDocument() {
        return linkedToCurrentDocument;
    }

    // Indicates that the instance or any of its chidren reference out of date revisions.
    public boolean isHasOutOfDateRevisionReferences() {
        return hasOutOfDateRevisionReferences;
    }
    public void setHasOutOfDateRevisionReferences(boolean hasOutOfDateRevisionReferences) {
        this.hasOutOfDateRevisionReferences = hasOutOfDateRevisionReferences;
    }

    // TODO: This should be renamed to something like hasOutOfDateExternalReferences
    public boolean isOutOfDate() {
        return isOutOfDate;
    }
    public void setOutOfDate(boolean isOutOfDate) {
        this.isOutOfDate = isOutOfDate;
    }

    // Children out-of-date state.
    public boolean isChildrenOutOfDate() {
        return childrenOutOfDate;
    }
    public void setChildrenOutOfDate(boolean childrenOutOfDate) {
        this.childrenOutOfDate = childrenOutOfDate;
    }

    // All children of item that are out-of-date are locked, including this item.
    public boolean isOnlyLockedChildrenOutOfDate() {
        return onlyLockedChildrenOutOfDate;
    }
    public void setOnlyLockedChildrenOutOfDate(boolean onlyLockedChildrenOutOfDate) {
        this.onlyLockedChildrenOutOfDate = onlyLockedChildrenOutOfDate;
    }

    // Out-of-date children cannot be pushed/pulled because of locked parent.
    public boolean isCanUpdateOutOfDateChildren() {
        return canUpdateOutOfDateChildren;
    }
    public void setCanUpdateOutOfDateChildren(boolean canUpdateOutOfDateChildren) {
        this.canUpdateOutOfDateChildren = canUpdateOutOfDateChildren;
    }

    // Set of children out-of-date's itemIds.
    public HashSet<String> getChildrenOutOfDateItemIds() {
        return childrenOutOfDateItemIds;
    }
    /**
     * Keeps the passed set itself rather than a copy, so later changes made through either
     * reference are shared.
     */
    public void setChildrenOutOfDateItemIds(HashSet<String> childrenOutOfDateItemIds) {
        this.childrenOutOfDateItemIds = childrenOutOfDateItemIds;
    }

    public boolean isRevisionAssemblyChildOutOfDate() {
        return revisionAssemblyChildOutOfDate;
    }
    public void setRevisionAssemblyChildOutOfDate(boolean revisionAssemblyChildOutOfDate) {
        this.revisionAssemblyChildOutOfDate = revisionAssemblyChildOutOfDate;
    }

    public boolean isParentLocked() {
        return parentLocked;
    }

    public void setParentLocked(boolean parentLocked) {
        this.parentLocked = parentLocked;
    }


    // Return the custom data object.
    public BTRevisionCustomData getRevisionData() {
        return revisionData;
    }

    // Whether the external reference has a type change.
    public boolean isTypeChanged() {
        return isTypeChanged;
    }

    public void setTypeChanged(boolean typeChanged) {
        isTypeChanged = typeChanged;
    }

    // Part number from the revision data, or null if there is no revision data
    public String getPartNumber() {
        String result = null;
        if (revisionData != null) {
            result = revisionData.getPartNumber();
        }
        return result;
    }

    /**
     * Follows the same null rule as getPartNumber and reads the revision from the revision data.
     */
    public String getRevision() {
        String result = null;
        if (revisionData != null) {
            result = revisionData.getRevision();
        }
        return result;
    }

    /**
     * False without revision data. Otherwise true when either the part number or the revision is
     * non-empty, so part number "" with revision "A" gives true.
     */
    public boolean getHasRevisionReferences() {
        if (revisionData != null) {
            return (!getPartNumber().isEmpty() || !getRevision().isEmpty());
        }
        return false;
    }

    /**
     * Folder nodes set this to false when their instance item is filled.
     */
    public void setHasExternalReferences(boolean hasExternalReferences) {
        this.hasExternalReferences = hasExternalReferences;
    }

    public void setLinkedToCurrentDocument(boolean linkedToCurrentDocument) {
        this.linkedToCurrentDocument = linkedToCurrentDocument;
    }

    /**
     * Passing null clears the data, so part number and revision return null again and
     * getHasRevisionReferences returns false.
     */
    public void setRevisionData(BTRevisionCustomData data) {
        revisionData = data;
    }
}
