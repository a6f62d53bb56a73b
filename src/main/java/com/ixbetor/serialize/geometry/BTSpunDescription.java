/*
 * Empty subclass of GBTSpunDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTSpunDescription;

public class BTSpunDescription extends GBTSpunDescription
{ 
}
