package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTDefaultValueTestMessage;

/**
 * Message with fields with different default values
 */
public class BTDefaultValueTestMessage extends
        GBTDefaultValueTestMessage {
    
}
