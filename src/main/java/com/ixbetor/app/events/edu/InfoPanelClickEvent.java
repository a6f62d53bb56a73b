/*
 * An empty marker event with no fields, so only its type carries meaning.
 */
package com.ixbetor.app.events.edu;

public class InfoPanelClickEvent {

    public InfoPanelClickEvent() {

    }

}
