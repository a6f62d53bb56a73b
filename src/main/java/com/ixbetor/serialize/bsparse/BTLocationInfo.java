/*
 * Final, concrete form of GBTLocationInfo that adds no members.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTLocationInfo;

public final class BTLocationInfo extends GBTLocationInfo
{
}
