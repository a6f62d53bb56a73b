/*
 * Abstract subclass of GBTManipulator that adds no members, so it cannot be instantiated.
 */
package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulator;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTManipulator extends GBTManipulator {
}
