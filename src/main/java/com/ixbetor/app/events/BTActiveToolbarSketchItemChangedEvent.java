/*
 * Empty marker event: it holds no data and its class alone identifies it.
 */
package com.ixbetor.app.events;

public class BTActiveToolbarSketchItemChangedEvent
{
    public BTActiveToolbarSketchItemChangedEvent()
    {
    }
}
