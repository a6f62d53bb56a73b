/*
 * Concrete subclass of GBTUiCreateThicknessAnalysis that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCreateThicknessAnalysis;

public class BTUiCreateThicknessAnalysis extends GBTUiCreateThicknessAnalysis {

}
