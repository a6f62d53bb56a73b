/*
 * Concrete subclass of GBTUiChangeContextConfiguration that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiChangeContextConfiguration;

public class BTUiChangeContextConfiguration extends GBTUiChangeContextConfiguration {

}
