/*
 * A data-free marker whose type alone is the signal it carries.
 */
package com.ixbetor.app.events;

public class BTDrawerCloseEvent {

    public BTDrawerCloseEvent() {
    }
}
