/*
 * Abstract event whose subclasses supply a position as integer x and y coordinates.
 */
package com.ixbetor.app.events;

public abstract class ContextMenuShownEvent {

    public abstract int getX();

    public abstract int getY();
    
}
