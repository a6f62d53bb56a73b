/*
 * Empty subclass; all behaviour is inherited from generated GBTUiGetAnnotationSpecResponse.
 */
package com.ixbetor.serialize.annotation.export;

import com.ixbetor.serialize.annotation.export.gen.GBTUiGetAnnotationSpecResponse;

public class BTUiGetAnnotationSpecResponse extends GBTUiGetAnnotationSpecResponse
{
}
