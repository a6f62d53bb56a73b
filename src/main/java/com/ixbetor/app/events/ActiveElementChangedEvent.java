package com.ixbetor.app.events;

/**
 * This class represents an event that occurs when the active element changes.  It will pass along
 * the element id of the new active element, and the listener can decide if it needs to perform
 * an action based on that change, such as remove a model item.
 */
public class ActiveElementChangedEvent
{
    private String elementId_; //!< The id of the element that's now the active element

    /**
     * Creates an instance based on the id of the new active element
     * @param elementId The element id of the new active element
     */
    public ActiveElementChangedEvent(String elementId)
    {
        // The id is stored as given; null is not rejected, so a listener comparing element ids
        // must allow for a null id.
        elementId_ = elementId;
    }

    /**
     * Get the ID of the active element
     * @return The active element id
     */
    public String getElementId()
    {
        return elementId_;
    }
}
