/*
 * Concrete response type; declares nothing beyond what GBTUiGetHoleEntityAttributeResponse
 * provides.
 */
package com.ixbetor.serialize.hole;

import com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttributeResponse;

public class BTUiGetHoleEntityAttributeResponse extends GBTUiGetHoleEntityAttributeResponse
{

}
