/*
 * Abstract subclass of GBTElementDisplayData adding no members; instantiate only concrete
 * subclasses.
 */
package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTElementDisplayData;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTElementDisplayData extends GBTElementDisplayData {
}
