/*
 * Carries an integer type code, fixed at construction, with no range check.
 */
package com.ixbetor.app.events;

public class OpenReferenceManager {

    private int type;

    public OpenReferenceManager(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
