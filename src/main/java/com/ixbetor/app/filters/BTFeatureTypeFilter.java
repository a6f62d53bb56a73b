package com.ixbetor.app.filters;

import com.ixbetor.serialize.bsedit.BTQueryFilter;

/**
 * The filter used to filter feature types.
 */
public class BTFeatureTypeFilter extends BTQueryFilter {

    @Override
    public BTQueryFilter clone() {
        return null;
    }
}
