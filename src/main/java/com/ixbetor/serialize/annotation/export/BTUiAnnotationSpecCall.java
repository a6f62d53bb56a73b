/*
 * Empty subclass; everything it does comes from generated GBTUiAnnotationSpecCall.
 */
package com.ixbetor.serialize.annotation.export;

import com.ixbetor.serialize.annotation.export.gen.GBTUiAnnotationSpecCall;

public class BTUiAnnotationSpecCall extends GBTUiAnnotationSpecCall
{
}
