/*
 * Empty subclass; every field and method comes from generated GBTCumulativeTimerReport.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTCumulativeTimerReport;

public class BTCumulativeTimerReport extends GBTCumulativeTimerReport
{
}
