package com.ixbetor.app.featurelist;

/**
 * Enum to keep track of which kind of extra pane (error text or collaborator list) is expanded
 * for a row in the feature list.
 */
public enum ExpandedState {
    /**
     * A row can have only one pane expanded, because the map holds one state per item id.
     */
    ERROR,
    COLLABORATOR
}
