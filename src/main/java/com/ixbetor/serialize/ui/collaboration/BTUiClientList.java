package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientList;

/**
 * A list of clients
 */
public final class BTUiClientList extends GBTUiClientList
{

}
