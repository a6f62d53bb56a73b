/*
 * Concrete subclass of GBTUiAnalyzeThicknessAnalysisInputCall that adds no members and inherits
 * all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAnalyzeThicknessAnalysisInputCall;

public class BTUiAnalyzeThicknessAnalysisInputCall extends GBTUiAnalyzeThicknessAnalysisInputCall {

}
