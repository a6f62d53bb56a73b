/*
 * Abstract with no members, so only its subclasses can be created.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData;

public abstract class BTTableBaseCrossHighlightData extends GBTTableBaseCrossHighlightData
{

}
