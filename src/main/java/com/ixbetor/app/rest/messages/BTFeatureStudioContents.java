/*
 * Immutable holder exposing one public final string, assigned once in the constructor.
 */
package com.ixbetor.app.rest.messages;

public class BTFeatureStudioContents {

    public final String contents;

    public BTFeatureStudioContents(final String contents) {
        this.contents = contents;
    }
}
