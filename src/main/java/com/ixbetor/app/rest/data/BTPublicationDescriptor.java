/*
 * Extends BTGlobalTreeResponse with the list of publication item descriptors carried in the
 * response.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

/* Json class that contains publication item descriptors */
public class BTPublicationDescriptor extends BTGlobalTreeResponse {

    private List<BTPublicationItemDescriptor> items;

    public List<BTPublicationItemDescriptor> getItems() {
        return items;
    }

    public void setItems(List<BTPublicationItemDescriptor> items) {
        this.items = items;
    }
}
