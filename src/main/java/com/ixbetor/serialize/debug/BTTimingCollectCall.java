package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTTimingCollectCall;

/**
 * Message asking the server for the timing info gathered
 * by the timing collector.
 */
public final class BTTimingCollectCall extends GBTTimingCollectCall
{
}
