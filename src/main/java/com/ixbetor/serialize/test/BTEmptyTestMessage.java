package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTEmptyTestMessage;

/**
 * Test class for empty messages
 */
public class BTEmptyTestMessage extends
        GBTEmptyTestMessage {
    
}
