package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiReleasePackageWorkflowMessage;

/**
 * Message object for release package workflow operations
 */
public class BTUiReleasePackageWorkflowMessage extends GBTUiReleasePackageWorkflowMessage {

}
