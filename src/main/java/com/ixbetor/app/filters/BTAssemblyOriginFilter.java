package com.ixbetor.app.filters;

import com.ixbetor.serialize.bsedit.BTQueryFilter;

/**
 * The filter used to filter the origin in an assembly.
 */
public class BTAssemblyOriginFilter extends BTQueryFilter {

    @Override
    public BTQueryFilter clone() {
        return null;
    }
}
