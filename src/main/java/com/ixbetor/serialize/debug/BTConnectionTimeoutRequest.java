/*
 * Final concrete subclass of GBTConnectionTimeoutRequest with only an explicit empty public
 * constructor.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTConnectionTimeoutRequest;

public final class BTConnectionTimeoutRequest extends GBTConnectionTimeoutRequest
{
    public BTConnectionTimeoutRequest()
    {
    }
}
