/*
 * Thin subclass of generated GBTStringNodeWrapper offering a no-argument constructor and one that
 * forwards a BTObjectId key to the base.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTStringNodeWrapper;
import com.ixbetor.serialize.util.BTObjectId;

public class BTStringNodeWrapper extends GBTStringNodeWrapper {

    /**
     * Default constructor.
     */
    public BTStringNodeWrapper() {
    }

    /**
     * Constructor.
     */
    public BTStringNodeWrapper(BTObjectId sourceNodeKey) {
        super(sourceNodeKey);
    }
}
