/*
 * Concrete type that GBTToleranceFitInfo's setters and clone return; adds no members.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTToleranceFitInfo;

public class BTToleranceFitInfo extends GBTToleranceFitInfo
{

}
