package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage2;

/**
 * Test class
 */
public class BTUnexpectedFieldsTestMessage2 extends
        GBTUnexpectedFieldsTestMessage2 {
    
}
