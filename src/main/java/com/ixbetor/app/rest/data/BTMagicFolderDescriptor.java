/*
 * Marker interface for magic folder descriptors; it adds nothing to the base resource accessors.
 */
package com.ixbetor.app.rest.data;

public interface BTMagicFolderDescriptor extends BTBaseResourceInfoInterface {

}
