/*
 * Holds one item's version state as two parallel sets of identifiers, the latest version and the
 * selected version, each with a name, id, element id, document id and revision id. Alongside them
 * sit workspace/revision flags for each set and details of a "from" version. Values enter only
 * through setters. resetSelectedVersion copies the latest set over the selected set.
 * isFromVersionWorkSpace derives its answer rather than returning its field directly, and clone
 * rebuilds an equivalent instance field by field.
 */
package com.ixbetor.app.models;

/**
 * Model class for items.
 */
public class ItemModel {

    /**
     * The latest version's name.
     */
    private String latestVersionName;
    /**
     * Identifiers of the latest version; resetSelectedVersion copies these four ids, together with
     * latestVersionName, into the matching selected-version fields.
     */
    private String latestVersionId_;
    private String latestVersionElementId_;
    private String latestVersionDocumentId_;
    private String latestVersionRevisionId_;

    /**
     * Name of the currently selected version.
     */
    private String selectedVersionName_;
    /**
     * Identifiers of the selected version, set one by one through setters or overwritten all at
     * once from the latest set by resetSelectedVersion.
     */
    private String selectedVersionId_;
    private String selectedVersionElementId_;
    private String selectedVersionDocumentId_;
    private String selectedVersionRevisionId_;

    /**
     * Raw workspace flag for the from version; isFromVersionWorkSpace can still report true while
     * this is false, so the getter and this field can disagree.
     */
    private boolean isFromVersionWorkSpace_;
    private boolean isFromVersionRevision_;

    /**
     * When this id is null or empty, isFromVersionWorkSpace returns true whatever the workspace
     * flag holds.
     */
    private String fromVersionId;

    private String fromVersionName_;

    private String fromPartNumber_;

    /**
     * No method here derives these revision strings and flags from one another; each is read and
     * written only through its own accessor and copied by clone.
     */
    private String latestRevision_;
    private String selectedRevision;
    private boolean isSelectedVersionRevision_;
    private boolean isSelectedVersionWorkspace_;
    private boolean isLatestVersionRevision_;


    public String getLatestVersionName() {
        return latestVersionName;
    }

    public void setLatestVersionName(String latestVersionName) {
        this.latestVersionName = latestVersionName;
    }

    public String getLatestVersionId() {
        return latestVersionId_;
    }

    public void setLatestVersionId(String latestVersionId) {
        this.latestVersionId_ = latestVersionId;
    }

    public String getFromVersionId() {
        return fromVersionId;
    }

    public void setFromVersionId(String fromVersionId) {
        this.fromVersionId = fromVersionId;
    }

    public String getFromVersionName() {
        return fromVersionName_;
    }

    public void setFromVersionName(String fromVersionName) {
        this.fromVersionName_ = fromVersionName;
    }

    public String getSelectedVersionId() {
        return selectedVersionId_;
    }

    public void setSelectedVersionId(String selectedVersionId) {
        this.selectedVersionId_ = selectedVersionId;
    }

    public String getSelectedVersionName() {
        return selectedVersionName_;
    }

    public void setSelectedVersionName(String selectedVersionName) {
        this.selectedVersionName_ = selectedVersionName;
    }

    public void setSelectedVersionWorkspace(boolean isSelectedVersionWorkspace) {
        this.isSelectedVersionWorkspace_ = isSelectedVersionWorkspace;
    }

    public boolean isSelectedVersionWorkspace() {
        return isSelectedVersionWorkspace_;
    }

    public void setSelectedVersionRevision(boolean isSelectedRevision) {
        this.isSelectedVersionRevision_ = isSelectedRevision;
    }

    public boolean isSelectedVersionRevision() {
        return isSelectedVersionRevision_;
    }

    public String getLatestVersionDocumentId() {
        return latestVersionDocumentId_;
    }

    public void setLatestVersionDocumentId(String latestVersionDocumentId_) {
        this.latestVersionDocumentId_ = latestVersionDocumentId_;
    }

    public String getLatestVersionElementId() {
        return latestVersionElementId_;
    }

    public void setLatestVersionElementId(String latestVersionElementId) {
        this.latestVersionElementId_ = latestVersionElementId;
    }

    public String getLatestVersionRevisionId() {
        return latestVersionRevisionId_;
    }

    public void setLatestVersionRevisionId(String latestVersionRevisionId_) {
        this.latestVersionRevisionId_ = latestVersionRevisionId_;
    }

    public String getSelectedVersionDocumentId() {
        return selectedVersionDocumentId_;
    }

    public void setSelectedVersionDocumentId(String selectedVersionDocumentId_) {
        this.selectedVersionDocumentId_ = selectedVersionDocumentId_;
    }

    public String getSelectedVersionElementId() {
        return selectedVersionElementId_;
    }

    public void setSelectedVersionElementId(String selectedVersionElementId_) {
        this.selectedVersionElementId_ = selectedVersionElementId_;
    }

    public String getSelectedVersionRevisionId() {
        return selectedVersionRevisionId_;
    }

    public void setSelectedVersionRevisionId(String selectedVersionRevisionId_) {
        this.selectedVersionRevisionId_ = selectedVersionRevisionId_;
    }

    public boolean isFromVersionRevision() {
        return isFromVersionRevision_;
    }

    /**
     * Named differently from its getter isFromVersionRevision, but writes that same field.
     */
    public void setIsFromRevision(boolean isFromRevision_) {
        this.isFromVersionRevision_ = isFromRevision_;
    }

    public String getFromPartNumber() {
        return fromPartNumber_;
    }

    public void setFromPartNumber(String fromPartNumber_) {
        this.fromPartNumber_ = fromPartNumber_;
    }

    public String getLatestRevision() {
        return latestRevision_;
    }

    public void setLatestRevision(String latestRevision_) {
        this.latestRevision_ = latestRevision_;
    }

    /**
     * Points the selection at the latest version by copying the name and four ids from the latest
     * set. The selected workspace and revision flags and selectedRevision are left as they were,
     * so a caller that needs those to match must set them itself.
     */
    public void resetSelectedVersion() {
        selectedVersionId_ = latestVersionId_;
        selectedVersionName_ = latestVersionName;
        selectedVersionDocumentId_ = latestVersionDocumentId_;
        selectedVersionElementId_ = latestVersionElementId_;
        selectedVersionRevisionId_ = latestVersionRevisionId_;
    }

    public String getSelectedRevision() {
        return selectedRevision;
    }

    public void setSelectedRevision(String selectedRevision) {
        this.selectedRevision = selectedRevision;
    }

    public boolean isLatestVersionRevision() {
        return isLatestVersionRevision_;
    }

    public void setLatestVersionRevision(boolean isLatestVersionRevision_) {
        this.isLatestVersionRevision_ = isLatestVersionRevision_;
    }

    /**
     * True when the flag is set or when there is no from-version id. For example, flag false with
     * fromVersionId null or "" gives true, while flag false with fromVersionId "v1" gives false.
     */
    public boolean isFromVersionWorkSpace() {
        if(isFromVersionWorkSpace_)
            return true;

        if(fromVersionId == null || fromVersionId.isEmpty()){
            return true;
        }
        return false;
    }

    public void setFromVersionWorkSpace(boolean isFromVersionWorkSpace_) {
        this.isFromVersionWorkSpace_ = isFromVersionWorkSpace_;
    }

    /**
     * Builds a new instance and copies every field through its setter instead of calling
     * super.clone, so no CloneNotSupportedException can arise even though the class does not
     * implement Cloneable. The raw workspace flag is copied rather than the getter's derived
     * value, and fromVersionId is copied too, so the clone's isFromVersionWorkSpace gives the same
     * answer as the original's.
     */
    @Override
    protected ItemModel clone() {
        ItemModel clonedItem = new ItemModel();
        clonedItem.setFromVersionWorkSpace(isFromVersionWorkSpace_);
        clonedItem.setFromVersionName(fromVersionName_);
        clonedItem.setFromVersionId(fromVersionId);
        clonedItem.setLatestVersionName(latestVersionName);
        clonedItem.setLatestVersionRevision(isLatestVersionRevision_);
        clonedItem.setLatestRevision(latestRevision_);
        clonedItem.setLatestVersionRevisionId(latestVersionRevisionId_);
        clonedItem.setLatestVersionId(latestVersionId_);
        clonedItem.setLatestVersionElementId(latestVersionElementId_);
        clonedItem.setLatestVersionDocumentId(latestVersionDocumentId_);
        clonedItem.setSelectedVersionWorkspace(isSelectedVersionWorkspace_);
        clonedItem.setSelectedVersionRevisionId(selectedVersionRevisionId_);
        clonedItem.setSelectedVersionRevision(isSelectedVersionRevision_);
        clonedItem.setSelectedVersionWorkspace(isSelectedVersionWorkspace_);
        clonedItem.setSelectedVersionElementId(selectedVersionElementId_);
        clonedItem.setSelectedVersionDocumentId(selectedVersionDocumentId_);
        clonedItem.setSelectedVersionName(selectedVersionName_);
        clonedItem.setSelectedVersionId(selectedVersionId_);
        clonedItem.setIsFromRevision(isFromVersionRevision_);
        clonedItem.setFromPartNumber(fromPartNumber_);
        clonedItem.setSelectedRevision(selectedRevision);

        return clonedItem;
    }
}
