/*
 * Concrete debug response with an empty body; behavior comes from GBTUiDebugCallResponse.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiDebugCallResponse;

public class BTUiDebugCallResponse extends GBTUiDebugCallResponse {
}
