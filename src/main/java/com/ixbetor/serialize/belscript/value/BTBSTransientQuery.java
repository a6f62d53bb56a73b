/*
 * A final, empty concrete class whose transientId list and serialization all come from
 * GBTBSTransientQuery.
 */
package com.ixbetor.serialize.belscript.value;

import com.ixbetor.serialize.belscript.value.gen.GBTBSTransientQuery;

public final class BTBSTransientQuery extends GBTBSTransientQuery
{
}
