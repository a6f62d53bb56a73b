package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage;

/**
 * Message used to store general purpose UI appelement info
 */
public class BTUiAppElementMessage extends GBTUiAppElementMessage {

}
