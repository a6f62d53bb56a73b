/*
 * Empty marker event: it holds nothing, so receivers act only on its type.
 */
package com.ixbetor.app.events;

public class BTDocumentCollaboratorsUpdatedEvent
{
    public BTDocumentCollaboratorsUpdatedEvent()
    {
        // Default constructor
    }
}
