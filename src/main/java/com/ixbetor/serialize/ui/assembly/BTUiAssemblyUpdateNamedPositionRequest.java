/*
 * Concrete named position update request; its node id field and serialization live in the
 * generated base shown below.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyUpdateNamedPositionRequest;

public class BTUiAssemblyUpdateNamedPositionRequest extends GBTUiAssemblyUpdateNamedPositionRequest {
}
