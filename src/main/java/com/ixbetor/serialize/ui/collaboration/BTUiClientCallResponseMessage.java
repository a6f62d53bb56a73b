package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage;

/**
 * Message to tell a client whether a call/session request was accepted or denied by the call target
 */
public class BTUiClientCallResponseMessage extends GBTUiClientCallResponseMessage {

}
