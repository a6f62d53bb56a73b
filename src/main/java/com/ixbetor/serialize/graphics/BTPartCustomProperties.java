/*
 * Final subclass adding nothing; all behavior is inherited from GBTPartCustomProperties.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTPartCustomProperties;

public final class BTPartCustomProperties extends  GBTPartCustomProperties {

}
