/*
 * Final class that adds no members to its generated base GBTUiUpgradeImportFeatureResponse, so it
 * behaves exactly like that base.
 */
package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeImportFeatureResponse;

public final class BTUiUpgradeImportFeatureResponse extends GBTUiUpgradeImportFeatureResponse {

}
