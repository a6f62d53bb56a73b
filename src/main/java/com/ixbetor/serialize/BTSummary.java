/*
 * Empty subclass; every field and method comes from generated GBTSummary.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTSummary;

public class BTSummary extends GBTSummary
{
}
