package com.ixbetor.app.filters;

import com.ixbetor.serialize.bsedit.BTQueryFilter;

/**
 * The filter used to filter out all the planes.
 */
public class BTPlaneFilter extends BTQueryFilter {

    @Override
    public BTQueryFilter clone() {
        return null;
    }
}
