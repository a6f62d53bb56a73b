/*
 * Final class that adds no members to its generated base GBTUiUpgradeWorkspaceResponse, so it
 * behaves exactly like that base.
 */
package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeWorkspaceResponse;

public final class BTUiUpgradeWorkspaceResponse extends GBTUiUpgradeWorkspaceResponse {

}
