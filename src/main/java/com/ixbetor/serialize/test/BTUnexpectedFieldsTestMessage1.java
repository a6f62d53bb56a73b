package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage1;

/**
 * Test class
 */
public class BTUnexpectedFieldsTestMessage1 extends
        GBTUnexpectedFieldsTestMessage1 {
    
}
