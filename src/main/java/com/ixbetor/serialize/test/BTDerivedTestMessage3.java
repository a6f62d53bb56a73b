package com.ixbetor.serialize.test;

import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage3;

/**
 * Another 1 deep subclass
 */
public class BTDerivedTestMessage3 extends
        GBTDerivedTestMessage3 {

}
