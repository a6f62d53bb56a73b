package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage;

/**
 * Message the answerer sends to the call requester with its answer to the session offer
 */
public class BTUiClientCallSessionAnswerMessage extends GBTUiClientCallSessionAnswerMessage {

}
