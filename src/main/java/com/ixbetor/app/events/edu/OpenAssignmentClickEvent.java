/*
 * Wraps one assignment descriptor as an event payload, set in the constructor with no setter,
 * though the field itself is package-private.
 */
package com.ixbetor.app.events.edu;

import com.ixbetor.app.models.edu.BTAssignmentDescriptor;

public class OpenAssignmentClickEvent {

    BTAssignmentDescriptor assignmentDescriptor;

    public OpenAssignmentClickEvent(BTAssignmentDescriptor assignmentDescriptor) {
        this.assignmentDescriptor = assignmentDescriptor;
    }

    public BTAssignmentDescriptor getAssignmentDescriptor() {
        return assignmentDescriptor;
    }

}
