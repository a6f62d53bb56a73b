/*
 * Concrete class that adds nothing to GBTChangeReferenceMatchOnlyElement; all behaviour is
 * inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchOnlyElement;

public class BTChangeReferenceMatchOnlyElement extends GBTChangeReferenceMatchOnlyElement {
}
