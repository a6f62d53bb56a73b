package com.ixbetor.app.models.edu;

import java.util.List;

/**
 * The submissions made with a document.
 */
public class BTSubmissionDescriptorModel {
    private List<BTSubmissionDescriptor> items;

    public List<BTSubmissionDescriptor> getItems() {
        return items;
    }
}
