/*
 * Concrete type that GBTHoleEntityAttribute's setter and clone return; adds no members.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTHoleEntityAttribute;

public class BTHoleEntityAttribute extends GBTHoleEntityAttribute
{

}
