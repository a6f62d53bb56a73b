package com.ixbetor.app.filters;

import com.ixbetor.serialize.bsedit.BTQueryFilter;

/**
 * The filter used to filter mate connectors.
 */
public class BTMateConnectorInferenceFilter extends BTQueryFilter {

    @Override
    public BTQueryFilter clone() {
        return null;
    }
}
