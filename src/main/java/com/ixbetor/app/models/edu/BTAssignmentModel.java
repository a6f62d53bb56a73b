package com.ixbetor.app.models.edu;

import java.util.List;

/**
 * One page of the assignments of a class; next is the address of the following page.
 */
public class BTAssignmentModel {
    private List<BTAssignmentDescriptor> items;
    private String next;

    public List<BTAssignmentDescriptor> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }
}
