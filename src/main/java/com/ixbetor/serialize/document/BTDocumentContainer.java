/*
 * Subtype of GBTDocumentContainer whose two constructors take either nothing or a BTObjectId that
 * is passed to the parent.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTDocumentContainer;
import com.ixbetor.serialize.util.BTObjectId;

public class BTDocumentContainer extends GBTDocumentContainer
{
    public BTDocumentContainer()
    {
    }
    
    public BTDocumentContainer(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
