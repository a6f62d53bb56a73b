/*
 * Abstract subtype of GBTAbstractDocumentComponent with no behavior of its own; its constructors
 * mirror the parent's no-argument and BTObjectId forms.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent;
import com.ixbetor.serialize.util.BTObjectId;

abstract public class BTAbstractDocumentComponent extends GBTAbstractDocumentComponent
{
    public BTAbstractDocumentComponent()
    {
    }

    public BTAbstractDocumentComponent(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
