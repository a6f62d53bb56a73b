/*
 * Concrete class that adds nothing to GBTChangeReferenceMatchWorkspace; all behaviour is
 * inherited.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchWorkspace;

public class BTChangeReferenceMatchWorkspace extends GBTChangeReferenceMatchWorkspace {
}
