package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTFullElementId;

public class BTFullElementId extends GBTFullElementId
{
    /**
     * Combines the hash codes of the elementId and the microversion id and configuration.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // This must stay consistent with equals, which uses the same two values. Both getters must
        // return non-null here or this throws NullPointerException; int overflow simply wraps.
        return getElementId().hashCode() * prime + getMicroversionIdAndConfiguration().hashCode();
    }
    
    /**
     * Returns true if elementId and microversion id and configuration are the same
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        else if (obj == null || !(obj instanceof BTFullElementId))
            return false;
        
        BTFullElementId other = (BTFullElementId) obj;
        
        // This object's elementId and microversion id and configuration must be non-null, or this
        // throws NullPointerException.
        if (!getElementId().equals(other.getElementId()) || !getMicroversionIdAndConfiguration().equals(other.getMicroversionIdAndConfiguration()))
            return false;

        return true;
    }
}
