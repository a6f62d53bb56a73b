/*
 * Empty subclass; all behaviour is inherited from generated GBTMAnnotation.
 */
package com.ixbetor.serialize.annotation;

import com.ixbetor.serialize.annotation.gen.GBTMAnnotation;

public class BTMAnnotation extends GBTMAnnotation
{
}
