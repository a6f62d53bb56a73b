/*
 * Request body wrapping an array of items to move, with string constants for the project, folder
 * and document resource types.
 */
package com.ixbetor.app.rest.messages;

import java.io.Serializable;

public class ItemsToMoveRequest implements Serializable {

    public static final String RESOURCE_TYPE_PROJECT = "project";
    public static final String RESOURCE_TYPE_FOLDER = "folder";
    public static final String RESOURCE_TYPE_DOCUMENT = "document";

    private ItemToMove[] itemsToMove;

    /**
     * Stores the caller's array reference as is, so later edits to that array show through
     * getItemsToMove.
     */
    public ItemsToMoveRequest(ItemToMove[] itemsToMove) {
        this.itemsToMove = itemsToMove;
    }

    public ItemToMove[] getItemsToMove() {
        return itemsToMove;
    }

}
