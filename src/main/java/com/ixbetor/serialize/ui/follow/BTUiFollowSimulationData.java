/*
 * Non-final, empty subclass; all members are inherited from GBTUiFollowSimulationData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSimulationData;

public class BTUiFollowSimulationData extends GBTUiFollowSimulationData {

}
