/*
 * Concrete subtype of GBTElementGroup that adds no members of its own.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTElementGroup;

public class BTElementGroup extends GBTElementGroup
{
}
