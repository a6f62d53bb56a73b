package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTInContextImportFeatures;

/**
 * Features imported into the BTModel from another BTModel.
 */
public class BTInContextImportFeatures extends GBTInContextImportFeatures
{

}
