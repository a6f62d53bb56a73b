package com.ixbetor.app.interfaces;

/**
 * To be used for actions taken via actions in the details pane of the information panel
 */

public interface BTInfoPanelDetailsActions {

    /**
     * Called when the edit description action is clicked from the information panel
     */
    void onEditDescriptionClicked();

    /**
     * Called when the location action is clicked from the information panel
     */
    void onLocationClicked(String documentId);

    /**
     * Called when the move action is clicked from the information panel
     */
    void onMoveClicked();

    /**
     * Called when the copy action is clicked from the information panel
     */
    void onCopyClicked();

    /**
     * Called when the delete action is clicked from the information panel
     */
    void onDeleteClicked();

    /**
     * Called when the history action is clicked from the information panel
     */
    void onHistoryClicked();

    /**
     * Called when the properties action is clicked for a document
     */
    void onPropertiesClicked();

    /**
     * Called when the restore action is clicked for a document
     */
    void onRestoreClicked();

    /**
     * Called when the units action is clicked for a document
     */
    void onUnitsClicked();

    /**
     * Called when the versions action is clicked for a document
     */
    void onVersionsClicked();

    /**
     * Called when the open action is clicked for a document
     */
    void onOpenDocumentClicked();

    /**
     * Called when the add to publication action is clicked
     */
    void onAddToPublicationClicked();
}
