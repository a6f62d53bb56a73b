/*
 * Concrete subtype of GBTMicroversionIdInterval, adding nothing to what it inherits.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTMicroversionIdInterval;

public class BTMicroversionIdInterval extends GBTMicroversionIdInterval
{
}
