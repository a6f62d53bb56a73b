package com.ixbetor.app.events;

/**
 * Event to update the options for adding an attachment.
 */
public class BTUpdateCommentAttachmentOptionsEvent {

}
