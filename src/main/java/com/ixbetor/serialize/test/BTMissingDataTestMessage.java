package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTMissingDataTestMessage;

/**
 * Message that is missing data fields
 */
public class BTMissingDataTestMessage extends
        GBTMissingDataTestMessage {
    
}
