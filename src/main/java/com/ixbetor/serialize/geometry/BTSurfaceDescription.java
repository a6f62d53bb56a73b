/*
 * Empty subclass of GBTSurfaceDescription and the direct base of GBTConeDescription.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription;

public class BTSurfaceDescription extends GBTSurfaceDescription
{
}
