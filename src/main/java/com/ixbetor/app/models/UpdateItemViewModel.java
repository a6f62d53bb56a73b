package com.ixbetor.app.models;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

/**
 * Wrapper for an item in an update.
 * Contains a reference to {@link ItemModel}
 */
public class UpdateItemViewModel {

    /**
     * Non-null after construction unless setItemModel(null) is called. The version name, equality,
     * thumbnail and clone methods dereference it without checks.
     */
    private ItemModel itemModel_;
    /**
     * Three %s slots, filled in order with the document id, version id and element id, request a
     * 70x40 thumbnail.
     */
    private static final String THUMBNAIL_PATTERN = "/api/thumbnails/d/%s/v/%s/s/70x40?elementId=%s";

    public ItemModel getItemModel() {
        return itemModel_;
    }

    public void setItemModel(ItemModel itemModel) {
        itemModel_ = itemModel;
    }

    /**
     * Update identifier of the item. Most often it is document id.
     * If it is MODE reference, then it will be Mode ID
     */
    private String    documentId_;

    private String    documentOwnerId_;

    /** Name of the document */
    private String documentName_;

    /**
     * true if we are updating MODE reference item
     */
    private boolean isModeRevision_;

    /**
     * ID of a node in the MODE assembly tree that represents an item in the update
     */
    private BTObjectId nodeId_;

    /**
     * Client spec signature
     */
    private String    specSignature_;

    /**
     * Thumbnail url pattern prefixed with the stored server url.
     */
    private static String thumbnailUrl_;

    /**
     * Thumbnail place holder.
     */
    private static Drawable previewPlaceHolder_;

    /**
     * {@code true} if the update is using managed workflow.
     */
    private boolean isUsingManagedWorkflow_;

    /**
     * The element id of this reference.
     */
    private String elementIdOfReference;

    /**
     * Type of the referenced element.
     */
    private int elementTypeOfReference_;

    /**
     * Internal only view state to tell the view this item of out of date.
     */
    private boolean isOutOfDate_;

    /**
     * {@code true} if this revision was selected by the user.
     */
    private boolean isSelected;

    /**
     * Constructs an instance of {@link UpdateItemViewModel}.
     */
    public UpdateItemViewModel() {
        // Both statics are set only on the first construction in the process, from the "url"
        // preference at that moment. Later changes to the stored url are not picked up.
        // getPreviewPlaceHolder returns null until some instance has been built.
        if (thumbnailUrl_ == null) {
            thumbnailUrl_ = PreferenceUtils.getDefaultPreference().getString(
                    "url", null) + THUMBNAIL_PATTERN;
            previewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.insertable_thumbnail_placeholder);
        }

        // Gives each new instance its own empty ItemModel, so it can be read before setItemModel
        // is called.
        if (itemModel_ == null) {
            itemModel_ = new ItemModel();
        }
    }

    public static Drawable getPreviewPlaceHolder() {
        return previewPlaceHolder_;
    }

    public String getDocumentId() {
        return documentId_;
    }

    public void setDocumentId(String documentId) {
        documentId_ = documentId;
    }

    public String getDocumentOwnerId() {
        return documentOwnerId_;
    }

    public void setDocumentOwnerId(String documentOwnerId) {
        this.documentOwnerId_ = documentOwnerId;
    }

    public String getDocumentName() {
        return documentName_;
    }

    public void setDocumentName(String documentName) {
        documentName_ = documentName;
    }

    public String getUpdateToVersionName(int elementState) {
        String result;
        /* State 1 always uses the selected version name */
        if (elementState == 1) {
            result = itemModel_.getSelectedVersionName();
        } else {
            // Any other state prefers the latest version name and falls back to the selected one
            // when the latest is null or empty.
            if (!TextUtils.isEmpty(itemModel_.getLatestVersionName())) {
                result = itemModel_.getLatestVersionName();
            } else {
                result = itemModel_.getSelectedVersionName();
            }
        }

        return result;
    }

    /**
     * This flag picks which equals branch applies when neither item is a from-version revision.
     */
    public void makeModeRevision(boolean isModeRevision) {
        isModeRevision_ = isModeRevision;
    }

    public boolean isModeRevision() {
        return isModeRevision_;
    }

    public BTObjectId getNodeId() {
        return nodeId_;
    }

    public void setNodeId(BTObjectId nodeId) {
        nodeId_ = nodeId;
    }

    public void setSpecSignature(String specSignature) {
        specSignature_ = specSignature;
    }

    public String getSpecSignature() { return specSignature_; }

    /**
     * Items whose item models disagree on isFromVersionRevision are never equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UpdateItemViewModel)) {
            return false;
        }
        UpdateItemViewModel modelToCompare = (UpdateItemViewModel)object;
        boolean isEqual = false;
        ItemModel fromItemModel = modelToCompare.getItemModel();
        /* Same document, same from version and same node are the same */
        if (itemModel_.isFromVersionRevision() && fromItemModel.isFromVersionRevision()) {
            // Here this side's document id, from version id and node id must be non-null.
            isEqual = (documentId_.equals(modelToCompare.getDocumentId())
                    && itemModel_.getFromVersionId().equals(fromItemModel.getFromVersionId())
                    && nodeId_.equals(modelToCompare.getNodeId()));
        } else if (!itemModel_.isFromVersionRevision() && !fromItemModel.isFromVersionRevision()) {
            /* For MODE version revision diffs, consider the same document and equal
             * from part number or from version id to be the same */
            if (isModeRevision()) {
                /* If both have a fromPartNumber, compare those instead
                 * of basing off of flattened IDs */
                if (!TextUtils.isEmpty(itemModel_.getFromPartNumber())
                    && !TextUtils.isEmpty(fromItemModel.getFromPartNumber())) {
                    isEqual = (getDocumentId().equals(modelToCompare.getDocumentId())
                            && itemModel_.getFromPartNumber().equals(fromItemModel.getFromPartNumber()));
                } else {
                    // Version ids are compared when either part number is null or empty. This
                    // side's from version id must then be non-null.
                    isEqual = (getDocumentId().equals(modelToCompare.getDocumentId())
                            && itemModel_.getFromVersionId().equals(fromItemModel.getFromVersionId()));
                }
            /* For non MODE version revision diffs, consider the same document and equal
             * from version id to be the same */
            } else {
                // A null from version id counts as an empty string, so two items in the same
                // document with no from version compare equal.
                final String fromId = itemModel_.getFromVersionId() != null
                        ? itemModel_.getFromVersionId()
                        : "";
                final String compareFromId = fromItemModel.getFromVersionId() != null
                        ? fromItemModel.getFromVersionId()
                        : "";

                isEqual = (getDocumentId().equals(modelToCompare.getDocumentId())
                        && fromId.equals(compareFromId));
            }
        }
        return isEqual;
    }

    /**
     * Uses the selected version when hasToVersionRevision is set and that id is present; otherwise
     * it uses the latest version. Returns null when the document id is empty or neither version id
     * applies. Example: document "d1", version "v2" and element "e3" give the stored url followed
     * by "/api/thumbnails/d/d1/v/v2/s/70x40?elementId=e3".
     */
    public String getThumbnailUrl(boolean hasToVersionRevision) {
        if(hasToVersionRevision && !TextUtils.isEmpty(documentId_) && !TextUtils.isEmpty(itemModel_.getSelectedVersionId()))
            return String.format(thumbnailUrl_, documentId_, itemModel_.getSelectedVersionId(), getElementIdOfReference());
        else if (!TextUtils.isEmpty(documentId_) && !TextUtils.isEmpty(itemModel_.getLatestVersionId())) {
            return String.format(thumbnailUrl_, documentId_, itemModel_.getLatestVersionId(), getElementIdOfReference());
        }
        return null;
    }

    public boolean isUsingManagedWorkflow() {
        return isUsingManagedWorkflow_;
    }

    public void setUsingManagedWorkflow(boolean isUsingManagedWorkflow) {
        isUsingManagedWorkflow_ = isUsingManagedWorkflow;
    }

    public String getElementIdOfReference() {
        return elementIdOfReference;
    }

    public void setElementIdOfReference(String elementIdOfReference) {
        this.elementIdOfReference = elementIdOfReference;
    }

    public int getElementTypeOfReference() {
        return elementTypeOfReference_;
    }

    public void setElementTypeOfReference(int elementTypeOfReference) {
        this.elementTypeOfReference_ = elementTypeOfReference;
    }

    public boolean isOutOfDate() {
        return isOutOfDate_;
    }

    public void setOutOfDate(boolean isOutOfDate) {
        this.isOutOfDate_ = isOutOfDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Builds the copy through the constructor instead of super.clone, so the class need not
     * implement Cloneable. The item model is cloned, while the node id object is shared with the
     * original.
     */
    @Override
    public UpdateItemViewModel clone() {
        UpdateItemViewModel updateItemViewModel = new UpdateItemViewModel();
        updateItemViewModel.setDocumentId(documentId_);
        updateItemViewModel.setDocumentOwnerId(documentOwnerId_);
        updateItemViewModel.setUsingManagedWorkflow(isUsingManagedWorkflow_);
        updateItemViewModel.setDocumentName(documentName_);
        updateItemViewModel.setElementTypeOfReference(elementTypeOfReference_);
        updateItemViewModel.setElementIdOfReference(elementIdOfReference);
        updateItemViewModel.setNodeId(nodeId_);
        updateItemViewModel.makeModeRevision(isModeRevision_);
        updateItemViewModel.setItemModel(itemModel_.clone());
        updateItemViewModel.setOutOfDate(isOutOfDate_);
        // A copy always starts unselected, whatever the source's selection state.
        updateItemViewModel.setSelected(false);
        updateItemViewModel.setSpecSignature(specSignature_);

        return updateItemViewModel;
    }
}
