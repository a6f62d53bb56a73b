/*
 * Concrete check-part response whose body is empty; behavior comes from GBTCheckPartResponse.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTCheckPartResponse;

public class BTCheckPartResponse extends GBTCheckPartResponse{
}
