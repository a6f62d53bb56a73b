/*
 * Concrete debug call with an empty body; behavior comes from GBTUiDebugCall.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiDebugCall;

public class BTUiDebugCall extends GBTUiDebugCall {
}
