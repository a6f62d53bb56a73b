/*
 * Concrete, subclassable form of GBTNotice that adds no members.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTNotice;

public class BTNotice extends GBTNotice
{
}
