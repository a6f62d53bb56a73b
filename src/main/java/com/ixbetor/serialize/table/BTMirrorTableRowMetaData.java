/*
 * Concrete class with no members of its own.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTMirrorTableRowMetaData;

public class BTMirrorTableRowMetaData extends GBTMirrorTableRowMetaData
{

}
