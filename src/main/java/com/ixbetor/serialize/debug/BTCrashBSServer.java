package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTCrashBSServer;

/**
 * This message is sent to the server, which causes it to crash.
 */
public final class BTCrashBSServer extends GBTCrashBSServer
{
}
