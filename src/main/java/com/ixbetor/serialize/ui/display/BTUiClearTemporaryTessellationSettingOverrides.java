/*
 * Concrete subclass of GBTUiClearTemporaryTessellationSettingOverrides that adds no members of its
 * own.
 */
package com.ixbetor.serialize.ui.display;

import com.ixbetor.serialize.ui.display.gen.GBTUiClearTemporaryTessellationSettingOverrides;

public class BTUiClearTemporaryTessellationSettingOverrides extends GBTUiClearTemporaryTessellationSettingOverrides {
    
}
