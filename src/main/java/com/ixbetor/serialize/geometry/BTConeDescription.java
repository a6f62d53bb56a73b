/*
 * Empty subclass of GBTConeDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTConeDescription;

public class BTConeDescription extends GBTConeDescription
{
}
