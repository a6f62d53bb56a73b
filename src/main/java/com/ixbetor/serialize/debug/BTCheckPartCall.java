/*
 * Concrete check-part request; its empty body inherits everything from GBTCheckPartCall.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTCheckPartCall;

public class BTCheckPartCall extends GBTCheckPartCall {
}
