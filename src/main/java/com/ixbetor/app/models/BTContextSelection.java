package com.ixbetor.app.models;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A model that is used to encapsulate the selection state for contextual selection UI and to extract actions from
 * selections.
 */
public abstract class BTContextSelection {
    protected final Collection<BTSelection> selections_;
    protected final String activeFeatureId_;
    // true if there is a single selection and it is a line.
    private boolean supportsAlignAxis_;
    private boolean supportsViewNormalTo_;
    public BTContextSelection(Collection<BTSelection> selections, String activeFeatureId) {
        // Copied so later changes to the caller's collection do not affect the cached flags.
        selections_ = new ArrayList<>(selections);
        activeFeatureId_ = activeFeatureId;
        // init is private, so a subclass cannot override it, and it runs before any subclass field
        // is assigned.
        init();
    }

    /**
     * Initialize the context selection.
     */
    private void init() {
        if (isEmpty()) {
            return;
        }
        // Align axis and view normal are offered only for exactly one selection. With two or more
        // selections, both flags stay false.
        if (selections_.size() == 1) {
            BTSelection selection = getFirstSelection();
            supportsAlignAxis_ = selection.isLine();
            supportsViewNormalTo_ = selection.isPlanar();
        }
    }

    /**
     * Returns true if the selection is of a type that can be used for the align axis operation.
     */
    public boolean supportsAlignAxis() {
        return supportsAlignAxis_;
    }

    public boolean supportsViewNormalTo() {
        return supportsViewNormalTo_;
    }

    /**
     * Returns true if there are no selections
     */
    public boolean isEmpty() {
        return selections_.isEmpty();
    }

    /**
     * Returns the number of selections.
     */
    public int size() {
        return selections_.size();
    }

    /**
     * Returns null when there are no selections.
     */
    public BTSelection getFirstSelection() {
        if (selections_.size() > 0) {
            return selections_.iterator().next();
        }
        return null;
    }
}
