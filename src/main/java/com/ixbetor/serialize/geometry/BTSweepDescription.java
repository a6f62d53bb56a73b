/*
 * Empty subclass of GBTSweepDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTSweepDescription;

public class BTSweepDescription extends GBTSweepDescription
{
}
