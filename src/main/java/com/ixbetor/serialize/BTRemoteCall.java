/*
 * Final, empty subclass; fields and serialization come from generated GBTRemoteCall.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTRemoteCall;

public final class BTRemoteCall extends GBTRemoteCall
{
}
