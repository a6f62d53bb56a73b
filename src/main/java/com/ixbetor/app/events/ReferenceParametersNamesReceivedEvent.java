/*
 * Holds no fields; only its type carries meaning to whoever receives it.
 */
package com.ixbetor.app.events;

public class ReferenceParametersNamesReceivedEvent {

    public ReferenceParametersNamesReceivedEvent() {
        super();
    }
}
