/*
 * Concrete class; all behavior comes from GBTFgsRunMetrics, with nothing added.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTFgsRunMetrics;

public class BTFgsRunMetrics extends GBTFgsRunMetrics
{

}
