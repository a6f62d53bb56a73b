/*
 * Concrete class over its generated base message, adding no fields or methods.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblySaveNamedPositionResponse;

public class BTUiAssemblySaveNamedPositionResponse extends GBTUiAssemblySaveNamedPositionResponse
{

}
