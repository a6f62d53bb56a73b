/*
 * Final, empty subclass; everything it does comes from generated GBTRemoteResponse.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTRemoteResponse;

public final class BTRemoteResponse extends GBTRemoteResponse
{
}
