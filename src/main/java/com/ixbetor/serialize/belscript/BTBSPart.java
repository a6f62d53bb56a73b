/*
 * Concrete, non-final part type adding nothing to its generated superclass.
 */
package com.ixbetor.serialize.belscript;

import com.ixbetor.serialize.belscript.gen.GBTBSPart;

public class BTBSPart extends GBTBSPart
{
}
