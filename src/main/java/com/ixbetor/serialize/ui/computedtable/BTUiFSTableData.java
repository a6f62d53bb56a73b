/*
 * Concrete class that the setters and clone of GBTUiFSTableData return; it adds no members of its
 * own.
 */
package com.ixbetor.serialize.ui.computedtable;

import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableData;

public class BTUiFSTableData extends GBTUiFSTableData
{

}
