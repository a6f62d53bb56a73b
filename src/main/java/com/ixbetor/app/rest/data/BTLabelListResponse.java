/*
 * Binds the generic list response to BTBaseInfo items for labels, adding no members of its own.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTLabelListResponse extends BTListResponse<BTBaseInfo> {

}
