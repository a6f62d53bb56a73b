package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionOfferMessage;

/**
 * Message the call requester sends to the answerer with its session offer
 */
public class BTUiClientCallSessionOfferMessage extends GBTUiClientCallSessionOfferMessage {

}
