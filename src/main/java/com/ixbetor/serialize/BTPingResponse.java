/*
 * Final, empty subclass; everything it does comes from generated GBTPingResponse.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTPingResponse;

public final class BTPingResponse extends GBTPingResponse
{
}
