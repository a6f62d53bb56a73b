/*
 * Concrete subtype of GBTOneConfigurationProperties whose constructors either take nothing or pass
 * a BTObjectId node id up to the parent.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTOneConfigurationProperties;
import com.ixbetor.serialize.util.BTObjectId;

public class BTOneConfigurationProperties extends GBTOneConfigurationProperties
{
    public BTOneConfigurationProperties()
    {
    }

    public BTOneConfigurationProperties(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
