/*
 * Query filter that accepts a selection only when its type is the same as the stored
 * selectionType.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.serialize.bsedit.BTQueryFilter;

public class BTSelectionTypeFilter extends BTQueryFilter {

    BTSelection.BTSelectionType selectionType;

    /**
     * Returns a fresh filter carrying the given type and leaves this instance unchanged.
     */
    public BTSelectionTypeFilter filterWithType(BTSelection.BTSelectionType type) {
        BTSelectionTypeFilter filter = new BTSelectionTypeFilter();
        filter.selectionType = type;
        return filter;
    }

    @Override
    public BTQueryFilter clone() {
        return null;
    }

    public boolean filter(BTSelection selection){
        // Compared with ==, so a filter whose type was never set matches only selections whose
        // type is also null.
        return selection.getType() == this.selectionType;
    }

    @Override
    public boolean dispatchMessageEvenIfClientSuspended()
    {
        return super.dispatchMessageEvenIfClientSuspended();
    }
}
