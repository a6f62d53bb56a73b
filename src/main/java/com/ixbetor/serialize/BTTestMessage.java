package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTTestMessage;

/**
 * Message used to verify serialization
 */
public class BTTestMessage extends GBTTestMessage
{
}
