/*
 * Concrete subclass of GBTUiCommitDelayedEdit that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommitDelayedEdit;

public class BTUiCommitDelayedEdit extends GBTUiCommitDelayedEdit {
}
