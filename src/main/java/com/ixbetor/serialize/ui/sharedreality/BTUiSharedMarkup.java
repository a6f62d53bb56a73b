/*
 * Abstract class that declares no members beyond GBTUiSharedMarkup.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedMarkup;

public abstract class BTUiSharedMarkup extends GBTUiSharedMarkup {
}
