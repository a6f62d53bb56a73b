/*
 * Empty subclass of GBTPointDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTPointDescription;

public class BTPointDescription extends GBTPointDescription
{ 
}
