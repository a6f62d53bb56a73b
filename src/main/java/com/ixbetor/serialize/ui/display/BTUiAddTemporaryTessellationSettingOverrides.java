/*
 * Concrete subclass of GBTUiAddTemporaryTessellationSettingOverrides that adds no members of its
 * own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiAddTemporaryTessellationSettingOverrides;

public class BTUiAddTemporaryTessellationSettingOverrides extends GBTUiAddTemporaryTessellationSettingOverrides {

}
