/*
 * Non-final class adding nothing, so all behavior comes from GBTUiFollowFeatureDialogData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowFeatureDialogData;

public class BTUiFollowFeatureDialogData extends GBTUiFollowFeatureDialogData {

}
