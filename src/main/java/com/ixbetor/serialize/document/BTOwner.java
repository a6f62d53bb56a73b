/*
 * Concrete subtype of GBTOwner that declares no members of its own.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTOwner;

public class BTOwner extends GBTOwner
{
}
