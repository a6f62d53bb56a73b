/*
 * Final, empty subclass; fields and serialization come from generated GBTPingCall.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTPingCall;

public final class BTPingCall extends GBTPingCall
{
}
