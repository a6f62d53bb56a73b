package com.ixbetor.app.events;

import com.ixbetor.app.views.parameters.BTParameterQueryListView;

/**
 * Event posted when a query list is touched in the {@see com.ixbetor.app.fragments.BTFeatureListFragmentEditorBase}
 */
public class BTQueryListParameterTouchedEvent {
    /**
     * Holds a reference to the touched view itself, so receivers act on the live view rather than
     * on a snapshot.
     */
    private BTParameterQueryListView queryListView;

    public BTQueryListParameterTouchedEvent(BTParameterQueryListView queryListView) {
        this.queryListView = queryListView;
    }

    public BTParameterQueryListView getQueryListView() {
        return queryListView;
    }
}
