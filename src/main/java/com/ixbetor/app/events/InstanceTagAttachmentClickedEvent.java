package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;

/**
 * This event is posted when user clicks on an attachment of an instance tag message.
 * It carries the view data of the tag converted to follow mode view data.
 *
 */
public class InstanceTagAttachmentClickedEvent {
    private BTQueryData queryData_;
    private BTCommentDescriptor comment_;
    private BTViewDataInfo viewData_;
    private BTUiFollowViewData followViewData_;

    /**
     * comment must be non-null, since getViewData is called on it immediately.
     */
    public InstanceTagAttachmentClickedEvent(BTCommentDescriptor comment) {
        comment_ = comment;
        viewData_ = comment_.getViewData();
        // Always starts with empty follow view data, so getFollowViewData is non-null unless
        // replaced; without view data it stays empty.
        followViewData_ = new BTUiFollowViewData();
        if (viewData_ != null) {
            convertViewDataToFollowViewData();
        }
    }

    public void setFollowViewData(BTUiFollowViewData followViewData) {
        followViewData_ = followViewData;
    }

    public BTUiFollowViewData getFollowViewData() {
        return followViewData_;
    }

    private void convertViewDataToFollowViewData() {
        followViewData_.setViewMatrix(viewData_.getViewMatrix());
        // Perspective views get a fixed field of view of 45 degrees.
        if (viewData_.isPerspective()) {
            followViewData_.setFieldOfView(45.0);
        }
        // Expects at least four entries, in the order right, left, top, bottom: index 0 is right,
        // not left.
        double[] cameraViewport = viewData_.getCameraViewport();
        followViewData_.setRight(cameraViewport[0]);
        followViewData_.setLeft(cameraViewport[1]);
        followViewData_.setTop(cameraViewport[2]);
        followViewData_.setBottom(cameraViewport[3]);
    }

    public BTCommentDescriptor getComment() {
        return comment_;
    }

    public void setComment(BTCommentDescriptor comment) {
        comment_ = comment;
    }
}
