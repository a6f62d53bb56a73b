/*
 * Concrete entity inference class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTEntityCoordinateSystemInference;

public class BTEntityCoordinateSystemInference extends GBTEntityCoordinateSystemInference
{
}
