/*
 * Non-final class that adds no members to GBTUiUpgradeWorkspaceCall, so it can still be extended
 * while behaving like its generated base.
 */
package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeWorkspaceCall;

public class BTUiUpgradeWorkspaceCall  extends GBTUiUpgradeWorkspaceCall {

}
