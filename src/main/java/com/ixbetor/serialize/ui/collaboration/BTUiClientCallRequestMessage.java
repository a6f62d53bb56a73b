package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage;

/**
 * Message to send to ask a client if it wants to answer or be in a call/session
 */
public class BTUiClientCallRequestMessage extends GBTUiClientCallRequestMessage {

}
