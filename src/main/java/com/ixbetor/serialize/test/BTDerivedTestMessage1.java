package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage1;

/**
 * Test subclass
 */
public class BTDerivedTestMessage1 extends
        GBTDerivedTestMessage1 {
    
}
