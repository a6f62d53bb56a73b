/*
 * Concrete magic folder descriptor that takes all its behaviour from BTBaseResourceInfo.
 */
package com.ixbetor.app.rest.data;

public class BTMagicFolderDescriptorImpl extends BTBaseResourceInfo implements BTMagicFolderDescriptor {

}
