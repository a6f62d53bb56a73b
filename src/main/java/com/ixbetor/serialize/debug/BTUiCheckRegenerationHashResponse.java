/*
 * Concrete response with an empty body; behavior comes from GBTUiCheckRegenerationHashResponse.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHashResponse;

public class BTUiCheckRegenerationHashResponse extends
        GBTUiCheckRegenerationHashResponse {
}
