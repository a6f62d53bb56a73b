/*
 * Concrete subtype of GBTMicroversionIdAndConfigurationInterval that declares no fields,
 * constructors or methods.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTMicroversionIdAndConfigurationInterval;

public class BTMicroversionIdAndConfigurationInterval extends GBTMicroversionIdAndConfigurationInterval
{
}
