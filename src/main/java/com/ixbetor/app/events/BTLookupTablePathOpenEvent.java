package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTLookupTablePathParameterModel;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;

/**
 * Event that marks the opening of a lookup table path selection;
 */


public class BTLookupTablePathOpenEvent {

    private final BTLookupTablePathParameterModel model_;
    private BTParameterLookupTableListEntry entry_;
    private final String selected_;

    /**
     * The model and the current selection are final. The entry is set only here, because there is
     * no setter.
     */
    public BTLookupTablePathOpenEvent(BTLookupTablePathParameterModel model, BTParameterLookupTableListEntry entry,
                                      String currentLookupTablePathParameter) {
        this.model_ = model;
        this.entry_ = entry;
        this.selected_ = currentLookupTablePathParameter;

    }

    /**
     * The list entry; the parameter model comes from getModel.
     */
    public BTParameterLookupTableListEntry getEntry() {
        return entry_;
    }

    /**
     * The current lookup table path string, as passed to the constructor.
     */
    public String getSelected() {
        return selected_;
    }

    public BTLookupTablePathParameterModel getModel() {
        return model_;
    }
}
