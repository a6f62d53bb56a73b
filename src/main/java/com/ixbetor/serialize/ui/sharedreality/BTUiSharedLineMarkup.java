/*
 * Concrete class that declares no members beyond GBTUiSharedLineMarkup.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedLineMarkup;

public class BTUiSharedLineMarkup extends GBTUiSharedLineMarkup {
}
