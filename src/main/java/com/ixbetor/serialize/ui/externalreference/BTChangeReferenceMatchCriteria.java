/*
 * Abstract match-criteria type; the declared type of an item's matchCriteria, adding nothing.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchCriteria;

public abstract class BTChangeReferenceMatchCriteria extends GBTChangeReferenceMatchCriteria {
}
