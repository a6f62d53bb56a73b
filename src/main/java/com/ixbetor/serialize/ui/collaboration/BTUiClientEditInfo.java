package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo;

/**
 * Information about a client's edit
 */
public class BTUiClientEditInfo extends GBTUiClientEditInfo {

}
