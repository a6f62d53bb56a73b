/*
 * Abstract parameter value type adding nothing to its generated superclass.
 */
package com.ixbetor.serialize.belscript;

import com.ixbetor.serialize.belscript.gen.GBTBSParameterValue;

public abstract class BTBSParameterValue extends GBTBSParameterValue
{
}
