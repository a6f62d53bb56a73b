/*
 * Final concrete feature parameter type; its name, id, hidden flag, value and serialization come
 * from its generated superclass.
 */
package com.ixbetor.serialize.belscript;

import com.ixbetor.serialize.belscript.gen.GBTBSFeatureParameter;

public final class BTBSFeatureParameter extends GBTBSFeatureParameter
{
}
