package com.ixbetor.app.filters;

import com.ixbetor.serialize.bsedit.BTQueryFilter;

/**
 * The filter used to filter all the entities.
 */
public class BTEntityFilter extends BTQueryFilter {

    @Override
    public BTQueryFilter clone() {
        return null;
    }
}
