/*
 * Final, empty subclass; everything it does comes from generated GBTConnectionInfo.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTConnectionInfo;

public final class BTConnectionInfo extends GBTConnectionInfo
{
}
