/*
 * Concrete tolerance info type; declares nothing beyond what GBTToleranceInfo provides.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTToleranceInfo;

public class BTToleranceInfo extends GBTToleranceInfo
{

}
