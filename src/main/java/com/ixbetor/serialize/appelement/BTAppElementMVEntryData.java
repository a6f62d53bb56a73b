/*
 * Concrete class over GBTAppElementMVEntryData, adding no members of its own.
 */
package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementMVEntryData;

public class BTAppElementMVEntryData extends GBTAppElementMVEntryData
{
}
