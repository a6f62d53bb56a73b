package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;

/**
 * Response class for BTApi listDocuments
 */
public class BTDocumentListResponse extends BTListResponse<BTDocumentDescriptorImpl> {}
