/*
 * Concrete class that inherits every member from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTDatumTableRowMetadata;

public class BTDatumTableRowMetadata extends GBTDatumTableRowMetadata
{

}
