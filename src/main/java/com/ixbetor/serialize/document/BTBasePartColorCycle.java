/*
 * Abstract subtype of GBTBasePartColorCycle that declares nothing beyond what it inherits.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTBasePartColorCycle;

public abstract class BTBasePartColorCycle extends GBTBasePartColorCycle
{
}
