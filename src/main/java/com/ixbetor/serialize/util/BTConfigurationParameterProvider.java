package com.ixbetor.serialize.util;

import com.ixbetor.serialize.tree.BTTreeNode;

/**
 * Interface to get parameter info for configuration variable types.
 *
 */
public interface BTConfigurationParameterProvider {
    /**
     * Gets BTParameter info from an id according to the configurable parameter that owns the param.
     */
    public BTTreeNode getConfigurationParameterById(String id);

    /**
     * Get reference node id that is used for synching configuration parameter ranges and linking
     * feature parameters when the feature is passed through.
     */
    public String getSyncAndPassthroughReferenceNodeId();
}
