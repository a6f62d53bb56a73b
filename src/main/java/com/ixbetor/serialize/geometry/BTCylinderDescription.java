/*
 * Empty subclass of GBTCylinderDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTCylinderDescription;

public class BTCylinderDescription extends GBTCylinderDescription
{
}
