/*
 * Compares and hashes microversion ids solely by getTheId(); both methods throw
 * NullPointerException when this instance's id is null.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTMicroversionId;

public class BTMicroversionId extends GBTMicroversionId
{
    @Override
    public boolean equals(Object obj)
    {
        return (obj != null &&
                obj instanceof BTMicroversionId &&
                getTheId().equals(((BTMicroversionId)obj).getTheId()));
    }
    
    @Override
    public int hashCode()
    {
        return getTheId().hashCode();
    }
}
