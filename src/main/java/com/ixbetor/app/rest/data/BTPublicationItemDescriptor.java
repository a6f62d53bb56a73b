package com.ixbetor.app.rest.data;

/**
 * One item of a publication.
 */
public class BTPublicationItemDescriptor extends BTBaseInfo {
}
