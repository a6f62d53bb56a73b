package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage3;

/**
 * Test class
 */
public class BTUnexpectedFieldsTestMessage3 extends
        GBTUnexpectedFieldsTestMessage3 {
    
}
