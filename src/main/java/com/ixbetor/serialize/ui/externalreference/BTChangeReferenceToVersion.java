/*
 * Concrete class that adds nothing to GBTChangeReferenceToVersion; all behaviour is inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion;

public class BTChangeReferenceToVersion extends GBTChangeReferenceToVersion {
}
