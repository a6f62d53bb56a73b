/*
 * Final, empty subclass; all behaviour is inherited from generated GBTLogMessage.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTLogMessage;

public final class BTLogMessage extends GBTLogMessage
{
}
