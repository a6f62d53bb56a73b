/*
 * Concrete class that adds nothing to GBTChangeReferenceMatchVersion; all behaviour is inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchVersion;

public class BTChangeReferenceMatchVersion extends GBTChangeReferenceMatchVersion {
}
