/*
 * Concrete dummy match criteria; GBTChangeReferenceMatchDummy's clone creates instances of it.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchDummy;

public class BTChangeReferenceMatchDummy extends GBTChangeReferenceMatchDummy {
}
