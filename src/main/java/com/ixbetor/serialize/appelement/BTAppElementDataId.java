package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementDataId;

/**
 * The string id used to identifiy a specific bit of BTAppElementData.
 */
public class BTAppElementDataId extends GBTAppElementDataId
{
}
