package com.ixbetor.app.interfaces;

/**
 * To be used for actions taken via actions in the share pane of the information panel
 */

public interface BTInfoPanelShareActions {

    /**
     * Called when the share action is clicked from the share pane.
     */
    void onShareClicked();

    /**
     * Called when the copy public link action is clicked.
     * @param documentId the document id
     * @param linkId the link id to use to copy the public link
     */
    void onCopyPublicLinkClicked(String documentId, String linkId);

    /**
     * Called when the remove-share action is clicked from the share pane.
     */
    void onShareRemoveClicked();
}
