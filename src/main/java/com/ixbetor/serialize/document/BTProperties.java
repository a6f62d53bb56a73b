/*
 * Subtype of GBTProperties with a no-argument constructor and one that forwards a BTObjectId.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTProperties;
import com.ixbetor.serialize.util.BTObjectId;

public class BTProperties extends GBTProperties
{
    public BTProperties()
    {
    }

    public BTProperties(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
