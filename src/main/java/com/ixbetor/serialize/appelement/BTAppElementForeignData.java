/*
 * Concrete class over GBTAppElementForeignData, adding no members of its own.
 */
package com.ixbetor.serialize.appelement;

import com.ixbetor.serialize.appelement.gen.GBTAppElementForeignData;

public class BTAppElementForeignData extends GBTAppElementForeignData
{
}
