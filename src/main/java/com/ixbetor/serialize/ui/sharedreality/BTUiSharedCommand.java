/*
 * Concrete message class that adds no members to GBTUiSharedCommand's command handling.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCommand;

public class BTUiSharedCommand extends GBTUiSharedCommand {
}
