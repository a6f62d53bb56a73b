/*
 * Actions on a folder, each given its BTFolderDescriptor, except openLocation, which takes only an
 * element id.
 */
package com.ixbetor.app.interfaces;

import com.ixbetor.app.rest.data.BTFolderDescriptor;

public interface FolderActionListener {

    void editFolderDescription(BTFolderDescriptor folderDescriptor);

    void move(BTFolderDescriptor folderDescriptor);

    void removeFromShare(BTFolderDescriptor folderDescriptor);

    void rename(BTFolderDescriptor folderDescriptor);

    void restore(BTFolderDescriptor folderDescriptor);

    void trash(BTFolderDescriptor folderDescriptor);

    void openLocation(String elementId);
}
