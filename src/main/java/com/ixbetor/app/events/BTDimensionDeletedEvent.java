/*
 * Event carrying a dimension id in one public field, set by the constructor.
 */
package com.ixbetor.app.events;

public class BTDimensionDeletedEvent
{
    public String dimensionId;

    public BTDimensionDeletedEvent(String dimensionId)
    {
        this.dimensionId = dimensionId;
    }
}
