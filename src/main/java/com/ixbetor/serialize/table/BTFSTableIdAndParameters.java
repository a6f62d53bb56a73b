/*
 * Concrete class with behavior inherited entirely from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTFSTableIdAndParameters;

public class BTFSTableIdAndParameters extends GBTFSTableIdAndParameters
{

}
