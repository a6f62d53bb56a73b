/*
 * Empty subclass; fields and serialization come from generated GBTModelAnnotations.
 */
package com.ixbetor.serialize.annotation;

import com.ixbetor.serialize.annotation.gen.GBTModelAnnotations;

public class BTModelAnnotations extends GBTModelAnnotations
{
}
