package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementBinData;

/**
 * A BTAppElementData containing arbitrary uninterpretted raw data.
 */
public class BTAppElementBinData extends GBTAppElementBinData
{
}
