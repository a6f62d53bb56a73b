/*
 * Empty subclass of GBTTorusDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTTorusDescription;

public class BTTorusDescription extends GBTTorusDescription
{
}
