/*
 * Concrete subclass of GBTSetFeatureAppearance that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTSetFeatureAppearance;

public class BTSetFeatureAppearance extends GBTSetFeatureAppearance {

}
