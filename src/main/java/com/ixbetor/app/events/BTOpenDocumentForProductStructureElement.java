package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTProductStructureResponse;

/**
 * Event used to notify the nav drawer that we should open the document for the given element.
 */
public class BTOpenDocumentForProductStructureElement {

    /**
     * Constructor that sets the productStructureResponse that we use to contain information
     * for the element we may need to open
     */
    public BTOpenDocumentForProductStructureElement(BTProductStructureResponse productStructureResponse) {
        // Stored as given, with no null check.
        this.productStructureResponse = productStructureResponse;
    }

    /**
     * Returns the product structure response that has the necessary information to open up the correct document
     */
    public BTProductStructureResponse getProductStructureResponse() {
        return productStructureResponse;
    }

    /**
     * Sets the productStucture response
     */
    public void setProductStructureResponse(BTProductStructureResponse productStructureResponse) {
        this.productStructureResponse = productStructureResponse;
    }

    /**
     * Package-private, so code in this package can change it without the setter.
     */
    BTProductStructureResponse productStructureResponse;
}
