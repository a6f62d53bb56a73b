package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage;

/**
 * Message to tell a client that the call was ended
 */
public class BTUiClientCallEndMessage extends GBTUiClientCallEndMessage {

}
