/*
 * Adds no members; all its state and behavior come from GBTUiGetElementTableSpecsCall.
 */
package com.ixbetor.serialize.ui.computedtable;

import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsCall;

public class BTUiGetElementTableSpecsCall extends GBTUiGetElementTableSpecsCall
{

}
