/*
 * A concrete subclass of GBTModelAnnotationComputedData whose only code forwards the no-argument
 * constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTModelAnnotationComputedData extends com.ixbetor.serialize.computeddata.annotation.gen.GBTModelAnnotationComputedData
{
    public BTModelAnnotationComputedData() {
        super();
    }
}
