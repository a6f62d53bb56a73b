/*
 * Final concrete subclass of GBTProtocolErrorRequest with only an explicit empty public
 * constructor.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTProtocolErrorRequest;

public final class BTProtocolErrorRequest extends GBTProtocolErrorRequest
{
    public BTProtocolErrorRequest()
    {
    }
}
