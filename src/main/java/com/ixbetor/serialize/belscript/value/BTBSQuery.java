/*
 * An empty concrete class that takes all of its query state and serialization from GBTBSQuery.
 */
package com.ixbetor.serialize.belscript.value;

import com.ixbetor.serialize.belscript.value.gen.GBTBSQuery;

public class BTBSQuery extends GBTBSQuery
{
}
