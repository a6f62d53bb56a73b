/*
 * Concrete subclass of GBTUiCommitFeatureStudios that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommitFeatureStudios;

public class BTUiCommitFeatureStudios extends GBTUiCommitFeatureStudios {

}
