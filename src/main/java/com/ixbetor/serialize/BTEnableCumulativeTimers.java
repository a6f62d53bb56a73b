/*
 * Final, empty subclass; everything comes from generated GBTEnableCumulativeTimers base.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTEnableCumulativeTimers;

public final class BTEnableCumulativeTimers extends GBTEnableCumulativeTimers
{
}
