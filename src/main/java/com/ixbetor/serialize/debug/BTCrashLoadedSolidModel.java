package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTCrashLoadedSolidModel;

/**
 * A message which tells the server to crash the loaded solid model.
 */
public class BTCrashLoadedSolidModel extends GBTCrashLoadedSolidModel {}
