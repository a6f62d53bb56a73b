package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;

/**
 * Implemented by toolbar items that are features and expose their full feature type.
 */
public interface BTToolbarFeature {
    /**
     * The mate item classes use this value as the first part of their tool id.
     */
    BTFullFeatureType getFullFeatureType();
}
