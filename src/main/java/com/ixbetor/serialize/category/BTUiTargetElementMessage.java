package com.ixbetor.serialize.category;

/**
 * Implemented by messages that target one element, such as BTUiElementMessage.
 */
public interface BTUiTargetElementMessage {
    /**
     * Get the element id associated with this message.
     */
    public String getElementId();
}
