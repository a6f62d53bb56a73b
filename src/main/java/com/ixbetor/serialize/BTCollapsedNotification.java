/*
 * Final, empty subclass; all behaviour is inherited from generated GBTCollapsedNotification.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTCollapsedNotification;

public final class BTCollapsedNotification extends GBTCollapsedNotification
{
}
