/*
 * Final, empty subclass; all behaviour is inherited from generated GBTChangeNotification.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTChangeNotification;

public final class BTChangeNotification extends GBTChangeNotification
{
}
