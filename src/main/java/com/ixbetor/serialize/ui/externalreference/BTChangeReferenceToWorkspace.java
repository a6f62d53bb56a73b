/*
 * Concrete class that adds nothing to GBTChangeReferenceToWorkspace; all behaviour is inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace;

public class BTChangeReferenceToWorkspace extends GBTChangeReferenceToWorkspace {
}
