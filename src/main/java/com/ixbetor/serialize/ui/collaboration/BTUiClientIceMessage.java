package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientIceMessage;

/**
 * Message to send client ICE candidates and relevant connection information
 */
public class BTUiClientIceMessage extends GBTUiClientIceMessage {

}
