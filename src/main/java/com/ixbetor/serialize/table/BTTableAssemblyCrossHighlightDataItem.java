/*
 * Concrete class whose members all come from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableAssemblyCrossHighlightDataItem;

public class BTTableAssemblyCrossHighlightDataItem extends GBTTableAssemblyCrossHighlightDataItem
{

}
