/*
 * Concrete class that adds nothing to GBTChangeReferenceToRevision; all behaviour is inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision;

public class BTChangeReferenceToRevision extends GBTChangeReferenceToRevision {
}
