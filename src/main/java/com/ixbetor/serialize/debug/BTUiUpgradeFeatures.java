/*
 * Concrete message with an empty body; behavior comes from GBTUiUpgradeFeatures.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiUpgradeFeatures;

public class BTUiUpgradeFeatures extends GBTUiUpgradeFeatures {
}
