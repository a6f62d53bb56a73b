/*
 * Concrete message with an empty body; behavior comes from GBTUiCheckRegenerationHash.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHash;

public class BTUiCheckRegenerationHash extends GBTUiCheckRegenerationHash  {
}
