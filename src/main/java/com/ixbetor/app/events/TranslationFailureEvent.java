/*
 * Has no fields; its type alone reports a translation failure.
 */
package com.ixbetor.app.events;

public class TranslationFailureEvent {

    public TranslationFailureEvent() {
        super();
    }
}
