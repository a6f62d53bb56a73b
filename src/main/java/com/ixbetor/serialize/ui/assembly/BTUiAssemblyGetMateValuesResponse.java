/*
 * Concrete mate values response; all of its fields and serialization come from the generated base
 * shown below.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyGetMateValuesResponse;

public class BTUiAssemblyGetMateValuesResponse extends GBTUiAssemblyGetMateValuesResponse {
}
