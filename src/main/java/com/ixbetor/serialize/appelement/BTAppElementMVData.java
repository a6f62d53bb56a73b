/*
 * Concrete class over GBTAppElementMVData, adding no members of its own.
 */
package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementMVData;

public class BTAppElementMVData extends GBTAppElementMVData
{
}
