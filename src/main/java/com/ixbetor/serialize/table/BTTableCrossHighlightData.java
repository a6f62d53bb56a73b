/*
 * Concrete class that adds no members to its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableCrossHighlightData;

public class BTTableCrossHighlightData extends GBTTableCrossHighlightData
{

}
