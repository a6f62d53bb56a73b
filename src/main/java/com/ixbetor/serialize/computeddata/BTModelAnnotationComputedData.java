/*
 * Concrete computed-data class that takes every member from its generated base.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTModelAnnotationComputedData;

public class BTModelAnnotationComputedData extends GBTModelAnnotationComputedData
{
}
