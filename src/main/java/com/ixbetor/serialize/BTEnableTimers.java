/*
 * Final, empty subclass; all behaviour is inherited from generated GBTEnableTimers.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTEnableTimers;

public final class BTEnableTimers extends GBTEnableTimers
{
}
