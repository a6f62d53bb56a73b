/*
 * Concrete type with no members of its own; all behaviour comes from GBTUiGetHoleEntityAttribute.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute;

public class BTUiGetHoleEntityAttribute extends GBTUiGetHoleEntityAttribute
{

}
