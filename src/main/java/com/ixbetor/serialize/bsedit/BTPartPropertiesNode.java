/*
 * Declares an empty subclass of GBTPartPropertiesNode, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTPartPropertiesNode;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartPropertiesNode extends GBTPartPropertiesNode { }
