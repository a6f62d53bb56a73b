/*
 * Empty subclass of GBTLineDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTLineDescription;

public class BTLineDescription extends GBTLineDescription
{
}
