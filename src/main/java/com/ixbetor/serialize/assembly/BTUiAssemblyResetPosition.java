/*
 * Concrete, instantiable type of the generated field-less message; all behavior is inherited.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyResetPosition;

public class BTUiAssemblyResetPosition extends GBTUiAssemblyResetPosition {

}
