package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTBaseTestMessage;

/**
 * Test non-abstract base class
 */
public class BTBaseTestMessage extends GBTBaseTestMessage {

}
