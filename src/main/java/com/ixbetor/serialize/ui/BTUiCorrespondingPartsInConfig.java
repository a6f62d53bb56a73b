/*
 * Concrete subclass of GBTUiCorrespondingPartsInConfig that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCorrespondingPartsInConfig;

public class BTUiCorrespondingPartsInConfig extends GBTUiCorrespondingPartsInConfig {

}
