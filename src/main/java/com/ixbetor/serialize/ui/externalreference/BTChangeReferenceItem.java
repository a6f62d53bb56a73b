/*
 * Concrete change-reference item; fields, serialization and cloning all come from
 * GBTChangeReferenceItem.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceItem;

public class BTChangeReferenceItem extends GBTChangeReferenceItem {
}
