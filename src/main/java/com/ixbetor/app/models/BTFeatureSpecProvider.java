/*
 * Supplies feature specs by full feature type, lists every known type, and gives custom feature
 * information.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;

import java.util.Set;

public interface BTFeatureSpecProvider {

    BTCustomFeaturesInfo getCustomFeaturesInfo();


    public BTFeatureSpec getSpecForFullFeatureType(BTFullFeatureType fullFeatureType);


    public Set<BTFullFeatureType> getAllFeatureTypes();
}
