/*
 * Carries no fields; subscribers react to its type alone.
 */
package com.ixbetor.app.events;

public class TestDocumentListIdleEvent {

    public TestDocumentListIdleEvent() {
        super();
    }
}
