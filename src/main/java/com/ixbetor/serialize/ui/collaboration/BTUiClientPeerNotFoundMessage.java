package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientPeerNotFoundMessage;

/**
 * Message telling a client that the addressed peer was not found
 */
public class BTUiClientPeerNotFoundMessage extends GBTUiClientPeerNotFoundMessage {

}
