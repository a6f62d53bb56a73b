package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementData;

/**
 * The superclass for all app element data
 */
public abstract class BTAppElementData extends GBTAppElementData
{
}
