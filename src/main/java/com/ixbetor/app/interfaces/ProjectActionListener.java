/*
 * Trash and restore actions for a project, each given its BTProjectDescriptor.
 */
package com.ixbetor.app.interfaces;

import com.ixbetor.app.rest.data.BTProjectDescriptor;

public interface ProjectActionListener {
    void trash(BTProjectDescriptor projectDescriptor);
    void restore(BTProjectDescriptor projectDescriptor);
}
