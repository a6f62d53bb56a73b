/*
 * Concrete hole attribute spec type; declares nothing beyond what GBTHoleAttributeSpec provides.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTHoleAttributeSpec;

public class BTHoleAttributeSpec extends GBTHoleAttributeSpec
{

}
