/*
 * Concrete subclass of GBTDelayedEditData that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTDelayedEditData;

public class BTDelayedEditData extends GBTDelayedEditData {
	
}
