/*
 * Final, empty subclass; fields and serialization come from generated GBTErrorMessage.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTErrorMessage;

public final class BTErrorMessage extends GBTErrorMessage
{
}
