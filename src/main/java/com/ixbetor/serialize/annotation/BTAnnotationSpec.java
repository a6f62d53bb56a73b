/*
 * Empty subclass; every field and method comes from generated GBTAnnotationSpec.
 */
package com.ixbetor.serialize.annotation;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationSpec;

public class BTAnnotationSpec extends GBTAnnotationSpec
{
}
