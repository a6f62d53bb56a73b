package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTDebugWait;

/**
 * Debug wait request.
 */
public class BTDebugWait extends GBTDebugWait
{
}
