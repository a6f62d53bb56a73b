/*
 * Open class adding nothing, so all behavior comes from GBTUiFollowSketchDialogData.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSketchDialogData;

public class BTUiFollowSketchDialogData extends GBTUiFollowSketchDialogData {

}
