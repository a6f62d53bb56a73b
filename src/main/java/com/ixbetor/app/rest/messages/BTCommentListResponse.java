/*
 * Binds the generic list response to comment descriptors and adds no members of its own.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTCommentDescriptor;

public class BTCommentListResponse extends BTListResponse<BTCommentDescriptor> {

}
