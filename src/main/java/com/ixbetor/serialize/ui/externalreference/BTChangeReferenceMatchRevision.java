/*
 * Concrete class that adds nothing to GBTChangeReferenceMatchRevision; all behaviour is inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchRevision;

public class BTChangeReferenceMatchRevision extends GBTChangeReferenceMatchRevision {
}
