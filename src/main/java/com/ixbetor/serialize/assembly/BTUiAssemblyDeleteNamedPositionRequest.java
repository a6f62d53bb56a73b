/*
 * Concrete, instantiable type of the generated nodeId message; it adds nothing of its own.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyDeleteNamedPositionRequest;

public class BTUiAssemblyDeleteNamedPositionRequest extends GBTUiAssemblyDeleteNamedPositionRequest {

}
