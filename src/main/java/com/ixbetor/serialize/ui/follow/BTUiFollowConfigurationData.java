/*
 * Final class adding nothing, so all behavior lives in GBTUiFollowConfigurationData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowConfigurationData;

public final class BTUiFollowConfigurationData extends GBTUiFollowConfigurationData {

}
