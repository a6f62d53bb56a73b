/*
 * Concrete check-part state with an empty body; behavior comes from GBTCheckPartState.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTCheckPartState;

public class BTCheckPartState extends GBTCheckPartState {
}
