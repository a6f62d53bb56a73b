package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEntry;

/**
 * Information for a single client entry
 */
public final class BTUiClientEntry extends GBTUiClientEntry
{

}
