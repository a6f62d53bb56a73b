package com.ixbetor.app.events;

/**
 * Event fired when the user performed a software back navigation click
 */
public class BreadCrumbClickEvent {

    String currentPeakNodeResourceType;

    /**
     * With this constructor the resource type stays null, so getCurrentPeakNodeResourceType can
     * return null.
     */
    public BreadCrumbClickEvent() {
    }

    /**
     * Getter for the current peak node's resource type
     * @return current peak node's resource type
     */
    public String getCurrentPeakNodeResourceType() {
        return currentPeakNodeResourceType;
    }

    public BreadCrumbClickEvent(String resourceType) {
        this.currentPeakNodeResourceType = resourceType;
    }
}
