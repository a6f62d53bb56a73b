package com.ixbetor.app.models.edu;

import java.util.List;

/**
 * One page of the members of a class; next is the address of the following page.
 */
public class BTMemberModel {
    private List<BTMembersDescriptor> items;
    private String next;

    public List<BTMembersDescriptor> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }
}
