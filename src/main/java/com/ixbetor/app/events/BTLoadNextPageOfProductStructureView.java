/*
 * Has only an empty constructor; its type is the message.
 */
package com.ixbetor.app.events;

public class BTLoadNextPageOfProductStructureView {
    public BTLoadNextPageOfProductStructureView() {

    }
}
