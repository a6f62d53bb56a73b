/*
 * Concrete, subclassable form of GBTValueAndUse that adds no members.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTValueAndUse;

public class BTValueAndUse extends GBTValueAndUse
{
}
