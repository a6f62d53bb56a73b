/*
 * Empty subclass of GBTSphereDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTSphereDescription;

public class BTSphereDescription extends GBTSphereDescription
{
}
