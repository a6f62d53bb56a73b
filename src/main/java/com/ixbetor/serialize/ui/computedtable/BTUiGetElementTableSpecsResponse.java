/*
 * Adds no members; all its state and behavior come from GBTUiGetElementTableSpecsResponse.
 */
package com.ixbetor.serialize.ui.computedtable;

import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsResponse;

public class BTUiGetElementTableSpecsResponse extends GBTUiGetElementTableSpecsResponse
{

}
