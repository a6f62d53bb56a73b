/*
 * Models one node of a version tree, a version or a workspace as judged by its type, holding
 * descriptive fields (type, date, creator, protection rule, parent id, microversion) together with
 * UI state for drawing the tree. The UI state links each node to a parent object, and
 * setIndentLevelForSelfAndAncestors and setActiveForSelfAndAncestors climb that chain, so
 * parentObj_ must be set before either walk for ancestors to change. Release packages, the
 * obsoletion package and the visible lists feed hasRelease, isObsoletion, hasObsoletion and
 * getPrimaryReleasePackage. Coordinates, indent level, sort time and expansion flags are kept here
 * between layout and drawing.
 */
package com.ixbetor.app.rest.data;

import android.text.TextUtils;

import com.ixbetor.app.models.BTVersionHistoryModel;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class BTVersionInfo extends BTBaseInfo implements Serializable {
    /**
     * Sentinel meaning no indent level has been assigned; setIndentLevelForSelfAndAncestors writes
     * a level only over this value, never over one already set.
     */
    public static final int UNSET_INDENT_LEVEL = -1;

    public BTVersionInfo() {

    }

    public boolean getIsParent_() {
        return isParent_;
    }

    public void setIsParent(boolean isParent) {
        this.isParent_ = isParent;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it affect this node.
     */
    public List<BTVersionHistoryModel> getHistory() {
        return history_;
    }

    public void setHistory(List<BTVersionHistoryModel> history) {
        this.history_ = history;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isAutomatic() {
        return isAutomatic;
    }

    public void setAutomatic(boolean isAutomatic) {
        this.isAutomatic = isAutomatic;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getProtectionRule() {
        return protectionRule;
    }

    public void setProtectionRule(String protectionRule) {
        this.protectionRule = protectionRule;
    }

    public boolean isHasParentOutsidePage() {
        return hasParentOutsidePage;
    }

    public void setHasParentOutsidePage(boolean hasParentOutsidePage) {
        this.hasParentOutsidePage = hasParentOutsidePage;
    }

    public boolean isHasPublishedFs() {
        return hasPublishedFs;
    }

    public void setHasPublishedFs(boolean hasPublishedFs) {
        this.hasPublishedFs = hasPublishedFs;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getBranchTipId() {
        return branchTipId;
    }

    public void setBranchTipId(String branchTipId) {
        this.branchTipId = branchTipId;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public boolean isExpanded_() {
        return isExpanded_;
    }

    public void setExpanded_(boolean isExpanded) {
        this.isExpanded_ = isExpanded;
    }

    public boolean isWorkspace() {
        // The type is lowercased before comparing, so "Workspace" and "WORKSPACE" both count; the
        // type must be non-null, since toLowerCase is called on it directly.
        return TextUtils.equals(getType().toLowerCase(), "workspace");
    }

    public boolean isReadOnlyNode() {
        // Any protection rule other than exactly "OPEN", including null or "open", makes the node
        // read-only, because TextUtils.equals is case-sensitive and treats null as different from
        // "OPEN".
        return !TextUtils.equals(getProtectionRule(), "OPEN");
    }

    public boolean isReleaseStateAvailable() {
        return isReleaseStateAvailable;
    }

    public void setisReleaseStateAvailable(boolean isReleaseStateAvailable) {
        this.isReleaseStateAvailable = isReleaseStateAvailable;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getMicroversion() {
        return microversion;
    }

    public void setMicroversion(String microversion) {
        this.microversion = microversion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DateTime getSortTime() {
        return sortTime_;
    }

    public void setSortTime(DateTime newSortTime) {
        this.sortTime_ = newSortTime;
    }

    /**
     * This object reference is separate from the parent id string returned by getParent; both
     * ancestor walks follow only this reference, never the id.
     */
    public BTVersionInfo getParentObj() {
        return parentObj_;
    }

    public void setParentObj(BTVersionInfo parent) {
        this.parentObj_ = parent;
    }

    public int getIndentLevel() {
        return indentLevel_;
    }

    public void setIndentLevel(int indentLevel) {
        this.indentLevel_ = indentLevel;
    }

    public UserReference getCreator() {
        return creator;
    }

    public UserReference getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(UserReference lastModifier) {
        this.lastModifier = lastModifier;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setCreator(UserReference creator) {
        this.creator = creator;
    }

    public void setIndentLevelForSelfAndAncestors(int indentLevel) {
        // The walk stops at the first node whose level is already set, so an ancestor shared by
        // several branches keeps the level of the first branch that reached it. An int field
        // starts at 0, so a node takes part only after its level was set to UNSET_INDENT_LEVEL.
        // Example: child and parent both at -1, a call with 2 sets both to 2; a sibling at -1 then
        // called with 3 gets 3, and its walk stops at the parent, which stays 2.
        if (indentLevel_ == UNSET_INDENT_LEVEL) {
            indentLevel_ = indentLevel;
            if (parentObj_ != null) {
                parentObj_.setIndentLevelForSelfAndAncestors(indentLevel);
            }
        }
    }

    /**
     * Unlike the indent walk, this has no stop condition, so each call re-marks every ancestor up
     * to the node whose parentObj_ is null, and the work grows with the depth of the node.
     */
    public void setActiveForSelfAndAncestors() {
        // Update active flag on self
        active_ = true;

        // recursively loop over parents to mark them as active
        if (parentObj_ != null) {
            parentObj_.setActiveForSelfAndAncestors();
        }
    }

    public boolean isActive() {
        return active_;
    }

    public void setIsActive(boolean active) {
        this.active_ = active;
    }

    public float getCirclePointX() {
        return circlePointX_;
    }

    public void setCirclePointX(float xPoint) {
        this.circlePointX_ = xPoint;
    }

    public float getCirclePointY() {
        return circlePointY_;
    }

    public void setCirclePointY(float yPoint) {
        this.circlePointY_ = yPoint;
    }

    public String getOverrideDate() {
        return overrideDate_;
    }

    public void setOverrideDate(String overrideDate) {
        this.overrideDate_ = overrideDate;
    }

    public BTReleasePackageSummaryInfo getPrimaryReleasePackage() {
        // A null list and an empty list both give null; otherwise the first package in list order
        // is treated as primary.
        if (releasePackages_ == null || releasePackages_.isEmpty()) {
            return null;
        } else {
            return releasePackages_.get(0);
        }
    }

    public List<BTReleasePackageSummaryInfo> getReleasePackages() {
        return releasePackages_;
    }

    public void setReleasePackages(List<BTReleasePackageSummaryInfo> releasePackages) {
       releasePackages_ = releasePackages;
    }

    public boolean hasRelease() {
        // True only for a non-null list holding at least one package.
        return releasePackages_ != null && releasePackages_.size() > 0;
    }

    public boolean hasObsoletion() {
        // Looks only at the visible obsoletion list, while isObsoletion looks at obsoletion_ and
        // the release packages, so the two answers can differ for the same node.
        return visibleObsoletions_ != null && visibleObsoletions_.size() > 0;
    }

    public boolean isObsoletion() {

        // A set obsoletion package decides on its own; without one, a null package list means
        // false, and otherwise any release package whose workflow metadata state maps to OBSOLETE
        // makes this true.
        if (obsoletion_ != null) {
            return true;
        }

        if (releasePackages_ == null) {
            return false;
        }

        // Each package's workflow is dereferenced without a null check, so every entry must carry
        // a workflow; the first OBSOLETE match ends the loop.
        for (BTReleasePackageSummaryInfo releasePackageInfo : releasePackages_) {
            if (BTMetadataStateType.OBSOLETE == BTMetadataStateType.fromName(
                    releasePackageInfo.getWorkflow().getMetadataState())) {
                return true;
            }
        }
        return false;
    }

    public BTPartReleasePackage getObsoletion() {
        return obsoletion_;
    }

    public void setObsoletion(BTPartReleasePackage obsoletion) {
        obsoletion_ = obsoletion;
    }

    public List<BTOpenReleasePackageInfo> getVisibleReleases() {
        return visibleReleases_;
    }

    public void setVisibleReleases(List<BTOpenReleasePackageInfo> visibleReleases) {
        visibleReleases_ = visibleReleases;
    }

    public List<BTOpenReleasePackageInfo> getVisibleObsoletions() {
        return visibleObsoletions_;
    }

    public void setVisibleObsoletions(List<BTOpenReleasePackageInfo> visibleObsoletions) {
        visibleObsoletions_ = visibleObsoletions;
    }

    private String type;
    private String date;
    private boolean isAutomatic;
    private String creatorId;
    private boolean canDelete;
    private String protectionRule;
    private boolean hasParentOutsidePage;
    private boolean hasPublishedFs;
    private float x;
    private float y;
    private String branchTipId;
    private String description;
    private int colorIndex;
    private boolean isParent_;
    private boolean isExpanded_ = false;
    private boolean isReleaseStateAvailable;
    private String parent;
    private String microversion;
    private String documentId;

    /**
     * Used by the UI to store the sort time of this version/workspace in the version tree
     */
    private DateTime sortTime_;

    /**
     * Used by the UI to store a reference to parent of this version info node
     */
    private BTVersionInfo parentObj_;

    /**
     * Used by the UI to store indent level for self and ancestors
     */
    private int indentLevel_;

    /**
     * used by the UI to determine which nodes must be expanded to show all the active nodes
     */
    private boolean active_;

    // Coordinates that the icon representing this node should be drawn on the screen
    private float circlePointX_;
    private float circlePointY_;

    private String overrideDate_;

    /**
     * used for release packages that are listed in the version tree
     */
    private List<BTReleasePackageSummaryInfo> releasePackages_;

    /**
     * used for obsoletion packages
     */
    private BTPartReleasePackage obsoletion_;

    /**
     * visible releases and obsoletions
     */
    private List<BTOpenReleasePackageInfo> visibleReleases_;
    private List<BTOpenReleasePackageInfo> visibleObsoletions_;

    private List<BTVersionHistoryModel> history_;
    private UserReference creator;
    private UserReference lastModifier;

}
