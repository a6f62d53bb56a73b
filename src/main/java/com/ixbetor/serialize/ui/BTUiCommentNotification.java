/*
 * Concrete subclass of GBTUiCommentNotification that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommentNotification;

public class BTUiCommentNotification extends GBTUiCommentNotification {

}
