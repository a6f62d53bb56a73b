/*
 * Final, empty subclass; all behaviour is inherited from generated GBTRandomSeed.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTRandomSeed;

public final class BTRandomSeed extends GBTRandomSeed
{
}
